/*
 * Order-screen state carrying one flag, noCardsAvailable, with value equality on that flag, so two
 * instances holding the same flag compare equal and hash alike.
 */
package app.payment2;

public final class OrderScreenData2 extends OrderScreenState {
    public final boolean noCardsAvailable;

    public OrderScreenData2(boolean noCardsAvailable) {
        this.noCardsAvailable = noCardsAvailable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OrderScreenData2)) return false;
        OrderScreenData2 other = (OrderScreenData2)o;
        return this.noCardsAvailable == other.noCardsAvailable;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false, which keeps it consistent with equals, since that
        // compares only this flag.
        int value = this.noCardsAvailable ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return Ops.appendBoolChar(new StringBuilder("OrderScreenData(noCardsAvailable="), this.noCardsAvailable, ')');
    }
}
