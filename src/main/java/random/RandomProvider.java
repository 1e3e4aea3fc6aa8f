package random;

import kotlin.jvm.internal.Intrinsics;
import randomness.RandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends RandomBase {
    @Override
    public final Random getRandom() {
        // A per-thread generator, so callers on different threads never share one instance's
        // state.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
