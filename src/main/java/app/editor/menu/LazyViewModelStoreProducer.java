/*
 * Returns the ViewModelStore of the owner held by a Lazy, reading that Lazy when invoked; the
 * value must be a ViewModelStoreOwner or the cast throws.
 */
package app.editor.menu;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class LazyViewModelStoreProducer extends Lambda implements Function0 {
   public final Lazy $ownerLazy;

   public LazyViewModelStoreProducer(Lazy ownerLazy) {
      super(0);
      this.$ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner)this.$ownerLazy.getValue()).getViewModelStore();
   }
}
