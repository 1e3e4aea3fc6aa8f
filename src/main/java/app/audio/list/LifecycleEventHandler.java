/*
 * Lifecycle callback for the studio fragment, chosen by kind. Kind 0 pauses the view model's
 * player and any other kind calls the view model's onResumed; the argument is cast to
 * LifecycleOwner and the result is always Unit.
 */
package app.audio.list;

import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleEventHandler implements Function1 {
    /**
     * Fixed at construction; only 0 is treated specially.
     */
    public final int kind;
    public final AudioListFragment fragment;

    public LifecycleEventHandler(AudioListFragment audioListFragment, int i) {
        this.kind = i;
        this.fragment = audioListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AudioListFragment fragment = this.fragment;
        androidx.lifecycle.LifecycleOwner event = (androidx.lifecycle.LifecycleOwner) obj;
        switch (this.kind) {
            case 0:
                int defaultIndex = AudioListFragment.DEFAULT_INDEX;
                fragment.getViewModel().player.pause();
                return unit;
            default:
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                fragment.getViewModel().onResumed();
                return unit;
        }
    }
}
