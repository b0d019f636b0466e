/*
 * Serializable repeat settings for an alarm: a repeat kind, a weekday mask, an interval and a
 * label.
 */
package app.reminder2;

import java.io.Serializable;

/**
 * アラーム：繰り返し型
 */
public final class AlarmRepeat implements Serializable {
    /** リピート種別 */
    public String repeat = "repeat_no";
    /** 曜日マスク(0ビット目が月曜、6ビット目が日曜) */
    public final WeekMask days = new WeekMask();
    /** 繰り返し間隔 */
    public int interval = 1;
    /**
     * Has no default, so it stays null until assigned.
     */
    public String label;
}
