/*
 * Hilt base class for the area ride record add fragment, supplying the injection context, the
 * component and the view-model factory. initContextWrapper creates one wrapper around the host
 * context, and getContext and layout inflation both use it. generatedComponent creates the
 * FragmentComponentManager once under a lock. Each onAttach overload sets up the wrapper and, on
 * the first attach only, passes the fragment to the component through
 * AreaRideRecordAddSydeLiaCallback, so the subclass must be an AreaRideRecordAddSydeLiaFragment
 * for that cast to succeed.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddSydeLiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base: builds the component lazily and injects the fragment on its first attach.
public abstract class BaseAreaRideRecordAddSydeLiaFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
    * getContext keeps returning the wrapper even after the fragment's base context becomes null.
    */
   public boolean contextInjected;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Volatile so the unlocked null check in generatedComponent sees a manager published by another
    * thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public BaseAreaRideRecordAddSydeLiaFragment() {
   }

   public BaseAreaRideRecordAddSydeLiaFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * Runs only while no wrapper exists, so repeated attaches reuse the first wrapper and flag.
    */
   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the second check inside the lock stops two threads from each
      // building a manager.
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
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A wrapper from an earlier attach must belong to this same activity; a retained fragment
      // reattached to another activity fails here with IllegalStateException.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((AreaRideRecordAddSydeLiaCallback)this.generatedComponent()).onStationSelected((AreaRideRecordAddSydeLiaFragment)this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((AreaRideRecordAddSydeLiaCallback)this.generatedComponent()).onStationSelected((AreaRideRecordAddSydeLiaFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a Hilt fragment context wrapper, which views inflated for this
      // fragment carry as their context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
