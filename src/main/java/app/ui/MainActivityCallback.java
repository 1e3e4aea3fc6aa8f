package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.rating.RatingHelper;

import com.zenrolio.audio.editor.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The launcher's callbacks, picked by kind: 0 runs the start-up job once the activity is created,
 * 1 and 2 take the top and bottom system-bar insets as padding of the content root, 3 offers the
 * rating screen each time the activity resumes.
 */
public final class MainActivityCallback implements DefaultLifecycleObserver, Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        if (kind == 0) {
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new MainActivitySetupJob(activity, null));
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        if (kind == 3) {
            RatingHelper.INSTANCE.showRatingIfNeeded(activity, null);
        }
    }

    @Override
    public final Object invoke(Object inset) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int value = (Integer) inset;
        if (kind == 1) {
            root.setPadding(root.getPaddingLeft(), value, root.getPaddingRight(), root.getPaddingBottom());
        } else if (kind == 2) {
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), value);
        }
        return Unit.INSTANCE;
    }
}
