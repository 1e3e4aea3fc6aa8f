package app.contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the settings screen given by FragmentResultSender.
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

    /** The system screen where the user lets this app modify system settings. */
    public static Intent settingsIntent(Context context) {
        return new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + context.getPackageName()));
    }
}
