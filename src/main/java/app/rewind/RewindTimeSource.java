/*
 * Implements GetRewindTimeUseCase by holding the RewindTimeProvider given to its constructor,
 * which rejects null; it declares no methods of its own.
 */
package app.rewind;

import app.audio.RewindTimeProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RewindTimeSource implements GetRewindTimeUseCase {

    public final RewindTimeProvider rewindTimeProvider;

    public RewindTimeSource(final RewindTimeProvider rewindTimeProvider) {
        Intrinsics.checkNotNullParameter(rewindTimeProvider, "rewindTimeProvider");
        this.rewindTimeProvider = rewindTimeProvider;
    }
}
