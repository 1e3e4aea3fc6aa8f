/*
 * Holds a store intent along with a default rating theme and default algorithm params. enabled and
 * url start null.
 */
package app.rating;

import android.content.Intent;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingAlgorithmParams;

import kotlin.jvm.internal.Intrinsics;

public final class RatingStoreRequest {
    public final Intent storeIntent;
    public int themeResId;
    public final EmpowerRatingAlgorithmParams algorithmParams;
    public Boolean enabled;
    public String url;

    public RatingStoreRequest(Intent storeIntent) {
        Intrinsics.checkNotNullParameter(storeIntent, "storeIntent");
        this.storeIntent = storeIntent;
        this.themeResId = R.style.Theme_RatingEmpower;
        // The trailing 15 and null form a default mask with all four bits set, so each of the four
        // params takes its default and the zeros are not used.
        this.algorithmParams = new EmpowerRatingAlgorithmParams(0, 0, 0, 0, 15, null);
    }
}
