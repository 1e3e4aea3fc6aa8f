/*
 * Runs the settings preference screen loaded from preferences_settings. Clicks on the theme, file
 * location and share-app rows become items sent to SettingsViewModelDelegate, and handleCommand
 * turns the view model's commandFlow items into a theme picker, a file location dialog, a share
 * chooser or an applied night mode. The theme picker answers through a child fragment result,
 * which onThemeSelected saves and sends on as a ThemeItem. onViewCreated wires the keep-screen-on
 * switch to a data store write, sets the theme summary and hands the native ad preference to a
 * NativeAdHolder. It also starts every flow collection on the view's lifecycle, each active only
 * while that lifecycle is at least STARTED.
 */
package com.zenrolio.audio.editor.ui.settings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.FlowExtKt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.NativeAdHolder;
import androidx.lifecycle.DefaultLifecycleObserver;
import app.audio.handlers.Item;
import app.audio.handlers.FileLocationCommand;
import app.audio.handlers.ThemeItem;
import app.audio.handlers.FragmentLazyString;
import app.audio.handlers.FragmentProvider;
import app.audio.handlers.FragmentResourceGetter;
import app.audio.handlers.FragmentResourceLoader;
import app.audio.handlers.FragmentStringGetter;
import app.audio.handlers.FragmentStringResolver;
import app.audio.handlers.FragmentStringValue;
import app.audio.handlers.IntItem;
import app.audio.handlers.CollectingFlow;
import app.audio.handlers.PreferenceCompanion;
import app.audio.handlers.PreferenceLookup;
import kotlin.jvm.functions.Function2;
import app.audio.handlers.SettingsViewModelDelegate;
import app.audio.handlers.ShareAppCommand;
import app.audio.handlers.ViewModelCreationExtrasProvider;
import app.audio.handlers.ViewModelFactoryProvider;
import app.audio.handlers.ViewModelStoreGetter;
import app.audio.handlers.ViewModelStoreProvider;

import kotlinx.coroutines.flow.StateFlow;
import app.settings3.ThemeMode;
import app.settings3.ThemeOption;
import app.ui.compat.FragmentViewCompatKt;
import app.ui.events.KeepScreenOnClicks;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.feature.ads.preferences.NativeAdPreference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOptionBottomSheetDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOption;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import dialog.action.ActionDialogLauncher;
import dialog.action.ActionDialogArgs;
import app.settings4.StoragePathSettings;
import android.content.Intent;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.reflect.KProperty;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.ArrayList;

