package app.trim2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerProvider2 extends O9.n_2 implements N9.a_2 {
    public final N9.a_2 $producer;

    public ViewModelOwnerProvider2(final N9.a_2 $producer) {
        this.$producer = $producer;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Invokes the producer on every call. The cast throws if the producer returns a non-owner.
        return (ViewModelStoreOwner) this.$producer.invoke();
    }
}
