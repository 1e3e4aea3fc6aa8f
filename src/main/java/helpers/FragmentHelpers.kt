package helpers

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import extensions.viewBinding as bindingOf
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A running job of a screen that the screen may cancel. */
class JobHandle(val job: Job) {
    fun cancel() = job.cancel()
}

/** Registers a launcher for an activity started for its result. */
fun Fragment.registerLauncher(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

/**
 * Runs [action] with a scope each time the lifecycle reaches CREATED; the scope is cancelled when
 * it falls below CREATED (the view is destroyed).
 */
fun Lifecycle.repeatOnCreate(action: (CoroutineScope) -> Unit) {
    coroutineScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED) { action(this) }
    }
}

/** The fragment's view binding, made by [provider] from the fragment once its view exists. */
fun <T : ViewBinding> Fragment.viewBinding(provider: (Fragment) -> T): ReadOnlyProperty<Fragment, T> =
    bindingOf { _ -> provider(this) }
