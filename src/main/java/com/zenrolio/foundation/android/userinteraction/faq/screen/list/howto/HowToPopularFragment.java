/*
 * Shows the popular how-to section. It picks the first category flagged popular from the how-to
 * screen configuration and renders only that one through populateCategories. It wires the
 * browse-all entry to post OpenHowToAll to a FeedbackViewModel, then sets up the footer. The view
 * model comes from a ViewModelLazy, so it is built only when the entry is first tapped. An error
 * is raised if the configuration has no popular category.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import app.feedback.OpenHowToAll;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentHowToBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.howto.HowToScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

import app.feedback2.BindingFunction;

import app.faq3.ActivityCreationExtrasProvider;
import app.faq3.ActivityViewModelFactoryProvider;
import app.faq3.ActivityViewModelStoreProvider;

import app.feedback.FeedbackViewModel;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HowToPopularFragment extends HowToFragment {

    /**
     * Property metadata handed to the binding delegate on every getBinding call; index 0 describes
     * the binding property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(HowToPopularFragment.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/FragmentHowToBinding;", 0))};
    public final FragmentViewLifecycleDelegate binding = new FragmentViewLifecycleDelegate(new BindingFunction(new FragmentBinder((Class<ViewBinding>) (Class) FragmentHowToBinding.class)));
    /**
     * The store, factory and extras providers are consulted only on the first getValue call, which
     * happens inside the click handler.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
  Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
  new ActivityViewModelStoreProvider(this),
  new ActivityViewModelFactoryProvider(this),
  new ActivityCreationExtrasProvider(null, this)
);

    public HowToPopularFragment() {
        super(R.layout.fragment_how_to);
    }

    public final FragmentHowToBinding getBinding() {
        return (FragmentHowToBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Linear search for the first category with isPopular true. Later popular categories are
        // ignored: with [A, B (popular), C (popular)] only B is shown.
        Iterator iterator = ((HowToScreenConfig) this.screenConfig.getValue()).categories.iterator();
        Object found;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                // Every element must be a HowToCategory, or this cast throws ClassCastException.
                HowToCategory candidate = (HowToCategory) element;
                if (!candidate.isPopular) {
                    continue;
                }

                found = element;
                break;
            }

            // Reached when the iterator runs out without a match, which includes an empty category
            // list.
            found = null;
            break;
        }

        // Throws NullPointerException when no category is popular, so the configuration must flag
        // at least one.
        Intrinsics.checkNotNull(found);
        HowToCategory category = (HowToCategory) found;
        ScrollView root = this.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        LinearLayout categoriesContainer = this.getBinding().categoriesContainer;
        // The single match is wrapped in a one-element list so the shared populateCategories
        // routine can render it.
        this.populateCategories(root, categoriesContainer, CollectionsKt.listOf(category));
        // On tap, triggerFeedback runs before the event is submitted. Unlike the all-categories
        // screens, this entry stays visible.
        this.getBinding().browseAll.getRoot().setOnClickListener(v -> { triggerFeedback(); ((FeedbackViewModel) this.viewModel.getValue()).submit(OpenHowToAll.INSTANCE); });
        FaqStateSelectorTextView footer = this.getBinding().footer.rootView;
        Intrinsics.checkNotNullExpressionValue(footer, "getRoot(...)");
        // Footer setup runs last, after the category row and the click listener are in place.
        this.setupFooter(footer);
    }
}
