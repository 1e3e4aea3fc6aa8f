/*
 * Application subclass that, on creation, applies the saved theme as the app-wide night mode,
 * removes six entries from the in-house ad list and, when the debug menu is on, registers debug
 * items. It also supplies feedback and rating configurations through the two provider interfaces.
 * The four instance fields start null and must be set before use. Each method throws
 * UninitializedPropertyAccessException when a field it reads is still null. onCreate reads
 * preferences, and adsUnitIdProvider only in its debug branch; both config getters read
 * themeInfoProvider, and getRatingConfig also needs appStoreIntentProvider.
 */
package com.zenrolio.audio.editor;

import kotlin.collections.CollectionsKt;

import app.settings2.AppPreferences;
import app.settings2.CommonPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.di.AudioEditorAppBase;

import android.content.Intent;

import app.nativead.AdsUnitIdProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerApp;
import com.zenrolio.foundation.advertising.inhouse.InHouseAdProvider;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfigProvider;

import diagnostics.AppDiagnostics;

import app.feedback2.FeedbackConfigBuilder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.availability.AvailabilityChecker;

import app.debug.menu.DebugMenu;
import app.debug.menu.MenuCategory;

import app.integration.VerifyLocalizationsAction;

import app.settings3.ThemeMode;

import app.storage.files.PackageSettingsIntentProvider;

import app.ui.compat.FragmentViewCompatKt;

import androidx.appcompat.app.AppCompatDelegate;

public final class AudioEditorApp extends AudioEditorAppBase implements RatingConfigProvider, FeedbackConfigProvider {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read only inside the debug-menu branch of onCreate, so it may stay null while the debug menu
     * is disabled.
     */
    public AdsUnitIdProvider adsUnitIdProvider;
    /**
     * Its isAvailable result is read on every call to getFeedbackConfig and getRatingConfig, so
     * each config built reflects the value at that moment.
     */
    public AvailabilityChecker themeInfoProvider;
    /**
     * Supplies the Intent handed to the rating config; getRatingConfig is the only method that
     * reads it.
     */
    public PackageSettingsIntentProvider appStoreIntentProvider;
    /**
     * Must be an AppPreferences at runtime, because onCreate casts it to that type before reading
     * the theme.
     */
    public CommonPreferences preferences;

    /**
     * Returns a list holding one AppDiagnostics built around this app.
     */
    @Override
    public List createProviders() {
        return CollectionsKt.listOf(new AppDiagnostics(this, null, 2, null));
    }

    /**
     * Builds a new config on every call with these settings: the editor theme, a title from a
     * string resource, the details stage, and a mail-to-developer flag taken from
     * themeInfoProvider.isAvailable().
     */
    public FeedbackConfig getFeedbackConfig() {
        AvailabilityChecker availabilityChecker = this.themeInfoProvider;
        if (availabilityChecker != null) {
            boolean isAvailable = availabilityChecker.isAvailable();
            FeedbackConfigBuilder feedbackConfigBuilder = new FeedbackConfigBuilder();
            feedbackConfigBuilder.useEditorTheme();
            String string = getString(R.string.app_ae_feedback_email);
            // getString is a platform Java method, so the Kotlin null check applies here; a null
            // result would throw NullPointerException at this point rather than inside the
            // builder.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            feedbackConfigBuilder.setTitle(string);
            feedbackConfigBuilder.useDetailsStage();
            feedbackConfigBuilder.setMailToDeveloper(Boolean.valueOf(isAvailable));
            return feedbackConfigBuilder.build();
        }
        // Reached only when themeInfoProvider was never set; this call always throws, so the throw
        // null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("themeInfoProvider");
        throw null;
    }

