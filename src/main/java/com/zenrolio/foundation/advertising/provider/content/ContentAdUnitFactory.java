package com.zenrolio.foundation.advertising.provider.content;

/**
 * Makes the ad units a dispatcher loads: create for a regular unit, createStatic for one that
 * needs no activity.
 */
public interface ContentAdUnitFactory<T> {
    T create();

    T createStatic();
}
