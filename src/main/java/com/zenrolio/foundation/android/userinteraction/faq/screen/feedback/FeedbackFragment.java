/*
 * Shows the feedback screen and adapts its title, help-center button and heading to the
 * CameFromScreen value held in the cameFrom property. Property delegates supply the view binding,
 * two FeedbackViewModel lookups and cameFrom, and each accessor passes the matching KProperty from
 * $$delegatedProperties. onViewCreated wires a text watcher and two click listeners to the views,
 * sets the help-center button's visibility, and starts an event collector tied to the view
 * lifecycle. getTitle and onViewCreated both branch on cameFrom, so a value should be set before
 * the view is built.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.feedback;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import app.feedback2.BindingFunction;

import screens.CameFromScreen;
import feedback.FeedbackClickListener;
import feedback.FeedbackEventsCollector;
import app.faq3.ActivityCreationExtrasProvider;
import app.faq3.ActivityViewModelFactoryProvider;
import app.faq3.ActivityViewModelStoreProvider;
import feedback.FeedbackTextWatcher;
import app.feedback.FeedbackViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentFaqFeedbackBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.FaqFragment;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBinding;
import kotlin.properties.ReadWriteProperty;
import app.result.FragmentArgumentDelegate;

public final class FeedbackFragment extends FaqFragment {

    /**
     * Index 0 describes binding and index 1 describes cameFrom; both the getters and the
     * constructor pick entries by these positions, so the order must not change.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(FeedbackFragment.class, "binding",
            "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/FragmentFaqFeedbackBinding;",
            0),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(FeedbackFragment.class, "cameFrom",
            "getCameFrom()Lcom/zenrolio/foundation/android/userinteraction/faq/screen/feedback/FeedbackFragment$CameFrom;",
            0))};
    /**
     * Builds the binding from the FragmentFaqFeedbackBinding class through a delegate bound to the
     * view lifecycle, so getBinding is only meant to be used while the view exists.
     */
    public final FragmentViewLifecycleDelegate binding$delegate = new FragmentViewLifecycleDelegate(new BindingFunction(new FragmentBinder((Class<ViewBinding>) (Class) FragmentFaqFeedbackBinding.class)));
    /**
     * Looks up FeedbackViewModel with a store, factory and creation extras supplied by provider
     * objects built around this fragment, separately from viewModel$delegate below.
     */
    public final ViewModelLazy faqViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this), new ActivityCreationExtrasProvider(null, this));
    public final ViewModelLazy viewModel$delegate;
    public final ReadWriteProperty cameFrom$delegate;

    public FeedbackFragment() {
        super(R.layout.fragment_faq_feedback);
        // Uses this fragment's own ViewModelStore, default factory and default creation extras, so
        // this instance lives as long as the fragment's store.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
        // Built in the constructor from the static property array, which already exists at this
        // point; getCameFrom and setCameFrom both route through this delegate.
        this.cameFrom$delegate = (ReadWriteProperty) FragmentArgumentDelegate.argument(this, null).provideDelegate(this, $$delegatedProperties[1]);
    }

    public final FragmentFaqFeedbackBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        return (FragmentFaqFeedbackBinding) binding$delegate.getValue(this, property);
    }

    @Override
    public final String getTitle() {
        // Chooses the title by the enum's position rather than by name, so reordering
        // CameFromScreen constants changes which title each screen gets; positions 0 and 1 give an
        // empty title.
        int ordinal = getCameFrom().ordinal();
        if (ordinal == 0) {
            return "";
        }
        if (ordinal == 1) {
            return "";
        }
        if (ordinal == 2) {
            String title = getString(R.string.feedback_tell_us_your_amazing_idea);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            return title;
        }
        if (ordinal == 3) {
            String title = getString(R.string.feedback_other);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            return title;
        }
        // Reached only by a position above 3, so any constant added to CameFromScreen needs a
        // branch here.
        throw new NoWhenBranchMatchedException();
    }

    public final CameFromScreen getCameFrom() {
        KProperty property = $$delegatedProperties[1];
        return (CameFromScreen) cameFrom$delegate.getValue(this, property);
    }

    public final void setCameFrom(CameFromScreen cameFrom) {
        cameFrom$delegate.setValue(this, $$delegatedProperties[1], cameFrom);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        boolean visible = false;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The same FeedbackClickListener class serves two buttons, told apart by its integer
        // argument.
        getBinding().userInput.addTextChangedListener(new FeedbackTextWatcher(this));
        getBinding().sendButton.setOnClickListener(new FeedbackClickListener(this, 0));
        View helpCenterButton = getBinding().helpCenterButton;
        // Only offered for "other" feedback when enabled, and hidden in landscape
        if (getCameFrom() == CameFromScreen.OTHER && getZensaVik().showHelpCenter) {
            Resources resources = helpCenterButton.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            Configuration configuration = resources.getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so the button stays hidden in
            // landscape even when the other conditions hold.
            if (configuration.orientation != 2) {
                visible = true;
            }
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also takes no space
        // in the layout.
        helpCenterButton.setVisibility(visible ? 0 : 8);
        helpCenterButton.setOnClickListener(new FeedbackClickListener(this, 1));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // lifecycleScope belongs to the view's lifecycle, so collection stops when the view is
        // destroyed; launchWhenResumed runs the block only while the view is at least resumed.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenResumed(new FeedbackEventsCollector(this, null));
        // The title view is only made visible here; for other screens it keeps whatever visibility
        // the layout gives it.
        if (getCameFrom() == CameFromScreen.ISSUES) {
            getBinding().title.setVisibility(0);
            getBinding().title.setText(R.string.feedback_how_can_we_help_you);
        }
    }
}
