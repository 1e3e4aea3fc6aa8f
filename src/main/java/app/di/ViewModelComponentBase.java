package app.di;

import app.browse.BrowseFragmentInjector;
import app.choose.ChooseFragmentInjector;
import app.cut.CutFragmentInjector;
import app.details.DetailsFragmentInjector;
import app.edit.EditFragmentComponent;
import app.export.ExportFragmentInjector;
import app.help.HelpFragmentInjector;
import app.home.HomeFragmentInjector;
import app.merge.MergeFragmentInjector;
import app.mix.MixFragmentInjector;
import app.navigation.NavigationDialogInjector;
import app.navigation.NavigationFragmentInjector;
import app.picker.PickerFragmentInjector;
import app.player.PlayerFragmentInjector;
import app.recording.RecordFragmentInjector;
import app.recordings.RecordingsFragmentInjector;
import app.rename.RenameFragmentInjector;
import app.savedaudio.SavedAudioAdapterCompanion;
import app.savedaudio.SavedAudioFragmentInjector;
import app.scratch.ScratchFragmentInjector;
import app.recording.edit.SplitAudioListener;

import generated.InjectableComponent;

import scope.FragmentEntryPoints;

/**
 * Despite its name, this base collects every fragment, dialog and adapter injector interface, and
 * ApplicationComponent implements all of them through it. A new injectable fragment needs its
 * injector interface added here. No members are declared.
 */
public abstract class ViewModelComponentBase implements BrowseFragmentInjector, ChooseFragmentInjector,
    MergeFragmentInjector, ScratchFragmentInjector, RecordingsFragmentInjector, HomeFragmentInjector,
    RenameFragmentInjector, DetailsFragmentInjector, SavedAudioAdapterCompanion, SavedAudioFragmentInjector,
    CutFragmentInjector, HelpFragmentInjector, PlayerFragmentInjector, PickerFragmentInjector,
    ExportFragmentInjector, EditFragmentComponent, SplitAudioListener, RecordFragmentInjector,
    MixFragmentInjector, NavigationFragmentInjector, NavigationDialogInjector, FragmentEntryPoints,
    dagger.hilt.android.internal.managers.n_2, InjectableComponent {
}
