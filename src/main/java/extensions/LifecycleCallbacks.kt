package extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [action] on every ON_START of this lifecycle. */
fun Lifecycle.doOnStart(action: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = action()
    })
}

/** Runs [action] on every ON_RESUME of this lifecycle. */
fun Lifecycle.doOnResume(action: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = action()
    })
}

/** Runs [action] on every ON_PAUSE of this lifecycle. */
fun Lifecycle.doOnPause(action: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) = action()
    })
}
