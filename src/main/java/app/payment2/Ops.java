/*
 * Static helpers for zero-guarded int arithmetic, hash mixing, string building and parcel writes.
 * The int arguments of subtract, isEqual and decrement treat 0 as invalid.
 */
package app.payment2;

import android.net.Uri;
import android.os.Parcel;

import java.util.List;

public abstract class Ops {

    /**
     * Holds 1 through 38 in order; copyPrefix reads its leading entries.
     */
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38};

    public static int subtract(int a, int b) {
        // Zero in either argument throws NullPointerException before subtracting; e.g. subtract(5,
        // 2) returns 3.
        if (a == 0 || b == 0) {
            throw null;
        }
        return a - b;
    }

    public static boolean isEqual(int a, int b) {
        // Only a is guarded, so isEqual(3, 0) returns false while isEqual(0, 3) throws
        // NullPointerException.
        if (a == 0) {
            throw null;
        }
        return a == b;
    }

    public static int hashCombine(int seed, int mult, String value) {
        // Example: hashCombine(0, 31, "a") is (97 + 0) * 31 = 3007; a large product wraps around
        // as int arithmetic does.
        return (value.hashCode() + seed) * mult;
    }

    public static int hashCombineList(List<?> list, int seed, int mult) {
        return (list.hashCode() + seed) * mult;
    }

    public static String appendNumIdxNum(String prefix, int a, int b, String mid, String suffix) {
        return new StringBuilder(prefix).append(a).append(mid).append(b).append(suffix).toString();
    }

    public static String appendUri(String prefix, Uri value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendAt(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Each append helper finishes a caller's builder and returns its whole text, leaving the
     * builder itself changed.
     */
    public static String appendIntChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendListChar(StringBuilder sb, List<?> value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static void writeIntPair(Parcel parcel, int a, Integer b) {
        parcel.writeInt(a);
        // b is unboxed here, so a null b throws NullPointerException after a has already been
        // written.
        parcel.writeInt(b);
    }

    public static int decrement(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] copyPrefix(int size) {
        // size must be 0 to 38: e.g. copyPrefix(3) returns {1, 2, 3}, a larger size throws
        // ArrayIndexOutOfBoundsException and a negative one NegativeArraySizeException.
        int[] result = new int[size];
        System.arraycopy(sequence, 0, result, 0, size);
        return result;
    }
}
