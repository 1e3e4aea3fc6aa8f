/*
 * Handles fragment results delivered to the chooser as a two-argument callback taking a request
 * key and a Bundle, and dispatches on an integer kind fixed per instance. Kinds 0 to 2 ignore the
 * result's contents and cancel view-model work: the import abort plus the processing job, the
 * query job, or the import job. Kind 3 reads a list of selection models from the bundle and
 * launches a coroutine that replaces the stored selection. Any other kind forwards the bundle as
 * the chooser's own result and closes the screen. Every branch returns Unit.
 */
package app.choose;

import androidx.core.os.BundleCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import app.audio.SessionStateHolder;
import app.importaudio.ImportAudioAbort;
import androidx.fragment.app.FragmentKt;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result listener for ChooseAudioFragment.
 */
public final class ChooseAudioResultListener implements Function2 {

    /**
     * Chooses the branch in invoke; any value above 3 takes the default branch, which forwards the
     * result.
     */
    public final int kind;

    public final ChooseAudioFragment fragment;

    public ChooseAudioResultListener(
            final ChooseAudioFragment fragment, final int kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object key, final Object bundle) {
        final Unit self = Unit.INSTANCE;
        final ChooseAudioFragment fragment = this.fragment;
        final int kind = this.kind;
        // These casts throw ClassCastException if the caller passes anything other than a String
        // key and a Bundle.
        final String key2 = (String) key;
        final Bundle bundle2 = (Bundle) bundle;
        switch (kind) {
            case 0:
                final ChooseAudioFragmentFactory companion =
                        ChooseAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(key2, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle2, "<unused var>");
                // The abort always runs first; when processingJob is null, the abort is all this
                // branch does.
                final ChooseAudioViewModel viewModel = fragment.getViewModel();
                ((ImportAudioAbort) viewModel.importUseCases
                        .abort).abort();
                final Job processingJob =
                        viewModel.processingJob;
                if (processingJob != null) {
                    // Cancelling with a null cause uses the default CancellationException.
                    processingJob.cancel((java.util.concurrent.CancellationException) null);
                }
                return self;
            case 1:
                final ChooseAudioFragmentFactory companion2 =
                        ChooseAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(key2, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle2, "<unused var>");
                final Job queryJob =
                        fragment.getViewModel().queryJob;
                // When no query job is stored, this branch has no effect.
                if (queryJob != null) {
                    queryJob.cancel((java.util.concurrent.CancellationException) null);
                }
                return self;
            case 2:
                final ChooseAudioFragmentFactory companion3 =
                        ChooseAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(key2, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle2, "<unused var>");
                final Job importJob =
                        fragment.getViewModel().importJob;
                // Same pattern for the import job: cancel it if present, otherwise return without
                // effect.
                if (importJob != null) {
                    importJob.cancel((java.util.concurrent.CancellationException) null);
                }
                return self;
            case 3:
                final ChooseAudioFragmentFactory companion4 =
                        ChooseAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(key2, "<unused var>");
                // From here on, the branches actually read the bundle, so it is checked under the
                // name bundle.
                Intrinsics.checkNotNullParameter(bundle2, "bundle");
                // Returns null when the bundle holds no list under this key; the selection is then
                // left unchanged.
                final ArrayList selectionModels =
                        BundleCompat.getParcelableArrayList(bundle2, "KEY_ARG_SELECTION_MODELS", ChooseAudioSelectionModel.class);
                if (selectionModels != null) {
                    final ChooseAudioViewModel viewModel2 = fragment
                            .getViewModel();
                    viewModel2.getClass();
                    // Launched lazily on the view-model scope, with the dispatchers' scope field
                    // as the coroutine context, so nothing runs until start is called below.
                    final Job updateSelectionModelsJob = 
                            BuildersKt.launch(ViewModelKt
                                            .getViewModelScope(viewModel2), ((SessionStateHolder) viewModel2
                                            .dispatchers).scope, CoroutineStart.LAZY, new UpdateSelectionModelsJob(
                                            viewModel2, selectionModels,
                                            null));
                    // The job is stored and its completion handler attached before it starts, so
                    // its finish is always observed; only this job is cleared from the field.
                    // Kept in loadRecordsJob, so later code sees this update as the current load.
                    viewModel2.loadRecordsJob =
                            updateSelectionModelsJob;
                    updateSelectionModelsJob.invokeOnCompletion(
                            cause -> {
                                if (viewModel2.loadRecordsJob == updateSelectionModelsJob) {
                                    viewModel2.loadRecordsJob = null;
                                }
                                return Unit.INSTANCE;
                            });
                    updateSelectionModelsJob.start();
                }
                return self;
            default:
                final ChooseAudioFragmentFactory companion5 =
                        ChooseAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(key2, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle2, "bundle");
                // Republishes the received bundle unchanged under KEY_CHOOSE_AUDIO as this
                // fragment's result, then closes the screen through the navigation view model.
                FragmentKt.setFragmentResult(fragment, "KEY_CHOOSE_AUDIO", bundle2);
                fragment.getNavViewModel().close();
                return self;
        }
    }
}
