/*
 * Predicate over confetti particles that returns true once a particle's remaining value is zero or
 * below.
 */
package app.scheduler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import confetti.ConfettiParticle;

public final class ZeroRemainingFilter extends Lambda implements Function1 {
    /**
     * Single shared instance; arity 1 matches the one particle argument.
     */
    public static final ZeroRemainingFilter INSTANCE = new ZeroRemainingFilter(1);

    public ZeroRemainingFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs first, so a non-particle argument throws ClassCastException before the
        // null check.
        Intrinsics.checkNotNullParameter((ConfettiParticle) obj, "it");
        if (((ConfettiParticle) obj).remaining <= 0) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
