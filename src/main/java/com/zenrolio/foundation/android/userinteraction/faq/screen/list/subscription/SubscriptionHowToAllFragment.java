/*
 * Shows the subscription how-to questions as one flat list inside the shared problem-list screen.
 * The constructor sets up three deferred pieces: a view binding delegate, the screen config looked
 * up by its class, and the title string. onViewCreated then wraps the config's problems in a
 * single category, hands it to the inherited populateCategories, hides the browse-all block and
 * wires the footer. The binding and the config are read only in onViewCreated, after the
 * superclass has run its own view setup.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription;

import androidx.viewbinding.ViewBinding;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.subscription.SubscriptionHowToScreenConfig;

import app.subscription.FragmentBindingFunction;
import app.subscription.FragmentStringProvider;
import app.subscription.SubscriptionFactory;


import app.ui.fragment.FragmentBinder;
import app.ui.fragment.FragmentViewLifecycleDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.databinding.FragmentHowToBinding;
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.subscription.SubscriptionHowToScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.UserProblemListFragment;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqStateSelectorTextView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class SubscriptionHowToAllFragment extends UserProblemListFragment {

	/**
	 * Property reference that getBinding passes to the binding delegate as the property being
	 * read; index 0 is its only entry.
	 */
	public static final KProperty[] properties = {
			new PropertyReference1Impl(SubscriptionHowToAllFragment.class, "binding",
					"getBinding()Lcom/zenrolio/foundation/android/userinteraction/faq/databinding/FragmentHowToBinding;",
					0),
	};

	public static final SubscriptionFactory Companion = new SubscriptionFactory(null);
	public final FragmentViewLifecycleDelegate binding;
	public final Object screenConfig;
	public final Lazy title;

	public SubscriptionHowToAllFragment() {
		super(R.layout.fragment_how_to);
		this.binding = new FragmentViewLifecycleDelegate(new FragmentBindingFunction(
				new FragmentBinder((Class<ViewBinding>) (Class) FragmentHowToBinding.class)));
		// Created with LazyThreadSafetyMode.NONE, so the config lookup is not synchronized and its
		// first read must come from a single thread. The field is typed Object, which is why
		// onViewCreated casts it back to Lazy.
		this.screenConfig = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> screenConfig(SubscriptionHowToScreenConfig.class));
		this.title = LazyKt.lazy(new FragmentStringProvider(this, R.string.faq_subscription_howto_title));
	}

	@Override
	public final String getTitle() {
		return (String) title.getValue();
	}

	public final FragmentHowToBinding getBinding() {
		return (FragmentHowToBinding) binding.getValue(this, properties[0]);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// Exactly one category is built, with a title id of -1 and every problem from the config,
		// so the container receives a one-element list.
		List singletonList = CollectionsKt.listOf(new SubscriptionHowToCategory(-1,
				((SubscriptionHowToScreenConfig) ((Lazy) screenConfig).getValue()).problems));
		ScrollView root = getBinding().rootView;
		Intrinsics.checkNotNullExpressionValue(root, "root");
		populateCategories(root, getBinding().categoriesContainer, singletonList);
		View root2 = getBinding().browseAll.rootView;
		Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
		// View.GONE
		root2.setVisibility(8);
		FaqStateSelectorTextView root3 = getBinding().footer.rootView;
		Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
		setupFooter(root3);
	}
}
