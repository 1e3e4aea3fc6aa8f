/*
 * Routes values from flows to a fixed receiver, chosen by an integer kind. Each instance pairs one
 * receiver with one kind, and invoke casts both the value and the receiver to the types that kind
 * expects, then applies the value directly. Kind 0 recomputes the trim histogram geometry from a
 * HistogramState. Kinds 1 to 5 push text or flags into controls or the progress dialog, and 6 and
 * 7 update amplitudes. Kind 8 handles ringtone screen events, and any other kind handles
 * saved-audio screen actions. Every branch finishes synchronously and returns Unit; the
 * continuation argument is never used.
 */
package app.trim2;

import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ads.AppOpenAdManager;
import app.bottombar.BottomBarModel;
import app.choose.ChooseAudioFragmentFactory;
import app.dialog.choose.ChooseDialogLauncher;
import app.dialogs.ProgressDialogCompanion;
import app.flow2.TrimDialogController;
import app.flow4.AmplitudesController;
import app.histogram.HistogramRectsModel;
import app.navigation.NavigationChannel;
import app.navigation.ShowFragmentCommand;
import app.picker.AudioRangePicker;
import app.recorder.model.AmplitudesModel;
import app.ringtone.set.DismissScreen;
import app.ringtone.set.NavigateToChooseAudio;
import app.ringtone.set.RequestReadAudioPermission;
import app.ringtone.set.RingtoneAdapter;
import app.ringtone.set.RingtoneItem;
import app.ringtone.set.RingtoneScreenEvent;
import app.ringtone.set.SetRingtoneFragmentFactory;
import app.ringtone.set.ShowRingtoneHelp;
import app.ringtone.set.ShowToastCopyRunnable;
import app.ringtone.set.ShowToastCopyRunnable2;
import app.ringtone.update.RenameAudioDialogLauncher;
import app.saved.audio.AppNotInstalled;
import app.saved.audio.BackPressed;
import app.saved.audio.OperationFailed;
import app.saved.audio.RingtoneSetSucceeded;
import app.saved.audio.SavedAudioFragmentFactory;
import app.saved.audio.ScreenAction;
import app.saved.audio.ShareIntentAction;
import app.saved.audio.ShowRenameDialog;
import app.saved.audio.ShowSetAsDialog;
import app.saved.audio.ShowToastRunnable;
import app.saved.audio.ShowToastRunnable2;
import app.saved.audio.ShowToastRunnable3;
import app.saved.audio.ShowWriteSettingsRationale;
import app.saved.audio.UpdateScreenConfig;
import app.ui.ActivityViewModel;
import app.ui.BackPressedCommand;
import app.ui.animation.DeferredFactory;
import app.viewmodel.CommandChannelViewModel;
import app.waveform.HistogramState;
import audio.recorder.SoundType;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment;
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams;
import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.trim.TrimFragment2;
import com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView;
import com.google.android.material.math.MathUtils;

import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import permission.request.PermissionRequester;
import ui.selection.SelectionModel;
import visualizer.AmplitudesDrawingModel;

/**
 * Adapts view, controller and fragment methods to (value, continuation) callbacks;
 * {@link #kind} selects which target method is run.
 */
public final class TrimDispatchAdapter extends AdaptedFunctionReference implements Function2 {
    /**
     * Selects the invoke branch. Values 0 to 9 have their own branches, and every other value
     * falls into the saved-audio default branch. The receiver passed to the constructor must match
     * the type that branch casts to, or invoke throws ClassCastException.
     */
    public final int kind;

    /**
     * General form that takes the reflective name, signature and flags from the caller together
     * with any kind. invoke reads only kind and receiver, so the name and signature given here do
     * not affect what runs.
     */
    public TrimDispatchAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Fixes kind 0, so invoke treats each value as a HistogramState and lays out this view.
     */
    public TrimDispatchAdapter(TrimHistogramView trimHistogramView) {
        super(2, trimHistogramView, TrimHistogramView.class, "updateState", "updateState(Lcom/zenrolio/recorder/feature/trim/histogram2/TrimHistogramState;)V", 4);
        this.kind = 0;
    }

