/*
 * One Function0 that serves two lazy values for the promotion activity, chosen by
 * dataProviderKind. Kind 0 reads the FeaturesPromotionConfig from the launch intent. Any other
 * kind builds a PromotionFeaturesAdapter whose list starts with a styled title, followed by the
 * configured features.
 */
package app.promotion;

import android.content.Intent;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.promotion.FeaturesPromotionActivity;
import com.zenrolio.foundation.android.userinteraction.promotion.config.FeaturesPromotionConfig;

import extensions.ThemeColorsKt;

import app.util.PlatformUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionDataProvider implements Function0 {
    public final int dataProviderKind;
    public final FeaturesPromotionActivity activity;

    public PromotionDataProvider(FeaturesPromotionActivity featuresPromotionActivity, int dataProviderKind) {
        this.dataProviderKind = dataProviderKind;
        this.activity = featuresPromotionActivity;
    }

    @Override
    public final Object invoke() {
        FeaturesPromotionActivity featuresPromotionActivity = this.activity;
        switch (this.dataProviderKind) {
            case 0:
                {
                    Intent intent = featuresPromotionActivity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    // Reads the KEY_CONFIG extra as a FeaturesPromotionConfig; a missing extra
                    // throws IllegalStateException instead of returning null.
                    Parcelable parcelable = (Parcelable) PlatformUtils.getParcelableExtraCompat(intent, "KEY_CONFIG", FeaturesPromotionConfig.class);
                    if (parcelable == null) {
                        throw new IllegalStateException("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
                    }
                    return (FeaturesPromotionConfig) parcelable;
                }
            default:
                {
                    ArrayList list = new ArrayList<>();
                    FeaturesPromotionConfig config = featuresPromotionActivity.getConfig();
                    Intrinsics.checkNotNullParameter(config, "config");
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The title starts with the app name string. If appNameSuffix is set, it is a
                    // string resource appended after a space.
                    builder.append(featuresPromotionActivity.getString(config.appName));
                    Number highlightRes = config.appNameSuffix;
                    if (highlightRes != null) {
                        int intValue = highlightRes.intValue();
                        builder.append(" ");
                        // The suffix is drawn in the theme's colorPrimary.
                        int color = ThemeColorsKt.resolveColor(featuresPromotionActivity, R.attr.colorPrimary);
                        ForegroundColorSpan span = new ForegroundColorSpan(color);
                        // The span starts after the space, so only the suffix is colored; for app
                        // name "Rec" the space ends at 4, and suffix "Pro" gets the span from 4 to
                        // 7.
                        int length = builder.length();
                        builder.append(featuresPromotionActivity.getString(intValue));
                        builder.setSpan(span, length, builder.length(), 17);
                    }
                    // The title is copied into an immutable SpannedString and added before the
                    // features, so the adapter's first item is the title.
                    list.add(new SpannedString(builder));
                    list.addAll(featuresPromotionActivity.getConfig().features);
                    return new PromotionFeaturesAdapter(list);
                }
        }
    }
}
