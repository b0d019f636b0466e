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
}
