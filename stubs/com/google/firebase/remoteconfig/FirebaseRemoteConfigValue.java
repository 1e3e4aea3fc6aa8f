/* Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): called members only; it keeps the defaults it is given, a fetch activates nothing, so every value is its default. */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();
    double asDouble();
    String asString();
    byte[] asByteArray();
    boolean asBoolean();
    int getSource();
}
