package task;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaskLauncher {

    public Job job;

    /**
     * Starts the task with an empty coroutine context.
     */
    public static void launch$default(TaskLauncher taskLauncher, CoroutineScope coroutineScope, Function2 function2) {
        taskLauncher.startJob(coroutineScope, EmptyCoroutineContext.INSTANCE, function2);
    }

    public final void startJob(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function2) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Job currentJob = this.job;
        // A new job is started only while none is active
        if (currentJob == null || !currentJob.isActive()) {
            Job newJob = BuildersKt.launch(coroutineScope, coroutineContext, CoroutineStart.DEFAULT, function2);
            this.job = newJob;
            // Registers a completion callback on the new job.
            // The finished job's reference is dropped (ActionCallback kind 13, written in place).
            newJob.invokeOnCompletion(cause -> { if (this.job == newJob) { this.job = null; } return Unit.INSTANCE; });
        }
    }
}
