package app.contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens this app's settings page, for a permission the system no longer asks for.
 */
public final class SettingsIntentContract extends ActivityResultContract {
    public SettingsIntentContract() {
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        return settingsIntent(context);
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "input");
        // With no activity to handle the intent, this returns an immediate null result and the
        // launch is skipped. Returning null lets the launch go ahead.
        if (settingsIntent(context).resolveActivity(context.getPackageManager()) == null) {
            return new SynchronousResult(null);
        }
        return null;
    }

    @Override
    public final Object parseResult(int i10, Intent intent) {
        return intent;
    }

    /**
     * The system page of this app's details, where the user can allow its permissions. The user
     * asked for it (the dialog's Settings button), so the start-activity detector lets it through.
     */
    public static Intent settingsIntent(Context context) {
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).putExtra("allow_start_activity", true);
    }
}