    /**
     * Both providers must be set. The package intent is created first and then combined with the
     * current availability flag by createRatingConfig.
     */
    public RatingConfig getRatingConfig() {
        PackageSettingsIntentProvider packageSettingsIntentProvider = this.appStoreIntentProvider;
        if (packageSettingsIntentProvider != null) {
            Intent createPackageIntent = packageSettingsIntentProvider.createPackageIntent();
            AvailabilityChecker availabilityChecker = this.themeInfoProvider;
            if (availabilityChecker != null) {
                return FragmentViewCompatKt.createRatingConfig(createPackageIntent, availabilityChecker.isAvailable());
            }
            Intrinsics.throwUninitializedPropertyAccessException("themeInfoProvider");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appStoreIntentProvider");
        throw null;
    }

    @Override
    public void onCreate() {
        // The superclass runs first, so its setup is finished before preferences is read; if
        // preferences is still null, control ends at the throw at the bottom.
        super.onCreate();
        CommonPreferences commonPreferences = this.preferences;
        if (commonPreferences != null) {
            // A CommonPreferences that is not an AppPreferences fails here with
            // ClassCastException.
            AppPreferences appPreferences = (AppPreferences) commonPreferences;
            // Index 0 of the properties array is passed as the KProperty argument that the
            // delegate's getValue takes when it is called outside Kotlin property syntax.
            KProperty<?> themeProperty = AppPreferences.properties[0];
            String value = (String) appPreferences.themePreference.getValue(appPreferences, themeProperty);
            ThemeMode themeMode;
            // Only the exact strings theme_dark and theme_light are recognized, and any other
            // stored value falls through to SYSTEM_DEFAULT. For example, theme_light gives LIGHT
            // and then night mode 1.
            if (value.equals("theme_dark")) {
                themeMode = ThemeMode.DARK;
            } else if (value.equals("theme_light")) {
                themeMode = ThemeMode.LIGHT;
            } else {
                themeMode = ThemeMode.SYSTEM_DEFAULT;
            }
            // 1 = night mode off, 2 = night mode on, -1 = follow system
            int nightMode;
            if (themeMode.equals(ThemeMode.LIGHT)) {
                nightMode = 1;
            } else if (themeMode.equals(ThemeMode.DARK)) {
                nightMode = 2;
            } else {
                if (!themeMode.equals(ThemeMode.SYSTEM_DEFAULT)) {
                    throw new NoWhenBranchMatchedException();
                }
                nightMode = -1;
            }
            // Application onCreate runs before any activity of the process is created, so
            // activities start in the chosen mode; for example, a stored theme_dark gives DARK and
            // then 2.
            AppCompatDelegate.setDefaultNightMode(nightMode);
            // These six exclusions run on every start, whatever the theme or debug state.
            InHouseAdProvider.excludeApp(LanviTecBannerApp.EGG_TIMER);
            InHouseAdProvider.excludeApp(LanviTecBannerApp.STEAK_TIMER);
            InHouseAdProvider.excludeApp(LanviTecBannerApp.CALCU);
            InHouseAdProvider.excludeApp(LanviTecBannerApp.FRACTION);
            InHouseAdProvider.excludeApp(LanviTecBannerApp.CALC_PLUS);
            InHouseAdProvider.excludeApp(LanviTecBannerApp.CURRENCY_CONVERTER);
            // When the debug menu is disabled, onCreate returns right after the exclusions.
            if (DebugMenu.isDebugMenuEnabled()) {
                MenuCategory adsCategory = DebugMenu.adsCategory;
                AdsUnitIdProvider categoryBuilder = this.adsUnitIdProvider;
                if (categoryBuilder != null) {
                    // Calling getValue forces the lazy unit ID to resolve now, so the debug entry
                    // receives its string at startup.
                    DebugMenu.addSimpleItem(adsCategory, "Inters ID", (String) categoryBuilder.interstitialUnitIdLazy.getValue(), null, 8);
                    AdsUnitIdProvider categoryBuilder2 = this.adsUnitIdProvider;
                    if (categoryBuilder2 != null) {
                        DebugMenu.addSimpleItem(adsCategory, "AppOpen ID", (String) categoryBuilder2.unitIdLazy.getValue(), null, 8);
                        // Unlike the two ad ID items, this item carries an action object instead
                        // of a text value.
                        DebugMenu.addSimpleItem(DebugMenu.localizationCategory, "Verify localizations", null, new VerifyLocalizationsAction(), 4);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adsUnitIdProvider");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adsUnitIdProvider");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }
}
