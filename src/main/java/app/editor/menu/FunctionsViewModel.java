/*
 * View model behind the edit functions list. It exposes the function entries merged with native ad
 * info as one flow, and turns a chosen EditFunction into an action that it sends through the
 * command channel it inherits. Most functions lead to the audio chooser and one leads to a
 * ringtone event.
 */
package app.editor.menu;

import app.contracts.CanWriteSystemSettings;
import app.contracts.ContextContract;

import app.ads.AdPlacement;

import app.di.ListItemModule;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import app.listing.EditFunction;
import app.mp3.stream.Logger2;
import app.nativead.NativeAdDelegateFactory;
import app.nativead.NativeAdSession;
import app.viewmodel.CommandChannelViewModel;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;

import app.choose.ChooseResultOption;

import uistate.UiState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NotImplementedError;

public final class FunctionsViewModel extends CommandChannelViewModel {
   /**
    * Built by the factory for the list item ad placement; the factory must be a ListItemModule or
    * the cast throws.
    */
   public final NativeAdSession nativeAdModel;
   public final CanWriteSystemSettings canWriteSystemSettings;
   public final ContextContract isPermissionGranted;
   public final Logger2 logger;
   /**
    * Emits once both flows have a value, then again on each ad info emission, since the list items
    * state flow is created inline and nothing else holds it; when ad info is present the ad sits
    * at index 4.
    */
   public final Flow items;

   public FunctionsViewModel(NativeAdDelegateFactory nativeAdDelegateFactory, CanWriteSystemSettings canWriteSystemSettings, ContextContract isPermissionGranted, Logger2 logger) {
      super();
      Intrinsics.checkNotNullParameter(nativeAdDelegateFactory, "nativeAdDelegateFactory");
      Intrinsics.checkNotNullParameter(canWriteSystemSettings, "canWriteSystemSettings");
      Intrinsics.checkNotNullParameter(isPermissionGranted, "isPermissionGranted");
      Intrinsics.checkNotNullParameter(logger, "logger");
      AdPlacement placement = AdPlacement.AE_FUNCTIONS_LIST_ITEM;
      this.nativeAdModel = ((ListItemModule)nativeAdDelegateFactory).createListItemModel(placement);
      this.canWriteSystemSettings = canWriteSystemSettings;
      this.isPermissionGranted = isPermissionGranted;
      this.logger = logger;
      // Combines the functions list with the native ad info
      this.items = FlowKt.combine(StateFlowKt.MutableStateFlow(EditFunction.LIST_ITEMS), this.nativeAdModel.getAdInfoFlow(), new NativeAdFunctionReference(this));
   }

   public final NavigateToChooseAudio buildChooseAudioAction(EditFunction function) {
      // Logged on every call, before the config is built.
      this.logger.logEvent("FileSelectionScreenOpen");
      ChooseAudioScreenSelectionMode screenMode;
      // Looks up the case number by ordinal: only case 2, which the table gives to ordinal 1, gets
      // a multiple-choice screen, and every other function gets single choice.
      switch (FunctionTypeMapping.functionSwitchMap[function.ordinal()]) {
         case 2:
            screenMode = new ChooseAudioScreenSelectionMode.MultipleChoice(0, 10, 1, null);
            break;
         default:
            screenMode = ChooseAudioScreenSelectionMode.SingleChoice.INSTANCE;
      }

      return new NavigateToChooseAudio(new ChooseAudioScreenConfig(function, screenMode, ChooseResultOption.PROCESS_SELECTED_AUDIO, null, 8, null));
   }

   public final void handleFunction(EditFunction function) {
      Intrinsics.checkNotNullParameter(function, "function");
      UiState action;
      // Switches on the raw ordinal, not the mapped table: ordinals 0 to 3, 5 and 6 open the
      // chooser, 4 sends SetRingtoneEvent, and 7 throws NotImplementedError.
      switch (function.ordinal()) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 5:
         case 6:
            action = this.buildChooseAudioAction(function);
            break;
         case 4:
            action = SetRingtoneEvent.INSTANCE;
            break;
         case 7:
            throw new NotImplementedError();
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Reached only when no branch threw, so a case that throws sends nothing.
      this.send(action);
   }
}
