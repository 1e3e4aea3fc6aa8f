package app.ui.congratulations;

import O9.l_2;
import O9.m_2;

import android.app.Activity;

/**
 * Function reference to J1.a_2.bind with one Activity parameter, returning its ViewBinding.
 */
public final class ActivityBindingFunction extends l_2 implements N9.l_2 {
    public ActivityBindingFunction(Object binder) {
        super(1, binder, J1.a_2.class, "bind", "bind(Landroid/app/Activity;)Landroidx/viewbinding/ViewBinding;", 0);
    }

    @Override // N9.l_2
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        m_2.f(activity, "p0");
        return ((J1.a_2) this.receiver).a(activity);
    }
}
