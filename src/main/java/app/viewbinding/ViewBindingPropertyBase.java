package app.viewbinding;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Read-only property that binds a view once per lifecycle of its owner: the first read builds the
 * binding with viewBinder and keeps it until the owner's lifecycle is destroyed, then drops it.
 */
public abstract class ViewBindingPropertyBase implements ReadOnlyProperty<Object, ViewBinding> {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Function1 viewBinder;
    public ViewBinding viewBinding;

    public ViewBindingPropertyBase(Function1 viewBinder) {
        this.viewBinder = viewBinder;
    }

    /**
     * The owner whose lifecycle bounds the binding, for example a fragment's view lifecycle owner.
     */
    public abstract LifecycleOwner getLifecycleOwner(Object thisRef);

    @Override
    public ViewBinding getValue(Object thisRef, @NonNull KProperty<?> property) {
        ViewBinding cached = this.viewBinding;
        if (cached != null) {
            return cached;
        }
        LifecycleOwner owner = getLifecycleOwner(thisRef);
        // A view holder's row is bound before it is attached, so it has no owner yet: its binding
        // is kept for the holder's life.
        if (owner == null) {
            return this.viewBinding = (ViewBinding) this.viewBinder.invoke(thisRef);
        }
        Lifecycle lifecycle = owner.getLifecycle();
        ViewBinding binding = (ViewBinding) this.viewBinder.invoke(thisRef);
        // A binding read after destruction is handed out but not kept.
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // Cleared after the destroy callbacks have run, so they can still read it.
                    mainHandler.post(ViewBindingPropertyBase.this::clear);
                }
            });
            this.viewBinding = binding;
        }
        return binding;
    }

    public void clear() {
        this.viewBinding = null;
    }
}
