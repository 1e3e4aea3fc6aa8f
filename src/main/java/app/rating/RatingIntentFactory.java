/*
 * Builds the explicit intent that opens EmpowerRatingScreen with a RatingConfig attached as an
 * extra.
 */
package app.rating;

import android.content.Context;
import android.content.Intent;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingIntentFactory {
    public RatingIntentFactory(DefaultConstructorMarker marker) {
    }

    public static Intent createIntent(Context context, RatingConfig input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // A null action and null data, together with a context and a class, give an explicit
        // component intent.
        Intent intent = new Intent(null, null, context, EmpowerRatingScreen.class);
        // Stored under KEY_CONFIG, so whatever reads the config back must use that same key.
        intent.putExtra("KEY_CONFIG", input);
        return intent;
    }
}
