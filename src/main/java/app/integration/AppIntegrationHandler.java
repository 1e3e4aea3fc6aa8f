/*
 * A single class implements Firebase, Crashlytics transport, Play services task, Material
 * navigation and debug-preference callbacks. Only onPreferenceClicked, extract and then read the
 * int mode. The other callbacks behave the same for every instance. Each switch sends any value it
 * does not list to its default branch, so an instance built with the wrong mode quietly runs that
 * fallback.
 */
package app.integration;

import kotlin.jvm.internal.Intrinsics;

import U.h_2;

import android.content.Context;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import app.debug.menu.PreferenceClickListener;
import app.debug.menu.ValueChangeListener;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.AudioEditorApp;
import com.zenrolio.audio.editor.ui.settings.debug.DebugDialogPreferencesFragment;
import com.zenrolio.foundation.advertising.admob.AdMobProviderInitializer;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.List;

// Implements several single-method callbacks; the mode selects which one an instance performs.
public final class AppIntegrationHandler implements LibraryVersionComponent.VersionExtractor, ComponentRegistrarProcessor, Transformer,
        SuccessContinuation, h_2, FirebaseAppLifecycleListener, PreferenceClickListener, ValueChangeListener,
        NavigationBarView.OnItemReselectedListener {
    /**
     * This value is fixed at construction. extract uses 0 to 2, then uses 6, and
     * onPreferenceClicked uses 10 to 12. For example, mode 6 passed as a preference listener falls
     * through to onToggleMuteClicked.
     */
    public final int mode;

    public AppIntegrationHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Returns false for every mode.
     */
    @Override
    public boolean a() {
        return false;
    }

    /**
     * Casts the argument to CrashlyticsReport before calling the sender's static a. Any other type
     * throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
    }

    /**
     * Hands the activity and the new value to the AdMob initializer, whatever the mode.
     */
    @Override // app.debug.menu.ValueChangeListener
    public final void onValueChanged(FragmentActivity activity, Object obj) {
        AdMobProviderInitializer.onTestModeChanged(activity, obj);
    }

    @Override // app.debug.menu.PreferenceClickListener
    public final void onPreferenceClicked(FragmentActivity activity, Preference preference) {
        switch (this.mode) {
            case 10:
                int index = AudioEditorApp.DEFAULT_INDEX;
                // preference must be non-null, or Intrinsics throws. Past this check it is not
                // read in this branch.
                Intrinsics.checkNotNullParameter(preference, "<unused var>");
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                // Builds a transaction object on the activity's support fragment manager. Its
                // one-letter methods are then given the DebugDialogPreferencesFragment class and
                // the fragment_container id.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.g(transaction.e(DebugDialogPreferencesFragment.class), R.id.fragment_container);
                transaction.c(null);
                transaction.i(false);
                break;

            // Mode 11, mode 12 and every other value pass the activity and the clicked preference
            // to the AdMob initializer.
            case 11:
                AdMobProviderInitializer.onCopyAdIdClicked(activity, preference);
                break;
            case 12:
                AdMobProviderInitializer.openAdInspector(activity, preference);
                break;
            default:
                AdMobProviderInitializer.onToggleMuteClicked(activity, preference);
                break;
        }
    }

    @Override
    public final String extract(Object obj) {
        int mode = this.mode;
        // The cast throws ClassCastException for a non-Context argument. Mode then picks a
        // registrar function: for example, mode 1 calls b and mode 5 falls through to a.
        Context context = (Context) obj;
        switch (mode) {
            case 0: return FirebaseCommonRegistrar.c(context);
            case 1: return FirebaseCommonRegistrar.b(context);
            case 2: return FirebaseCommonRegistrar.d(context);
            default: return FirebaseCommonRegistrar.a(context);
        }
    }

    /**
     * Returns the registrar's own component list for every mode.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * This callback and onNavigationItemReselected have empty bodies, so deletion and reselection
     * have no effect here.
     */
    @Override
    public final void onDeleted(String firebaseAppName, FirebaseOptions options) {
    }

    @Override
    public final void onNavigationItemReselected(MenuItem item) {
    }

    @Override
    public final Task then(Object obj) {
        // Mode 6 casts the argument to ConfigContainer and any other mode casts it to
        // FetchResponse. A mismatched type throws ClassCastException.
        switch (this.mode) {
            case 6: return FirebaseRemoteConfig.c((ConfigContainer) obj);
            default: return FirebaseRemoteConfig.d((ConfigFetchHandler.FetchResponse) obj);
        }
    }
}
