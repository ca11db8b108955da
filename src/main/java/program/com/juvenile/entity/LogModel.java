/*
 * One note row stored through LitePal's LitePalSupport, with a title, content, an image string and
 * a date. Implementing Serializable lets it be put in an Intent or Bundle.
 */
package program.com.juvenile.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.util.Date;

/**
 * 笔记
 */
public class LogModel extends LitePalSupport implements Serializable {
    /**
     * This class never assigns id; it only exposes a getter.
     */
    private long id;
    private String title;
    private String content;
    private String img;
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * date has a setter but no getter in this class, so it cannot be read back through it.
     */
    public void setDate(Date date) {
        this.date = date;
    }
}
