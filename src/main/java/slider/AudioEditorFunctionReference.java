/*
 * Packs many zero-argument Kotlin function references into one class: each instance binds a
 * receiver and a kind number, and invoke() switches on kind, casts the receiver to the type that
 * kind expects and runs its action. The generic constructor takes name and signature from the
 * caller, while the TrimViewModel, SplitAudioViewModel and AudioListViewModel constructors derive
 * them from the kind. Those strings serve the Kotlin reference machinery such as toString and
 * equality; only kind drives invoke(), so pairing a kind with the wrong receiver type fails with
 * ClassCastException at call time.
 */
package slider;

import A9.C_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;


import app.audio.list.AudioDetailsCoroutine;
import app.audio.list.AudioListViewModel;
import app.audio.list.CancelMultiSelectCoroutine;
import app.audio.list.CollectRecordsCoroutine;
import app.audio.list.DeselectAllCoroutine;
import app.audio.list.FirstRecordCoroutine;
import app.audio.list.SelectAllCoroutine;
import app.audio.list.ShareRecordsCoroutine;

import app.choose.AudioEditorModel;
import app.choose.ChooseAudioViewModel;
import app.choose.NavigateToMyStudio;
import app.choose.ShowFileBrowser;

import app.recording.edit.SplitAudioViewModel;

import app.trim2.LoadRecordJob;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import com.zenrolio.recorder.commons.ui.widgets.seekbar.tooltip.TooltipSeekBar;
import com.zenrolio.recorder.feature.trim.TrimViewModel;

import app.flow2.BackEvent;

import helpers.FlowHelper;

import ma.p_2;

import navigation.NavigationChannel;

import qa.n_2;


import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

