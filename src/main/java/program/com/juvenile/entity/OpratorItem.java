/*
 * Plain holder of public fields for one item, with no behaviour or defaults.
 */
package program.com.juvenile.entity;

public class OpratorItem {

    public int id;

    public int paper_num;

    public int score;

    public int shoucang;

    public int typeid;

    public String title;

    public String explain;



}
