package app.viewbinding2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewHolderBinder(private val viewBindingClass: Class<ViewBinding>) {

    // Static bind(View) of the generated binding class, looked up once on first use
    private val lazyBindMethod = lazy(LazyThreadSafetyMode.NONE) {
        viewBindingClass.getMethod("bind", View::class.java)
    }

    fun bind(viewHolder: RecyclerView.ViewHolder): ViewBinding {
        val method by lazyBindMethod
        // bind is static, so the receiver is null; itemView exists from construction, so this
        // works right after creation.
        return method(null, viewHolder.itemView) as ViewBinding
    }
}
