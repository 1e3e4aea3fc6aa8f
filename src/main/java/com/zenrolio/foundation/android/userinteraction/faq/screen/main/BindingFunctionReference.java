/*
 * Wraps the bind method of a FragmentBinder as a one-argument function whose receiver is the
 * binder given to the constructor.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import androidx.fragment.app.Fragment;

import app.ui.fragment.FragmentBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFunctionReference extends FunctionReferenceImpl implements Function1 {

	public BindingFunctionReference(Object binder) {
		super(1, binder, FragmentBinder.class, "bind", "bind(Landroidx/fragment/app/Fragment;)Landroidx/viewbinding/ViewBinding;", 0);
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument must be a non-null Fragment; any other value fails at the cast or at the
		// null check before bind is reached.
		Fragment fragment = (Fragment) obj;
		Intrinsics.checkNotNullParameter(fragment, "p0");
		return ((FragmentBinder) this.receiver).bind(fragment);
	}
}
