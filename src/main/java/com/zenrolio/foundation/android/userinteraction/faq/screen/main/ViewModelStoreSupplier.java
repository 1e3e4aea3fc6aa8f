/*
 * Resolves the lazily held owner on the first call and returns its ViewModelStore, so the owner is
 * created no earlier than when a store is needed.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

	public final Lazy ownerLazy;

	public ViewModelStoreSupplier(Lazy lazyValue) {
		super(0);
		this.ownerLazy = lazyValue;
	}

	@Override
	public final Object invoke() {
		return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
	}
}
