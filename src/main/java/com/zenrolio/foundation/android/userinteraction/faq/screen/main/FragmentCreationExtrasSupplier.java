/*
 * Produces CreationExtras for a ViewModel lookup, preferring an optional caller-supplied producer
 * and falling back to the hosting activity's defaults.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasSupplier extends Lambda implements Function0 {

	public final Function0 extrasProducer;
	public final Fragment fragment;

	public FragmentCreationExtrasSupplier(Function0 producer, Fragment fragment) {
		super(0);
		this.extrasProducer = producer;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		CreationExtras invoke;
		Function0 producer = this.extrasProducer;
		// The activity fallback is used both when no producer was given and when the producer
		// returns null; that path needs the fragment to be attached.
		return (producer == null || (invoke = (CreationExtras) producer.invoke()) == null) ? this.fragment.requireActivity().getDefaultViewModelCreationExtras() : invoke;
	}
}
