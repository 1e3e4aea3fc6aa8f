/*
 * Chooses CreationExtras for a view model from a lazily resolved owner. An explicit producer is
 * tried first, then the owner's default extras if it offers a default factory, and
 * CreationExtras.Empty otherwise.
 */
package app.editor.menu;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class LazyCreationExtrasProducer extends Lambda implements Function0 {
   public final Function0 $extrasProducer;
   public final Lazy $ownerLazy;

   public LazyCreationExtrasProducer(Function0 extrasProducer, Lazy ownerLazy) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      Function0 extrasProducer = this.$extrasProducer;
      CreationExtras extras;
      if (extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // The Lazy is first read here, only once the explicit producer gave nothing; its value must
      // be a ViewModelStoreOwner or the cast throws.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.$ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         // Owners without a default factory get empty extras rather than null.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
