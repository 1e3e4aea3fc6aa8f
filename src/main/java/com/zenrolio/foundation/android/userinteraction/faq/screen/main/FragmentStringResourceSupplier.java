/*
 * Resolves a string resource through the fragment's current context each time it is invoked.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStringResourceSupplier implements Function0 {

	public final Fragment fragment;
	public final int resId;

	public FragmentStringResourceSupplier(Fragment fragment, int i4) {
		this.fragment = fragment;
		this.resId = i4;
	}

	@Override
	public final Object invoke() {
		// requireContext throws if the fragment is detached, so the string can only be fetched
		// while the fragment is attached.
		Context requireContext = this.fragment.requireContext();
		Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
		// A new Lazy is built and read on every call, so nothing is cached between invocations.
		return (String) LazyKt.lazy(new StringResourceSupplier(requireContext, this.resId)).getValue();
	}
}
