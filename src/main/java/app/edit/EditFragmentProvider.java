/*
 * Supplies parts of the edit screen on demand, chosen by type. Type 0 yields the histogram's
 * sample buffer and type 1 a new progress listener. Type 2 builds a TickTimer from the fragment's
 * timer listener, a type 0 provider and the fragment's observer. Any other type sends RECORD to
 * the view model and returns Unit.
 */
package app.edit;

import app.controls.ControlAction;
import app.player.TickTimer;
import com.zenrolio.recorder.feature.edit.EditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditFragmentProvider implements Function0 {
    public final int type;
    public final EditFragment fragment;

    public EditFragmentProvider(EditFragment editFragment, int i) {
        this.type = i;
        this.fragment = editFragment;
    }

    @Override
    public final Object invoke() {
        EditFragment editFragment = this.fragment;
        switch (this.type) {
            case 0:
                EditCompanion editCompanion = EditFragment.Companion;
                return editFragment.getBinding().histogram.sampleProvider.buffer.samples;
            case 1:
                EditCompanion editCompanion2 = EditFragment.Companion;
                return new RecorderProgressListener(editFragment);
            case 2:
                EditCompanion editCompanion3 = EditFragment.Companion;
                // The timer reads samples through a type 0 provider, so each call fetches the
                // buffer's samples anew. The lazyTimer value must be a RecorderProgressListener,
                // or the cast fails.
                return new TickTimer((RecorderProgressListener) editFragment.lazyTimer.getValue(), new EditFragmentProvider(editFragment, 0), editFragment.observer);
            default:
                EditCompanion editCompanion4 = EditFragment.Companion;
                EditViewModel viewModel = editFragment.getViewModel();
                ControlAction action = ControlAction.RECORD;
                viewModel.seekRequests.send(action);
                return Unit.INSTANCE;
        }
    }
}
