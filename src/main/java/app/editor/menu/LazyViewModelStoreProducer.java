package app.editor.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.BackAction;

import runtime.Lambda;

import core.LazyValue;

public final class LazyViewModelStoreProducer extends Lambda implements BackAction {
   public final LazyValue $ownerLazy;

   public LazyViewModelStoreProducer(LazyValue ownerLazy) {
      super(0);
      this.$ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // The lazy owner is resolved here, on the first request for a store, not when this producer
      // is built.
      return ((ViewModelStoreOwner)this.$ownerLazy.getValue()).getViewModelStore();
   }
}
