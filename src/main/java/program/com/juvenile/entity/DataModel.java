/*
 * Row stored through LitePal that can also serve as a Serializable list entry. getItemType returns
 * pos, so pos picks the adapter's view type.
 */
package program.com.juvenile.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable, MultiItemEntity {

    public long id;

    public int pos;

    public String img;

    public String title;

    public String des;

    public String content;

    public String rating;

    //下面是保存电影信息
    public String movieContentType;//电影类型
    public String movieType;
    public String locationName;
    public String directors;//电影导演
    public String actors;//电影演员

    public DataModel() {
        super();
    }

    /**
     * A pos left at 0 reports view type 0.
     */
    @Override
    public int getItemType() {
        return pos;
    }
}
