/*
 * View model for the settings screen, built on CommandChannelViewModel: it holds the preference
 * stores, the data store, a logger and a native ad session created for the settings placement. The
 * theme is read back from the first AppPreferences property and mapped to a ThemeMode, and the
 * lazily built list of theme label resources lines up, index for index, with the light, dark and
 * system-default choices.
 */
package app.audio.handlers;

import app.ads.AdPlacement;
import app.mp3.stream.Logger2;
import app.nativead.NativeAdSession;
import app.nativead.NativeAdViewModelDelegate;
import app.di.ListItemModule;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import kotlin.collections.CollectionsKt;
import app.settings2.AppPreferences;
import app.settings2.CommonPreferences;
import app.settings2.FileLocationPreferences;
import app.settings3.ThemeMode;
import app.settings3.ThemeOption;
import app.settings4.DataStoreSettings;
import app.viewmodel.CommandChannelViewModel;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelDelegate extends CommandChannelViewModel {
    public final CommonPreferences commonPreferences;
    public final DataStoreSettings dataStore;
    public final FileLocationPreferences fileLocationPreferences;
    public final Logger2 logger;
    /**
     * Built on first access without synchronization, so it should be read from one thread; indices
     * 0, 1 and 2 give the light, dark and system-default labels, matching the index mapping used
     * by the theme picker result.
     */
    public final Object lazyNativeAdState = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> CollectionsKt.listOf(R.string.theme_light, R.string.theme_dark, R.string.theme_system_default));
    public final NativeAdSession nativeAdViewModel;

    public SettingsViewModelDelegate(NativeAdViewModelDelegate nativeAdViewModelDelegate, DataStoreSettings dataStoreSettings, CommonPreferences commonPreferences2, FileLocationPreferences fileLocationPreferences2, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(nativeAdViewModelDelegate, "nativeAdViewModelDelegate");
        Intrinsics.checkNotNullParameter(dataStoreSettings, "dataStore");
        Intrinsics.checkNotNullParameter(commonPreferences2, "commonPreferences");
        Intrinsics.checkNotNullParameter(fileLocationPreferences2, "fileLocationPreferences");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        // The ad session is derived from the delegate at construction, which requires the delegate
        // to be a ListItemModule, or the cast throws.
        this.nativeAdViewModel = ((ListItemModule) nativeAdViewModelDelegate).createListItemModel(AdPlacement.AE_SETTINGS);
        this.dataStore = dataStoreSettings;
        this.commonPreferences = commonPreferences2;
        this.fileLocationPreferences = fileLocationPreferences2;
        this.logger = logger2;
    }

    public final ThemeOption getTheme() {
        CommonPreferences appPreferences = this.commonPreferences;
        Intrinsics.checkNotNullParameter(appPreferences, "prefs");
        AppPreferences appPreferences2 = (AppPreferences) appPreferences;
        String str = (String) appPreferences2.themePreference.getValue(appPreferences2, AppPreferences.properties[0]);
        // Only the exact texts theme_dark and theme_light select DARK or LIGHT; any other stored
        // text falls back to SYSTEM_DEFAULT.
        return str.equals("theme_dark") ? ThemeMode.DARK : str.equals("theme_light") ? ThemeMode.LIGHT : ThemeMode.SYSTEM_DEFAULT;
    }
}
