/*
 * Hilt support base for the search-from-here result fragment. It creates one component manager per
 * fragment on first use. It wraps the base context so that getContext and the layout inflater both
 * hand out the wrapper, and it routes the default ViewModel factory through Hilt. Injection runs
 * once, in whichever onAttach overload runs first, by passing this fragment to
 * showSearchFromHereResult on the generated component. A later attach to a different activity
 * fails a state check.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RouteDetailSearchFromHereResultFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Context wrapper handed out by getContext; it stays null until ensureContextWrapper first
    * runs, and once built it is never replaced.
    */
   public ViewComponentManager.FragmentContextWrapper componentManager;
   /**
    * Read from the get-context-fix flag. When true, getContext keeps returning the wrapper after
    * the base context is gone; when false, it returns null once detached.
    */
   public boolean hasContextWrapperInitialized;
   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock;
   /**
    * Both onAttach overloads can run for a single attach, so this flag keeps injection to one
    * call.
    */
   public boolean injected;

   public RouteDetailSearchFromHereResultFragmentBase() {
      this.componentLock = new Object();
      this.injected = false;
   }

   public RouteDetailSearchFromHereResultFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unsynchronised read avoids the lock once the manager exists,
      // and the second read inside the lock stops two threads from each creating one.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before the first attach, and after detach unless the fix flag is set, there is no base
      // context to wrap, so null is returned.
      if (super.getContext() == null && !this.hasContextWrapperInitialized) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentManager;
      }
   }

   public final void ensureContextWrapper() {
      // Only the first call builds the wrapper. The flag is then read from the same base context,
      // so both reflect the first attach.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hasContextWrapperInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the fragment's own default factory, so view models can be created
      // through either.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // The flag is set before the component call, so a re-entrant attach during injection does
      // not inject again.
      if (!this.injected) {
         this.injected = true;
         ((SearchFromHereResultListener) this.generatedComponent()).showSearchFromHereResult((RouteDetailSearchFromHereResultFragment) this);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentManager;
      boolean sameContext;
      // The check passes when no wrapper exists yet, as on a first attach. It fails only when an
      // earlier wrapper belongs to a different activity, because a retained fragment would keep
      // the old activity's context.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(
         sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SearchFromHereResultListener) this.generatedComponent()).showSearchFromHereResult((RouteDetailSearchFromHereResultFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapper around it, so views inflated for this fragment see
      // the Hilt context rather than the plain one.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
