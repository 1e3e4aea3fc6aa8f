/*
 * Wraps ActivityViewBinder.bind as a one-argument Kotlin function reference bound to the given
 * binder. invoke casts its argument to Activity and returns the ViewBinding that bind creates for
 * it.
 */
package app.purchase;

import android.app.Activity;

import app.viewbinding.ActivityViewBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityBindingFunction extends FunctionReferenceImpl implements Function1 {
    public ActivityBindingFunction(Object activityViewBinder) {
        super(1, activityViewBinder, ActivityViewBinder.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object activity) {
        return ((ActivityViewBinder) receiver).bind((Activity) activity);
    }
}
