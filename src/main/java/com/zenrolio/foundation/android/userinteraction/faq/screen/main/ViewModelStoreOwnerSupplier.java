/*
 * Calls the wrapped producer and returns its result as a ViewModelStoreOwner; a result of any
 * other type fails with ClassCastException.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

	public final Function0 ownerProducer;

	public ViewModelStoreOwnerSupplier(Function0 producer) {
		super(0);
		this.ownerProducer = producer;
	}

	@Override
	public final Object invoke() {
		return (ViewModelStoreOwner) this.ownerProducer.invoke();
	}
}
