package app.ui.congratulations;

import N9.l_2;

import O9.m_2;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.congratulations.databinding.ItemCongratulationsFeatureBinding;

public final class FeatureBindingFactory implements l_2 {
    public final RecyclerView.ViewHolder holder;

    public FeatureBindingFactory(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override // N9.l_2
    public final Object invoke(Object obj) {
        m_2.f((RecyclerView.ViewHolder) obj, "it");
        // Binds the holder captured at construction, and the argument is not used beyond its
        // check.
        return new M1.a_2((Class<Q0.a_2>) (Class) ItemCongratulationsFeatureBinding.class).a(this.holder);
    }
}
