/*
 * Binds an activity's view to a ViewBinding class by reflection. The static bind(View) method is
 * looked up lazily, without thread synchronization, and then invoked with the provider's view.
 */
package app.viewbinding

import android.app.Activity
import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

class ActivityViewBinder<VB : ViewBinding>(
  private val viewBindingClass: Class<VB>,
  private val viewProvider: (Activity) -> View,
) {

  private val bindingMethod: Method by lazy(LazyThreadSafetyMode.NONE) {
    viewBindingClass.getMethod("bind", View::class.java)
  }

  @Suppress("UNCHECKED_CAST")
  fun bind(activity: Activity): VB {
    return bindingMethod.invoke(null, viewProvider(activity)) as VB
  }
}
