/*
 * Routes a single function to one of two MainFragment helpers, chosen by a selector fixed at
 * construction.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import kotlin.jvm.functions.Function0;

public final class MainFragmentProvider implements Function0 {

	public final int selector;
	public final MainFragment fragment;

	public MainFragmentProvider(MainFragment mainFragment, int i4) {
		this.selector = i4;
		this.fragment = mainFragment;
	}

	@Override
	public final Object invoke() {
		// Only 0 selects findScreenConfig; every other value, for example 1 or 7, falls through to
		// feedbackCallback.
		switch (this.selector) {
			case 0:
				return MainFragment.findScreenConfig(this.fragment);
			default:
				return MainFragment.feedbackCallback(this.fragment);
		}
	}
}
