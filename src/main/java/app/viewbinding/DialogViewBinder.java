package app.viewbinding;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

/**
 * Binds a dialog fragment's layout: finds the root view by id (in the dialog's window while the
 * fragment shows as a dialog, otherwise in the fragment's view) and calls the binding class's
 * static bind(View) on it.
 */
public final class DialogViewBinder {
    public final Class<ViewBinding> bindingClass;
    public final int rootViewId;

    public DialogViewBinder(Class<ViewBinding> bindingClass, int rootViewId) {
        this.bindingClass = bindingClass;
        this.rootViewId = rootViewId;
    }

    public final ViewBinding bind(DialogFragment fragment) {
        View parent = fragment.getShowsDialog() && fragment.getDialog() != null
                ? fragment.requireDialog().getWindow().getDecorView()
                : fragment.requireView();
        View root = parent.findViewById(this.rootViewId);
        try {
            Method bind = this.bindingClass.getMethod("bind", View.class);
            return (ViewBinding) bind.invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + this.bindingClass.getName(), e);
        }
    }
}
