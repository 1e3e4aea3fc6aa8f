/*
 * Turns a view binding class, or its bind function, into a property delegate for fragments,
 * activities and custom views. The fragment delegate keeps one binding for each view lifecycle and
 * clears it on that lifecycle's onDestroy. The activity and view forms bind once, lazily and
 * without locking. Binding by class calls the class's static bind(View) by reflection.
 */
package extensions

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binding of a fragment's view, made on first use after onCreateView and dropped when the view is
 * destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val owner = fragment.viewLifecycleOwner
        // Once the view lifecycle is destroyed, no onDestroy would come to clear the cache, so a
        // fresh binding is returned without being stored.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return bind(fragment.requireView())
        // Clearing the binding on onDestroy lets the next view of the same fragment get its own
        // binding instead of the old view's.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        return bind(fragment.requireView()).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, bind)

fun <T : ViewBinding> Fragment.viewBinding(bindingClass: Class<T>): ReadOnlyProperty<Fragment, T> =
    viewBinding { view -> bindReflectively(bindingClass, view) }

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    viewBinding(T::class.java)

/** Binds the activity's content view, once setContentView has run. */
fun <T : ViewBinding> ComponentActivity.viewBinding(bindingClass: Class<T>): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // The first child of the content frame is the root that setContentView added.
        bindReflectively(bindingClass, findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }

/** Binds a custom view that has inflated its own layout into itself. */
fun <T : ViewBinding> ViewGroup.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(this) }

/**
 * bind is static, hence the null receiver; the cast is unchecked because invoke returns Object.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> bindReflectively(bindingClass: Class<T>, view: View): T =
    bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
