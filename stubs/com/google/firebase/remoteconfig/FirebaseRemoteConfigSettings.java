/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): called members only; it keeps the defaults it is given, a fetch activates nothing, so every value is its default. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }
    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder {
        private long fetchTimeoutInSeconds = 60L;
        private long minimumFetchIntervalInSeconds = 43200L;

        public Builder setFetchTimeoutInSeconds(long seconds) { fetchTimeoutInSeconds = seconds; return this; }
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { minimumFetchIntervalInSeconds = seconds; return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(this); }
    }
}
