/*
 * Returns the hosting activity's ViewModelStore each time it is invoked, so ViewModels obtained
 * through it are scoped to the activity rather than to the fragment.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {

	public final Fragment fragment;

	public ActivityViewModelStoreSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// Needs the fragment to be attached; requireActivity throws otherwise.
		ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
		return viewModelStore;
	}
}
