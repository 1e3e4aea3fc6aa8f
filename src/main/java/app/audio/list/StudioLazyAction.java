/*
 * Zero-argument actions for the studio fragment, chosen by kind. Kind 0 returns the fragment's
 * view lifecycle, so it may be called only while the fragment has a view. Any other kind sends the
 * open-drawer command through the activity-shared view model and returns Unit.
 */
package app.audio.list;

import app.main.nav.OpenDrawerCommand;
import app.ui.ActivityViewModel;
import app.viewmodel.CommandChannelViewModel;

import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StudioLazyAction implements Function0 {
    public final int kind;
    public final AudioListFragment fragment;

    public StudioLazyAction(AudioListFragment audioListFragment, int i) {
        this.kind = i;
        this.fragment = audioListFragment;
    }

    @Override
    public final Object invoke() {
        int defaultIndex;
        AudioListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                return fragment.getViewLifecycleOwner().getLifecycle();
            default:
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                // The activity view model is used through its command-channel type, since only
                // send is needed.
                CommandChannelViewModel activityVM = (ActivityViewModel) fragment.sharedViewModelDelegate.getValue();
                OpenDrawerCommand commandAction = OpenDrawerCommand.INSTANCE;
                activityVM.send(commandAction);
                return Unit.INSTANCE;
        }
    }
}
