package permission.request;

import O9.i_2;

import androidx.lifecycle.Q;

public final class CallbackObserverAdapter implements Q, i_2 {
    public final PermissionCallback callback;

    public CallbackObserverAdapter(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void b(Object obj) {
        this.callback.invoke(obj);
    }

    /**
     * Equal to any observer wrapping an equal callback, so wrapping the same callback twice
     * compares equal. hashCode uses the callback too, to stay consistent with equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Q && object instanceof i_2) {
            return this.callback.equals(((i_2) object).a());
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final z9.f_2 a() {
        return this.callback;
    }
}