public final class PreferenceFragment extends Hilt_PreferenceFragment {
    public final Lazy viewModel;
    public final Lazy keepDisplayOnPreference$delegate;
    public final Lazy themePreference$delegate;
    public final Lazy fileLocationPreference$delegate;
    public final Lazy shareAppPreference$delegate;
    public final Lazy nativeAdDividerPreference$delegate;
    public final Lazy nativeAdPreferenceKey$delegate;
    public final NativeAdHolder nativeAdHolder;
    public final Object nativeAdPreferenceLazy;
    public final Object commandsLazy;
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new PreferenceCompanion(null);
    }

    public PreferenceFragment() {
        // The owner producer is wrapped in an unsynchronized lazy (NONE), so the view model store
        // owner is resolved on first use, and that one owner is passed to the store, extras and
        // factory providers below.
        ViewModelStoreProvider ownerProducer;
        ownerProducer = new ViewModelStoreProvider(new FragmentProvider(this));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy owner = LazyKt.lazy(mode, ownerProducer);
        // createViewModelLazy defers creating SettingsViewModelDelegate until getViewModel is
        // first called.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModelDelegate.class), new ViewModelStoreGetter(owner), new ViewModelCreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
        // Each key delegate is built from the fragment and one string resource id and is evaluated
        // only on first getValue, which happens in click handling or view setup.
        this.keepDisplayOnPreference$delegate = LazyKt.lazy(new FragmentStringGetter(this, R.string.key_preference_keep_display_on));
        this.themePreference$delegate = LazyKt.lazy(new FragmentStringValue(this, R.string.key_preference_theme));
        this.fileLocationPreference$delegate = LazyKt.lazy(new FragmentStringResolver(this, R.string.key_preference_file_location));
        this.shareAppPreference$delegate = LazyKt.lazy(new FragmentLazyString(this, R.string.key_preference_share_app));
        this.nativeAdDividerPreference$delegate = LazyKt.lazy(new FragmentResourceGetter(this, R.string.key_preference_native_ad_divider));
        this.nativeAdPreferenceKey$delegate = LazyKt.lazy(new FragmentResourceLoader(this, R.string.key_preference_native_ad));
        // One holder per fragment instance; onViewCreated points it at the current ad preference,
        // and handleNativeAdInfo routes ad changes through it.
        this.nativeAdHolder = new NativeAdHolder();
        // Both use mode NONE, like the owner lazy: no locking, so first reads must not race.
        this.nativeAdPreferenceLazy = LazyKt.lazy(mode, new PreferenceLookup(this, 0));
        this.commandsLazy = LazyKt.lazy(mode, new PreferenceLookup(this, 1));
    }

    public final SettingsViewModelDelegate getViewModel() {
        return (SettingsViewModelDelegate) this.viewModel.getValue();
    }

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        setPreferencesFromResource(R.xml.preferences_settings, str);
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        // Keys are compared with areEqual, which accepts a null key; a row without a key matches
        // none of the three branches and goes to super.
        String key = preference.getKey();
        // Index order 0 light, 1 dark, 2 system must match the title list used by the dialog and
        // onThemeSelected; for example DARK sends IntItem(1), and the dialog opens with its second
        // option checked.
        int themeIndex = 0;
        if (Intrinsics.areEqual(key, (String) this.themePreference$delegate.getValue())) {
            ThemeOption theme = getViewModel().getTheme();
            if (theme.equals(ThemeMode.LIGHT)) {
                themeIndex = 0;
            } else if (theme.equals(ThemeMode.DARK)) {
                themeIndex = 1;
            } else {
                if (!theme.equals(ThemeMode.SYSTEM_DEFAULT)) {
                    // Any other ThemeOption value throws instead of picking an index.
                    throw new NoWhenBranchMatchedException();
                }
                themeIndex = 2;
            }
            getViewModel().send(new IntItem(themeIndex));
        } else if (Intrinsics.areEqual(key, (String) this.fileLocationPreference$delegate.getValue())) {
            SettingsViewModelDelegate viewModel = getViewModel();
            // Both events are logged before the command is sent, the click first and then the
            // dialog-open.
            viewModel.logger.logEvent("SettingsFileLocationClick");
            viewModel.logger.logEvent("SettingsFileLocationDialogOpen");
            viewModel.send(FileLocationCommand.INSTANCE);
        } else if (Intrinsics.areEqual(key, (String) this.shareAppPreference$delegate.getValue())) {
            SettingsViewModelDelegate viewModel2 = getViewModel();
            viewModel2.logger.logEvent("SettingsShareAppClick");
            viewModel2.send(ShareAppCommand.INSTANCE);
        } else {
            // Only unhandled keys reach super; the three handled keys return true below to mark
            // the click consumed.
            return super.onPreferenceTreeClick(preference);
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The switch may be absent from the XML; then no click flow is collected.
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference((String) this.keepDisplayOnPreference$delegate.getValue());
        // All four collections use STARTED: flowWithLifecycle collects only while the view
        // lifecycle is at least STARTED and restarts collection when it gets back there.
        Lifecycle.State state = Lifecycle.State.STARTED;
        if (switchPreferenceCompat != null) {
            // Each switch change runs onKeepScreenOnClicked, which suspends until the data store
            // write ends, so the next change is handled only after that write.
            Flow collectingFlow = FlowKt.onEach(FlowKt.callbackFlow(new KeepScreenOnClicks(switchPreferenceCompat, null)), (Function2) (checked, cont) -> onKeepScreenOnClicked((Boolean) checked, (Continuation) cont));
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Scoped to the view lifecycle, so the collection is cancelled when the view is
            // destroyed, not only when the fragment is.
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow, viewLifecycleOwner.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        }

        Preference preference = findPreference((String) this.themePreference$delegate.getValue());
        if (preference != null) {
            // The summary reflects the theme read at view creation; later changes update it in the
            // ThemeItem branch of handleCommand.
            ThemeOption theme = getViewModel().getTheme();
            int summaryRes;
            if (theme.equals(ThemeMode.LIGHT)) {
                summaryRes = R.string.theme_light;
            } else if (theme.equals(ThemeMode.DARK)) {
                summaryRes = R.string.theme_dark;
            } else {
                if (!theme.equals(ThemeMode.SYSTEM_DEFAULT)) {
                    throw new NoWhenBranchMatchedException();
                }
                summaryRes = R.string.theme_system_default;
            }
            preference.setSummary(preference.getContext().getString(summaryRes));
        }
        NativeAdPreference nativeAdPreference = (NativeAdPreference) ((Lazy) this.nativeAdPreferenceLazy).getValue();
        NativeAdHolder nativeAdHolder = this.nativeAdHolder;
        // The holder gets the current preference, possibly null, before the ad-info flow starts,
        // so an immediate or queued bind can find it.
        nativeAdHolder.adPreference = nativeAdPreference;
        if (nativeAdPreference != null) {
            nativeAdPreference.setAdHolder(nativeAdHolder);
        }
        // Items from the view model's commandFlow are handled one at a time on the view's
        // lifecycle scope by handleCommand.
        Flow collectingFlow2 = FlowKt.onEach(new CollectingFlow(getViewModel().commandFlow), (Function2) (command, cont) -> { handleCommand((Item) command); return kotlin.Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow2, viewLifecycleOwner2.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));

        // adFlow gets no per-item action; launchIn still collects it, so it is active only while
        // the view is started.
        Flow stateFlowSource = getViewModel().nativeAdViewModel.adFlow;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(stateFlowSource, viewLifecycleOwner3.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3));

        // Each ad info value, null included, is passed to handleNativeAdInfo.
        Flow collectingFlow3 = FlowKt.onEach(getViewModel().nativeAdViewModel.adInfoFlow, (Function2) (adInfo, cont) -> { handleNativeAdInfo((com.zenrolio.foundation.advertising.provider.content.NativeAdInfo) adInfo); return kotlin.Unit.INSTANCE; });
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow3, viewLifecycleOwner4.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4));
        // Runs on every resume of the view lifecycle, not just the first.
        getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() { @Override public void onResume(LifecycleOwner owner) { getViewModel().nativeAdViewModel.resume(); } });
        // The key matches the request key set on the theme dialog in handleCommand; the listener
        // is registered again on each view creation.
        FragmentViewCompatKt.setChildFragmentResultListener(this, "REQUEST_KEY_THEME_SELECTION", (Function2) (key, bundle) -> { onThemeSelected((Bundle) bundle); return kotlin.Unit.INSTANCE; });
    }
    /**
     * Keep-screen-on switch: logs the toggle first, then writes the flag on the data store's
     * dispatcher and suspends until the write is done.
     */
    private Object onKeepScreenOnClicked(boolean enabled, Continuation cont) {
        SettingsViewModelDelegate viewModel = getViewModel();
        // Logged before the write, so the event is recorded even if the write fails.
        viewModel.logger.logEvent(enabled ? "SettingsKeepScreenOnActivate" : "SettingsKeepScreenOnDeactivate");
        app.settings4.DataStoreSettings dataStore = viewModel.dataStore;
        // withContext switches to the data store's dispatcher for the edit and returns either the
        // result or the coroutine suspension marker, which the caller's continuation deals with.
        return kotlinx.coroutines.BuildersKt.withContext(((app.audio.SessionStateHolder) dataStore.dispatchers).dispatcher,
                (Function2) (scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(dataStore.getDataStore(dataStore.context),
                        new app.settings4.KeepScreenOnSetter(dataStore, enabled, null), (Continuation) c), cont);
    }

    /** Settings commands: theme dialog, file location dialog, share the app, apply a theme. */
    private void handleCommand(Item event) {
        if (event instanceof IntItem) {
            // The value is the index of the current theme, as set in onPreferenceTreeClick.
            int selectedIndex = ((IntItem) event).value;
            // lazyNativeAdState yields the theme titles as a list of string resource ids, read as
            // Numbers.
            Iterable themeTitles = (List) ((Lazy) getViewModel().lazyNativeAdState).getValue();
            // collectionSizeOrDefault presizes the list to the source size when the source is a
            // Collection, otherwise to 10.
            ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(themeTitles, 10));
            int index = 0;
            for (Object titleRes : themeTitles) {
                String title = getString(((Number) titleRes).intValue());
                // Only the option at selectedIndex is checked; an out-of-range index checks none.
                options.add(new SelectableOption(title, null, index == selectedIndex, false, 10, null));
                index++;
            }
            FragmentManager childFragmentManager = getChildFragmentManager();
            SelectableOptionBottomSheetDialog dialog = new SelectableOptionBottomSheetDialog();
            // The props indices pick the dialog's own property descriptors; they must stay in step
            // with the order of that array.
            KProperty[] props = SelectableOptionBottomSheetDialog.delegatedProperties;
            dialog.titleTextRes$delegate.setValue(dialog, props[1], Integer.valueOf(R.string.theme));
            dialog.options$delegate.setValue(dialog, props[2], options);
            // The chosen option comes back under this request key (see onThemeSelected).
            dialog.requestKey$delegate.setValue(dialog, props[3], "REQUEST_KEY_THEME_SELECTION");
            dialog.bundle$delegate.setValue(dialog, props[4], null);
            FragmentViewCompatKt.showDialog(dialog, childFragmentManager, "SelectableOptionBottomSheetDialog");
        } else if (event instanceof FileLocationCommand) {
            // The current directory path fills the placeholder in file_location_path.
            List formatArgs = CollectionsKt.listOf(((StoragePathSettings) getViewModel().fileLocationPreferences).getDirPath());
            ActionDialogArgs args = new ActionDialogArgs(R.string.file_location, R.string.file_location_path, formatArgs, android.R.string.ok,
                    null, null, null, null, null, null, null, null, null, 0, 16368, null);
            ActionDialogLauncher.show(ActionDialog.companion, getChildFragmentManager(), args, null, 12);
        } else if (event instanceof ShareAppCommand) {
            Context context = requireContext();
            String shareLink = getString(R.string.app_ae_share_link);
            String chooserTitle = getString(R.string.localization_share_app);
            // Plain-text SEND intent with the share link as EXTRA_TEXT, wrapped in a chooser
            // titled from localization_share_app.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareLink);
            app.util.ActivityLauncher.launch(context, Intent.createChooser(intent, chooserTitle));
        } else {
            // ThemeItem is the last accepted type; anything else throws, so a new item type needs
            // its own branch above.
            if (!(event instanceof ThemeItem)) {
                throw new NoWhenBranchMatchedException();
            }
            ThemeItem applyTheme = (ThemeItem) event;
            ThemeOption theme = applyTheme.theme;
            Preference preference = findPreference((String) this.themePreference$delegate.getValue());
            if (preference != null) {
                // The summary uses the resource id carried in the item, not one derived from
                // theme.
                preference.setSummary(preference.getContext().getString(applyTheme.id));
            }
            // AppCompat night modes: 1 is light, 2 is dark, -1 follows the system.
            int nightMode = 1;
            if (!Intrinsics.areEqual(theme, ThemeMode.LIGHT)) {
                if (Intrinsics.areEqual(theme, ThemeMode.DARK)) {
                    nightMode = 2;
                } else {
                    if (!Intrinsics.areEqual(theme, ThemeMode.SYSTEM_DEFAULT)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    nightMode = -1;
                }
            }
            // Last, because changing the default night mode can recreate running activities.
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }

    /**
     * A loaded ad is bound into the ad preference and shown; null clears and hides it. When the
     * holder is not ready yet the action waits in its single pending slot.
     */
    private void handleNativeAdInfo(com.zenrolio.foundation.advertising.provider.content.NativeAdInfo adInfo) {
        NativeAdHolder adHolder = this.nativeAdHolder;
        kotlin.jvm.functions.Function0 action;
        // Both branches only build an action; isReady decides whether it runs now or later.
        if (adInfo != null) {
            action = () -> {
                NativeAdPreference adPreference = adHolder.adPreference;
                if (adPreference != null) {
                    // Cleared first so repeated calls leave at most one ad view.
                    adPreference.adContainer.removeAllViews();
                    Context context = adPreference.getContext();
                    com.zenrolio.foundation.advertising.provider.content.INativeAdViewWrapper wrapper = adInfo.getAdViewWrapper(app.util.PlatformUtils.toNativeAdViewConfig(app.ads.AdPlacement.AE_SETTINGS, context));
                    // A null wrapper leaves the container empty, while the preference still
                    // becomes visible below.
                    if (wrapper != null) {
                        adPreference.adContainer.addView(wrapper.getView());
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
        } else {
            action = () -> {
                NativeAdPreference adPreference = adHolder.adPreference;
                // Clearing tolerates a missing container as well as a missing preference.
                if (adPreference != null && adPreference.adContainer != null) {
                    adPreference.adContainer.removeAllViews();
                }
                return kotlin.Unit.INSTANCE;
            };
        }
        if (adHolder.isReady) {
            action.invoke();
        } else {
            // Only the latest action waits: a second call before the holder is ready overwrites
            // the first.
            adHolder.pendingAction = action;
        }
        Preference adPreference = (Preference) ((Lazy) this.nativeAdPreferenceLazy).getValue();
        if (adPreference != null) {
            // Visibility changes at once, even when the bind itself is still pending.
            adPreference.setVisible(adInfo != null);
        }
    }

    /**
     * Theme picked in the dialog: index 0 light, 1 dark, else the system. The choice is saved
     * before the apply command goes out, so later reads already see it.
     */
    private void onThemeSelected(Bundle bundle) {
        // A missing key reads as 0 and so selects light.
        int index = bundle.getInt("KEY_SELECTED_OPTION_INDEX");
        SettingsViewModelDelegate viewModel = getViewModel();
        ThemeMode theme = index == 0 ? ThemeMode.LIGHT : index == 1 ? ThemeMode.DARK : ThemeMode.SYSTEM_DEFAULT;
        app.settings2.AppPreferences preferences = (app.settings2.AppPreferences) viewModel.commonPreferences;
        // Stored as theme.toString() through the first AppPreferences property.
        preferences.themePreference.setValue(preferences, app.settings2.AppPreferences.properties[0], theme.toString());
        // The title id is taken from the same list at the raw index; for example index 2 gives
        // SYSTEM_DEFAULT and the third title id, while an index past the end of the list throws.
        viewModel.send(new ThemeItem(theme, ((Number) ((List) ((Lazy) viewModel.lazyNativeAdState).getValue()).get(index)).intValue()));
    }
}
