/*
 * Wraps ActivityViewBinder.bind as a one-argument function, so it can be passed where a Function1
 * from Activity to view binding is expected.
 */
package app.promotion;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.app.Activity;

import app.viewbinding.ActivityViewBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionActivityBinder extends FunctionReferenceImpl implements Function1 {
    public PromotionActivityBinder(Object obj) {
        super(1, obj, ActivityViewBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Activity p0 = (Activity) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The argument must be an Activity and the receiver an ActivityViewBinder; otherwise the
        // casts throw ClassCastException.
        return ((ActivityViewBinder) this.receiver).bind(p0);
    }
}
