/*
 * Adapts an EditFragmentClickAction into a LiveData Observer that forwards every changed value to
 * it.
 */
package app.edit;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final EditFragmentClickAction function;

    public FunctionObserver(EditFragmentClickAction function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around equal functions count
     * as the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            FunctionAdapter functionAdapter = (FunctionAdapter) obj;
            if (this.function.equals(functionAdapter.getFunctionDelegate())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
