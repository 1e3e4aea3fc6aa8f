/*
 * Builds SetRingtoneFragment instances through a static newInstance. The constructor takes a
 * DefaultConstructorMarker and ignores it.
 */
package app.ringtone.set;

import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetRingtoneFragmentFactory {
    public SetRingtoneFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Each call returns a new fragment with no arguments bundle set.
     */
    public static SetRingtoneFragment newInstance() {
        return new SetRingtoneFragment();
    }
}
