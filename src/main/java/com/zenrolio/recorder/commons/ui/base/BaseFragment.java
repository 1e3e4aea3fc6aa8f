package com.zenrolio.recorder.commons.ui.base;

import helpers.FlowHelper;

import app.audio.handlers.DispatchLambda;
import app.audio.handlers.DispatchSupplier;

import extensions.FragmentExtensions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.viewmodel.CommandChannelViewModel;
import app.viewmodel.ToastRunnable;

import app.flow3.CollectingFlow;
import flows.CommandFlow;
import flows.EventFlow;

import app.ui.events.ActivityLifecycleHooks;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import uistate.ButtonState;
import uistate.UiState;

import uievents.ShowToast;

import coroutines.Continuation;

import core.LazyFactory;
import core.LazyMode;
import core.LazyValue;
import core.Unit;

/**
 * Base fragment that collects its view model's command and event flows against the view lifecycle.
 * Subclasses hook in through onBundleReady, onReady and handleEvent, because onViewCreated,
 * onStart and onStop are final.
 */
public abstract class BaseFragment<VM extends CommandChannelViewModel> extends NavigationFragment {

    public static final int STABILITY = 0;

    public final Object lifecycleCallbacks$delegate;

    public BaseFragment(int i) {
        super(i);
        // The callbacks object is built on first access, so the one registered in onStart is the
        // same instance removed in onStop.
        this.lifecycleCallbacks$delegate = LazyFactory.lazy(LazyMode.NONE, new DispatchSupplier(this, 19));
    }

    public abstract CommandChannelViewModel getViewModel();

    public void observeViewModel() {
        CommandFlow commandFlow = getViewModel().commandFlow;
        // Commands are collected from CREATED but events only from STARTED, so events are not
        // handled while the view is merely created.
        CollectingFlow commandCollector = new CollectingFlow(commandFlow, new DispatchLambda(this, 5));
        Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // This uses the view lifecycle owner, not the fragment's. Collection then ends with each
        // view and starts again for the next one.
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner, "getViewLifecycleOwner(...)", commandCollector, lifecycleState), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
        EventFlow eventFlow = getViewModel().eventFlow;
        CollectingFlow eventCollector = new CollectingFlow(eventFlow, new DispatchLambda(this, 6));
        Lifecycle.State lifecycleState2 = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        FragmentExtensions.launchIn(FlowHelper.flowWithLifecycle(viewLifecycleOwner2, "getViewLifecycleOwner(...)", eventCollector, lifecycleState2), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
    }

    public Object handleAction(ButtonState buttonState, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object handleEvent(UiState uiState, Continuation continuation) {
        if (uiState instanceof ShowToast) {
            ShowToast showToast = (ShowToast) uiState;
            // Posting to the main looper shows the toast on the UI thread whatever thread calls
            // this. The application instance is passed so no fragment context is needed.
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
        // Registered on every start and removed on every stop, so the hooks act only while this
        // fragment is started.
        ApplicationDelegateBase.getInstance().registerActivityLifecycleCallbacks((ActivityLifecycleHooks) ((LazyValue) this.lifecycleCallbacks$delegate).getValue());
    }

    @Override
    public final void onStop() {
        super.onStop();
        ApplicationDelegateBase.getInstance().unregisterActivityLifecycleCallbacks((ActivityLifecycleHooks) ((LazyValue) this.lifecycleCallbacks$delegate).getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The order matters. State is restored, then setup runs, and only then does observation
        // begin, so no flow item reaches an unprepared fragment.
        onBundleReady(bundle);
        onReady();
        observeViewModel();
    }
}
