/*
 * Static setters that put dependencies into an EditFragment, with each of the four methods writing
 * exactly one dependency.
 */
package app.edit;

import app.di.EditModule;
import analytics.EditAnalytics;
import app.playback.format.LongDurationFormatter;
import app.playback.format.RewindTimeFormatter2;

import com.zenrolio.recorder.feature.edit.EditFragment;

import kotlin.Lazy;

public final class EditFragmentInjector {
    public EditFragmentInjector(Lazy provider1, Lazy provider2, Lazy provider3, Lazy provider4, Lazy provider5) {
    }

    public static void injectMenuPresenter(EditFragment editFragment, EditAnalytics menuPresenter) {
        // The analytics dependency goes through setAnalytics; the other three methods assign
        // fragment fields directly, so those fields must be reachable from this package.
        editFragment.setAnalytics(menuPresenter);
    }

    public static void injectPlayer(EditFragment editFragment, LongDurationFormatter player) {
        editFragment.durationFormatter = player;
    }

    public static void injectRecorder(EditFragment editFragment, EditModule recorder) {
        editFragment.recordPermissionHelperFactory = recorder;
    }

    public static void injectSettings(EditFragment editFragment, RewindTimeFormatter2 settings) {
        editFragment.rewindTimeFormatter = settings;
    }
}
