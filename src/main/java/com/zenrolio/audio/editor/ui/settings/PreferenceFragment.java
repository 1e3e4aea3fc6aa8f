package com.zenrolio.audio.editor.ui.settings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.FlowExtKt;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.NativeAdHolder;
import app.audio.handlers.ActionCallback;
import app.audio.handlers.DispatchLambda;
import app.audio.handlers.FileLocationCommand;
import app.audio.handlers.FragmentCommandHandler;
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
import app.audio.handlers.PreferenceResultHandler;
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

/**
 * Settings list built from preferences_settings. Clicks and switch changes go to
 * SettingsViewModelDelegate, and its commands and ad updates are collected here while the view is
 * at least STARTED.
 */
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
        ViewModelStoreProvider ownerProducer;
        ownerProducer = new ViewModelStoreProvider(new FragmentProvider(this));
        // NONE mode does no locking, so the ViewModel owner and the two lookups below must be read
        // from one thread only, the fragment's callbacks.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy owner = LazyKt.lazy(mode, ownerProducer);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModelDelegate.class), new ViewModelStoreGetter(owner), new ViewModelCreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
        // Preference keys are resolved on first use rather than in the constructor.
        this.keepDisplayOnPreference$delegate = LazyKt.lazy(new FragmentStringGetter(this, R.string.key_preference_keep_display_on));
        this.themePreference$delegate = LazyKt.lazy(new FragmentStringValue(this, R.string.key_preference_theme));
        this.fileLocationPreference$delegate = LazyKt.lazy(new FragmentStringResolver(this, R.string.key_preference_file_location));
        this.shareAppPreference$delegate = LazyKt.lazy(new FragmentLazyString(this, R.string.key_preference_share_app));
        this.nativeAdDividerPreference$delegate = LazyKt.lazy(new FragmentResourceGetter(this, R.string.key_preference_native_ad_divider));
        this.nativeAdPreferenceKey$delegate = LazyKt.lazy(new FragmentResourceLoader(this, R.string.key_preference_native_ad));
        this.nativeAdHolder = new NativeAdHolder();
        // Selector 0 builds the native ad preference and 1 builds the commands value. Swapping the
        // numbers swaps what each field holds.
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
        String key = preference.getKey();
        // LIGHT maps to 0, DARK to 1 and SYSTEM_DEFAULT to 2, and IntItem carries that number. Any
        // other ThemeOption throws NoWhenBranchMatchedException.
        int themeIndex = 0;
        if (Intrinsics.areEqual(key, (String) this.themePreference$delegate.getValue())) {
            ThemeOption theme = getViewModel().getTheme();
            if (theme.equals(ThemeMode.LIGHT)) {
                themeIndex = 0;
            } else if (theme.equals(ThemeMode.DARK)) {
                themeIndex = 1;
            } else {
                if (!theme.equals(ThemeMode.SYSTEM_DEFAULT)) {
                    throw new NoWhenBranchMatchedException();
                }
                themeIndex = 2;
            }
            getViewModel().send(new IntItem(themeIndex));
        } else if (Intrinsics.areEqual(key, (String) this.fileLocationPreference$delegate.getValue())) {
            SettingsViewModelDelegate viewModel = getViewModel();
            // Both the click and the dialog-open event are logged before the command is sent.
            viewModel.logger.logEvent("SettingsFileLocationClick");
            viewModel.logger.logEvent("SettingsFileLocationDialogOpen");
            viewModel.send(FileLocationCommand.INSTANCE);
        } else if (Intrinsics.areEqual(key, (String) this.shareAppPreference$delegate.getValue())) {
            SettingsViewModelDelegate viewModel2 = getViewModel();
            viewModel2.logger.logEvent("SettingsShareAppClick");
            viewModel2.send(ShareAppCommand.INSTANCE);
        } else {
            // Keys not handled here go to the superclass. The three handled keys return true, so
            // the click is consumed.
            return super.onPreferenceTreeClick(preference);
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The keep-display-on key must point to a SwitchPreferenceCompat. If the preference is
        // absent, no click collection starts.
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference((String) this.keepDisplayOnPreference$delegate.getValue());
        // Every collector here is bound to the view lifecycle at STARTED. It pauses when the view
        // stops and ends when the view is destroyed.
        Lifecycle.State state = Lifecycle.State.STARTED;
        if (switchPreferenceCompat != null) {
            Flow collectingFlow = FlowKt.onEach(FlowKt.callbackFlow(new KeepScreenOnClicks(switchPreferenceCompat, null)), new DispatchLambda(2, getViewModel(),
                SettingsViewModelDelegate.class, "onKeepScreenOnClicked", "onKeepScreenOnClicked(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0));
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow, viewLifecycleOwner.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        }

        Preference preference = findPreference((String) this.themePreference$delegate.getValue());
        if (preference != null) {
            // The summary is set once when the view is created, using the same three-way theme
            // mapping as the click handler.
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
        // The holder's preference is assigned even when it is null, so it never points at a
        // preference from an earlier view.
        nativeAdHolder.adPreference = nativeAdPreference;
        if (nativeAdPreference != null) {
            nativeAdPreference.setAdHolder(nativeAdHolder);
        }
        Flow collectingFlow2 = FlowKt.onEach(new CollectingFlow(getViewModel().commandFlow), new FragmentCommandHandler(2, this, PreferenceFragment.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/settings/PreferenceCommand;)V", 4, 0));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow2, viewLifecycleOwner2.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));

        Flow stateFlowSource = getViewModel().nativeAdViewModel.adFlow;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(stateFlowSource, viewLifecycleOwner3.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3));

        Flow collectingFlow3 = FlowKt.onEach(getViewModel().nativeAdViewModel.adInfoFlow, new FragmentCommandHandler(2, this, PreferenceFragment.class, "handleNativeAdInfo",
            "handleNativeAdInfo(Lcom/zenrolio/foundation/advertising/provider/content/NativeAdInfo;)V", 4, 1));
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(collectingFlow3, viewLifecycleOwner4.getLifecycle(), state), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4));
        getViewLifecycleOwner().getLifecycle().addObserver(new ActionCallback(this, 0));
        // The theme selection result arrives under this request key, which has to match the key
        // the child dialog uses when it reports back.
        FragmentViewCompatKt.setChildFragmentResultListener(this, "REQUEST_KEY_THEME_SELECTION", new PreferenceResultHandler(this, 0));
    }
}
