/*
 * Maps an edit function and a Record to a command that shows the matching editor screen, choosing
 * by the function's ordinal. Ordinal 0 opens trim, 1 merge, 2 split, 3 the general editor, 5
 * volume and 6 speed, each with a screen config built from the record. Ordinals 4 and 7 produce no
 * command, and the method returns null for them. The trim branch also reads and updates a stored
 * flag in the trim settings, so its result depends on earlier calls. Every command is built with
 * the same trailing arguments: null, false, 6, null.
 */
package app.choose;

import navigation.ShowFragmentCommand;
import app.edit.SaveOption;
import app.lazy.CallerApp;
import app.listing.EditFunction;
import app.settings4.TrimFeatureSettings;

import com.zenrolio.audio.feature.speed.SpeedAudioFragment;
import com.zenrolio.audio.feature.speed.SpeedAudioScreenConfig;
import com.zenrolio.audio.feature.volume.VolumeAudioFragment;
import com.zenrolio.audio.feature.volume.VolumeAudioScreenConfig;
import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.edit.EditFragment;
import com.zenrolio.recorder.feature.edit.EditScreenConfig;
import com.zenrolio.recorder.feature.merge.MergeAudioFragment;
import com.zenrolio.recorder.feature.merge.MergeAudioScreenConfig;
import com.zenrolio.recorder.feature.split.SplitAudioFragment;
import com.zenrolio.recorder.feature.split.SplitAudioScreenConfig;
import com.zenrolio.recorder.feature.trim.TrimFragment2;
import com.zenrolio.recorder.feature.trim.TrimResultOption2;
import com.zenrolio.recorder.feature.trim.TrimScreenConfig2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import preferences.BooleanPreference;

public final class EditFunctionFragmentFactory {

    /**
     * Source of the trimDialogShown preference, which only the trim branch reads and writes.
     */
    public final TrimFeatureSettings editorPreferences;

    public EditFunctionFragmentFactory(
            final TrimFeatureSettings editorPreferences
    ) {
        Intrinsics.checkNotNullParameter(editorPreferences, 
                "editorPreferences");
        this.editorPreferences = editorPreferences;
    }

    public final ShowFragmentCommand createFragment(
            final EditFunction function, final Record audio
    ) {
        Intrinsics.checkNotNullParameter(function,
                "editFunction");
        Intrinsics.checkNotNullParameter(audio, "audio");
        // Switches on the enum constant's declaration position, so reordering EditFunction's
        // constants changes which screen is chosen.
        switch (function.ordinal()) {
            case 0:
                final TrimFeatureSettings editorPreferences =
                        this.editorPreferences;
                // The flag is read before it is set below. The first trim call sees false, passes
                // true as the config's second argument, then stores true; every later call passes
                // false.
                final boolean booleanValue =
                        ((Boolean) ((BooleanPreference) editorPreferences 
                                .trimDialogShown).getValue(
                                        editorPreferences, TrimFeatureSettings
                                                .delegates[0])).booleanValue();
                // Trim output is always configured to rename and save as a new file, under the
                // request key KEY_REQUEST_TRIM_AUDIO.
                final TrimResultOption2.RenameAndSaveAsNewFile saveOption =
                        TrimResultOption2.RenameAndSaveAsNewFile
                                .INSTANCE;
                final TrimScreenConfig2 screenConfig =
                        new TrimScreenConfig2(
                                "KEY_REQUEST_TRIM_AUDIO", !booleanValue,
                                audio, false, saveOption);
                // Writes only when the flag was false, so this code sets the preference once and
                // never clears it.
                if (!booleanValue) {
                    final KProperty property =
                            TrimFeatureSettings.delegates[0];
                    ((BooleanPreference) editorPreferences 
                            .trimDialogShown).setValue(
                                    editorPreferences, property, Boolean.TRUE);
                }
                // These getClass calls only dereference the companion; their value is discarded.
                TrimFragment2.Companion.getClass();
                final TrimFragment2 fragment3 =
                        TrimFragment2.newInstance(screenConfig);
                return new ShowFragmentCommand(
                        fragment3, null, false, 6, null);
            case 1:
                final MergeAudioScreenConfig config =
                        new MergeAudioScreenConfig(audio);
                MergeAudioFragment.Companion.getClass();
                final MergeAudioFragment mergeFragment =
                        MergeAudioFragment.newInstance(config);
                return new ShowFragmentCommand(
                        mergeFragment, null, false, 6, null);
            case 2:
                final SplitAudioScreenConfig config2 =
                        new SplitAudioScreenConfig(audio);
                SplitAudioFragment.Companion.getClass();
                final SplitAudioFragment splitFragment =
                        SplitAudioFragment.newInstance(config2);
                return new ShowFragmentCommand(
                        splitFragment, null, false, 6, null);
            case 3:
                final SaveOption saveOption2 = SaveOption.SAVE_AS_NEW_FILE;
                final CallerApp caller = CallerApp.AUDIO_EDITOR;
                // The record is passed as both the first and second config arguments, followed by
                // 0, SAVE_AS_NEW_FILE and AUDIO_EDITOR as the caller.
                final EditScreenConfig config3 =
                        new EditScreenConfig(audio, audio, 0,
                                saveOption2, caller);
                EditFragment.Companion.getClass();
                final EditFragment fragment = EditFragment.newInstance(config3);
                return new ShowFragmentCommand(
                        fragment, null, false, 6, null);
            // Ordinals 4 and 7 break out of the switch and reach the final return null, so callers
            // must handle a null command.
            case 4:
            case 7:
                break;
            case 5:
                final VolumeAudioScreenConfig config4 =
                        new VolumeAudioScreenConfig(audio);
                VolumeAudioFragment.Companion.getClass();
                final VolumeAudioFragment volumeFragment =
                        VolumeAudioFragment.newInstance(config4);
                return new ShowFragmentCommand(
                        volumeFragment, null, false, 6, null);
            case 6:
                final SpeedAudioScreenConfig config5 =
                        new SpeedAudioScreenConfig(audio);
                SpeedAudioFragment.Companion.getClass();
                // Unlike the other branches, the speed fragment is constructed directly and its
                // config is set through the delegate at property index 1, not through a
                // newInstance helper.
                final SpeedAudioFragment speedFragment =
                        new SpeedAudioFragment();
                final KProperty kProp4 =
                        SpeedAudioFragment.properties[1];
                speedFragment.config.setValue(speedFragment, kProp4,
                        config5);
                return new ShowFragmentCommand(
                        speedFragment, null, false, 6, null);
            // Any ordinal above 7 throws NoWhenBranchMatchedException instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return null;
    }
}
