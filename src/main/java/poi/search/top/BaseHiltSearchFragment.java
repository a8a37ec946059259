/*
 * Wraps this fragment's context in a Hilt fragment context wrapper and runs the injector once when
 * the fragment attaches. getContext and both onAttach overloads go through ensureContextWrapper,
 * which builds the wrapper lazily from the host context. The injected flag stops repeated attaches
 * from injecting again. onGetLayoutInflater clones the inflater into a wrapper so views inflated
 * by this fragment share the fragment's component.
 */
package poi.search.top;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import melderia.coroutines.BaseMeldeRiaFragment;

public abstract class BaseHiltSearchFragment extends BaseMeldeRiaFragment {

   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   public boolean isHiltContext;
   public boolean injected = false;

   @Override
   public final Context getContext() {
      // Null is returned only while there is no host context and the fix flag has not been
      // recorded; once isHiltContext is true, the wrapper is returned even after detach.
      if (super.getContext() == null && !isHiltContext) {
         return null;
      } else {
         ensureContextWrapper();
         return contextWrapper;
      }
   }

   private void ensureContextWrapper() {
      // The wrapper is built once and reused for the fragment's lifetime, so a later attach never
      // replaces it.
      if (contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         // The flag is read from the host context and decides whether getContext keeps returning
         // the wrapper after super.getContext() becomes null.
         isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void inject() {
      if (!injected) {
         // The flag is set before the injector runs, so a second attach skips injection even if
         // the first one failed partway.
         injected = true;
         SearchResultFragmentInjector injector = (SearchResultFragmentInjector) generatedComponent();
         SearchResultFragment fragment = (SearchResultFragment) this;
         injector.injectSearchResultFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach must run first so super.getContext() is non-null when the wrapper is built.
      super.onAttach(context);
      ensureContextWrapper();
      inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A second attach is allowed only if it targets the same activity the existing wrapper was
      // made for; otherwise checkState throws with this message.
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContextWrapper();
      inject();
   }
}
