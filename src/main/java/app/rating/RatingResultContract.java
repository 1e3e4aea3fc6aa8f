package app.rating;

import android.content.Context;
import android.content.Intent;

import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity result contract: a builds the rating intent from a RatingConfig, and c maps the result
 * code to a Boolean.
 */
public final class RatingResultContract extends d.b_2 {
    public static final RatingIntentFactory intentFactory = new RatingIntentFactory(null);

    @Override
    public final Intent a(Context context, Object input) {
        RatingConfig input2 = (RatingConfig) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input2, "input");
        intentFactory.getClass();
        return RatingIntentFactory.createIntent(context, input2);
    }

    @Override
    public final Object c(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, including cancel, gives false.
        return Boolean.valueOf(resultCode == -1);
    }
}
