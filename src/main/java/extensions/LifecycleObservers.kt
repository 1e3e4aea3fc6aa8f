package extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs action on every ON_START of this lifecycle (the same as doOnStart). */
fun Lifecycle.addStartObserver(action: () -> Unit) = doOnStart(action)

/** Runs action on every ON_STOP of this lifecycle. */
fun Lifecycle.addStopObserver(action: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) = action()
    })
}
