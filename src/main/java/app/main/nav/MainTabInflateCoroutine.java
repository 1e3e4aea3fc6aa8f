/*
 * Coroutine body that inflates a tab fragment's layout resource and returns the inflated View as
 * its result. create builds a fresh instance bound to the same fragment, and invoke runs that
 * instance with Unit. invokeSuspend does all the work in one step without suspending.
 */
package app.main.nav;

import android.content.Context;
import android.view.LayoutInflater;

import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.audio.editor.ui.main.MainScreenTabFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MainTabInflateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainScreenTabFragment fragment;

    public MainTabInflateCoroutine(MainScreenTabFragment mainScreenTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainScreenTabFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainTabInflateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainTabInflateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        MainScreenTabFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is detached when the
        // coroutine runs, so it must be launched while the fragment is attached.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        LayoutInflater from = LayoutInflater.from(requireContext);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // With a null root, the View is not attached to any parent and the layout's root layout_
        // attributes are not applied.
        return from.inflate(fragment.layoutResId, null);
    }
}
