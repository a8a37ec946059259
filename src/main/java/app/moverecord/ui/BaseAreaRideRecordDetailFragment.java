/*
 * Hilt base for the area ride record detail fragment, layered on ShowMapFragment. It keeps one
 * context wrapper for getContext and layout inflation, and it builds its FragmentComponentManager
 * lazily under componentLock. On the first onAttach it injects by casting the component to
 * AreaRideRecordDetailListener and calling bindDetailFragment with this fragment, which must be an
 * AreaRideRecordDetailFragment. Unlike the other overrides, onAttach(Context) is not final, so a
 * subclass overriding it must call super to keep injection.
 */
package app.moverecord.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.map.control.ShowMapFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base: builds the component lazily and injects the fragment on its first attach.
public abstract class BaseAreaRideRecordDetailFragment extends ShowMapFragment implements GeneratedComponentManager {
   /**
    * True when the get-context fix is disabled; getContext then keeps returning the wrapper
    * instead of null after detachment.
    */
   public boolean contextInjected;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Only a layout constructor exists, so every subclass passes a content layout id up to
    * ShowMapFragment.
    */
   public BaseAreaRideRecordDetailFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null while the fragment has no base context, unless the fix flag was set when the
      // wrapper was first created.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt's factory build view models for this fragment, with the superclass factory as
      // the base it wraps.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Only the first caller builds the manager; later calls skip the lock once the volatile
      // field is set.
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
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // The injected flag makes injection happen once even if the fragment attaches again.
      if (!this.injected) {
         this.injected = true;
         ((AreaRideRecordDetailListener)this.generatedComponent()).bindDetailFragment((AreaRideRecordDetailFragment)this);
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((AreaRideRecordDetailListener)this.generatedComponent()).bindDetailFragment((AreaRideRecordDetailFragment)this);
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
