package app.ui.congratulations;

import O9.h_2;

public final class BindingFactory {
    /**
     * Ignores its h_2 argument and keeps no state.
     */
    public BindingFactory(h_2 marker) {
    }
}
