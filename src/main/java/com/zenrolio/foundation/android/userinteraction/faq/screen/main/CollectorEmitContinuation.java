/*
 * Resumption state for a suspended emit call on a SelectionCollector: label tracks the step to
 * resume at, and result holds the value the suspended call produced.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final SelectionCollector collector;

	public CollectorEmitContinuation(SelectionCollector selectionCollector, Continuation completion) {
		super(completion);
		this.collector = selectionCollector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// marks the continuation as resumed for the collector's state machine
		this.label |= Integer.MIN_VALUE;
		// Re-enters emit with this same object so the collector continues from its stored label;
		// the value argument is null on this path.
		return collector.emit(null, this);
	}
}
