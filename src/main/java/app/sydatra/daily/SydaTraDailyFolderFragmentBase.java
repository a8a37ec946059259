/*
 * Hilt base for the daily folder fragment. It sets the fragment's layout, creates the component
 * manager on demand, and wraps the context so Hilt can supply dependencies. It runs its injection
 * step once, on the first attach. Both onAttach overloads build the wrapper first, and the shared
 * injected flag stops the second overload from repeating the step. The default view model factory
 * is routed through Hilt so the subclass's view model can be built.
 */
package app.sydatra.daily;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import com.sysazo.local.sysazo.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SydaTraDailyFolderFragmentBase extends Fragment implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
   /**
    * Volatile so that the double-checked read outside the lock sees a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public boolean contextWrapperChecked;
   public final Object lock = new Object();
   public boolean injected = false;

   public SydaTraDailyFolderFragmentBase() {
      // Fragment inflates this layout itself; it is the view the subclass binds with
      // CreateMethod.BIND.
      super(R.layout.route_fragment_my_visit_daily_folder);
   }

   @Override
   public final Object generatedComponent() {
      // Lazily creates the component manager with double-checked locking
      if (this.componentManager == null) {
         synchronized(this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null when detached, unless the recorded flag is true; in that case the wrapper
      // built earlier is kept and returned.
      if (super.getContext() == null && !this.contextWrapperChecked) {
         return null;
      }

      this.ensureContextWrapper();
      return this.componentContextWrapper;
   }

   public final void ensureContextWrapper() {
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read at the same moment the wrapper is built, so it can be true only once a
         // wrapper exists.
         this.contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // The component is cast to ItemListener and onDataChanged is called on it. Because the
         // injected flag is set first, this happens at most once, even if the call throws.
         ItemListener injector = (ItemListener)this.generatedComponent();
         SydaTraDailyFolderFragment fragment = (SydaTraDailyFolderFragment)this;
         injector.onDataChanged();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated by this fragment get the Hilt wrapper context through the cloned inflater.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // An existing wrapper must belong to the same activity; a different activity fails with the
      // given message.
      Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ItemListener injector = (ItemListener)this.generatedComponent();
         SydaTraDailyFolderFragment fragment = (SydaTraDailyFolderFragment)this;
         injector.onDataChanged();
      }

   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
