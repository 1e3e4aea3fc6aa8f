/*
 * Hands back the fragment it was built with, so callers that expect a producer function can use
 * the fragment itself as the owner.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {

	public final Fragment fragment;

	public FragmentSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return this.fragment;
	}
}
