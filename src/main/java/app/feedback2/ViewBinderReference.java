/*
 * Wraps the bind method of an ActivityViewBinder receiver as a one-argument function, so it can be
 * passed wherever a Function1 from Activity to a view binding is expected; invoke casts its
 * argument and forwards it to bind.
 */
package app.feedback2;

import android.app.Activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinderReference extends FunctionReferenceImpl implements Function1 {
    public ViewBinderReference(Object obj) {
        super(1, obj, app.viewbinding.ActivityViewBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        Intrinsics.checkNotNullParameter(activity, "p0");
        return ((app.viewbinding.ActivityViewBinder) this.receiver).bind(activity);
    }
}
