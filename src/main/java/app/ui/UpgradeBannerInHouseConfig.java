/*
 * An in-house ad configuration whose upgrade banner uses the app's banner drawable and four colour
 * resources. getUpgradeBannerConfiguration builds a new object on every call. The constructor
 * passes its arguments straight to DefaultInHouseConfiguration.
 */
package app.ui;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.advertising.inhouse.DefaultInHouseConfiguration;

import banner.UpgradeBannerConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpgradeBannerInHouseConfig extends DefaultInHouseConfiguration {
    @Override
    public final UpgradeBannerConfiguration getUpgradeBannerConfiguration() {
        return new UpgradeBannerConfiguration(R.drawable.ic_app_banner, R.color.upgrade_banner_background, R.color.text_color_primary, R.color.upgrade_banner_button_text, R.color.upgrade_banner_button_background);
    }

    public UpgradeBannerInHouseConfig(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        super(z, i, defaultConstructorMarker);
    }
}
