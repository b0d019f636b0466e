/*
 * Serializable time of day, kept as epoch millis on the local date the epoch falls on.
 */
package app.reminder2;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 時間だけ。日付は無視できる。
 */
public final class TimeOfDay implements Serializable {
    /** 内部表現 midnight -> midnight millis表現 */
    public long millis;

    public TimeOfDay(int hourOfDay, int minute) {
        Calendar cal = Calendar.getInstance();
        //日付部分はエポック日に固定
        cal.setTimeInMillis(0);

        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        millis = cal.getTimeInMillis();
    }

    public final Calendar toCalendar() {
        Calendar cal = Calendar.getInstance();//localtime
        // The hour and minute read back match the input only while the default zone is unchanged.
        cal.setTimeInMillis(millis);//UST
        return cal;
    }

    public TimeOfDay(long millis) {
        this.millis = millis;
    }
}
