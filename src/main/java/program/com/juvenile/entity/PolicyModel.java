/*
 * Response shape with a numeric code, a message and an Obj holding privContent; the constants name
 * codes 0, 200 and 1.
 */
package program.com.juvenile.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
