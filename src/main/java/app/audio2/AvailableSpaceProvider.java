/*
 * Answers the available-space question on the dispatcher held by SessionStateHolder.
 * getAvailableSpace switches to that dispatcher and hands the work to an AvailableSpaceChecker
 * built from this provider and the long argument j. The use case, logger and dispatchers are fixed
 * at construction and must not be null.
 */
package app.audio2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.contracts.AvailableSpaceContract;
import app.contracts.GetAvailableSpaceUseCase;
import app.mp3.stream.Logger2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableSpaceProvider implements AvailableSpaceContract {
    public final GetAvailableSpaceUseCase getAvailableSpaceUseCase;
    public final Logger2 logger;
    public final AppDispatchers dispatchers;

    static {
        // Loading the class creates one Companion instance, which is not stored anywhere.
        new Companion(null);
    }

    public AvailableSpaceProvider(GetAvailableSpaceUseCase getAvailableSpaceUseCase, Logger2 logger, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(getAvailableSpaceUseCase, "getAvailableSpaceUseCase");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.getAvailableSpaceUseCase = getAvailableSpaceUseCase;
        this.logger = logger;
        this.dispatchers = dispatchers;
    }

    /**
     * Suspends the caller until the check finishes. The dispatchers object must be a
     * SessionStateHolder, or the cast throws ClassCastException.
     */
    public final Object getAvailableSpace(long j, Continuation continuationBase) {
        return BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, (scope, continuation) -> new AvailableSpaceChecker(this, j).check((Continuation) continuation), continuationBase);
    }
}
