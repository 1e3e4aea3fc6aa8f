/*
 * Supplies the given activity's ViewModelStore. Each invoke reads it fresh from the activity
 * instead of caching it.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreSupplier(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