    /**
     * Fixes kind 5, so each boolean value shows or hides the progress dialog through this
     * controller.
     */
    public TrimDispatchAdapter(TrimDialogController trimDialogController) {
        super(2, trimDialogController, TrimDialogController.class, "handleShowingProgressDialog", "handleShowingProgressDialog(Z)V", 4);
        this.kind = 5;
    }

    /**
     * Kind 4 maps to the play-button toggle. Any other kind is labelled setRewindText, but invoke
     * only calls setRewindText for kind 3, and other kinds cast the receiver to a different type.
     */
    public TrimDispatchAdapter(PlayerControlsView playerControlsView, int kind) {
        super(2, playerControlsView, PlayerControlsView.class, kind == 4 ? "updatePlayButtonToggleState" : "setRewindText", kind == 4 ? "updatePlayButtonToggleState(Z)V" : "setRewindText(Ljava/lang/String;)V", 4);
        this.kind = kind;
    }

    /**
     * Always labelled setTimeText. Kinds 1 and 2 both cast the receiver to TimeControlsView and
     * call setTimeText.
     */
    public TrimDispatchAdapter(TimeControlsView timeControlsView, int kind) {
        super(2, timeControlsView, TimeControlsView.class, "setTimeText", "setTimeText(Ljava/lang/String;)V", 4);
        this.kind = kind;
    }

