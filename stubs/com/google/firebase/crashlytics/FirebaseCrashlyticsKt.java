/* Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served here): called members only; it keeps the keys and log lines in memory and sends nothing. */
package com.google.firebase.crashlytics;

import com.google.firebase.Firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FirebaseCrashlyticsKt {
    private FirebaseCrashlyticsKt() {}

    public static FirebaseCrashlytics getCrashlytics(Firebase firebase) { return FirebaseCrashlytics.getInstance(); }

    public static void setCustomKeys(FirebaseCrashlytics crashlytics, Function1<? super KeyValueBuilder, Unit> init) {
        init.invoke(new KeyValueBuilder(crashlytics));
    }
}
