/*
 * Holds an Android Context, rejecting null at construction, as the app's implementation of the
 * CanWriteSystemSettings contract.
 */
package app.audio2;

import android.content.Context;

import app.contracts.CanWriteSystemSettings;

import kotlin.jvm.internal.Intrinsics;

public final class AppContextProvider implements CanWriteSystemSettings {
    public final Context context;

    public AppContextProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
