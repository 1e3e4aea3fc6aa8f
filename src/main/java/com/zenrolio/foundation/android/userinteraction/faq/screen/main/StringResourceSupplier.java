/*
 * Looks up a string by resource id from the stored context on every call; Context.getString throws
 * Resources.NotFoundException for an unknown id.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class StringResourceSupplier implements Function0 {

	public final Context context;
	public final int resId;

	public StringResourceSupplier(Context context, int i4) {
		this.context = context;
		this.resId = i4;
	}

	@Override
	public final Object invoke() {
		return this.context.getString(this.resId);
	}
}
