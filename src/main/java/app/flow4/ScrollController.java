/*
 * Drives trim scrolling through a spring animation on a custom scroll property: reading the
 * property returns the interval start position from the saved state, and writing it forwards the
 * animated value to a DispatchingListener. It also holds a scrolling flag that starts false and
 * that ScrollValueSupplier variant 0 resets.
 */
package app.flow4;

import app.flow2.TrimViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import recorder.ui.bindings.DispatchingListener;

public final class ScrollController {
    public final TrimViewModel savedState;
    public final InteractionController interaction;
    public final MutableStateFlow scrollingFlag;
    public final SpringAnimation animation;

    public ScrollController(TrimViewModel savedStateHelper, InteractionController interactionController) {
        Intrinsics.checkNotNullParameter(savedStateHelper, "savedStateHelper");
        Intrinsics.checkNotNullParameter(interactionController, "interactionController");
        this.savedState = savedStateHelper;
        this.interaction = interactionController;
        this.scrollingFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        DispatchingListener listener = new DispatchingListener(this, 5);
        ScrollValueSupplier supplier = new ScrollValueSupplier(this, 1);
        // The animated object is this controller; the property ignores its controller argument and
        // works only through the captured supplier and listener.
        SpringAnimation animate = new SpringAnimation(this, new FloatPropertyCompat<ScrollController>("scroll") {
            @Override
            public float getValue(ScrollController controller) {
                return (Float) supplier.invoke();
            }

            @Override
            public void setValue(ScrollController controller, float value) {
                listener.invoke(value);
            }
        });
        // A new SpringForce is attached only when the animation has none; an existing one is kept and
        // configured below.
        if (animate.getSpring() == null) {
            animate.setSpring(new SpringForce());
        }
        SpringForce spring2 = animate.getSpring();
        // A damping ratio of 1 makes the spring critically damped, so the scroll settles without
        // overshoot; stiffness 200 sets how fast it gets there.
        spring2.setStiffness(200.0f);
        spring2.setDampingRatio(1.0f);
        this.animation = animate;
    }
}
