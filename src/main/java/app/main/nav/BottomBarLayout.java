/*
 * Animates the bottom navigation bar's vertical offset with a spring. The constructor stores the
 * fragment container, the bar and the views that follow it, and defers reading the bar height
 * until first needed. It then builds one SpringAnimation whose property reads the bar's current
 * translationY and passes each new value to a RemoteConfigDispatcher bound to this layout. The
 * spring is tuned once here and kept in springAnimation for later starts.
 */
package app.main.nav;

import android.content.Context;
import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.fragment.app.FragmentContainerView;

import app.remoteconfig2.RemoteConfigDispatcher;
import kotlin.jvm.functions.Function0;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBarLayout {
    /**
     * Bar height in pixels, read from bottom_navigation_bar_height on first access.
     */
    public final kotlin.Lazy bottomBarHeight;

    public final FragmentContainerView fragmentContainer;
    public final BottomNavigationView bottomBar;
    /**
     * Views that move along with the bar; may be empty but never null.
     */
    public final List dependentViews;

    public final SpringAnimation springAnimation;

    public BottomBarLayout(Context context, FragmentContainerView fragmentContainerView, BottomNavigationView bottomNavigationView, List<? extends View> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentContainerView, "fragmentContainer");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomBar");
        Intrinsics.checkNotNullParameter(list, "dependentViews");
        this.fragmentContainer = fragmentContainerView;
        this.bottomBar = bottomNavigationView;
        this.dependentViews = list;
        this.bottomBarHeight = kotlin.LazyKt.lazy(new BottomBarHeightProvider(context, R.dimen.bottom_navigation_bar_height));
        RemoteConfigDispatcher onUpdate = new RemoteConfigDispatcher(this, 7);
        Function0 translation = () -> bottomBar.getTranslationY();
        // The spring animates the bottom bar's translation: read through the supplier, written
        // through onUpdate.
        SpringAnimation springFactory = new SpringAnimation(this, new FloatPropertyCompat<BottomBarLayout>("bottomBarTranslation") {
            @Override
            public float getValue(BottomBarLayout layout) {
                return (Float) translation.invoke();
            }

            @Override
            public void setValue(BottomBarLayout layout, float value) {
                onUpdate.invoke(value);
            }
        });
        // A SpringAnimation built without a final position has no SpringForce yet, so one is
        // created before it is tuned.
        if (springFactory.getSpring() == null) {
            springFactory.setSpring(new SpringForce());
        }
        SpringForce springForce = springFactory.getSpring();
        // Stiffness 200 with damping ratio 1.0 makes the spring critically damped: the bar settles
        // at its target without bouncing past it.
        springForce.setStiffness(200.0f);
        springForce.setDampingRatio(1.0f);
        this.springAnimation = springFactory;
    }

    public BottomBarLayout(Context context, FragmentContainerView fragmentContainerView, BottomNavigationView bottomNavigationView, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument entry point: when bit 8 of the mask is set, the list argument is
        // replaced by an empty list. For example, mask 8 yields no dependent views, while mask 0
        // keeps the given list.
        this(context, fragmentContainerView, bottomNavigationView, (i & 8) != 0 ? EmptyList.INSTANCE : list);
    }
}
