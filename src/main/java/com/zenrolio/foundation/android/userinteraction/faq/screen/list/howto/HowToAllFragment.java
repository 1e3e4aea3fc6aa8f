/*
 * Shows the full how-to list. Every category in the how-to screen configuration that is not
 * flagged popular goes to the inherited populateCategories routine, in config order. The
 * browse-all entry is then hidden, and the shared footer is set up. The base class inflates the
 * layout from the id passed in the constructor, and all view access goes through getBinding, which
 * reads the lifecycle-scoped binding delegate.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentHowToBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.howto.HowToScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

import app.feedback2.BindingFunction;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HowToAllFragment extends HowToFragment {

    /**
     * Property metadata handed to the binding delegate on every getBinding call; index 0 describes
     * the binding property.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(HowToAllFragment.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/FragmentHowToBinding;", 0))};
    public final FragmentViewLifecycleDelegate binding = new FragmentViewLifecycleDelegate(new BindingFunction(new FragmentBinder((Class<ViewBinding>) (Class) FragmentHowToBinding.class)));

    public HowToAllFragment() {
        // The popular screens and the issues screens pass this same layout id, so all four list
        // screens share one view structure.
        super(R.layout.fragment_how_to);
    }

    public final FragmentHowToBinding getBinding() {
        return (FragmentHowToBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ScrollView root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        LinearLayout categoriesContainer = getBinding().categoriesContainer;
        // The cast relies on the lazy config in HowToFragment, which is requested as
        // HowToScreenConfig.
        Iterable categories = ((HowToScreenConfig) this.screenConfig.getValue()).categories;
        // Keeps only non-popular categories, in config order. For example, categories A (popular),
        // B and C give [B, C]. An empty result is still passed on to populateCategories.
        ArrayList nonPopularCategories = new ArrayList();
        for (Object element : categories) {
            // Every element must be a HowToCategory, or this cast throws ClassCastException.
            HowToCategory category = (HowToCategory) element;
            if (!category.isPopular) {
                nonPopularCategories.add(element);
            }
        }
        populateCategories(root, categoriesContainer, nonPopularCategories);
        View root2 = getBinding().browseAll.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        // 8 is View.GONE, so the browse-all entry takes no space in the layout rather than just
        // being invisible.
        root2.setVisibility(8);
        FaqStateSelectorTextView footer = getBinding().footer.rootView;
        Intrinsics.checkNotNullExpressionValue(footer, "getRoot(...)");
        // Footer setup runs last, after the category rows have been added to the container.
        setupFooter(footer);
    }
}
