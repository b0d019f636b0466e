package app.payment2;

/**
 * One-shot wrapper. Handlers set consumed to true so that value is acted on only once.
 */
public final class ConsumableValue {
    public boolean consumed;
    public final Object value;

    public ConsumableValue(Object obj) {
        this.value = obj;
    }
}
