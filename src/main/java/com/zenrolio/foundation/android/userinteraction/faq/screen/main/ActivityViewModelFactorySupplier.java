/*
 * Supplies, on each call, the default ViewModel factory of the activity that hosts the given
 * fragment, as a deferred factory producer.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {

	public final Fragment fragment;

	public ActivityViewModelFactorySupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// requireActivity throws IllegalStateException if the fragment is not attached, so this
		// must run only while it has a host activity.
		ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory;
	}
}
