/*
 * Picks the CreationExtras for a ViewModel lookup in three steps: a caller-supplied producer
 * first, then the defaults of a lazily resolved store owner, then an empty set.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCreationExtrasSupplier extends Lambda implements Function0 {

	public final Function0 extrasProducer;
	public final Lazy ownerLazy;

	public OwnerCreationExtrasSupplier(Function0 producer, Lazy lazyValue) {
		super(0);
		this.extrasProducer = producer;
		this.ownerLazy = lazyValue;
	}

	@Override
	public final Object invoke() {
		HasDefaultViewModelProviderFactory defaultViewModelOwner;
		CreationExtras defaultViewModelCreationExtras;
		Function0 producer = this.extrasProducer;
		// A null producer, or one that returns null, moves on to the owner, so the lazy owner is
		// resolved only on that path.
		if (producer != null && (defaultViewModelCreationExtras = (CreationExtras) producer.invoke()) != null) {
			return defaultViewModelCreationExtras;
		}
		ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.ownerLazy.getValue();
		// An owner that does not offer defaults, such as a plain ViewModelStoreOwner, leads to
		// CreationExtras.Empty.
		if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
			defaultViewModelOwner = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
		} else {
			defaultViewModelOwner = null;
		}
		if (defaultViewModelOwner != null) {
			defaultViewModelCreationExtras = defaultViewModelOwner.getDefaultViewModelCreationExtras();
		} else {
			defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
		}
		return defaultViewModelCreationExtras;
	}
}
