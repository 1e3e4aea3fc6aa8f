/*
 * Implements ScrollContract. The constructor builds an N0.a_2 held as I, passes 220L to f, and
 * sets a t0.b_2 interpolator, null-checking the result.
 */
package app.scroll;

import N0.I;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionSetup implements ScrollContract {

    public TransitionSetup() {
        I transitionSet = new N0.a_2();
        transitionSet.f(220L);
        Intrinsics.checkNotNullExpressionValue(transitionSet.setInterpolator(new t0.b_2()), "setInterpolator(...)");
    }
}
