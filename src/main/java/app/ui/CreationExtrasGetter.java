/*
 * Supplies view-model creation extras. An optional initializer is asked first, and the activity's
 * default extras are used when the initializer is absent or returns null.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Function0 initializer;
    public final ComponentActivity activity;

    public CreationExtrasGetter(Function0 initializer, ComponentActivity activity) {
        super(0);
        this.initializer = initializer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Function0 initializer = this.initializer;
        CreationExtras extras;
        // With no initializer, or one that returns null, the call falls through to
        // getDefaultViewModelCreationExtras. Any non-null value from the initializer is returned
        // as is.
        if (initializer != null) {
            extras = (CreationExtras)initializer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
