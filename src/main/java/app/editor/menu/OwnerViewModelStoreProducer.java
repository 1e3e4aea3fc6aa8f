package app.editor.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.BackAction;

import runtime.Lambda;

public final class OwnerViewModelStoreProducer extends Lambda implements BackAction {
   public final BackAction $ownerProducer;

   public OwnerViewModelStoreProducer(BackAction ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      // Returns the owner itself. A non-null value that is not a ViewModelStoreOwner throws
      // ClassCastException.
      return (ViewModelStoreOwner)this.$ownerProducer.invoke();
   }
}
