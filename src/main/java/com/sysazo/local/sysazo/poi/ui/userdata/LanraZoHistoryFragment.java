/*
 * Shows a tabbed pager of the user's saved spots and their history, with a toolbar edit action
 * whose effect depends on the selected tab. The view model is created lazily from the injected
 * viewModelFactory and the navigation arguments, and it is scoped to this fragment's own
 * ViewModelStore. viewModelFactory must be injected before getViewModel is first called. The view
 * binding comes from a reflection delegate that binds the existing view. On MY_SPOT, the edit menu
 * launches a coroutine in the view model scope. On HISTORY, it navigates to the history edit
 * screen.
 */
package com.sysazo.local.sysazo.poi.ui.userdata;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.TabbedPagerBinding;
import app.combine.FlowExtKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import app.fragment.result.FragmentValueSender;
import app.lanrazo.historyedit.EmitShowFolderListEditCoroutineKt;
import app.lanrazo.historyedit.HiltLanraZoHistoryFragment;
import app.lanrazo.historyedit.HistoryTabSelectOnLayoutListener;
import app.lanrazo.historyedit.LanraZoHistoryEditDirections;
import app.lanrazo.historyedit.LanraZoHistoryEventHandler;
import app.lanrazo.historyedit.LanraZoHistoryFragmentArgs;
import app.lanrazo.historyedit.LanraZoHistoryViewModel;
import app.lanrazo.historyedit.TabTitleConfigurator;
import app.lanrazo.historyedit.UserDataPagerAdapter;

import kotlin.LazyKt;

import congestion.ui.UiMarker;

import com.sysazo.local.sysazo.uicommon.ext.LifecycleExtKt;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryTabType;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavArgsLazy;

import java.util.List;
import java.util.Objects;

