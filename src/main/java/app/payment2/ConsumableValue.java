package app.payment2;

/**
 * One-shot wrapper. Handlers set consumed to true so that value is acted on only once.
 */
public final class ConsumableValue<T> {
    public boolean consumed;
    public final T value;

    public ConsumableValue(T obj) {
        this.value = obj;
    }

    public final boolean isConsumed() {
        return this.consumed;
    }

    /**
     * Hands the value to action the first time only; later calls return null and do nothing.
     */
    public final Object getValueIfNotConsumed(kotlin.jvm.functions.Function1<? super T, ?> action) {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return action.invoke(this.value);
    }
}
