/*
 * Supplies the CreationExtras used when a view model is created for the lazily resolved owner. It
 * returns the owner's default extras when the owner offers them, or the empty extras otherwise.
 * The Lazy is shared with the store and factory producers, so all three read the same owner.
 */
package app.sydatra.daily;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProducer extends Lambda implements Function0 {
   public final Lazy owner;

   public CreationExtrasProducer(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
      boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory factoryOwner;
      if (hasDefaults) {
         factoryOwner = (HasDefaultViewModelProviderFactory)storeOwner;
      } else {
         factoryOwner = null;
      }

      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      // The empty extras cover two cases: an owner without defaults, and an owner whose default
      // extras are null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
