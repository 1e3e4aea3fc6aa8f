/*
 * Runs the main activity's setup as a coroutine body. It inflates the layout, attaches inset
 * handling to the root view, starts lifecycle-bound collection of four streams, registers
 * back-stack and fragment-result listeners, and then requests consent. Each stream passes through
 * FlowKt.onEach with a MainUiHandler that forwards values to the activity. The fragment-result
 * listeners feed the same AudioEditorEvents instance whose eventState the fourth collector reads,
 * so edit results come back to the activity through that stream.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.compat.FragmentViewCompatKt;

import app.util.PlatformUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import navigation.NavigationChannel;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.MainActivity;

import java.util.ArrayList;

public final class MainActivitySetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainActivitySetupJob(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainActivitySetupJob(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke builds a fresh job with the given completion and runs its body at once, returning
        // Unit; the body itself also always returns Unit.
        MainActivitySetupJob job = (MainActivitySetupJob) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        MainActivity activity = this.activity;
        int i = MainActivity.DEFAULT_FLAGS;
        // The content view must be set before requireViewById runs, because the child read next
        // exists only once activity_main is inflated. getChildAt(0) is that layout's root inside
        // the content frame.
        activity.setContentView(R.layout.activity_main);
        View view = ActivityCompat.requireViewById(activity, android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        View childAt = ((ViewGroup)view).getChildAt(0);
        Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
        FragmentViewCompatKt.applyWindowInsetsListener(childAt, new MainActivityCallback(activity, 1), new MainActivityCallback(activity, 2));
        ViewModelLazy viewModel = activity.viewModel;
        Flow flow = ((ActivityViewModel)viewModel.getValue()).flow;
        // Handler kind 1 adds or clears the keep-screen-on window flag for each Boolean the view
        // model's flow emits.
        MainUiHandler mainUiHandler = new MainUiHandler(2, activity, MainActivityCallback.class, "setScreenAlwaysAwake", "setScreenAlwaysAwake(Landroid/app/Activity;Z)V", 5, 1);
        Flow collectingFlow = FlowKt.onEach(flow, mainUiHandler);
        // launchWhenStarted pauses collection while the activity is below STARTED and cancels it
        // when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(FlowCollectOneKt.collectStateBlock(collectingFlow));
        SharedFlow commands = ((ActivityViewModel)viewModel.getValue()).commands;
        CommandFlow commandFlow = new CommandFlow(commands);
        // Handler kind 2 passes each value of the commands stream, read through CommandFlow, to
        // MainActivity.handleScreenEvent.
        MainUiHandler mainUiHandler2 = new MainUiHandler(2, activity, MainActivity.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/MainActivityCommand;)V", 4, 2);
        Flow collectingFlow2 = FlowKt.onEach(commandFlow, mainUiHandler2);
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(FlowCollectOneKt.collectStateBlock(collectingFlow2));
        Flow flow2 = ((NavigationChannel)activity.sharedViewModel.getValue()).destinations;
        // Handler kind 3 routes destinations from the shared NavigationChannel to
        // handleNavigationEvent.
        MainUiHandler mainUiHandler3 = new MainUiHandler(2, activity, MainActivity.class, "handleNavigationEvent", "handleNavigationEvent(Lnavigation/NavigationCommand;)V", 4, 3);
        Flow collectingFlow3 = FlowKt.onEach(flow2, mainUiHandler3);
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(FlowCollectTwoKt.collectStateTask(collectingFlow3));
        Object cta = activity.ctaLazy;
        // The same lazily created AudioEditorEvents instance is read here and again for the result
        // listeners below, so events those listeners emit reach this collector.
        SharedFlow eventState = ((AudioEditorEvents)((Lazy)cta).getValue()).eventState;
        EventFlow eventFlow = new EventFlow(eventState);
        // Handler kind 0 also ends in handleScreenEvent, so editor events and view-model commands
        // are handled by one method.
        MainUiHandler mainUiHandler4 = new MainUiHandler(2, activity, MainActivity.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/MainActivityCommand;)V", 4, 0);
        Flow collectingFlow4 = FlowKt.onEach(eventFlow, mainUiHandler4);
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(FlowCollectThreeKt.collectStateJob(collectingFlow4));
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        NavBarColorListener onBackStackChangedListener = new NavBarColorListener(activity);
        // The listener recolours the navigation bar on each later back-stack change; registering
        // it does not call it for the current state.
        fragmentManager.addOnBackStackChangedListener(onBackStackChangedListener);
        AudioEditorEvents events = (AudioEditorEvents)((Lazy)cta).getValue();
        FragmentManager listener = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(listener, "getSupportFragmentManager(...)");
        events.getClass();
        // Each request key, whether a result or a cancellation, gets its own AudioResultListener
        // kind. With the activity as lifecycle owner, results are delivered only while it is at
        // least STARTED. A later registration for the same key replaces this one.
        listener.setFragmentResultListener("KEY_REQUEST_TRIM_AUDIO", activity, new AudioResultListener(events, 6));
        listener.setFragmentResultListener("KEY_REQUEST_TRIM_AUDIO_CANCELLED", activity, new AudioResultListener(events, 7));
        listener.setFragmentResultListener("KEY_REQUEST_MERGE_AUDIO", activity, new AudioResultListener(events, 10));
        listener.setFragmentResultListener("KEY_REQUEST_MERGE_AUDIO_CANCELLED", activity, new AudioResultListener(events, 11));
        listener.setFragmentResultListener("KEY_REQUEST_SPLIT_AUDIO", activity, new AudioResultListener(events, 8));
        listener.setFragmentResultListener("KEY_REQUEST_SPLIT_AUDIO_CANCELLED", activity, new AudioResultListener(events, 9));
        listener.setFragmentResultListener("KEY_REQUEST_EDIT_AUDIO", activity, new AudioResultListener(events, 1));
        listener.setFragmentResultListener("KEY_REQUEST_EDIT_AUDIO_CANCELLED", activity, new AudioResultListener(events, 2));
        listener.setFragmentResultListener("KEY_REQUEST_VOLUME_AUDIO", activity, new AudioResultListener(events, 0));
        listener.setFragmentResultListener("KEY_REQUEST_VOLUME_AUDIO_CANCELLED", activity, new AudioResultListener(events, 3));
        listener.setFragmentResultListener("KEY_REQUEST_SPEED_AUDIO", activity, new AudioResultListener(events, 4));
        listener.setFragmentResultListener("KEY_REQUEST_SPEED_AUDIO_CANCELLED", activity, new AudioResultListener(events, 5));
        activity.canCommit = false;
        activity.requestConsent();
        // The rating observer, MainActivityCallback kind 3, is attached to the lifecycle only when
        // PlatformUtils reports rating as enabled; otherwise no observer is added.
        if (PlatformUtils.isRatingEnabled()) {
            Lifecycle lifecycle = activity.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            lifecycle.addObserver(new MainActivityCallback(activity, 3));
        }
        return Unit.INSTANCE;
    }
}
