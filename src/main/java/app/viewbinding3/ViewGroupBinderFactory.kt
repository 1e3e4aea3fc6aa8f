package app.viewbinding3

import android.view.View
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode

/**
 * Создаёт binding для вьюхи через статический метод `bind` класса [viewBindingClass].
 * Метод ищется рефлексией один раз и кэшируется в lazy.
 */
class ViewGroupBinderFactory<T : ViewBinding>(
    private val viewBindingClass: Class<T>
) {
    /**
     * NONE mode is unsynchronized, so use each factory from one thread only.
     */
    private val inflaterLazy = lazy(LazyThreadSafetyMode.NONE) {
        viewBindingClass.getDeclaredMethod(
            "bind",
            View::class.java,
        )
    }


    @Suppress("UNCHECKED_CAST")
    fun inflate(viewGroup: View): T {
        val inflater = inflaterLazy.value
        // bind is static, so the receiver is null; the cast to T is unchecked.
        val binder = inflater.invoke(null, viewGroup) as T
        return binder
    }
}
