/*
 * Weekday bitmask with Monday at bit 0 and Sunday at bit 6. It can find the days until the next
 * set weekday and list the set days as localized names.
 */
package app.reminder2;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class WeekMask implements Serializable {
    /**
     * 頭マスク: 1=OK, 0=NG。
     *
     * 0ビット目が月曜で、6ビット目が日曜日
     */
    public int bits = 0;

    /**
     * 次がONになるオフセットを返す。マスクが空なら-1
     */
    public final int nextDayOffset(Calendar calendar) {
        if (bits == 0) return -1;

        int dow = calendar.get(Calendar.DAY_OF_WEEK);
        //  Sun-1 to Sat-7 -> Mon-0 to Sun-6
        dow = (dow + 5) % 7;
        int d;
        for (d = 0; d < 7; d++) {
            //0,1,2,3,4,5,6,0,1,2,...   0-6:mon-sunday, 0-6:days in week
            if (((1 << ((dow + d) % 7)) & bits) > 0) return d;
        }
        // Reached only when no bit in 0..6 is set, which returns 7.
        return d;
    }

    /**
     * OKの文字列表現を返す。例: "Mon, Fri"
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int bitsCount = 0;
        // The loop stops at once for a negative mask, so the count is then zero.
        for (int mask = bits; mask > 0; mask >>= 1) {
            if ((mask & 1) == 1) bitsCount = bitsCount + 1;
        }

        Calendar calendar = Calendar.getInstance();
        int ds = calendar.getFirstDayOfWeek();
        calendar.set(Calendar.DAY_OF_WEEK, ds);
        // Several days get short names and a single day gets the full name.
        DateFormat sdf = bitsCount > 1 ?
            new SimpleDateFormat("EE", Locale.getDefault())
            : new SimpleDateFormat("EEEE", Locale.getDefault());
        for (int d = 0; d < 7; ++d) {
            boolean equal = 0 < (bits & (1 << d));
            if (ds == 1) {
                //7bit maskにシフト
                equal = 0 < (bits & (1 << ((d + 6) % 7)));
            }
            if (equal) {
                calendar.add(Calendar.DAY_OF_WEEK, d);
                sb.append(sdf.format(calendar.getTime()));
                bitsCount--;
                // The count falls with each day written, so no separator follows the last one,
                // giving output such as "Mon, Fri".
                if (0 < bitsCount) {
                    //最後以外, "
                    sb.append(", ");
                }
                // Undoing the shift returns the calendar to the first day of the week for the next
                // pass.
                calendar.add(Calendar.DAY_OF_WEEK, -d);
            }
        }
        return sb.toString();
    }
}
