package app.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class FragmentBinder(val viewBindingClass: Class<ViewBinding>) {

    // Static bind(View) of the generated binding class, looked up once on first use
    private val lazyBindMethod = lazy(LazyThreadSafetyMode.NONE) {
        viewBindingClass.getMethod("bind", View::class.java)
    }

    fun bind(fragment: Fragment): ViewBinding {
        val method by lazyBindMethod
        // bind is static, so the receiver is null; requireView throws if the fragment has no view
        // yet.
        return method(null, fragment.requireView()) as ViewBinding
    }
}
