/*
 * A LazyValue that runs its initializer on first get, keeps the result and drops the initializer.
 */
package lazy;

public final class SafeLazy implements LazyValue {
    /**
     * A sentinel that marks "not computed yet", so a computed null can still be stored as a real
     * value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile LazyValue initializer;

    public volatile Object value;

    public static LazyValue wrap(LazyValue initializer) {
        // Already-lazy wrappers are returned as is, so wrapping twice does not nest.
        if (initializer instanceof SafeLazy || initializer instanceof InitializedLazy) {
            return initializer;
        }

        SafeLazy lazy = new SafeLazy();
        lazy.value = UNINITIALIZED;
        lazy.initializer = initializer;

        return lazy;
    }

    @Override
    public final Object get() {
        Object v = value;
        if (v == UNINITIALIZED) {
            LazyValue i = initializer;
            if (i == null) { // инициализатор уже отработал в другом потоке
                v = value; // перечитываем value
            } else {
                v = i.get();
                // The value is written before the initializer is cleared, so a thread that then
                // sees a null initializer finds the value on its reread.
                value = v;
                initializer = null;
            }
        }
        return v;
    }
}
