/*
 * Builds the two lazily created ad configurations for a BaseAdActivity, with kind choosing which
 * one. Kind 0 returns an AdMob banner configuration. Every other kind returns a banner container
 * configuration whose colours come from the activity's theme attributes, with the separator at the
 * top.
 */
package app.ui;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdConfiguration;

import ads.banner.BannerAdContainerConfiguration;
import ads.banner.SeparatorPosition;
import com.google.android.material.color.MaterialColors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AdConfigFactory implements Function0 {

    public final int kind;
    public final BaseAdActivity activity;

    public AdConfigFactory(BaseAdActivity baseAdActivity, int i) {
        this.kind = i;
        this.activity = baseAdActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseAdActivity baseAdActivity = this.activity;
                // This is a precondition: adsUnitIdProvider must be injected before the lazy is
                // first read, or UninitializedPropertyAccessException is thrown.
                if (baseAdActivity.adsUnitIdProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adsUnitIdProvider");
                    throw null;
                }
                return new AdMobBannerAdConfiguration("YOUR_ADMOB_BANNER_AD_UNIT_ID", false, null, 15L, 6, null);
            default:
                BaseAdActivity baseAdActivity2 = this.activity;
                // A theme without these attributes yields 0 for the colour, which is fully
                // transparent.
                int separatorColor = MaterialColors.getColor(baseAdActivity2, R.attr.adsSeparatorColor, 0);
                int backgroundColor = MaterialColors.getColor(baseAdActivity2, R.attr.adsBackgroundColor, 0);
                SeparatorPosition position = SeparatorPosition.TOP;
                return new BannerAdContainerConfiguration(separatorColor, backgroundColor, 0, position, 4, null);
        }
    }
}
