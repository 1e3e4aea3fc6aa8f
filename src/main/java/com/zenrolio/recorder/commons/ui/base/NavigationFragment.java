/*
 * Base fragment that gives subclasses a NavigationChannel view model through a ViewModelLazy and
 * keeps its MaterialSharedAxis transitions across state saving. onSaveInstanceState stores each of
 * the enter, exit, return and reenter transitions that is a MaterialSharedAxis. Each one goes
 * under a base key plus "_FORWARD" and "_SLIDE_DISTANCE" keys. onCreate rebuilds them with
 * readTransition and applies only those that were found. Transitions of any other type are neither
 * saved nor restored.
 */
package com.zenrolio.recorder.commons.ui.base;

import kotlin.jvm.internal.Reflection;


import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.viewmodel.ActivityViewModelStoreLambda;
import app.viewmodel.ActivityViewModelStoreLambdaAlt;
import app.viewmodel.EmptyHolder;
import app.viewmodel.FragmentCreationExtrasLambda;
import app.viewmodel.FragmentCreationExtrasLambdaAlt;
import app.viewmodel.FragmentViewModelFactoryLambda;
import app.viewmodel.FragmentViewModelFactoryLambdaAlt;

import navigation.NavigationChannel;

import com.google.android.material.transition.MaterialSharedAxis;
import com.google.android.material.transition.SlideDistanceProvider;
import com.google.android.material.transition.VisibilityAnimatorProvider;

public abstract class NavigationFragment extends Fragment {

    public final ViewModelLazy viewModelProvider$delegate;

    static {
        new EmptyHolder(null);
    }

