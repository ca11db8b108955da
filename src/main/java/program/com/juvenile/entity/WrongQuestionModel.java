/*
 * Mutable record pairing an id with a questionId string and an integer level, exposed only through
 * getters and setters.
 */
package program.com.juvenile.entity;

public final class WrongQuestionModel {
    private int id;
    private String questionId;
    /**
     * level starts at 1, not 0, so getLevel returns 1 until setLevel is called.
     */
    private int level = 1;

    public final int getId() {
        return id;
    }

    public final int getLevel() {
        return level;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
