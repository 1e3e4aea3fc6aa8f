/*
 * Base fragment that, once its view exists, collects two flows from the subclass's view model. The
 * command flow is collected while the view lifecycle is at least CREATED and the event flow while
 * it is at least STARTED. Both run in the view lifecycle's scope, so they stop when the view is
 * destroyed.
 */
package com.zenrolio.recorder.commons.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.FlowExtKt;
import viewmodel.BaseViewModel;

public abstract class BaseFragment2<VM extends BaseViewModel> extends NavigationFragment {

    public BaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }

    protected abstract VM getViewModel();

    /**
     * This override is final, so getViewModel must already return a usable model when the view is
     * created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Flow commandFlow = FlowKt.onEach(getViewModel().getCommandFlow(), new CommandFlowAction(this));
        Lifecycle.State createdState = Lifecycle.State.CREATED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(commandFlow, viewLifecycleOwner.getLifecycle(), createdState),
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));

        // Events are not collected while the view is below STARTED, and collection resumes each
        // time it starts again.
        Flow eventFlow = FlowKt.onEach(getViewModel().getEventFlow(), new EventFlowAction(this));
        Lifecycle.State startedState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(eventFlow, viewLifecycleOwner2.getLifecycle(), startedState),
                LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
    }
}