    /**
     * The value and receiver types are fixed by kind, and the result is always Unit. No branch
     * returns the suspension marker, so callers never suspend here.
     */
    @Override
    public final Object invoke(Object value, Object continuationArg) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            case 0: {
                HistogramState state = (HistogramState) value;
                Continuation continuation = (Continuation) continuationArg;
                TrimHistogramView trimHistogramView = (TrimHistogramView) target;
                SpeedAudioViewModel companion = TrimFragment2.Companion;
                trimHistogramView.getClass();
                Intrinsics.checkNotNullParameter(state, "state");
                // Equal start and end positions skip every geometry update and the invalidate
                // call, so the view keeps its previous drawing.
                if (state.startPositionMs != state.endPositionMs) {
                    SelectionModel selectionModel = trimHistogramView.mainContent;
                    selectionModel.getClass();
                    RectF selectionBounds = selectionModel.bounds;
                    // offsetScale and fadeFactor are clamped to 0..1 and then lerped across the
                    // selection bounds. For example, bounds 100..500 with offsetScale 0.25 give
                    // 200, and fadeFactor 1.4 clamps to 1 and gives 500.
                    float selectionStartX = com.google.android.material.math.MathUtils.lerp(selectionBounds.left, selectionBounds.right, RangesKt.coerceIn(state.offsetScale, 0.0f, 1.0f));
                    float selectionEndX = com.google.android.material.math.MathUtils.lerp(selectionBounds.left, selectionBounds.right, RangesKt.coerceIn(state.fadeFactor, 0.0f, 1.0f));
                    RectF leftRect = selectionModel.leftRect;
                    // The three rectangles split the width at the two x positions: bounds.left to
                    // start, start to end, and end to bounds.right. Each keeps its own top and
                    // bottom.
                    leftRect.set(selectionBounds.left, leftRect.top, selectionStartX, leftRect.bottom);
                    RectF fullRect = selectionModel.fullRect;
                    fullRect.set(selectionStartX, fullRect.top, selectionEndX, fullRect.bottom);
                    RectF rightRect = selectionModel.rightRect;
                    rightRect.set(selectionEndX, rightRect.top, selectionBounds.right, rightRect.bottom);
                    BottomBarModel bottomBarModel = trimHistogramView.bottomBar;
                    bottomBarModel.getClass();
                    bottomBarModel.startPositionMs = state.startPositionMs;
                    bottomBarModel.endPositionMs = state.endPositionMs;
                    float scaleFactor = state.scaleFactor;
                    int emitterCount = state.emitterCount;
                    // Bar spacing is recomputed only when the scale changes, and span and
                    // totalSpan only when the emitter count also differs. For example, width 1000,
                    // scale 2 and count 3 give spacing 1500. A change in count alone, with the
                    // same scale, leaves these fields untouched.
                    if (bottomBarModel.scaleFactor != scaleFactor) {
                        if (bottomBarModel.emitterCount != emitterCount) {
                            int emitterSize = bottomBarModel.emitterSize;
                            bottomBarModel.span = emitterSize * emitterCount;
                            bottomBarModel.totalSpan = emitterSize * bottomBarModel.emitterGap * emitterCount;
                            bottomBarModel.emitterCount = emitterCount;
                        }
                        bottomBarModel.spacing = (bottomBarModel.width / scaleFactor) * emitterCount;
                        bottomBarModel.scaleFactor = scaleFactor;
                    }
                    float barStartFactor = state.startPositionOffsetFactor;
                    float barEndFactor = state.endPositionOffsetFactor;
                    RectF barBounds = bottomBarModel.bounds;
                    // Bar offsets lerp the raw start and end offset factors without clamping,
                    // unlike the selection, so factors outside 0..1 place them beyond the bounds.
                    bottomBarModel.startOffset = MathUtils.lerp(barBounds.left, barBounds.right, barStartFactor);
                    bottomBarModel.endOffset = MathUtils.lerp(barBounds.left, barBounds.right, barEndFactor);
                    AmplitudesDrawingModel amplitudesDrawingModel = trimHistogramView.scale;
                    amplitudesDrawingModel.getClass();
                    amplitudesDrawingModel.amplitudes = state.amplitudeFactors;
                    amplitudesDrawingModel.firstIndex = state.startIndex;
                    float amplitudesScale = state.scaleFactor;
                    int amplitudesIndexStep = state.emitterCount;
                    // Step and indexStep are refreshed only when the scale changes. For example,
                    // barSpacing 8, scale 2 and indexStep 4 give step 16.
                    if (amplitudesScale != amplitudesDrawingModel.scale) {
                        amplitudesDrawingModel.indexStep = amplitudesIndexStep;
                        amplitudesDrawingModel.step = (amplitudesDrawingModel.barSpacing / amplitudesScale) * amplitudesIndexStep;
                        amplitudesDrawingModel.scale = amplitudesScale;
                    }
                    float amplitudesStartFactor = state.startPositionOffsetFactor;
                    float amplitudesEndFactor = state.endPositionOffsetFactor;
                    RectF amplitudesBounds = amplitudesDrawingModel.bounds;
                    amplitudesDrawingModel.left = com.google.android.material.math.MathUtils.lerp(amplitudesBounds.left, amplitudesBounds.right, amplitudesStartFactor);
                    amplitudesDrawingModel.right = com.google.android.material.math.MathUtils.lerp(amplitudesBounds.left, amplitudesBounds.right, amplitudesEndFactor);
                    // When the start offset lies inside the bounds, drawing begins there.
                    // Otherwise it shifts left by offsetFactor times step. For example, step 16
                    // with offsetFactor 0.5 moves currentX 8 pixels left of left.
                    float scrollOffset = state.offsetFactor * amplitudesDrawingModel.step;
                    float amplitudesLeft = amplitudesDrawingModel.left;
                    amplitudesDrawingModel.currentX = amplitudesLeft > amplitudesBounds.left ? amplitudesLeft : amplitudesLeft - scrollOffset;
                    HistogramRectsModel histogramRectsModel = trimHistogramView.histogram;
                    histogramRectsModel.getClass();
                    RectF rectsBounds = histogramRectsModel.bounds;
                    // Handle inner edges are the selection ends moved inward by gap. These use the
                    // unclamped offsetScale and fadeFactor.
                    float startX = com.google.android.material.math.MathUtils.lerp(rectsBounds.left, rectsBounds.right, state.offsetScale);
                    float gap = histogramRectsModel.gap;
                    float leftX = startX + gap;
                    float rightX = com.google.android.material.math.MathUtils.lerp(rectsBounds.left, rectsBounds.right, state.fadeFactor) - gap;
                    // These rules keep the inner edges from crossing. At the very start
                    // (offsetScale 0), rightX is raised to at least leftX. At the very end
                    // (fadeFactor 1), leftX is lowered to rightX. Elsewhere both meet at their
                    // midpoint; for example, leftX 210 and rightX 190 become 200 and 200.
                    if (state.offsetScale == 0.0f) {
                        rightX = RangesKt.coerceAtLeast(rightX, leftX);
                    } else if (state.fadeFactor == 1.0f) {
                        if (leftX > rightX) {
                            leftX = rightX;
                        }
                    } else if (leftX >= rightX) {
                        float middleX = (leftX + rightX) * 0.5f;
                        rightX = middleX;
                        leftX = middleX;
                    }
                    RectF leftHandle = histogramRectsModel.leftHandle;
                    float handleWidth = histogramRectsModel.leftHandleWidth;
                    // The left handle, body and edge all end at leftX and grow leftwards. The
                    // handle and body get the same width, leftHandleWidth, and the edge gets
                    // edgeWidth.
                    float leftHandleStart = leftX - handleWidth;
                    leftHandle.set(leftHandleStart, leftHandle.top, leftX, leftHandle.bottom);
                    RectF leftEdge = histogramRectsModel.leftEdge;
                    float edgeWidth = histogramRectsModel.edgeWidth;
                    leftEdge.set(leftX - edgeWidth, leftEdge.top, leftX, leftEdge.bottom);
                    RectF leftBody = histogramRectsModel.leftBody;
                    leftBody.set(leftHandleStart, leftBody.top, leftX, leftBody.bottom);
                    // A handle counts as visible when its horizontal span overlaps the bounds at
                    // all, including touching an edge.
                    histogramRectsModel.leftVisible = leftHandle.right >= rectsBounds.left && leftHandle.left <= rectsBounds.right;
                    RectF rightHandle = histogramRectsModel.rightHandle;
                    // The right side mirrors the left, growing rightwards from rightX. It reuses
                    // leftHandleWidth for both the handle and the body.
                    float rightHandleEnd = handleWidth + rightX;
                    rightHandle.set(rightX, rightHandle.top, rightHandleEnd, rightHandle.bottom);
                    RectF rightBody = histogramRectsModel.rightBody;
                    rightBody.set(rightX, rightBody.top, rightHandleEnd, rightBody.bottom);
                    RectF rightEdge = histogramRectsModel.rightEdge;
                    rightEdge.set(rightX, rightEdge.top, edgeWidth + rightX, rightEdge.bottom);
                    histogramRectsModel.rightVisible = rightHandle.right >= rectsBounds.left && rightHandle.left <= rectsBounds.right;
                    AudioRangePicker audioRangePicker = trimHistogramView.handles;
                    audioRangePicker.getClass();
                    float emitterPosition = state.emitterPositionFactor;
                    RectF pickerBounds = audioRangePicker.bounds;
                    RectF pickerRect = audioRangePicker.pickerRect;
                    float pickerWidth = audioRangePicker.handleWidth;
                    float centerOffset = audioRangePicker.centerOffset;
                    RectF rightLine = audioRangePicker.rightPickerLineRect;
                    RectF leftLine = audioRangePicker.leftPickerLineRect;
                    // Ordinal 1 keeps the picker outside the two lines, and ordinal 0 keeps it
                    // between them. Any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = audioRangePicker.pickerSides.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The picker is centred on the emitter position by subtracting
                        // centerOffset. The midpoint between the inner edges of the lines decides
                        // which side an overlapping picker snaps to.
                        float linesMiddle = (leftLine.right + rightLine.left) * 0.5f;
                        float pickerStart = com.google.android.material.math.MathUtils.lerp(pickerBounds.left, pickerBounds.right, emitterPosition) - centerOffset;
                        float pickerEnd = pickerStart + pickerWidth;
                        if (pickerStart < linesMiddle && pickerEnd > leftLine.left) {
                            pickerStart = leftLine.left - pickerWidth;
                            pickerEnd = leftLine.left;
                        } else if (pickerEnd > linesMiddle && pickerStart < rightLine.right) {
                            pickerEnd = rightLine.right + pickerWidth;
                            pickerStart = rightLine.right;
                        }
                        pickerRect.set(pickerStart, pickerBounds.top, pickerEnd, pickerBounds.bottom);
                    } else {
                        // The picker is clamped into the gap between the lines. For example, a
                        // start of 95 with leftLine.right at 104 becomes 104..114. An end past
                        // rightLine.left moves the picker to end exactly at rightLine.left.
                        float pickerStart = com.google.android.material.math.MathUtils.lerp(pickerBounds.left, pickerBounds.right, emitterPosition) - centerOffset;
                        float pickerEnd = pickerStart + pickerWidth;
                        if (pickerStart < leftLine.right) {
                            pickerEnd = leftLine.right + pickerWidth;
                            pickerStart = leftLine.right;
                        } else if (pickerEnd > rightLine.left) {
                            pickerStart = rightLine.left - pickerWidth;
                            pickerEnd = rightLine.left;
                        }
                        pickerRect.set(pickerStart, pickerBounds.top, pickerEnd, pickerBounds.bottom);
                    }
                    // Redraw is requested only after every model above has been updated from the
                    // same state.
                    trimHistogramView.invalidate();
                }
                return unit;
            }
            case 1: {
                String text = (String) value;
                Continuation continuation = (Continuation) continuationArg;
                TimeControlsView timeControlsView = (TimeControlsView) target;
                SpeedAudioViewModel companion = TrimFragment2.Companion;
                // Kinds 1 and 2 behave the same way. Both pass the string to setTimeText on the
                // receiving time view.
                timeControlsView.setTimeText(text);
                return unit;
            }
            case 2: {
                String text = (String) value;
                Continuation continuation = (Continuation) continuationArg;
                TimeControlsView timeControlsView = (TimeControlsView) target;
                SpeedAudioViewModel companion = TrimFragment2.Companion;
                timeControlsView.setTimeText(text);
                return unit;
            }
            case 3: {
                String text = (String) value;
                Continuation continuation = (Continuation) continuationArg;
                PlayerControlsView playerControlsView = (PlayerControlsView) target;
                SpeedAudioViewModel companion = TrimFragment2.Companion;
                playerControlsView.setRewindText(text);
                return unit;
            }
            case 4: {
                // Unboxing the value throws NullPointerException if a null flag arrives.
                boolean isPlaying = (Boolean) value;
                Continuation continuation = (Continuation) continuationArg;
                PlayerControlsView playerControlsView = (PlayerControlsView) target;
                SpeedAudioViewModel companion = TrimFragment2.Companion;
                playerControlsView.updatePlayButtonToggleState(isPlaying);
                return unit;
            }
            case 5: {
                boolean showProgress = (Boolean) value;
                Continuation continuation = (Continuation) continuationArg;
                TrimDialogController trimDialogController = (TrimDialogController) target;
                SpeedAudioViewModel companion = TrimFragment2.Companion;
                // True shows the processing dialog, which the dialog is built to be
                // non-cancellable for. False looks up the fragment tagged ProgressDialog, does
                // nothing if it is absent, and otherwise casts it to ProgressDialog and dismisses
                // it.
                if (showProgress) {
                    trimDialogController.getClass();
                    ProgressDialogCompanion.show(ProgressDialog.Companion, trimDialogController.fragmentManager(), R.string.dialog_processing_message, false, false, null, 60);
                } else {
                    Fragment progressFragment = trimDialogController.fragmentManager().findFragmentByTag("ProgressDialog");
                    if (progressFragment != null) {
                        ((ProgressDialog) progressFragment).dismiss();
                    }
                }
                return unit;
            }
            case 6: {
                // Kind 6 forwards the whole model to the amplitudesController of the receiving
                // TrimViewModel.
                AmplitudesModel model = (AmplitudesModel) value;
                Continuation continuation = (Continuation) continuationArg;
                ((TrimViewModel) target).amplitudesController.update(model);
                return unit;
            }
            case 7: {
                AmplitudesModel model = (AmplitudesModel) value;
                Continuation continuation = (Continuation) continuationArg;
                AmplitudesController controller = (AmplitudesController) target;
                controller.getClass();
                // The raw amplitude list is replaced by reference. The normalized list is a
                // separate, reused ArrayList.
                controller.amplitudes = model.amplitudes;
                // Amplitudes are scaled down by 50; values updated in place are clamped to 0..1
                ArrayList normalized = controller.normalized;
                // The normalized list is fully rebuilt, without clamping, only when the sizes
                // differ. When the sizes match, only the fromIndex..toIndex range below is
                // refreshed.
                if (normalized.size() != model.amplitudes.size()) {
                    normalized.clear();
                    Iterator iterator = ((Iterable) controller.amplitudes).iterator();
                    while (iterator.hasNext()) {
                        normalized.add(Float.valueOf(((Number) iterator.next()).floatValue() / 50.0F));
                    }
                }
                kotlinx.coroutines.flow.MutableSharedFlow normalizedState = controller.state;
                // The list is handed to state.c once here, before the range update. It is handed
                // over again after the update, and both calls pass the same mutated ArrayList
                // instance.
                normalizedState.c(normalized);
                // A negative fromIndex or toIndex skips the range update and the second hand-off.
                int index = model.fromIndex;
                if (index >= 0) {
                    int toIndex = model.toIndex;
                    if (toIndex >= 0) {
                        // When toIndex is valid in both lists, indices fromIndex..toIndex
                        // inclusive are refreshed; for example, 2 to 4 updates 2, 3 and 4. If
                        // fromIndex is greater than toIndex, nothing changes.
                        if (toIndex <= CollectionsKt.getLastIndex((List) controller.amplitudes) && toIndex <= CollectionsKt.getLastIndex(normalized)) {
                            if (index <= toIndex) {
                                while (true) {
                                    normalized.set(index,
                                            RangesKt.coerceIn(((Number) ((List) controller.amplitudes).get(index)).floatValue() / 50.0F, 0.0F,
                                            1.0F));
                                    if (index == toIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        } else if (index <= CollectionsKt.getLastIndex((List) controller.amplitudes) && index <= CollectionsKt.getLastIndex(normalized)) {
                            // When toIndex runs past either list, the update stops at the last
                            // index the two lists share. For example, with both sizes 10,
                            // fromIndex 8 and toIndex 15, indices 8 and 9 are updated.
                            int lastCommonIndex = Math.min(CollectionsKt.getLastIndex(normalized), CollectionsKt.getLastIndex((List) controller.amplitudes));
                            if (index <= lastCommonIndex) {
                                while (true) {
                                    normalized.set(index,
                                            RangesKt.coerceIn(((Number) ((List) controller.amplitudes).get(index)).floatValue() / 50.0F, 0.0F,
                                            1.0F));
                                    if (index == lastCommonIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        // This runs even when no element changed, for example when fromIndex lies
                        // past both lists.
                        normalizedState.c(normalized);
                    }
                }
                return unit;
            }
            case 8: {
                RingtoneScreenEvent ringtoneScreenEvent = (RingtoneScreenEvent) value;
                Continuation continuation = (Continuation) continuationArg;
                SetRingtoneFragment setRingtoneFragment = (SetRingtoneFragment) target;
                SetRingtoneFragmentFactory companion = SetRingtoneFragment.Companion;
                setRingtoneFragment.getClass();
                // Each RingtoneScreenEvent subtype gets its own branch, and any other subtype
                // throws NoWhenBranchMatchedException.
                if (ringtoneScreenEvent instanceof RequestReadAudioPermission) {
                    RingtoneItem item = ((RequestReadAudioPermission) ringtoneScreenEvent).item;
                    PermissionRequester permissionRequester = setRingtoneFragment.readAudioPermissionHelper;
                    // Handling an event before readAudioPermissionHelper is assigned throws
                    // UninitializedPropertyAccessException.
                    if (permissionRequester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readAudioPermissionHelper");
                        throw null;
                    }
                    // This callback is built with the fragment and the item and handed to
                    // requestPermissions. Only requestPermissions decides when it runs.
                    DeferredFactory onGranted = new DeferredFactory(6, setRingtoneFragment, item);
                    int defaultFlags = PermissionRequester.DEFAULT_FLAGS;
                    permissionRequester.requestPermissions(onGranted, null);
                } else if (ringtoneScreenEvent instanceof NavigateToChooseAudio) {
                    ChooseAudioScreenConfig config = ((NavigateToChooseAudio) ringtoneScreenEvent).config;
                    ChooseAudioFragment.Companion.getClass();
                    ChooseAudioFragment fragment = ChooseAudioFragmentFactory.create(config);
                    NavigationChannel navViewModel = setRingtoneFragment.getNavViewModel();
                    ShowFragmentCommand command = new ShowFragmentCommand(fragment, null, false, 6, null);
                    // trySend does not suspend, and its result is ignored, so a send the channel
                    // refuses is dropped without notice.
                    navViewModel.channel.trySend(command);
                } else if (ringtoneScreenEvent instanceof ShowRingtoneHelp) {
                    ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
                    // The toast runnable is posted to the main looper, so it runs on the main
                    // thread whichever thread delivered the event.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ShowToastCopyRunnable(application, R.string.set_successfully, 0));
                } else {
                    // DismissScreen posts the operation-error toast. Any subtype not handled above
                    // throws.
                    if (!(ringtoneScreenEvent instanceof DismissScreen)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ShowToastCopyRunnable2(application, R.string.message_operation_error, 0));
                }
                return unit;
            }
            case 9: {
                List items = (List) value;
                Continuation continuation = (Continuation) continuationArg;
                androidx.recyclerview.widget.Z_2 ringtoneAdapter = (RingtoneAdapter) target;
                SetRingtoneFragmentFactory companion = SetRingtoneFragment.Companion;
                // The list is passed on as received, with null as the second argument.
                ringtoneAdapter.d.b(items, null);
                return unit;
            }
            default: {
                // Any kind outside 0 to 9 lands here, so the receiver must be a
                // SavedAudioFragment.
                ScreenAction screenAction = (ScreenAction) value;
                Continuation continuation = (Continuation) continuationArg;
                SavedAudioFragment savedAudioFragment = (SavedAudioFragment) target;
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                savedAudioFragment.getClass();
                if (screenAction instanceof ShareIntentAction) {
                    Intent intent = ((ShareIntentAction) screenAction).intent;
                    // The controller field only has to be initialised; it is not read further.
                    // Without it, the action throws before anything starts.
                    if (savedAudioFragment.appOpenAdController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
                        throw null;
                    }
                    // The static flag is set before startActivity, so it is already true by the
                    // time the share activity starts.
                    AppOpenAdManager.skipNextShowFlag = true;
                    savedAudioFragment.requireContext().startActivity(X0.V_2.f(intent));
                } else if (screenAction instanceof AppNotInstalled) {
                    ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ShowToastRunnable(application, R.string.toast_app_is_not_installed, 0));
                } else if (screenAction instanceof ShowWriteSettingsRationale) {
                    Uri audioUri = ((ShowWriteSettingsRationale) screenAction).audioUri;
                    Pair[] arguments = new Pair[1];
                    Integer titleRes = Integer.valueOf(R.string.dialog_title_permission_required);
                    Integer messageRes = Integer.valueOf(R.string.dialog_write_system_settings);
                    Integer positiveRes = Integer.valueOf(R.string.localization_settings);
                    Integer negativeRes = Integer.valueOf(android.R.string.cancel);
                    // The audio URI goes into the dialog's bundle under
                    // KEY_ARG_RINGTONE_PERMISSION_AUDIO_URI. The dialog carries title, message, a
                    // Settings positive button keyed KEY_RINGTONE_PERMISSION_POSITIVE, and Cancel.
                    arguments[0] = new Pair("KEY_ARG_RINGTONE_PERMISSION_AUDIO_URI", audioUri);
                    Bundle bundle = BundleKt.bundleOf(arguments);
                    ActionDialogArgs dialogArgs = new ActionDialogArgs(titleRes, messageRes, null, positiveRes, "KEY_RINGTONE_PERMISSION_POSITIVE",
                            null, null, negativeRes, null, null, bundle, null, null, 0, 15204, null);
                    ActionDialogLauncher actionDialogLauncher = ActionDialog.Companion;
                    FragmentManager childFragmentManager = savedAudioFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    ActionDialogLauncher.show(actionDialogLauncher, childFragmentManager, dialogArgs, null, 12);
                } else if (screenAction instanceof RingtoneSetSucceeded) {
                    ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ShowToastRunnable2(application, R.string.set_successfully, 0));
                } else if (screenAction instanceof ShowRenameDialog) {
                    Record audio = ((ShowRenameDialog) screenAction).audio;
                    String name = audio.name;
                    String extension = audio.extension;
                    // The rename dialog opens prefilled with the record's current name and
                    // extension. Its positive result uses the key KEY_RENAME_AUDIO_POSITIVE.
                    RenameAudioDialogParams renameAudioDialogParams = new RenameAudioDialogParams(R.string.rename_audio, name, "KEY_RENAME_AUDIO_POSITIVE", extension, null, null, null, null, 240, null);
                    RenameAudioDialogLauncher renameAudioDialogLauncher = RenameAudioDialog.Companion;
                    FragmentManager childFragmentManager = savedAudioFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    RenameAudioDialogLauncher.show(renameAudioDialogLauncher, childFragmentManager, renameAudioDialogParams);
                } else if (screenAction instanceof ShowSetAsDialog) {
                    ShowSetAsDialog showSetAsDialog = (ShowSetAsDialog) screenAction;
                    Uri audioUri = showSetAsDialog.audioUri;
                    Integer titleRes = Integer.valueOf(R.string.set_as);
                    Integer positiveRes = Integer.valueOf(R.string.save);
                    Integer negativeRes = Integer.valueOf(android.R.string.cancel);
                    Iterable<SoundType> iterable = showSetAsDialog.items;
                    // Each SoundType becomes a localized title in input order, and the list is
                    // presized to the collection size, or 10 for a non-collection iterable.
                    ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Ordinals 0, 1 and 2 map to the ringtone, notification and alarm strings.
                        // Any other ordinal throws NoWhenBranchMatchedException.
                        int soundOrdinal = ((SoundType) it.next()).ordinal();
                        int titleId;
                        if (soundOrdinal == 0) {
                            titleId = R.string.ringtone;
                        } else if (soundOrdinal == 1) {
                            titleId = R.string.notification;
                        } else if (soundOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            titleId = R.string.alarm;
                        }
                        titles.add(savedAudioFragment.getString(titleId));
                    }
                    ChooseDialogParams.ChoiceMode.Single choiceMode = new ChooseDialogParams.ChoiceMode.Single(0, false, 2, null);
                    // The URI rides in the dialog bundle under KEY_ARG_SET_AS_AUDIO_URI. The
                    // positive button is keyed KEY_SET_AS_POSITIVE.
                    Bundle bundle = BundleKt.bundleOf(new Pair("KEY_ARG_SET_AS_AUDIO_URI", audioUri));
                    ChooseDialogParams chooseDialogParams = new ChooseDialogParams(titleRes, positiveRes, "KEY_SET_AS_POSITIVE", negativeRes, null, null, titles, choiceMode, bundle, 48, null);
                    ChooseDialogLauncher chooseDialogLauncher = ChooseDialog.Companion;
                    FragmentManager childFragmentManager = savedAudioFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    ChooseDialogLauncher.show(chooseDialogLauncher, childFragmentManager, chooseDialogParams);
                } else if (screenAction instanceof BackPressed) {
                    // getValue on toolbarViewModel supplies the view model, and a back-press
                    // command is sent to it.
                    CommandChannelViewModel viewModel = (ActivityViewModel) savedAudioFragment.toolbarViewModel.getValue();
                    BackPressedCommand command = BackPressedCommand.INSTANCE;
                    viewModel.getClass();
                    viewModel.send(command);
                } else if (screenAction instanceof UpdateScreenConfig) {
                    SavedAudioConfig updatedConfig = ((UpdateScreenConfig) screenAction).updatedConfig;
                    // The new config is written through the fragment's property delegate, which
                    // uses the second entry of delegatedProperties as its property handle.
                    KProperty property = SavedAudioFragment.delegatedProperties[1];
                    savedAudioFragment.config.setValue(savedAudioFragment, property, updatedConfig);
                } else {
                    // OperationFailed posts the operation-error toast on the main looper. Any
                    // other ScreenAction subtype throws.
                    if (!(screenAction instanceof OperationFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new ShowToastRunnable3(application, R.string.message_operation_error, 0));
                }
                return unit;
            }
        }
    }
}
