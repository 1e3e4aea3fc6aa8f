package app.editor.menu;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.BackAction;

import runtime.Lambda;

import viewmodel.CreationExtras;
import viewmodel.EmptyCreationExtras;

import core.LazyValue;

public final class LazyCreationExtrasProducer extends Lambda implements BackAction {
   public final BackAction $extrasProducer;
   public final LazyValue $ownerLazy;

   public LazyCreationExtrasProducer(BackAction extrasProducer, LazyValue ownerLazy) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      BackAction extrasProducer = this.$extrasProducer;
      CreationExtras extras;
      // Explicit extras win whenever the producer exists and returns non-null.
      if (extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // The lazy owner is resolved only when no explicit extras are available.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.$ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      // Owners without a default factory get empty extras instead of failing.
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = EmptyCreationExtras.INSTANCE;
      }

      return extras;
   }
}
