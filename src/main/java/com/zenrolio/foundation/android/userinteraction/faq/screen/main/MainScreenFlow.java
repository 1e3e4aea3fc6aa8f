/*
 * Wraps an upstream Flow so that each collector receives its values through a SelectionCollector
 * placed in front of it.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainScreenFlow implements Flow {

	public final Flow upstream;

	public MainScreenFlow(Flow flow) {
		this.upstream = flow;
	}

	@Override
	public Object collect(final FlowCollector flowCollector, Continuation continuation) {
		Object collect = this.upstream.collect(new SelectionCollector(flowCollector), continuation);
		// Passes the suspension marker through unchanged when upstream suspended; otherwise
		// reports completion as Unit.
		return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
	}
}
