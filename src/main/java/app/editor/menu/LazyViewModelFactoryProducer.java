/*
 * Picks the ViewModelProvider.Factory for a view model: the lazily resolved owner's default
 * factory when the owner has one, otherwise the fragment's own default factory. Unlike the extras
 * producer, it has no explicit producer to try first.
 */
package app.editor.menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class LazyViewModelFactoryProducer extends Lambda implements Function0 {
   public final Fragment $this_defaultViewModelProviderFactory;
   public final Lazy $ownerLazy;

   public LazyViewModelFactoryProducer(Fragment fragment, Lazy ownerLazy) {
      super(0);
      this.$this_defaultViewModelProviderFactory = fragment;
      this.$ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // The Lazy must hold a ViewModelStoreOwner, or the cast throws.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.$ownerLazy.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory defaultViewModelProviderFactory;
      // Falls through to the fragment when the owner does not implement
      // HasDefaultViewModelProviderFactory or returns a null factory.
      if (factoryOwner != null) {
         defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
         if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
         }
      }

      defaultViewModelProviderFactory = this.$this_defaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
