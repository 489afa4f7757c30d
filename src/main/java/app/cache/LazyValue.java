package app.cache;

/**
 * A value computed by its provider on first use and kept afterwards.
 */
final class LazyValue {
    private final ValueProvider provider;
    private Object value;
    private boolean computed;

    LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    final synchronized Object getValue() {
        if (!computed) {
            value = provider.get();
            computed = true;
        }
        return value;
    }
}
