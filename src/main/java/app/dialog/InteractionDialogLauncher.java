/*
 * Starts the InteractionDialog activity with its config as an Intent extra and asks for a result
 * under request code 25698. The calling activity receives that result in onActivityResult with the
 * same code.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionDialogLauncher {
    public InteractionDialogLauncher(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static void show(Activity context, InteractionDialogConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(null, null, context, InteractionDialog.class);
        intent.putExtra("com.zenrolio.foundation.android.userinteraction.EXTRA_CONFIG", config);
        UnwantedStartActivityDetector.getInstance().getClass();
        intent.putExtra("allow_start_activity", true);
        // A null options Bundle means default launch options.
        context.startActivityForResult(intent, 25698, null);
        // Zero animation resources turn off the window transition for this launch.
        context.overridePendingTransition(0, 0);
    }
}
