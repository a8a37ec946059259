/*
 * Returns the fragment it was built with; ViewModelStoreOwnerProducer casts that fragment, and the
 * shared Lazy then caches it as the store owner.
 */
package app.sydatra.daily;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProducer extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
