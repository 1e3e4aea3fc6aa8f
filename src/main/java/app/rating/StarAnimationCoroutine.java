/*
 * Coroutine body that starts one fade per star: for each of the screen's star views it launches a
 * child coroutine in the receiving scope that runs StarFadeCoroutine with that star and its
 * position. Because launch returns at once, the fades run side by side, and this body ends without
 * waiting for them.
 */
package app.rating;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.view.StarView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.ui.compat.FragmentViewCompatKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StarAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final EmpowerRatingScreen screen;

    public StarAnimationCoroutine(EmpowerRatingScreen screen, Continuation completion) {
        super(2, completion);
        this.screen = screen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create builds a fresh instance for the same screen and keeps the scope passed as
        // value, which invokeSuspend later reads.
        StarAnimationCoroutine starAnimationCoroutine = new StarAnimationCoroutine(screen, completion);
        starAnimationCoroutine.scope = value;
        return starAnimationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke goes through create, so every call gets its own state before the body runs.
        StarAnimationCoroutine starAnimationCoroutine = (StarAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        starAnimationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterator it = this.screen.getStarViews().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The counter only turns negative after wrapping past Integer.MAX_VALUE, which is
            // reported as an index overflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StarView star = (StarView) next;
            // The index is copied into a local so each launched lambda keeps its own value; with
            // three stars, the fades get 0, 1 and 2.
            int index = i;
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> StarFadeCoroutineKt.StarFadeCoroutine(star, index, (Continuation) completion));
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
