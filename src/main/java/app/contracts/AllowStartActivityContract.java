/*
 * Wraps another activity-result contract and hands every step to it. Only the launch intent
 * changes: the intent the wrapped contract builds gets the boolean extra "allow_start_activity"
 * set to true. Input and output types are therefore the wrapped contract's own.
 */
package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;

import kotlin.jvm.internal.Intrinsics;

public final class AllowStartActivityContract extends ActivityResultContract {
    public final ActivityResultContract wrappedContract;

    public AllowStartActivityContract(ActivityResultContract wrappedContract) {
        Intrinsics.checkNotNullParameter(wrappedContract, "wrappedContract");
        this.wrappedContract = wrappedContract;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent createIntent = this.wrappedContract.createIntent(context, obj);
        // Only fetches the detector singleton and discards the result. Calling getClass() on it
        // throws if getInstance returns null.
        UnwantedStartActivityDetector.getInstance().getClass();
        // Set on the same intent object the wrapped contract built and that is returned. This is
        // the extra SettingsIntentContract also sets.
        createIntent.putExtra("allow_start_activity", true);
        return createIntent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.wrappedContract.getSynchronousResult(context, obj);
    }

    @Override
    public final Object parseResult(int i10, Intent intent) {
        return this.wrappedContract.parseResult(i10, intent);
    }
}
