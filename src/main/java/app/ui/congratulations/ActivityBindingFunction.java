/*
 * Wraps ActivityViewBinder.bind as a Kotlin one-argument function reference. FunctionReferenceImpl
 * keeps the binder passed to the constructor as its receiver, and invoke casts its argument to
 * Activity, null-checks it and binds it.
 */
package app.ui.congratulations;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class ActivityBindingFunction extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ActivityBindingFunction(Object binder) {
        super(1, binder, app.viewbinding.ActivityViewBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "p0");
        return ((app.viewbinding.ActivityViewBinder) this.receiver).bind(activity);
    }
}
