package app.ui.congratulations;

import O9.F_2;
import O9.m_2;
import O9.x_2;

import V9.l_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FeatureViewHolder extends RecyclerView.ViewHolder {
    public final M1.b_2 binding;
    public static final l_2[] $$delegatedProperties;

    static {
        // Property reference for binding, read by FeatureAdapter as index 0.
        x_2 bindingProperty = new x_2(FeatureViewHolder.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/congratulations/databinding/ItemCongratulationsFeatureBinding;", 0);
        F_2.a.getClass();
        $$delegatedProperties = new l_2[]{bindingProperty};
    }

    public FeatureViewHolder(View view) {
        super(view);
        m_2.f(view, "itemView");
        // The binding is resolved through FeatureBindingFactory for this holder.
        this.binding = new M1.b_2(new FeatureBindingFactory(this));
    }
}