import androidx.navigation.NavOptions;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class LanraZoHistoryFragment extends HiltLanraZoHistoryFragment implements FragmentValueSender, UiMarker {
   /**
    * Holds the property references passed to the binding delegate; index 0 is the binding property
    * read by getBinding.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * It is read only when the view model is first created, and if it is still null then, an
    * UninitializedPropertyAccessException is thrown.
    */
   public LanraZoHistoryViewModel.LanraZoHistoryViewModelFactoryContract viewModelFactory;
   public final LanraZoHistoryEditDirections.Companion navDestinations = LanraZoHistoryEditDirections.Companion;
   /**
    * Arguments are parsed on the first getValue, and a fragment without an arguments bundle fails
    * there with IllegalStateException.
    */
   public final NavArgsLazy argsViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LanraZoHistoryFragmentArgs.class), new Function0() {
      @Override
      public Object invoke() {
         Bundle arguments = LanraZoHistoryFragment.this.getArguments();
         if (arguments == null) {
            throw new IllegalStateException("Fragment " + LanraZoHistoryFragment.this + " has null arguments");
         }
         return arguments;
      }
   });
   /**
    * Assigned in the constructor; the view model itself is built on the first getValue.
    */
   public final ViewModelLazy viewModel;
   public final ViewBindingProperty bindingDelegate;

   // property metadata for the binding delegate
   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LanraZoHistoryFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentLanraZoHistoryBinding;", 0);
      Reflection.property1(bindingProperty);
      properties[0] = bindingProperty;
      $$delegatedProperties = properties;
   }

   public LanraZoHistoryFragment() {
      // Passing the layout to the base constructor lets the base fragment inflate the view, which
      // the BIND binding below depends on.
      super(com.sysazo.local.sysazo.R.layout.poi_fragment_my_spot_history);
      final LanraZoHistoryViewModel.LanraZoHistoryViewModelFactory viewModelCreator = LanraZoHistoryViewModel.Companion;
      // Runs only when the ViewModelLazy needs a new instance. It combines the injected factory
      // with the input from the navigation arguments, so both must be available at that moment.
      Function0 viewModelFactoryProvider = new Function0() {
         @Override
         public Object invoke() {
            LanraZoHistoryViewModel.LanraZoHistoryViewModelFactoryContract factory = LanraZoHistoryFragment.this.viewModelFactory;
            if (factory == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
               throw null;
            }
            LanraZoHistoryInputArg input = ((LanraZoHistoryFragmentArgs) LanraZoHistoryFragment.this.argsViewModel.getValue()).input;
            return viewModelCreator.create(factory, input);
         }
      };
      final Function0 fragmentProvider = new Function0() {
         @Override
         public Object invoke() {
            return LanraZoHistoryFragment.this;
         }
      };
      // The owner resolves to this fragment, so the view model lives in the fragment's store and
      // is shared by nothing outside it. NONE skips locking on the lazy.
      final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
         @Override
         public Object invoke() {
            return (ViewModelStoreOwner) fragmentProvider.invoke();
         }
      });
      viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanraZoHistoryViewModel.class), new Function0() {
         @Override
         public Object invoke() {
            return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
         }
      }, new Function0() {
         // The owner's default creation extras are used when it provides a default factory, and
         // CreationExtras.Empty otherwise, so the extras passed on are never null.
         @Override
         public Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            boolean hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasDefaultFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
               factoryOwner = null;
            }
            if (factoryOwner != null) {
               extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
         }
      }, viewModelFactoryProvider);
      // BIND attaches to the view already inflated from the constructor's layout instead of
      // inflating a new one, so getBinding is usable only while that view exists.
      bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabbedPagerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
      // this fragment.
      setHasOptionsMenu(true);
      // The block reads getBinding, which needs the view, so it is handed to runWhenReady instead
      // of running directly in onCreate.
      LifecycleExtKt.runWhenReady(this, new Function0() {
         @Override
         public Object invoke() {
            // Only a HISTORY default tab registers the layout listener on the pager, and any other
            // default tab registers nothing.
            if (((LanraZoHistoryFragmentArgs) LanraZoHistoryFragment.this.argsViewModel.getValue()).input.getDefaultTabType()
                  == LanraZoHistoryTabType.HISTORY) {
               View viewPager = LanraZoHistoryFragment.this.getBinding().viewPager;
               viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new HistoryTabSelectOnLayoutListener(viewPager));
            }
            return Unit.INSTANCE;
         }
      });
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(com.sysazo.local.sysazo.R.menu.poi_menu_my_spot_history, menu);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if (item.getItemId() == com.sysazo.local.sysazo.R.id.poi_menu_edit) {
         // The selected tab position is taken as the enum ordinal, so the pager's tab order must
         // match the declaration order of LanraZoHistoryTabType.
         LanraZoHistoryTabType type = LanraZoHistoryTabType.Companion.fromOrdinal(getBinding().tabLayout.getSelectedTabPosition());
         switch (type) {
            case MY_SPOT: {
               LanraZoHistoryViewModel historyViewModel = getViewModel();
               // The launch is tied to viewModelScope, not the view, so the emission continues if
               // the view is destroyed and stops when the view model is cleared.
               BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> EmitShowFolderListEditCoroutineKt.emitShowFolderListEditCoroutine(historyViewModel, $completion));
               break;
            }
            case HISTORY:
               sendWithOptions(this, null, new Function1() {
                  @Override
                  public Object invoke(Object o) {
                     Intrinsics.checkNotNullParameter((LanraZoHistoryEditDirections.Companion) o, "$this$navigate");
                     LanraZoHistoryEditInputArg.PoiHistory history = LanraZoHistoryEditInputArg.PoiHistory.INSTANCE;
                     Intrinsics.checkNotNullParameter(history, "input");
                     return new LanraZoHistoryEditDirections.ToPoiLanraZoHistoryEdit(history);
                  }
               });
               break;
            // Any other tab type leaves the edit item without an action of its own.
            default:
               break;
         }
      }
      // The superclass result is returned for every item, including the edit item handled above.
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // The adapter must be set before the mediator below, because TabLayoutMediator.attach throws
      // when the ViewPager2 has no adapter.
      getBinding().viewPager.setAdapter(new UserDataPagerAdapter(this, 0));
      // Tab titles come from TabTitleConfigurator.MY_SPOT_TAB, and the tabs and pager pages are
      // kept in sync once attached.
      new com.google.android.material.tabs.TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, TabTitleConfigurator.MY_SPOT_TAB).attach();
      // Events are collected only during the view lifecycle, so the handler never runs without a
      // view. The screen events come on folderList (the my spot tab answers the edit menu's Unit on events there).
      FlowExtKt.observeInViewLifecycle(getViewModel().folderList, this, new LanraZoHistoryEventHandler(this));
      // The title is set on every view creation, because each new view starts from its layout
      // defaults.
      getBinding().toolbar.setTitle(com.sysazo.local.sysazo.R.string.poi_my_spot_history_header_title);
      TabbedPagerBinding binding = getBinding();
      // forces the view model to be created before the binding is set up
      getViewModel();
      binding.setup();
   }

   @Override
   public final void sendToRequestCode(Fragment fragment, int requestCode, boolean enabled, Function1 action) {
      // Delegates to the shared helper with this fragment as the sender.
      FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, enabled, action);
   }

   @Override
   public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 action) {
      // The history edit navigation passes null NavOptions through here.
      FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, action);
   }

   @Override
   public final Object getDirections() {
      // The navigate lambda casts its argument to this companion, so the return type and that cast
      // must stay in step.
      return navDestinations;
   }

   @Override
   public final List<Integer> getAllowedIds() {
      return null;
   }

   public final TabbedPagerBinding getBinding() {
      // The property reference at index 0 is the one built in the static block.
      return (TabbedPagerBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
   }

   public final LanraZoHistoryViewModel getViewModel() {
      // The first call creates the view model through the factory provider, which needs
      // viewModelFactory already injected.
      return (LanraZoHistoryViewModel) viewModel.getValue();
   }
}
