/*
 * Hilt base for the external-links fragment. It lazily creates one component manager, wraps the
 * fragment's context and layout inflater in Hilt's fragment context wrapper, and runs a one-time
 * setup on first attach. Both onAttach overloads share the injected flag, so whichever runs first
 * calls the component's onUpdate and the other skips it. getContext and onGetLayoutInflater rely
 * on initContext having built the wrapper, which either attach call or getContext itself triggers.
 */
package app.route.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailExternalLinksFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RouteDetailExternalLinksFragmentBase extends Fragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextInitialized;
   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards the one-time call made on attach; it is set before the call, so a re-entrant attach
    * does not repeat it.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the unlocked check avoids taking the lock once the manager exists,
      // and the second check under the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      boolean hasContext;
      // Returns null only while the fragment has no host context and the flag was never set; once
      // contextInitialized is true, the cached wrapper is returned even after the host context is
      // gone.
      if (super.getContext() == null && !this.contextInitialized) {
         hasContext = false;
      } else {
         hasContext = true;
      }

      if (!hasContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   public final void initContext() {
      // Builds the wrapper once; later calls keep the first wrapper even if the host context
      // changes, which is why the Activity overload of onAttach checks the activity.
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Records whether Hilt's getContext fix is disabled for this context; that value decides
         // whether getContext keeps returning the wrapper after detach.
         this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         // The component is cast to the update listener interface, so the generated component must
         // implement it or attach fails with ClassCastException.
         RouteDetailUpdateListener listener = (RouteDetailUpdateListener) this.generatedComponent();
         RouteDetailExternalLinksFragment fragment = (RouteDetailExternalLinksFragment) this;
         listener.onUpdate();
      }
   }

   public RouteDetailExternalLinksFragmentBase() {
   }

   public RouteDetailExternalLinksFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater with a wrapper around the inflater's own context, so views inflated by
      // this fragment see the fragment's component.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Attaching to a different activity than the one the cached wrapper came from fails the
      // precondition; a first attach with no wrapper always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         RouteDetailUpdateListener listener = (RouteDetailUpdateListener) this.generatedComponent();
         RouteDetailExternalLinksFragment fragment = (RouteDetailExternalLinksFragment) this;
         listener.onUpdate();
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory through Hilt's fragment factory, passing the superclass factory
      // along as the delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
