/*
 * Holds one exam question with its four options, its stored answer and analysis, and the user's
 * practice state: the chosen answer, done and correct flags, and favorite and practice counters.
 * Each accessor reads or writes one field. Nothing here compares myAnswer with answer or keeps the
 * flags in step with it, so callers must set isDone and isCorrect themselves.
 */
package program.com.juvenile.entity;

public final class ExamModel {

    private int id;
    private String sub;
    private String answer;
    private String analysis;
    private String selectiona;
    private String selectionb;
    private String selectionc;
    private String selectiond;
    private String title;
    /**
     * Stored as an int, not a boolean; setFavorite accepts any value.
     */
    private int favorite;
    /**
     * Starts at 0; nothing here increments it, so every change goes through setPracticeTimes.
     */
    private int practiceTimes;
    private int level;
    private int type;
    private boolean isCorrect;
    private boolean isDone;
    private String myAnswer;

    /**
     * type and level start at 1, while every other int is 0, each boolean false and each String
     * null.
     */
    public ExamModel() {
        type = 1;
        level = 1;
    }

    public final String getAnalysis() {
        return analysis;
    }

    public final String getAnswer() {
        return answer;
    }

    public final int getFavorite() {
        return favorite;
    }

    public final int getId() {
        return id;
    }

    public final int getLevel() {
        return level;
    }

    public final String getMyAnswer() {
        return myAnswer;
    }

    public final int getPracticeTimes() {
        return practiceTimes;
    }

    public final String getSelectiona() {
        return selectiona;
    }

    public final String getSelectionb() {
        return selectionb;
    }

    public final String getSelectionc() {
        return selectionc;
    }

    public final String getSelectiond() {
        return selectiond;
    }

    public final String getSub() {
        return sub;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    /**
     * Boolean getters use the is prefix and their setters drop it, so isCorrect pairs with
     * setCorrect and isDone with setDone.
     */
    public final boolean isCorrect() {
        return isCorrect;
    }

    public final boolean isDone() {
        return isDone;
    }

    public final void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public final void setDone(boolean isDone) {
        this.isDone = isDone;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public final void setPracticeTimes(int practiceTimes) {
        this.practiceTimes = practiceTimes;
    }

    public final void setSelectiona(String selectiona) {
        this.selectiona = selectiona;
    }

    public final void setSelectionb(String selectionb) {
        this.selectionb = selectionb;
    }

    public final void setSelectionc(String selectionc) {
        this.selectionc = selectionc;
    }

    public final void setSelectiond(String selectiond) {
        this.selectiond = selectiond;
    }

    public final void setSub(String sub) {
        this.sub = sub;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
