package app.rewind;

import app.audio.RewindTimeProvider;
import app.usecase.GetRewindTimeUseCase;

import O9.m_2;

/**
 * Implements the use case by holding the provider given at construction.
 */
public final class RewindTimeSource implements GetRewindTimeUseCase {

    public final RewindTimeProvider rewindTimeProvider;

    public RewindTimeSource(final RewindTimeProvider rewindTimeProvider) {
        m_2.f(rewindTimeProvider, "rewindTimeProvider");
        this.rewindTimeProvider = rewindTimeProvider;
    }
}
