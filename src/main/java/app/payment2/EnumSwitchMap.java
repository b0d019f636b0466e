/*
 * Builds the table once, at class load, indexed by StateKind ordinal.
 */
package app.payment2;

// Maps StateKind ordinals to switch branch numbers.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$payment2$StateKind;

    static {
        // Ordinals 1, 0 and 2 map to branches 1, 2 and 3; any other ordinal keeps the default 0.
        int[] iArr = new int[StateKind.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment2$StateKind = iArr;
    }
}
