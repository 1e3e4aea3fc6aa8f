package com.zenrolio.foundation.advertising.provider.content;

import com.zenrolio.foundation.advertising.IAdExecutionContext;

import app.logging.Logger2;

/**
 * A full-screen ad unit, shown between screens (or after a result, when poststitial).
 */
public abstract class InterstitialAdUnit extends ContentAdUnit {
    public final boolean isPoststitial;
    public final IAdExecutionContext executionContext;

    public InterstitialAdUnit(boolean isPoststitial, Logger2 logger, IAdExecutionContext executionContext) {
        super(logger);
        this.isPoststitial = isPoststitial;
        this.executionContext = executionContext;
    }
}