public final class AudioEditorFunctionReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    // Selects which bound function invoke() calls.
    public final int kind;

    /**
     * Arity and flags go straight to FunctionReferenceImpl; the other constructors pass 0 for
     * both, matching Function0, and kind is stored unchecked, so any int is accepted here.
     */
    public AudioEditorFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this Unit except kinds 10 and 11, which return the value produced
        // by n_2.a.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // postInvalidate only schedules a redraw on the view's UI thread, so this kind may be
            // invoked from any thread.
            case 0:
                ((TooltipSeekBar) this.receiver).postInvalidate();
                return unit;
            case 1:
                ChooseAudioViewModel chooseAudioViewModel = (ChooseAudioViewModel) this.receiver;
                chooseAudioViewModel.refresh();
                chooseAudioViewModel.send(ShowFileBrowser.instance);
                return unit;
            case 2:
                ChooseAudioViewModel chooseAudioViewModel2 = (ChooseAudioViewModel) this.receiver;
                chooseAudioViewModel2.onMyStudioClick();
                // onMyStudioClick runs first; the event then carries the current
                // selectionManager.selected contents after they pass through C_2.G.
                chooseAudioViewModel2.send(new NavigateToMyStudio(C_2.G(chooseAudioViewModel2.selectionManager.selected)));
                return unit;
            // Kinds 3, 6 and the default branch are identical: each calls navigate() on a
            // NavigationChannel receiver.
            case 3:
                ((NavigationChannel) this.receiver).navigate();
                return unit;
            // Kinds 4 and 7 perform the same reset, state first and then the toolbar search, but
            // on two distinct ChooseAudioViewModel classes from app.choose and app.choose.audio.
            case 4:
                ChooseAudioViewModel chooseAudioViewModel3 = (ChooseAudioViewModel) this.receiver;
                chooseAudioViewModel3.resetState();
                MainToolbarStateHolder.clearSearch(chooseAudioViewModel3.toolbarStateManager);
                return unit;
            case 5:
                ChooseAudioViewModel chooseAudioViewModel4 = (ChooseAudioViewModel) this.receiver;
                // The title's flag is true when displayItems holds at least one entry, so an empty
                // list yields Title(titleRes, false), with the title resource read from the
                // toolbar model.
                boolean isNotEmpty = !((Collection) chooseAudioViewModel4.displayItems).isEmpty();
                AudioEditorModel audioEditorModel = chooseAudioViewModel4.toolbarStateManager;
                int titleRes = audioEditorModel.getTitleRes();
                MainToolbarUiState.Title title = new MainToolbarUiState.Title(titleRes, isNotEmpty);
                // Stores the title in savedState under the key KEY_MAIN_TOOLBAR_STATE, the same
                // key kind 8 writes.
                audioEditorModel.savedState.put(title, "KEY_MAIN_TOOLBAR_STATE");
                return unit;
            case 6:
                ((NavigationChannel) this.receiver).navigate();
                return unit;
            case 7:
                app.choose.audio.ChooseAudioViewModel chooseAudioViewModel5 = (app.choose.audio.ChooseAudioViewModel) this.receiver;
                chooseAudioViewModel5.resetState();
                MainToolbarStateHolder.clearSearch(chooseAudioViewModel5.toolbarStateManager);
                return unit;
            case 8:
                app.choose.audio.ChooseAudioViewModel chooseAudioViewModel6 = (app.choose.audio.ChooseAudioViewModel) this.receiver;
                boolean isNotEmpty2 = !((Collection) chooseAudioViewModel6.currentItems).isEmpty();
                MainToolbarStateHolder mainToolbarStateHolder = chooseAudioViewModel6.toolbarStateManager;
                // getClass() here and in later branches has no use beyond throwing
                // NullPointerException when the reference is null.
                mainToolbarStateHolder.getClass();
                // Unlike kind 5, the title resource is fixed to R.string.my_studio and the flag
                // comes from currentItems.
                MainToolbarUiState.Title title2 = new MainToolbarUiState.Title(R.string.my_studio, isNotEmpty2);
                mainToolbarStateHolder.savedState.put(title2, "KEY_MAIN_TOOLBAR_STATE");
                return unit;
            // The SplitAudioViewModel constructor always produces this kind.
            case 9:
                ((SplitAudioViewModel) this.receiver).pause();
                return unit;
            // Kinds 10 and 11 make the same call on a p_2 receiver and pass its return value
            // through.
            case 10:
                return n_2.a((p_2) this.receiver);
            case 11:
                return n_2.a((p_2) this.receiver);
            // Kinds 12, 13, 16, 17 and 20 hand a fresh coroutine to a per-action launcher field on
            // the view model, together with viewModelScope and an empty context; 18 and 19 instead
            // call launch directly with the default start, so those coroutines are cancelled when
            // viewModelScope is.
            case 12:
                AudioListViewModel audioListViewModel = (AudioListViewModel) this.receiver;
                audioListViewModel.getClass();
                audioListViewModel.detailsAction.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(audioListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AudioDetailsCoroutine(audioListViewModel, null));
                return unit;
            case 13:
                AudioListViewModel audioListViewModel2 = (AudioListViewModel) this.receiver;
                audioListViewModel2.getClass();
                audioListViewModel2.renameAction.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(audioListViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FirstRecordCoroutine(audioListViewModel2, null));
                return unit;
            case 14:
                AudioListViewModel audioListViewModel3 = (AudioListViewModel) this.receiver;
                // Logs the MyStudioSearchClick event before calling clearSearch on toolbarState.
                audioListViewModel3.logger.logEvent("MyStudioSearchClick");
                MainToolbarStateHolder.clearSearch(audioListViewModel3.toolbarState);
                return unit;
            case 15:
                AudioListViewModel audioListViewModel4 = (AudioListViewModel) this.receiver;
                // Reads isSearching once at call time and passes it to showLogo unchanged.
                boolean isSearching = audioListViewModel4.listDelegate.isSearching();
                audioListViewModel4.toolbarState.showLogo(isSearching);
                return unit;
            case 16:
                AudioListViewModel audioListViewModel5 = (AudioListViewModel) this.receiver;
                audioListViewModel5.getClass();
                audioListViewModel5.selectAllAction.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(audioListViewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SelectAllCoroutine(audioListViewModel5, null));
                return unit;
            case 17:
                AudioListViewModel audioListViewModel6 = (AudioListViewModel) this.receiver;
                audioListViewModel6.getClass();
                audioListViewModel6.deselectAllAction.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(audioListViewModel6), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new DeselectAllCoroutine(audioListViewModel6, null));
                return unit;
            case 18:
                AudioListViewModel audioListViewModel7 = (AudioListViewModel) this.receiver;
                audioListViewModel7.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(audioListViewModel7), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelMultiSelectCoroutine(audioListViewModel7, null));
                return unit;
            case 19:
                AudioListViewModel audioListViewModel8 = (AudioListViewModel) this.receiver;
                audioListViewModel8.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(audioListViewModel8), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectRecordsCoroutine(audioListViewModel8, null));
                return unit;
            case 20:
                AudioListViewModel audioListViewModel9 = (AudioListViewModel) this.receiver;
                audioListViewModel9.getClass();
                audioListViewModel9.shareAction.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(audioListViewModel9), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ShareRecordsCoroutine(audioListViewModel9, null));
                return unit;
            case 21:
                // Builds one particle with a random position, size, shape, colour, velocity and scale.
                ta.d_2 party = (ta.d_2) this.receiver;
                // Receives the new particle at the end of this branch.
                ArrayList particles = party.c;
                va.a_2 positionRange = party.d;
                Float maxX = positionRange.b;
                Random positionRandom = positionRange.e;
                float x;
                // A null upper bound b means a fixed coordinate, x = a; otherwise a uniform sample
                // in [0, 1) from the position range's own Random is passed with both bounds to
                // FlowHelper.lerp.
                if (maxX == null) {
                    x = positionRange.a;
                } else {
                    float nextFloat = positionRandom.nextFloat();
                    Float upperX = positionRange.b;
                    // The field is read again and asserted non-null before unboxing, because the
                    // null test above was made on the earlier copy.
                    Intrinsics.checkNotNull(upperX);
                    float upperXValue = upperX;
                    float minX = positionRange.a;
                    x = FlowHelper.lerp(upperXValue, minX, nextFloat, minX);
                }
                float y;
                // y follows the same rule with bounds c and d, drawing from the same Random right
                // after x.
                if (positionRange.d == null) {
                    y = positionRange.c;
                } else {
                    float nextFloat = positionRandom.nextFloat();
                    Float upperY = positionRange.d;
                    Intrinsics.checkNotNull(upperY);
                    float upperYValue = upperY;
                    float minY = positionRange.c;
                    y = FlowHelper.lerp(upperYValue, minY, nextFloat, minY);
                }
                ua.g location = new ua.g(x, y);
                Random random = party.b;
                ua.f_2[] sizes = party.g;
                // Size, shape and colour are each picked uniformly by index using party.b; every
                // one of these arrays must be non-empty, since Random.nextInt(0) throws
                // IllegalArgumentException.
                ua.f_2 size = sizes[random.nextInt(sizes.length)];
                ua.e_2[] shapes = party.h;
                ua.e_2 shape = shapes[random.nextInt(shapes.length)];
                if (shape instanceof ua.c_2) {
                    ua.c_2 drawableShape = (ua.c_2) shape;
                    // A drawable shape gets its own copy: newDrawable plus mutate() gives a
                    // drawable whose state changes do not reach others made from the same constant
                    // state.
                    Drawable.ConstantState constantState = drawableShape.b.getConstantState();
                    Drawable newDrawable;
                    Drawable mutated;
                    // If there is no constant state or either call returns null, the shared
                    // drawable is used as is.
                    if (constantState == null || (newDrawable = constantState.newDrawable()) == null
                            || (mutated = newDrawable.mutate()) == null) {
                        mutated = drawableShape.b;
                    }
                    Intrinsics.checkNotNullExpressionValue(mutated, "shape.drawable.constantS…utate() ?: shape.drawable");
                    boolean tinted = drawableShape.c;
                    // The shape is rebuilt around the copy, keeping the original c flag.
                    shape = new ua.c_2(mutated, tinted);
                }
                int[] colors = party.i;
                int color = colors[random.nextInt(colors.length)];
                ua.a_2 options = party.j;
                long lifetime = options.b;
                boolean optionFlag = options.a;
                va.b_2 velocityRange = party.e;
                Float maxSpeed = velocityRange.d;
                Random velocityRandom = velocityRange.e;
                float speed;
                // With no upper bound d, speed is exactly c; otherwise it is uniform in [c, d),
                // e.g. c = 2, d = 6 and a sample of 0.25 give 2 + 0.25 × 4 = 3.
                if (maxSpeed == null) {
                    speed = velocityRange.c;
                } else {
                    float speedSpan = maxSpeed - velocityRange.c;
                    float speedOffset = velocityRandom.nextFloat() * speedSpan;
                    speed = velocityRange.c + speedOffset;
                }
                Double maxAngle = velocityRange.b;
                double angle;
                // The angle uses the same scheme with bounds a and b and is taken in radians, as
                // Math.cos and Math.sin expect.
                if (maxAngle == null) {
                    angle = velocityRange.a;
                } else {
                    double angleSpan = maxAngle - velocityRange.a;
                    double angleOffset = velocityRandom.nextDouble() * angleSpan;
                    angle = velocityRange.a + angleOffset;
                }
                // Polar to Cartesian: speed 3 at angle 0 gives velocity (3, 0), and at π/2 gives
                // roughly (0, 3).
                float cos = (float) Math.cos(angle) * speed;
                float sin = speed * (float) Math.sin(angle);
                ua.g velocity = new ua.g(cos, sin);
                // Scale lies in [0.8, 1.2): a sample s maps to (2s − 1) × 0.2 + 1, so s = 0 gives
                // 0.8 and s = 0.75 gives 1.1.
                float scale = (velocityRandom.nextFloat() * 2.0f - 1.0f) * 0.2f + 1.0f;
                boolean optionC = options.c;
                boolean optionD = options.d;
                boolean optionF = options.f;
                // Lifetime and the option flags are copied from party.j into every particle; the
                // other fixed arguments are identical for each particle built here.
                particles.add(new sa.a_2(location, color, size, shape, lifetime, optionFlag, null, velocity, optionC, optionD, -1.0f, scale, optionF, 64, null));
                return unit;
            case 22:
                TrimViewModel trimViewModel = (TrimViewModel) this.receiver;
                // The flag is cleared before the reload is launched, so it is already false when
                // LoadRecordJob runs in viewModelScope.
                trimViewModel.isPendingSave = false;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(trimViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRecordJob(trimViewModel, null));
                return unit;
            // Beyond the null check the receiver gets no call, so this kind does nothing.
            case 23:
                ((TrimViewModel) this.receiver).getClass();
                return unit;
            case 24:
                TrimViewModel trimViewModel2 = (TrimViewModel) this.receiver;
                trimViewModel2.getClass();
                // Posts a BackEvent carrying true to the view model's events.
                trimViewModel2.events.post(new BackEvent(true));
                return unit;
            case 25:
                TrimViewModel trimViewModel3 = (TrimViewModel) this.receiver;
                // Kinds 25 and 27 are identical: apply the trim with the saved-state enabled flag,
                // then confirm; kinds 26 and 28 revert with that flag and never call
                // onConfirmResult.
                trimViewModel3.applyTrimChange(trimViewModel3.savedStateHelper.isEnabled());
                trimViewModel3.onConfirmResult();
                return unit;
            case 26:
                TrimViewModel trimViewModel4 = (TrimViewModel) this.receiver;
                trimViewModel4.revertTrimChange(trimViewModel4.savedStateHelper.isEnabled());
                return unit;
            case 27:
                TrimViewModel trimViewModel5 = (TrimViewModel) this.receiver;
                trimViewModel5.applyTrimChange(trimViewModel5.savedStateHelper.isEnabled());
                trimViewModel5.onConfirmResult();
                return unit;
            case 28:
                TrimViewModel trimViewModel6 = (TrimViewModel) this.receiver;
                trimViewModel6.revertTrimChange(trimViewModel6.savedStateHelper.isEnabled());
                return unit;
            // Any kind outside 0 to 28, negative ones included, lands here and needs a
            // NavigationChannel receiver.
            default:
                ((NavigationChannel) this.receiver).navigate();
                return unit;
        }
    }

    /**
     * Name and signature follow the kind: 23 to 28 have their own, and every other kind is
     * reported as onNewFeatureDialogClose while invoke() still runs that kind's branch.
     */
    public AudioEditorFunctionReference(TrimViewModel trimViewModel, int kind) {
        super(0, trimViewModel, TrimViewModel.class,
                switch (kind) {
                    case 23 -> "onSaveOrDiscardNeutral";
                    case 24 -> "onSaveOrDiscardNegative";
                    case 25 -> "onTrimSidesConfirmed";
                    case 26 -> "onTrimSidesCancelled";
                    case 27 -> "onDeleteMiddleConfirmed";
                    case 28 -> "onDeleteMiddleCancelled";
                    default -> "onNewFeatureDialogClose";
                },
                switch (kind) {
                    case 23 -> "onSaveOrDiscardNeutral()V";
                    case 24 -> "onSaveOrDiscardNegative()V";
                    case 25 -> "onTrimSidesConfirmed()V";
                    case 26 -> "onTrimSidesCancelled()V";
                    case 27 -> "onDeleteMiddleConfirmed()V";
                    case 28 -> "onDeleteMiddleCancelled()V";
                    default -> "onNewFeatureDialogClose()V";
                },
                0);
        this.kind = kind;
    }

    /**
     * Fixes kind 9, whose branch calls pause() on the receiver; the reference is reported as
     * onPickerDragStarted.
     */
    public AudioEditorFunctionReference(SplitAudioViewModel splitAudioViewModel) {
        super(0, splitAudioViewModel, SplitAudioViewModel.class, "onPickerDragStarted", "onPickerDragStarted()V", 0);
        this.kind = 9;
    }

    /**
     * Kinds 13 to 20 get their own names; any other kind, 12 included, is reported as
     * onDetailsSelectedClicked, and only kinds 12 to 20 expect this receiver type in invoke().
     */
    public AudioEditorFunctionReference(AudioListViewModel audioListViewModel, int kind) {
        super(0, audioListViewModel, AudioListViewModel.class,
                switch (kind) {
                    case 13 -> "onRenameSelectedClicked";
                    case 14 -> "onSearchClicked";
                    case 15 -> "onBackSearchClicked";
                    case 16 -> "onSelectAllClicked";
                    case 17 -> "onDeselectAllClicked";
                    case 18 -> "stopMultiselect";
                    case 19 -> "onDeleteSelectedClicked";
                    case 20 -> "onShareSelectedClicked";
                    default -> "onDetailsSelectedClicked";
                },
                switch (kind) {
                    case 13 -> "onRenameSelectedClicked()V";
                    case 14 -> "onSearchClicked()V";
                    case 15 -> "onBackSearchClicked()V";
                    case 16 -> "onSelectAllClicked()V";
                    case 17 -> "onDeselectAllClicked()V";
                    case 18 -> "stopMultiselect()V";
                    case 19 -> "onDeleteSelectedClicked()V";
                    case 20 -> "onShareSelectedClicked()V";
                    default -> "onDetailsSelectedClicked()V";
                },
                0);
        this.kind = kind;
    }
}
