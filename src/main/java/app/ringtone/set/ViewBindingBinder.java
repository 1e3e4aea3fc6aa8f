/*
 * Adapts a FragmentBinder's bind method into a one-argument function that turns a fragment into
 * its view binding.
 */
package app.ringtone.set;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingBinder extends FunctionReferenceImpl implements Function1 {
    public ViewBindingBinder(Object fragmentBinder) {
        // The name and JVM signature passed to super describe the referenced method.
        // Function-reference equality and reflection use them, and arity 1 matches the single
        // fragment argument.
        super(1, fragmentBinder, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "p0");
        // The receiver is the FragmentBinder given at construction, so every call binds through
        // that same instance.
        return ((FragmentBinder) this.receiver).bind(fragment);
    }
}
