/*
 * Dispatches bound function references for two screens, chosen by kind, with receiver as the view
 * model. Kind 0 handles a ringtone row tap on SetRingtoneViewModel. Kinds 1 to 3 and any other
 * value act on FinishScreenViewModel: ad visibility, rename or share actions, share options, and
 * set-as-ringtone.
 */
package app.ringtone.set;

import app.mp3.stream.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.net.Uri;
import android.provider.Settings;


import com.zenrolio.recorder.domain.entity.Record;

import kotlin.NoWhenBranchMatchedException;

import app.audio.SessionStateHolder;
import app.audio2.AppContextProvider;
import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemAction;
import app.audio.studio.AudioItemMapper;
import app.audio.studio.RenameAction;
import app.audio.studio.ShareAction;
import app.saved.audio.FinishScreenViewModel;
import app.saved.audio.MoreShareOption;
import app.saved.audio.ShareOption;
import app.saved.audio.ShareSelectedCoroutine;
import app.saved.audio.ShowRenameDialog;
import app.saved.audio.ShowSetAsDialog;
import app.saved.audio.ShowWriteSettingsRationale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetRingtoneEventHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch, and with it the expected receiver and argument types. A mismatched kind
     * fails with ClassCastException.
     */
    public final int kind;

    public SetRingtoneEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                RingtoneItem item = (RingtoneItem) value;
                Intrinsics.checkNotNullParameter(item, "p0");
                SetRingtoneViewModel viewModel = (SetRingtoneViewModel) receiver;
                // Calling getClass throws NullPointerException when the receiver is null, so a
                // missing view model fails here first.
                viewModel.getClass();
                String eventName;
                // Ordinal 0 logs the ringtone click, 1 the notification click and 2 the alarm
                // click. Any other ordinal throws before anything is logged or sent.
                int type = item.type.ordinal();
                if (type == 0) {
                    eventName = "SetRingtoneScreenRingtoneClick";
                } else if (type == 1) {
                    eventName = "SetRingtoneScreenNotificationClick";
                } else if (type == 2) {
                    eventName = "SetRingtoneScreenAlarmClick";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                ((Logger2) viewModel.getLogger()).logEvent(eventName);
                // The event is sent only after the analytics event, so the log is written even if
                // the permission flow does nothing.
                viewModel.send(new RequestReadAudioPermission(item));
                return Unit.INSTANCE;
            case 1:
                // Unboxing means a null argument throws NullPointerException.
                boolean enabled = ((Boolean) value).booleanValue();
                FinishScreenViewModel viewModel1 = (FinishScreenViewModel) receiver;
                viewModel1.nativeAdDelegate.setVisible(enabled);
                return Unit.INSTANCE;
            case 2:
                AudioItemAction p0 = (AudioItemAction) value;
                Intrinsics.checkNotNullParameter(p0, "p0");
                FinishScreenViewModel finishScreenViewModel = (FinishScreenViewModel) receiver;
                finishScreenViewModel.getClass();
                // Only rename and share actions are handled. Any other AudioItemAction subtype
                // returns Unit with no effect.
                if (p0 instanceof RenameAction) {
                    RenameAction renameAction = (RenameAction) p0;
                    finishScreenViewModel.onRenameClick();
                    // Checks the mapper for null, even though toRecord is called statically.
                    finishScreenViewModel.audioItemMapper.getClass();
                    Record p02 = AudioItemMapper.toRecord(renameAction.item);
                    finishScreenViewModel.send(new ShowRenameDialog(p02));
                } else if (p0 instanceof ShareAction) {
                    ShareAction shareAction = (ShareAction) p0;
                    MoreShareOption shareOption = MoreShareOption.INSTANCE;
                    finishScreenViewModel.onShareClick();
                    // Shares just the one item, wrapped in a single-element list, with the
                    // more-share option.
                    finishScreenViewModel.shareAudios(CollectionsKt.listOf(shareAction.item), shareOption);
                }
                return Unit.INSTANCE;
            case 3:
                ShareOption p03 = (ShareOption) value;
                Intrinsics.checkNotNullParameter(p03, "p0");
                FinishScreenViewModel finishScreenViewModel2 = (FinishScreenViewModel) receiver;
                finishScreenViewModel2.getClass();
                // Launches in viewModelScope, so the share work is cancelled when the view model
                // is cleared. The context comes from the scope field of the dispatchers holder.
                BuildersKt.launch(ViewModelKt.getViewModelScope(finishScreenViewModel2), ((SessionStateHolder) finishScreenViewModel2.dispatchers).scope, CoroutineStart.DEFAULT, new ShareSelectedCoroutine(finishScreenViewModel2, p03, null));
                return Unit.INSTANCE;
            // Any kind above 3 treats the argument as an AudioItem for the set-as action.
            default:
                AudioItem item3 = (AudioItem) value;
                Intrinsics.checkNotNullParameter(item3, "p0");
                FinishScreenViewModel finishScreenViewModel3 = (FinishScreenViewModel) receiver;
                finishScreenViewModel3.getClass();
                finishScreenViewModel3.onSetRingtoneClick();
                // Settings.System.canWrite reports whether the app may change system settings.
                // Only when it may does the set-as dialog open. Otherwise the rationale event
                // carries the same file URI.
                boolean canWrite = Settings.System.canWrite(((AppContextProvider) finishScreenViewModel3.canWriteSystemSettings).context);
                Uri uri = item3.fileUri;
                if (canWrite) {
                    finishScreenViewModel3.send(new ShowSetAsDialog(finishScreenViewModel3.ringtoneTypesProvider.soundTypes, uri));
                } else {
                    finishScreenViewModel3.send(new ShowWriteSettingsRationale(uri));
                }
                return Unit.INSTANCE;
        }
    }
}
