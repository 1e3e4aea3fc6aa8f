/*
 * Adapts many different two-argument callbacks to Kotlin's Function2 through one class whose
 * integer id picks which receiver method or inline body runs. The superclass constructor records
 * the receiver and the reference's name and signature, and invoke casts that receiver and both
 * arguments to the types its id expects. Most cases forward to a suspending method, passing the
 * second argument as the Continuation and returning its result, which may be the suspension
 * marker. The other cases run inline logic and return Unit or a Boolean.
 */
package app.audio.handlers;

import androidx.lifecycle.ViewModelKt;
import app.audio.SessionStateHolder;
import app.audio.list.AudioListPresenter;
import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemViewModel;
import app.choose.ChooseAudioViewModel;
import app.mp3.stream.Logger2;
import app.playback.RewindViewModel;
import app.playback.state.PlaybackState;
import app.playback.state.PlayingEvent;
import app.playback.state.PlayingState;
import app.timing2.NativePlayerImpl;
import app.player.seek.RewindController;
import app.settings4.DataStoreSettings;
import app.settings4.KeepScreenOnSuspend;
import app.speed.SpeedAudioViewModel;
import app.trim.TrimPlayerController;
import app.trim2.ApplyPickerTypeSuspend;
import app.trim2.SaveTrimmedRecord;
import app.trim2.TrimViewModel;
import app.ui.activity.ActivityFinder;
import app.ui.items.VisibilityFlag;
import app.volume.VolumeAudioViewModel;
import audio.recorder.ImportState;
import com.zenrolio.recorder.commons.ui.base.BaseFragment;
import com.zenrolio.recorder.commons.ui.base.events.Command;
import com.zenrolio.recorder.commons.ui.base.events.Route;
import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.TrimScreenViewModel;
import app.flow2.TrimPickerType;
import app.flow2.TrimResultType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import playback.PlaybackViewModel;

public final class DispatchLambda extends O9.l_2 implements Function2 {
    /**
     * Selects the branch in invoke; it must match the receiver type given to the superclass,
     * because invoke casts this.receiver without checking.
     */
    public final int id;

