/*
 * Holds a non-null Random plus mutable current and previous float slots, each in primitive and
 * nullable form, starting at 0 and null.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomFloatState {
    public final Random random;
    public float floatValue;
    public Float nullableFloatValue;
    public float previousFloatValue;
    public Float previousNullableFloatValue;

    public RandomFloatState(Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        this.random = random;
    }
}
