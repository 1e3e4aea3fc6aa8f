/*
 * Zero-argument factory whose kind picks what it builds from the stored context. Kind 0 gives a
 * FeatureAdapter, kind 1 a UserReviewAdapter, and any other value a ColorDrawable in the default
 * shadow divider colour.
 */
package app.userreviews;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import kotlin.jvm.functions.Function0;

public final class ItemFactory implements Function0 {
    public final Context context;
    public final int kind;

    public ItemFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new FeatureAdapter(context);
            case 1:
                return new UserReviewAdapter(context);
            default:
                return new ColorDrawable(ContextCompat.getColor(context, R.color.default_shadow_divider_color));
        }
    }
}
