/*
 * Stores a target, a pending Task and an argument whose types depend on which callback fires. As a
 * success listener, the target is a RolloutsStateSubscriptionsHandler and the argument a
 * RolloutsStateSubscriber. As a continuation, the target is a FirebaseRemoteConfig and the
 * argument a second Task. An instance works only in the role matching what it was built with.
 */
package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsContinuation implements Continuation, OnSuccessListener {
    public final Object target;
    public final Task pendingTask;
    public final Object argument;

    public RolloutsContinuation(Object target, Task task, Object argument) {
        this.target = target;
        this.pendingTask = task;
        this.argument = argument;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object value) {
        RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber) this.argument;
        // The success value is taken to be a ConfigContainer and goes along with the stored task
        // and subscriber.
        ConfigContainer configContainer = (ConfigContainer) value;
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.target, this.pendingTask, rolloutsStateSubscriber, configContainer);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task pending = this.pendingTask;
        Task other = (Task) this.argument;
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.target;
        // Passes both stored tasks with the finished one. The casts above throw ClassCastException
        // if this instance was built for the listener role.
        return FirebaseRemoteConfig.f(firebaseRemoteConfig, pending, other, task);
    }
}