    /**
     * General constructor: i and the four values after it go to the superclass unchanged; only i3
     * is kept here, as the branch id.
     */
    public DispatchLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.id = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Default answer for case 10; that case sets it to false when the item cannot be selected.
        boolean selectable = true;
        Unit unit = Unit.INSTANCE;
        // Any id outside 0 to 18 falls to the default branch, which treats the receiver as a
        // RewindController.
        switch (this.id) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Continuation<Unit> continuation2 = (Continuation) obj2;
                SettingsViewModelDelegate time = (SettingsViewModelDelegate) this.receiver;
                time.getClass();
                // Logs which way the keep-screen-on switch moved, then writes the new value
                // through withContext on the dispatcher held by the settings' dispatchers object.
                ActivityFinder.logEvent(time.logger, booleanValue ? "SettingsKeepScreenOnActivate" : "SettingsKeepScreenOnDeactivate");
                DataStoreSettings dataStoreSettings = time.dataStore;
                Object withContext = ActivityFinder.withContext(((SessionStateHolder) dataStoreSettings.dispatchers).dispatcher, new KeepScreenOnSuspend(dataStoreSettings, booleanValue, null), continuation2);
                // Returns the suspension marker when the write suspended so the caller resumes
                // later; otherwise it reports completion as Unit.
                return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : unit;
            case 1:
                // Cases 1 to 9 forward to a method of the receiver, unboxing the first argument
                // where the method takes an int and passing the second argument as the
                // Continuation.
                return SpeedAudioViewModel.seekToSample((SpeedAudioViewModel) this.receiver, ((Number) obj).intValue(), (Continuation) obj2);
            case 2:
                return RewindViewModel.syncPlaybackSpeed((RewindViewModel) this.receiver, (PlaybackState) obj, (Continuation) obj2);
            case 3:
                return VolumeAudioViewModel.adjustVolumeAsync((VolumeAudioViewModel) this.receiver, ((Number) obj).intValue(), (Continuation) obj2);
            case 4:
                return ((app.playback2.RewindViewModel) this.receiver).onPlaybackStateChanged((PlaybackState) obj, (Continuation) obj2);
            case 5:
                // Cases 5 and 6 share BaseFragment as receiver; the BaseFragment constructor below
                // sets one of these ids and names the matching method.
                return ((BaseFragment) this.receiver).onHandleCommand((Command) obj, (Continuation) obj2);
            case 6:
                return ((BaseFragment) this.receiver).onRoute((Route) obj, (Continuation) obj2);
            case 7:
                return ChooseAudioViewModel.handleImportState2((ChooseAudioViewModel) this.receiver, (ImportState) obj, (Continuation) obj2);
            case 8:
                return PlaybackViewModel.handleRewind((PlaybackViewModel) this.receiver, (PlaybackState) obj, (Continuation) obj2);
            case 9:
                return app.choose.audio.ChooseAudioViewModel.handleImportState3((app.choose.audio.ChooseAudioViewModel) this.receiver, (ImportState) obj, (Continuation) obj2);
            case 10:
                ui.items.ItemCollection collection = (ui.items.ItemCollection) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(collection, "p0");
                VisibilityFlag changeSelectionMode = (VisibilityFlag) this.receiver;
                changeSelectionMode.getClass();
                // Example: with intValue 3, the answer is false if 3 is already in the collection
                // or the item at 3 is not selectable, otherwise true.
                if (collection.contains(intValue) || !collection.get(intValue).isSelectable()) {
                    selectable = false;
                }
                // The flag is written before returning, so a later read of visible gives the same
                // answer as the returned Boolean.
                changeSelectionMode.visible = selectable;
                return Boolean.valueOf(selectable);
            case 11:
                return TrimPlayerController.handleState((TrimPlayerController) this.receiver, (PlaybackState) obj, (Continuation) obj2);
            case 12:
                PlaybackState state = (PlaybackState) obj;
                Continuation<Unit> continuation22 = (Continuation) obj2;
                AudioListPresenter continueDelay = (AudioListPresenter) this.receiver;
                continueDelay.getClass();
                // Only a PlayingState carrying the START event goes on; every other state returns
                // Unit without emitting anything.
                if (!(state instanceof PlayingState) || ((PlayingState) state).event != PlayingEvent.START) {
                    return unit;
                }
                app.flow3.E0_2 updated = continueDelay.collector;
                Record currentRecord = continueDelay.recordSource.getCurrentRecord();
                // A missing current record is replaced by Record.EMPTY, so emit is not called with
                // null.
                if (currentRecord == null) {
                    currentRecord = Record.EMPTY;
                }
                Object emit = updated.emit(currentRecord, continuation22);
                return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : unit;
            case 13:
                int intValue2 = ((Number) obj).intValue();
                Continuation<Unit> continuation23 = (Continuation) obj2;
                AudioItemViewModel fetchFile2 = (AudioItemViewModel) this.receiver;
                AudioItem audioItem = fetchFile2.audioItem;
                // The position changes only when the item's playback state is playable and the
                // player is not rewinding, so position ticks that arrive during a rewind leave the
                // stored position alone.
                if (audioItem.playbackState.isPlayable() && !(Boolean) ((NativePlayerImpl) fetchFile2.player.delegate).rewindingState.state.getValue()) {
                    // Stores the new position on the item first, then emits the same value, boxed
                    // as an Integer, to progressState.
                    audioItem.playbackState.position = intValue2;
                    Integer valueOf = new Integer(intValue2);
                    fetchFile2.progressState.emit(valueOf, continuation23);
                }
                return unit;
            case 14:
                return AudioItemViewModel.handlePlayerAction((AudioItemViewModel) this.receiver, (PlaybackState) obj, (Continuation) obj2);
            case 15:
                return AudioItemViewModel.handleRecordSelected((AudioItemViewModel) this.receiver, (Record) obj, (Continuation) obj2);
            case 16:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "p0");
                Intrinsics.checkNotNullParameter(str2, "p1");
                TrimScreenViewModel trimViewModel = (TrimScreenViewModel) this.receiver;
                trimViewModel.getClass();
                // Joins the base name and the extension with a dot; for example "clip" and "mp3"
                // give "clip.mp3".
                String newName = str + "." + str2;
                TrimResultType newSpeed = TrimResultType.SAVE_AS_NEW_FILE;
                CoroutineScope launch = ViewModelKt.getViewModelScope(trimViewModel);
                // Starts the save as its own coroutine in the view model scope with the
                // save-as-new-file result type, and returns Unit at once without waiting for it.
                ActivityFinder.launch(launch, null, null, new SaveTrimmedRecord(trimViewModel, trimViewModel.savedStateHelper, newSpeed, newName, null), 3);
                return unit;
            case 17:
                TrimPickerType change = (TrimPickerType) obj;
                int intValue3 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(change, "p0");
                TrimScreenViewModel trimViewModel2 = (TrimScreenViewModel) this.receiver;
                trimViewModel2.getClass();
                // Launches the picker update as a separate coroutine in the view model scope, so
                // this callback itself never suspends.
                ActivityFinder.launch(ViewModelKt.getViewModelScope(trimViewModel2), null, null, new ApplyPickerTypeSuspend(trimViewModel2, change, intValue3, null), 3);
                return unit;
            case 18:
                return ((TrimViewModel) this.receiver).updatePosition2(((Number) obj).intValue(), (Continuation) obj2);
            default:
                // Unboxes the first argument as a Boolean and hands it, with the Continuation, to
                // the receiver's applyPendingSeek.
                return ((RewindController) this.receiver).applyPendingSeek(((Boolean) obj).booleanValue(), (Continuation) obj2);
        }
    }

    /**
     * Builds a reference on a BaseFragment: id 6 names onRoute and any other id names
     * onHandleCommand, and the id is stored so invoke runs the matching case; only 5 and 6 reach
     * the BaseFragment branches.
     */
    public DispatchLambda(BaseFragment baseFragment, int i) {
        super(2, baseFragment, BaseFragment.class, i == 6 ? "onRoute" : "onHandleCommand", i == 6 ? "onRoute(Lcom/zenrolio/recorder/commons/ui/base/events/Route;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "onHandleCommand(Lcom/zenrolio/recorder/commons/ui/base/events/Command;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.id = i;
    }

    /**
     * Builds a reference on a TrimScreenViewModel: id 17 names the picker-position handler and any
     * other id names onRenamed; callers must pass 16 or 17 so that invoke's cast matches.
     */
    public DispatchLambda(TrimScreenViewModel trimViewModel, int i) {
        super(2, trimViewModel, TrimScreenViewModel.class, i == 17 ? "onTrimPickerPositionChanged" : "onRenamed", i == 17 ? "onTrimPickerPositionChanged$trim_release(Lcom/zenrolio/recorder/feature/trim/internal/TrimPickerType;I)V" : "onRenamed(Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.id = i;
    }
}
