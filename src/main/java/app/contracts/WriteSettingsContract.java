/*
 * Opens the system screen where the user can let this app modify system settings, then hands back
 * the input it was given. The input is kept in a field when the intent is built, so the result
 * does not depend on what the user chose.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import kotlin.jvm.internal.Intrinsics;

public final class WriteSettingsContract extends ActivityResultContract {
    public Object pendingInput;

    public WriteSettingsContract() {
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Kept for parseResult. Each later createIntent call overwrites it, including the one
        // getSynchronousResult makes with the same input.
        this.pendingInput = obj;
        Intent intent = new Intent();
        intent.setAction("android.settings.action.MANAGE_WRITE_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getApplicationContext().getPackageName()));
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With no activity for the settings action, an immediate null result stops the launch.
        // Otherwise null lets it proceed.
        if (createIntent(context, obj).resolveActivity(context.getPackageManager()) == null) {
            return new SynchronousResult(null);
        }
        return null;
    }

    // Hands back the input given to createIntent, whatever the result code.
    @Override
    public final Object parseResult(int i10, Intent intent) {
        return this.pendingInput;
    }
}
