package bindings

import android.view.View
import androidx.viewbinding.ViewBinding
import extensions.bindReflectively

/** Binds a view with the static bind(View) of a generated binding class. */
class ViewBindingFactory<T : ViewBinding>(private val bindingClass: Class<T>) : (View) -> T {
    override fun invoke(view: View): T = bindReflectively(bindingClass, view)
}
