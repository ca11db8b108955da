/*
 * Holds one course entry's title, type, url and image resource id; only imgId has a setter, so the
 * other three are read-only through this class.
 */
package program.com.juvenile.entity;

/**
 * 课程项目，读自imgtext.json
 */
public class CourseItemVO {
    private String title;
    private String type;
    private String url;
    private int imgId;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
