/*
 * Clears one job field of ChooseAudioViewModel when invoked and ignores its argument. Mode 0
 * clears loadRecordsJob, mode 1 clears queryJob, and any other mode clears processingJob.
 */
package app.choose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearFieldCallback
implements Function1 {
    public final int mode;
    public final ChooseAudioViewModel viewModel;

    public ClearFieldCallback(ChooseAudioViewModel chooseAudioViewModel, int mode) {
        this.mode = mode;
        this.viewModel = chooseAudioViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int n10 = this.mode;
        if (n10 != 0) {
            // For example, mode 2 or -1 both reach this branch.
            if (n10 != 1) {
                this.viewModel.processingJob = null;
                return Unit.INSTANCE;
            }
            this.viewModel.queryJob = null;
            return Unit.INSTANCE;
        }
        this.viewModel.loadRecordsJob = null;
        return Unit.INSTANCE;
    }
}
