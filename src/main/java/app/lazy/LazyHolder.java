/*
 * Holds one shared value, created once on first access through Kotlin's lazy.
 */
package app.lazy;

import app.ui.animation.DefaultValueFactory;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class LazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new DefaultValueFactory(1));
}
