/*
 * Shows the full issues list. Every issue category in the issues screen configuration that is not
 * flagged popular goes to the inherited populateCategories routine, in config order. The
 * browse-all entry is then hidden, and the shared footer is set up. It reuses the how-to layout
 * and its generated binding class, reached through getBinding and a lifecycle-scoped delegate.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentHowToBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues.IssuesScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

import app.feedback2.BindingFunction;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class IssuesAllFragment extends IssuesFragment {

    /**
     * Property metadata handed to the binding delegate on every getBinding call; index 0 describes
     * the binding property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(IssuesAllFragment.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/FragmentHowToBinding;", 0))};
    public final FragmentViewLifecycleDelegate binding = new FragmentViewLifecycleDelegate(new BindingFunction(new FragmentBinder((Class<ViewBinding>) (Class) FragmentHowToBinding.class)));

    public IssuesAllFragment() {
        // Same layout id as the how-to screens; the binding type matches it.
        super(R.layout.fragment_how_to);
    }

    public final FragmentHowToBinding getBinding() {
        return (FragmentHowToBinding)this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The cast relies on the lazy config in IssuesFragment, which is requested as
        // IssuesScreenConfig; issues must hold only IssueCategory objects.
        Iterable issues = ((IssuesScreenConfig)this.screenConfig.getValue()).issues;
        // Collects non-popular issues in config order. For example, [X (popular), Y, Z] gives [Y,
        // Z]. If every issue is popular, an empty list is still passed on.
        ArrayList nonPopularIssues = new ArrayList();
        Iterator iterator = issues.iterator();

        Object element;
        IssueCategory issue;
        while(iterator.hasNext()) {
            element = iterator.next();
            issue = (IssueCategory)element;
            if (!issue.isPopular) {
                nonPopularIssues.add(element);
            }
        }

        ScrollView root = this.getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        LinearLayout categoriesContainer = this.getBinding().categoriesContainer;
        this.populateCategories(root, categoriesContainer, nonPopularIssues);
        View root2 = this.getBinding().browseAll.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        // 8 is View.GONE, so the browse-all entry takes no space in the layout.
        root2.setVisibility(8);
        FaqStateSelectorTextView footer = this.getBinding().footer.rootView;
        Intrinsics.checkNotNullExpressionValue(footer, "getRoot(...)");
        // Footer setup runs last, after the category rows exist.
        this.setupFooter(footer);
    }
}
