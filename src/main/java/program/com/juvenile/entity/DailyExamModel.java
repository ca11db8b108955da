/*
 * Holds one day's exam state: a day string, a question id and a level.
 */
package program.com.juvenile.entity;

public final class DailyExamModel {

    private String currentDay;

    private String questionId;

    private int level;

    public DailyExamModel() {
        // level starts at 1, while currentDay and questionId stay null until set; setLevel accepts
        // any int without checks.
        level = 1;
    }

    public final String getCurrentDay() {
        return currentDay;
    }

    public final int getLevel() {
        return level;
    }

    public final String getQuestionId() {
        return questionId;
    }

    public final void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
