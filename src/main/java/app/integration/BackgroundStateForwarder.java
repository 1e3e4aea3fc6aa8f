/*
 * Holds one FirebaseApp. On each background-state change it passes that app and the new flag to
 * FirebaseApp's static a.
 */
package app.integration;

import com.google.firebase.FirebaseApp;

public final class BackgroundStateForwarder implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp firebaseApp;

    public BackgroundStateForwarder(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        FirebaseApp.a(this.firebaseApp, background);
    }
}
