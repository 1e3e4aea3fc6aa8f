/*
 * Returns the owner itself from the wrapped producer, not that owner's store. The producer is
 * called on every invoke and its result is cast to ViewModelStoreOwner.
 */
package app.editor.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   public OwnerViewModelStoreProducer(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.$ownerProducer.invoke();
   }
}
