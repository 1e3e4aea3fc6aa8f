package task;

import app.audio.handlers.ActionCallback;

import E9.CoroutineContext;
import E9.EmptyCoroutineContext;

import N9.Function2;

import O9.Intrinsics;

import Z9.CoroutineScope;
import Z9.E0_2;
import Z9.s0_2;

import o1.ActivityFinder;

public final class TaskLauncher {

    public E0_2 job;

    /**
     * Starts the task with an empty coroutine context.
     */
    public static void launch$default(TaskLauncher taskLauncher, CoroutineScope coroutineScope, Function2 function2) {
        taskLauncher.startJob(coroutineScope, EmptyCoroutineContext.a, function2);
    }

    public final void startJob(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function2) {
        Intrinsics.f(coroutineContext, "coroutineContext");
        s0_2 currentJob = this.job;
        // A new job is started only while none is active
        if (currentJob == null || !currentJob.a()) {
            E0_2 newJob = ActivityFinder.launch(coroutineScope, coroutineContext, null, new TaskLauncherBlock(function2, null), 2);
            this.job = newJob;
            // Registers a completion callback on the new job.
            newJob.o(new ActionCallback(this, 13));
        }
    }
}
