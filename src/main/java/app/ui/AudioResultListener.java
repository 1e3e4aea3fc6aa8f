/*
 * Turns fragment results from the edit screens into editor events. Each instance is bound to one
 * request key by its kind. For a result key it reads the edited record or records from the bundle
 * and passes them to AudioEditorEvents.showSavedAudio with the matching edit function. For a
 * cancellation key it posts the matching cancelled command. A bundle missing an expected record
 * produces no event at all.
 */
package app.ui;

import androidx.fragment.app.FragmentResultListener;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

import kotlin.jvm.internal.Intrinsics;

import app.listing.EditFunction;
import app.nativead.EditCancelled;
import app.nativead.MergeCancelled;
import app.nativead.SplitCancelled;
import app.nativead.SpeedCancelled;
import app.nativead.TrimCancelled;
import app.nativead.VolumeCancelled;

import com.zenrolio.recorder.domain.entity.Record;

public final class AudioResultListener implements FragmentResultListener {

    // Selects which edit result (or cancellation) this listener forwards
    public final int kind;
    public final AudioEditorEvents editor;

    public AudioResultListener(AudioEditorEvents editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // Result kinds are 0 volume, 1 re-record, 4 speed, 6 trim, 8 split and 10 merge.
        // Cancellation kinds are 2, 3, 5, 7 and 9, and the default branch treats 11 and any other
        // unlisted value as a merge cancellation.
        switch (this.kind) {
            case 0:
                // These checks throw if either argument is null. Cancellation branches check the
                // bundle but never read from it.
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // BundleCompat returns null when the key is absent or holds another type; then
                // nothing is emitted and the result is dropped silently.
                Record parcelable = (Record)BundleCompat.getParcelable(bundle, "KEY_ARG_VOLUMED_AUDIO", Record.class);
                if (parcelable != null) {
                    // The record is wrapped in a one-element array because showSavedAudio takes
                    // varargs and turns them into the saved-audio list.
                    this.editor.showSavedAudio(EditFunction.Volume, new Record[]{parcelable});
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // The re-record result is read from its own key, ARGS_EDITED_AUDIO, rather than
                // one with the KEY_ARG_ prefix the other results use.
                Record parcelable2 = (Record)BundleCompat.getParcelable(bundle, "ARGS_EDITED_AUDIO", Record.class);
                if (parcelable2 != null) {
                    this.editor.showSavedAudio(EditFunction.Rerecord, new Record[]{parcelable2});
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // Cancellations carry no payload; each posts a singleton command to the shared
                // event stream.
                this.editor.postCommand(EditCancelled.INSTANCE);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                this.editor.postCommand(VolumeCancelled.INSTANCE);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Record parcelable3 = (Record)BundleCompat.getParcelable(bundle, "KEY_ARG_SPEED_AUDIO", Record.class);
                if (parcelable3 != null) {
                    this.editor.showSavedAudio(EditFunction.Speed, new Record[]{parcelable3});
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                this.editor.postCommand(SpeedCancelled.INSTANCE);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Record parcelable4 = (Record)BundleCompat.getParcelable(bundle, "KEY_TRIMMED_AUDIO", Record.class);
                if (parcelable4 != null) {
                    this.editor.showSavedAudio(EditFunction.Trim, new Record[]{parcelable4});
                }
                break;
            case 7:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                this.editor.postCommand(TrimCancelled.INSTANCE);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A split yields two records and both must be present. If the first is missing,
                // the second key is never read, and if either is null no event is sent. For
                // example, a bundle holding only KEY_ARG_FIRST_AUDIO produces nothing.
                Record parcelable5 = (Record)BundleCompat.getParcelable(bundle, "KEY_ARG_FIRST_AUDIO", Record.class);
                if (parcelable5 != null) {
                    Record parcelable6 = (Record)BundleCompat.getParcelable(bundle, "KEY_ARG_SECOND_AUDIO", Record.class);
                    if (parcelable6 != null) {
                        // Order matters here: the first and second parts become the first and
                        // second entries of the saved-audio list.
                        this.editor.showSavedAudio(EditFunction.Split, new Record[]{parcelable5, parcelable6});
                    }
                }
                break;
            case 9:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                this.editor.postCommand(SplitCancelled.INSTANCE);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Record parcelable7 = (Record)BundleCompat.getParcelable(bundle, "KEY_ARG_MERGED_AUDIO", Record.class);
                if (parcelable7 != null) {
                    this.editor.showSavedAudio(EditFunction.Merge, new Record[]{parcelable7});
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // This branch is reached for kind 11, which is registered for
                // KEY_REQUEST_MERGE_AUDIO_CANCELLED.
                this.editor.postCommand(MergeCancelled.INSTANCE);
                break;
        }
    }
}
