package tasks;

import D0.B_2;

import G9.j_2;

import W0.A_2;
import W0.t_2;

import Z9.C_2;
import Z9.E_2;
import Z9.l0_2;
import Z9.m0_2;

import ea.c_2;

import app.delegates.DispatchRunnable;

import app.debug.menu.TextItem;

import androidx.concurrent.futures.k_2;
import androidx.preference.Preference;
import androidx.preference.l_2;

import com.zenrolio.foundation.android.debug.DebugMenuFragment;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicBoolean;

// Shared callback implementation; kind selects which callback the fields belong to.
public final class FutureContinuation implements Continuation, k_2, SynchronizationGuard.CriticalSection, l_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always uses kind 2. first is the coroutine context, second is the start
     * mode and third is the block.
     */
    public FutureContinuation(E9.k_2 context, C_2 start, Function2 block) {
        this.kind = 2;
        this.first = context;
        this.second = start;
        this.third = (j_2) block;
    }

    public FutureContinuation(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object b(androidx.concurrent.futures.j_2 completer) {
        // Kind 2 runs the block as a coroutine in a scope built from the context. Any other kind
        // hands the Function0 to the executor in first and returns second.
        switch (this.kind) {
            case 2: {
                E9.k_2 context = (E9.k_2) this.first;
                m0_2 job = (m0_2) context.g0(l0_2.a);
                B_2 listener = new B_2(job, 6);
                ListenableFuture cancellationFuture = completer.c;
                // A completer without a cancellation future gets no cancellation listener.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(listener, t_2.INSTANCE);
                }
                c_2 scope = E_2.a(context);
                W0.B_2 body = new W0.B_2((Function2) (j_2) this.third, completer, null);
                return o1.a_2.A(scope, null, (C_2) this.second, body, 1);
            }
            default: {
                // The same flag goes to both the cancellation listener and the task. The listener
                // is registered before the task is submitted.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                A_2 listener = new A_2(cancelled, 0);
                ListenableFuture cancellationFuture = completer.c;
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(listener, t_2.INSTANCE);
                }
                DispatchRunnable task = new DispatchRunnable(cancelled, completer, (Function0) this.third, 1);
                ((g1.k_2) this.first).execute(task);
                return (String) this.second;
            }
        }
    }

    /**
     * c and execute ignore kind. They cast the fields as one particular constructor call laid them
     * out. Calling them on an instance built for another callback throws ClassCastException.
     */
    @Override
    public boolean c(Preference preference) {
        Preference current = (Preference) this.third;
        return DebugMenuFragment.onTextPreferenceClicked((TextItem) this.first, (DebugMenuFragment) this.second, current, preference);
    }

    @Override
    public Object execute() {
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        return DefaultScheduler.a((DefaultScheduler) this.first, transportContext, eventInternal);
    }

    @Override
    public Object then(Task task) {
        // Kind 0 is the Crashlytics continuation. Every other kind, including 2, falls to the
        // remote-config branch.
        switch (this.kind) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.third;
                return CrashlyticsTasks.a((TaskCompletionSource) this.first, atomicBoolean, cancellationTokenSource, task);
            }
            default: {
                Task firstTask = (Task) this.second;
                Task secondTask = (Task) this.third;
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, firstTask, secondTask, task);
            }
        }
    }
}
