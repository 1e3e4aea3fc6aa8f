package app.lazy;

import app.ui.animation.DefaultValueFactory;

import z9.j_2;
import z9.s_2;

public abstract class LazyHolder {
    /**
     * One static instance shared process-wide, built from DefaultValueFactory id 1.
     */
    public static final s_2 lazyValue = j_2.b(new DefaultValueFactory(1));
}
