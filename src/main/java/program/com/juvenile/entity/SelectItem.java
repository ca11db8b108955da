/*
 * Public-field holder for one quiz question: problem text, options sel_a to sel_d, answer,
 * explanation, score and the student's answer, with no checks on any value.
 */
package program.com.juvenile.entity;

public class SelectItem {
    public String Options;
    public String answer;
    public String explain;
    public int flag;
    public int id;
    public int item;
    public int paperid;
    public String problem;
    public int score;
    public String sel_a;
    public String sel_b;
    public String sel_c;
    public String sel_d;
    public int shoucang;
    public String studentAnswer;
    public String type;
}
