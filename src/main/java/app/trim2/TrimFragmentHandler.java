/*
 * One callback class for the trim fragment, with mode choosing the job: a view click, a lifecycle
 * event, or closing the view model's player.
 */
package app.trim2;

import android.view.View;

import com.zenrolio.recorder.feature.trim.TrimFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrimFragmentHandler implements Function1 {
    public final int mode;
    public final TrimFragment2 fragment;

    public TrimFragmentHandler(TrimFragment2 trimFragment2, int i) {
        this.mode = i;
        this.fragment = trimFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TrimFragment2 trimFragment2 = this.fragment;
        // Mode 0 expects a View and mode 1 a LifecycleOwner. Every other mode, such as 2, also
        // expects a LifecycleOwner, and a wrong argument type throws ClassCastException.
        switch (this.mode) {
            case 0: {
                View view = (View) obj;
                TrimFragmentTag trimFragmentTag = TrimFragment2.Companion;
                // A null argument fails this check before the view model is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                trimFragment2.getViewModel().onClicked();
                return unit;
            }
            case 1: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                TrimFragmentTag trimFragmentTag = TrimFragment2.Companion;
                Intrinsics.checkNotNullParameter(owner, "it");
                trimFragment2.getViewModel().onLifecycleEvent();
                return unit;
            }
            default: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                TrimFragmentTag trimFragmentTag = TrimFragment2.Companion;
                Intrinsics.checkNotNullParameter(owner, "it");
                // Closes the player held by the view model. The handler returns Unit in every
                // branch.
                trimFragment2.getViewModel().player.close();
                return unit;
            }
        }
    }
}
