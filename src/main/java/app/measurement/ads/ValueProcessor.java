package app.measurement.ads;

import java.util.function.Consumer;

/**
 * Holds the latest value and hands it to its consumer when processed.
 */
public final class ValueProcessor {

    public Object value;
    private final Consumer<Object> consumer;

    public ValueProcessor(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public void process(Object value) {
        // The argument is passed to the consumer, not the stored value field.
        consumer.accept(value);
    }
}
