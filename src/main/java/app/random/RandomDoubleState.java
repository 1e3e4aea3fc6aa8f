/*
 * Holds a non-null Random plus mutable double and previous-float slots, each in primitive and
 * nullable form, starting at 0 and null.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomDoubleState {
    public final Random random;
    public double doubleValue;
    public Double nullableDoubleValue;
    public float previousFloatValue;
    public Float previousNullableFloatValue;

    public RandomDoubleState(Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        this.random = random;
    }
}
