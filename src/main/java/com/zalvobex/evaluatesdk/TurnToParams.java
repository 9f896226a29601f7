/*
 * Setters fill it and no getters exist, so its values are read only through its fields. bookId,
 * unitId, practiceId and configStick are the same four values that UserConfig carries.
 */
package com.zalvobex.evaluatesdk;

/** Where the page is asked to turn to (TurnTo). */
public class TurnToParams {
    private String bookId;
    private String unitId;
    private String practiceId;
    private String configStick;

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setConfigStick(String configStick) {
        this.configStick = configStick;
    }
}
