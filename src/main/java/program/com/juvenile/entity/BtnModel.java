/*
 * Supplies a fixed list of buttons, each pairing an image URL with a short text label. getData
 * builds a new list of seven entries on every call, kept in the order they are added, so index 0
 * is the first pair. Nothing here loads the images or checks the URLs.
 */
package program.com.juvenile.entity;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {


    public String img;

    public String title;

    /**
     * Stores both values as given; neither is checked for null or format.
     */
    public BtnModel(String img, String title) {
        this.img = img;
        this.title = title;
    }

    public static List<BtnModel> getData() {

        List<BtnModel> list = new ArrayList<>();

        list.add(new BtnModel(
                "https://images.cnitblog.com/blog/360373/201310/15154237-af85f9cb0d444b2da4db554e6c867fa1.gif",
                "队列"
        ));

        list.add(new BtnModel(
                "https://img0.baidu.com/it/u=1266015498,4176995223&fm=253&fmt=auto&app=120&f=JPEG?w=518&h=353",
                "数据库"
        ));


        list.add(new BtnModel(
                "https://file1.renrendoc.com/fileroot_temp2/2020-3/5/d37ff37b-75ed-4992-ae8a-0348879a4065/d37ff37b-75ed-4992-ae8a-0348879a40653.gif",
                "结构"
        ));

        list.add(new BtnModel(
                "https://img2.baidu.com/it/u=2462304086,3518784083&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500",
                "计算机"
        ));

        list.add(new BtnModel(
                "https://img0.baidu.com/it/u=8812631,466696310&fm=253&fmt=auto&app=138&f=JPEG?w=499&h=224",
                "存储器"
        ));

        list.add(new BtnModel(
                "https://img2.baidu.com/it/u=186060446,2446066862&fm=253&fmt=auto&app=138&f=PNG?w=356&h=312",
                "进制"
        ));

        list.add(new BtnModel(
                "https://img2.baidu.com/it/u=337928051,1805695452&fm=253&fmt=auto&app=138&f=JPEG?w=692&h=500",
                "二叉树"
        ));

        // Size is 7, and the caller owns both the returned list and its entries.
        return list;


    }

}
