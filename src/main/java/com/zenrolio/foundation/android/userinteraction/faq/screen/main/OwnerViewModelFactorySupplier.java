/*
 * Chooses the ViewModel factory for a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactorySupplier extends Lambda implements Function0 {

	public final Fragment fragment;
	public final Lazy ownerLazy;

	public OwnerViewModelFactorySupplier(Fragment fragment, Lazy lazyValue) {
		super(0);
		this.fragment = fragment;
		this.ownerLazy = lazyValue;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory defaultViewModelProviderFactory;
		HasDefaultViewModelProviderFactory defaultViewModelOwner;
		// The lazy owner is always resolved here, even when it turns out to have no default
		// factory.
		ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
		if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
			defaultViewModelOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
		} else {
			defaultViewModelOwner = null;
		}
		// Used only when the owner implements HasDefaultViewModelProviderFactory and returns a
		// non-null factory.
		if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
			return defaultViewModelProviderFactory;
		}
		// Fallback used when the owner is, for example, a plain ViewModelStoreOwner: the
		// fragment's own default factory, checked non-null before it is returned.
		ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory2;
	}
}
