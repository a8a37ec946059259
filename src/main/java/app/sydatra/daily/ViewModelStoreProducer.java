/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, resolving that owner on first
 * use. This is the store where the fragment's view models are kept.
 */
package app.sydatra.daily;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreProducer(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
   }
}
