/*
 * Base fragment that links a CommandChannelViewModel to the view lifecycle. After the view is
 * created it runs the onBundleReady and onReady hooks, then starts collecting two flows. Items
 * from commandFlow go to handleAction while the view lifecycle is at least CREATED. Items from
 * eventFlow go to handleEvent only while it is at least STARTED, and handleEvent shows a toast for
 * ShowToast. A lazily built ActivityLifecycleHooks object is registered with the application in
 * onStart and unregistered in onStop.
 */
package com.zenrolio.recorder.commons.ui.base;


import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowExtKt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.viewmodel.CommandChannelViewModel;
import app.viewmodel.ToastRunnable;


import app.ui.events.ActivityLifecycleHooks;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import uistate.ButtonState;
import uistate.UiState;

import uievents.ShowToast;

import kotlin.coroutines.Continuation;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;

public abstract class BaseFragment<VM extends CommandChannelViewModel> extends NavigationFragment {

    public static final int STABILITY = 0;

    public final Object lifecycleCallbacks$delegate;

    public BaseFragment(int i) {
        super(i);
        // NONE means the lazy is unsynchronized; it is read only from onStart and onStop. Both
        // reads return the same instance, so the unregister call removes exactly what was
        // registered.
        this.lifecycleCallbacks$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ActivityLifecycleHooks(null, null, null, null, null, null, null, (Function1) activity -> Unit.INSTANCE, 127, null));
    }

    public abstract CommandChannelViewModel getViewModel();

    public void observeViewModel() {
        Flow commandFlow = getViewModel().commandFlow;
        // Every emitted command is cast to ButtonState, so the flow must emit only that type.
        // handleAction does nothing unless a subclass overrides it.
        Flow commandCollector = FlowKt.onEach(commandFlow, (command, continuation) -> handleAction((ButtonState) command, (Continuation) continuation));
        Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // flowWithLifecycle stops collecting when the lifecycle drops below the given state and
        // restarts when it reaches it again. launchIn on the view lifecycle scope cancels the job
        // when the view is destroyed. A recreated view therefore gets fresh collectors instead of
        // duplicate ones.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(commandCollector, viewLifecycleOwner.getLifecycle(), lifecycleState), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        Flow eventFlow = getViewModel().eventFlow;
        Flow eventCollector = FlowKt.onEach(eventFlow, (event, continuation) -> handleEvent((UiState) event, (Continuation) continuation));
        Lifecycle.State lifecycleState2 = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // Requiring STARTED means events such as toasts are not handled while the fragment is
        // stopped.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(eventCollector, viewLifecycleOwner2.getLifecycle(), lifecycleState2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
    }

    public Object handleAction(ButtonState buttonState, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object handleEvent(UiState uiState, Continuation continuation) {
        if (uiState instanceof ShowToast) {
            ShowToast showToast = (ShowToast) uiState;
            // Posting to the main looper shows the toast on the UI thread from any collector
            // thread. The application instance is passed as the context, not the fragment.
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(ApplicationDelegateBase.getInstance(), showToast.getMessageRes(), 0));
        }
        return Unit.INSTANCE;
    }

    public void onBundleReady(Bundle bundle) {
    }

    public void onReady() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so activity callbacks arrive only while
        // the fragment is started.
        ApplicationDelegateBase.getInstance().registerActivityLifecycleCallbacks((ActivityLifecycleHooks) ((Lazy) this.lifecycleCallbacks$delegate).getValue());
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationDelegateBase.getInstance().unregisterActivityLifecycleCallbacks((ActivityLifecycleHooks) ((Lazy) this.lifecycleCallbacks$delegate).getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The bundle is null on first creation. Both hooks run before the flows are collected, so
        // setup in them comes before any command or event is handled.
        onBundleReady(bundle);
        onReady();
        observeViewModel();
    }
}
