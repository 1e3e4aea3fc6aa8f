package app.rating;

import android.content.Context;
import android.content.Intent;

import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity result contract: createIntent builds the rating intent from a RatingConfig, and parseResult maps the result
 * code to a Boolean.
 */
public final class RatingResultContract extends ActivityResultContract<RatingConfig, Boolean> {
    public static final RatingIntentFactory intentFactory = new RatingIntentFactory(null);

    @Override
    public final Intent createIntent(Context context, RatingConfig input) {
        RatingConfig input2 = input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input2, "input");
        intentFactory.getClass();
        return RatingIntentFactory.createIntent(context, input2);
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, including cancel, gives false.
        return Boolean.valueOf(resultCode == -1);
    }
}
