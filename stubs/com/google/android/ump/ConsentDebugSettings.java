/* Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served here): called members only; the consent info update fails (no network form service), no form loads. */
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private final int debugGeography;
    private final List<String> testDeviceHashedIds;

    ConsentDebugSettings(int debugGeography, List<String> testDeviceHashedIds) {
        this.debugGeography = debugGeography;
        this.testDeviceHashedIds = testDeviceHashedIds;
    }

    public static class Builder {
        private int debugGeography;
        private final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {}

        public Builder addTestDeviceHashedId(String id) { testDeviceHashedIds.add(id); return this; }
        public Builder setDebugGeography(int geography) { debugGeography = geography; return this; }
        public ConsentDebugSettings build() { return new ConsentDebugSettings(debugGeography, testDeviceHashedIds); }
    }
}
