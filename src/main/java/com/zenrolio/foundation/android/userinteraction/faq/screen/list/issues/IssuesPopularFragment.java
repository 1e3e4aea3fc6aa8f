/*
 * Shows the popular issues section. It collects every issue category flagged popular from the
 * issues screen configuration and renders them through populateCategories. It wires the browse-all
 * entry to post OpenIssuesAll to a FeedbackViewModel, then sets up the footer. The view model
 * comes from a ViewModelLazy and is built only when the entry is first tapped.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import app.feedback.OpenIssuesAll;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentHowToBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues.IssuesScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

import app.feedback2.BindingFunction;

import app.faq3.ActivityCreationExtrasProvider;
import app.faq3.ActivityViewModelFactoryProvider;
import app.faq3.ActivityViewModelStoreProvider;

import app.feedback.FeedbackViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class IssuesPopularFragment extends IssuesFragment {

    /**
     * Property metadata handed to the binding delegate on every getBinding call; index 0 describes
     * the binding property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(IssuesPopularFragment.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/FragmentHowToBinding;", 0))};
    public final FragmentViewLifecycleDelegate binding = new FragmentViewLifecycleDelegate(new BindingFunction(new FragmentBinder((Class<ViewBinding>) (Class) FragmentHowToBinding.class)));
    /**
     * The store, factory and extras providers are consulted only on the first getValue call,
     * inside the click handler.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
  Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
  new ActivityViewModelStoreProvider(this),
  new ActivityViewModelFactoryProvider(this),
  new ActivityCreationExtrasProvider(null, this)
);

    public IssuesPopularFragment() {
        super(R.layout.fragment_how_to);
    }

    public final FragmentHowToBinding getBinding() {
        return (FragmentHowToBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Iterable issues = ((IssuesScreenConfig) this.screenConfig.getValue()).issues;
        // Unlike the how-to popular screen, this keeps all popular issues, in config order. For
        // example, [X (popular), Y, Z (popular)] gives [X, Z]. With none popular, an empty list is
        // passed on and nothing throws.
        ArrayList popularIssues = new ArrayList();
        for (Object element : issues) {
            // Every element must be an IssueCategory, or this cast throws ClassCastException.
            IssueCategory issue = (IssueCategory) element;
            if (issue.isPopular) {
                popularIssues.add(element);
            }
        }

        ScrollView root = this.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        LinearLayout categoriesContainer = this.getBinding().categoriesContainer;
        this.populateCategories(root, categoriesContainer, popularIssues);
        // On tap, triggerFeedback runs before OpenIssuesAll is submitted; this entry stays visible
        // here.
        this.getBinding().browseAll.getRoot().setOnClickListener(v -> { triggerFeedback(); ((FeedbackViewModel) this.viewModel.getValue()).submit(OpenIssuesAll.INSTANCE); });

        FaqStateSelectorTextView footer = this.getBinding().footer.rootView;
        Intrinsics.checkNotNullExpressionValue(footer, "getRoot(...)");
        // Footer setup runs last, after the rows and the click listener are in place.
        this.setupFooter(footer);
    }
}