    public NavigationFragment(int i) {
        super(i);
        // The int is passed to Fragment(int), which takes a content layout id. The view model is
        // created on first getNavViewModel call, not here.
        this.viewModelProvider$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NavigationChannel.class), new ActivityViewModelStoreLambda(this), new FragmentCreationExtrasLambda(null, this), new FragmentViewModelFactoryLambda(this));
    }

    public NavigationFragment() {
        this.viewModelProvider$delegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NavigationChannel.class), new ActivityViewModelStoreLambdaAlt(this), new FragmentCreationExtrasLambdaAlt(null, this), new FragmentViewModelFactoryLambdaAlt(this));
    }

    public static MaterialSharedAxis readTransition(Bundle bundle, String str) {
        // -1 marks a missing key, since MaterialSharedAxis axis constants are 0 or greater. A
        // missing transition returns null, and the caller then leaves that slot untouched.
        int i = bundle.getInt(str, -1);
        if (i < 0) {
            return null;
        }
        // A missing "_FORWARD" key reads as false.
        MaterialSharedAxis materialSharedAxis = new MaterialSharedAxis(i, bundle.getBoolean(str + "_FORWARD"));
        int i2 = bundle.getInt(str + "_SLIDE_DISTANCE", -1);
        // A stored distance of 0 is still applied; only the -1 default is skipped.
        if (i2 >= 0) {
            VisibilityAnimatorProvider primaryAnimatorProvider = materialSharedAxis.getPrimaryAnimatorProvider();
            SlideDistanceProvider slideDistanceProvider = null;
            // If the rebuilt transition's primary provider is not a SlideDistanceProvider, the
            // stored distance is ignored.
            if (primaryAnimatorProvider instanceof SlideDistanceProvider) {
                slideDistanceProvider = (SlideDistanceProvider) primaryAnimatorProvider;
            }
            if (slideDistanceProvider != null) {
                slideDistanceProvider.setSlideDistance(i2);
            }
        }
        return materialSharedAxis;
    }

    public static void saveTransition(MaterialSharedAxis materialSharedAxis, Bundle bundle, String str) {
        String concat;
        // Example: an X axis (0), forward, with slide distance 30, saved under "ENTER_TRANSITION",
        // writes ENTER_TRANSITION=0, ENTER_TRANSITION_FORWARD=true and
        // ENTER_TRANSITION_SLIDE_DISTANCE=30. readTransition rebuilds the same values from those
        // keys.
        bundle.putInt(str, materialSharedAxis.getAxis());
        bundle.putBoolean(str + "_FORWARD", materialSharedAxis.isForward());
        VisibilityAnimatorProvider primaryAnimatorProvider = materialSharedAxis.getPrimaryAnimatorProvider();
        SlideDistanceProvider slideDistanceProvider = null;
        if (primaryAnimatorProvider instanceof SlideDistanceProvider) {
            slideDistanceProvider = (SlideDistanceProvider) primaryAnimatorProvider;
        }
        // When there is no slide provider the distance key is not written, so readTransition sees
        // -1 and keeps the default distance.
        if (slideDistanceProvider != null) {
            concat = str.concat("_SLIDE_DISTANCE");
            bundle.putInt(concat, slideDistanceProvider.getSlideDistance());
        }
    }

    public final NavigationChannel getNavViewModel() {
        return (NavigationChannel) this.viewModelProvider$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        MaterialSharedAxis materialSharedAxis;
        super.onCreate(bundle);
        MaterialSharedAxis materialSharedAxis2 = null;
        // On first creation the bundle is null, so transitions set on the fragment before it was
        // added stay unchanged.
        if (bundle != null) {
            materialSharedAxis = readTransition(bundle, "ENTER_TRANSITION");
        } else {
            materialSharedAxis = null;
        }
        if (materialSharedAxis != null) {
            setEnterTransition(materialSharedAxis);
        }
        if (bundle != null) {
            materialSharedAxis = readTransition(bundle, "EXIT_TRANSITION");
        } else {
            materialSharedAxis = null;
        }
        if (materialSharedAxis != null) {
            setExitTransition(materialSharedAxis);
        }
        if (bundle != null) {
            materialSharedAxis = readTransition(bundle, "RETURN_TRANSITION");
        } else {
            materialSharedAxis = null;
        }
        if (materialSharedAxis != null) {
            setReturnTransition(materialSharedAxis);
        }
        if (bundle != null) {
            materialSharedAxis2 = readTransition(bundle, "REENTER_TRANSITION");
        }
        if (materialSharedAxis2 != null) {
            setReenterTransition(materialSharedAxis2);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        MaterialSharedAxis materialSharedAxis;
        MaterialSharedAxis materialSharedAxis2 = null;
        // Only MaterialSharedAxis transitions are written. Anything else, such as a Fade, is lost
        // when the fragment is recreated from saved state.
        Object enterTransition = getEnterTransition();
        if (enterTransition instanceof MaterialSharedAxis) {
            materialSharedAxis = (MaterialSharedAxis) enterTransition;
        } else {
            materialSharedAxis = null;
        }
        if (materialSharedAxis != null) {
            saveTransition(materialSharedAxis, bundle, "ENTER_TRANSITION");
        }
        Object exitTransition = getExitTransition();
        if (exitTransition instanceof MaterialSharedAxis) {
            materialSharedAxis = (MaterialSharedAxis) exitTransition;
        } else {
            materialSharedAxis = null;
        }
        if (materialSharedAxis != null) {
            saveTransition(materialSharedAxis, bundle, "EXIT_TRANSITION");
        }
        Object returnTransition = getReturnTransition();
        if (returnTransition instanceof MaterialSharedAxis) {
            materialSharedAxis = (MaterialSharedAxis) returnTransition;
        } else {
            materialSharedAxis = null;
        }
        if (materialSharedAxis != null) {
            saveTransition(materialSharedAxis, bundle, "RETURN_TRANSITION");
        }
        Object reenterTransition = getReenterTransition();
        if (reenterTransition instanceof MaterialSharedAxis) {
            materialSharedAxis2 = (MaterialSharedAxis) reenterTransition;
        }
        if (materialSharedAxis2 != null) {
            saveTransition(materialSharedAxis2, bundle, "REENTER_TRANSITION");
        }
        super.onSaveInstanceState(bundle);
    }
}
