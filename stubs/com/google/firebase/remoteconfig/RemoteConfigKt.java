/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): called members only; it keeps the defaults it is given, a fetch activates nothing, so every value is its default. */
package com.google.firebase.remoteconfig;

import com.google.firebase.Firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigKt {
    private RemoteConfigKt() {}

    public static FirebaseRemoteConfig getRemoteConfig(Firebase firebase) { return FirebaseRemoteConfig.getInstance(); }

    public static FirebaseRemoteConfigSettings remoteConfigSettings(Function1<? super FirebaseRemoteConfigSettings.Builder, Unit> init) {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        init.invoke(builder);
        return builder.build();
    }
}
