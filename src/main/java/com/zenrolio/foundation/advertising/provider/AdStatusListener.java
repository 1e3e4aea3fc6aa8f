package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.mediation.AdStatus;

/**
 * Receives the status reports of an ad unit, with the unit's name.
 */
public interface AdStatusListener {
    void onStatusUpdate(String name, AdStatus status);
}
