package app.viewbinding;



import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingDelegate extends ViewBindingPropertyBase {
    public ViewBindingDelegate(Function1 function1) {
        super(function1);
        Intrinsics.checkNotNullParameter(function1, "viewBinder");
    }

    /**
     * The receiver (an activity) must be a LifecycleOwner; another type fails the cast with
     * ClassCastException, while null passes the cast and fails the check.
     */
    @Override
    public final LifecycleOwner getLifecycleOwner(Object obj) {
        LifecycleOwner playbackController = (LifecycleOwner) obj;
        Intrinsics.checkNotNullParameter(playbackController, "thisRef");
        return playbackController;
    }
}
