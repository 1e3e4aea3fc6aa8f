/*
 * Holds a MainToolbar's current MainToolbarUiState, starting from the constructor's initial value;
 * its c method hands each new state to MainToolbar.applyState for the stored toolbar.
 */
package com.zenrolio.audio.editor.ui.main;

public final class UiStateProperty extends c7.a_2<MainToolbarUiState> {
    final MainToolbar toolbar;

    public UiStateProperty(Object initialValue, MainToolbar toolbar) {
        super(initialValue);
        this.toolbar = toolbar;
    }

    // Applies the new state to the toolbar after every change
    @Override // c7.a_2
    protected final void c(Object oldValue, Object newValue, g7.j_2 property) {
        Z6.n_2.f(property, "property");
        // oldValue is ignored; applyState rebuilds the toolbar from newState alone.
        MainToolbarUiState newState = (MainToolbarUiState) newValue;
        MainToolbar.applyState(this.toolbar, newState);
    }
}
