/*
 * Shows the daily folder list and routes its item actions to map-top navigation or to POI results.
 * The view model comes through a chain of producers that all resolve to this fragment as the store
 * owner. The three arguments are read through delegates keyed by the same strings that newInstance
 * writes. onViewCreated wires the list adapter, scroll handling, the UI model and sheet event
 * observers, and a listener for the sort type chosen in the sort sheet. The sender interfaces
 * delegate to shared helpers, which the item actions call back into.
 */
package app.sydatra.daily;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import app.combine.ScrollStateListener;
import kotlin.coroutines.EmptyCoroutineContext;
import app.databinding.SydaTraDailyFolderBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import androidx.navigation.fragment.NavHostFragment;
import com.xwray.groupie.GroupieAdapter;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import maptop.MapTopFragmentDirections;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;

public final class SydaTraDailyFolderFragment extends SydaTraDailyFolderFragmentBase implements FragmentValueSender, FragmentKeyedSender {
   /**
    * Property references in a fixed order: 0 binding, 1 shouldShowMapShowingItem, 2
    * shouldShowAddAllViaItem, 3 searchType. Callers such as PoiSearchOrDetailNavigation index into
    * this array, so the order must not change.
    */
   public static final KProperty<Object>[] delegatedProperties;
   public static final SydaTraDailyFolderFragmentFactory Companion;
   /**
    * The receiver handed to navigation callbacks through getDirections.
    */
   public final MapTopFragmentDirections.Companion navDirections;
   public final ViewBindingProperty binding$delegate;
   public final ViewModelLazy viewModel$delegate;
   public final RequiredArgumentDelegate shouldShowMapShowingItem$delegate;
   public final RequiredArgumentDelegate shouldShowAddAllViaItem$delegate;
   public final RequiredArgumentDelegate searchType$delegate;

   static {
      KProperty[] properties = new KProperty[4];
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SydaTraDailyFolderFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/SydaTraDailyFolderBinding;", 0);
      properties[0] = bindingProperty;
      properties[1] = new PropertyReference1Impl(SydaTraDailyFolderFragment.class, "shouldShowMapShowingItem", "getShouldShowMapShowingItem()Z", 0);
      properties[2] = new PropertyReference1Impl(SydaTraDailyFolderFragment.class, "shouldShowAddAllViaItem", "getShouldShowAddAllViaItem()Z", 0);
      properties[3] = new PropertyReference1Impl(SydaTraDailyFolderFragment.class, "searchType", "getSearchType()Lcom/sysazo/local/sysazo/uicommon/parameter/poi/PoiSearchType;", 0);
      delegatedProperties = properties;
      Companion = new SydaTraDailyFolderFragmentFactory();
   }

   public SydaTraDailyFolderFragment() {
      this.navDirections = MapTopFragmentDirections.Companion;
      // BIND mode binds the view already inflated from the layout set in the base constructor,
      // instead of inflating a new one.
      this.binding$delegate = (ViewBindingProperty)ReflectionFragmentViewBindings.viewBindingFragment(this, SydaTraDailyFolderBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
      FragmentProducer fragmentProducer = new FragmentProducer(this);
      // The fragment itself is the store owner. LazyThreadSafetyMode.NONE skips synchronization on
      // first access, and this same Lazy feeds the store, extras and factory producers.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProducer(fragmentProducer));
      // The view model is created on the first getViewModel call, in this fragment's store. Its
      // factory is the one ViewModelFactoryProducer takes from the fragment's Hilt-wrapped default
      // factory.
      this.viewModel$delegate = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraDailyFolderViewModel.class), new ViewModelStoreProducer(owner), new CreationExtrasProducer(owner), new ViewModelFactoryProducer(this, owner));
      // These keys must match the ones written by newInstance.
      this.shouldShowMapShowingItem$delegate = (RequiredArgumentDelegate)FragmentDialogs.fragmentArgumentDelegate(this, "arg_key_should_show_map_showing_item");
      this.shouldShowAddAllViaItem$delegate = (RequiredArgumentDelegate)FragmentDialogs.fragmentArgumentDelegate(this, "arg_key_should_show_add_all_via_item");
      this.searchType$delegate = (RequiredArgumentDelegate)FragmentDialogs.fragmentArgumentDelegate(this, "arg_key_search_type");
   }

   public final SydaTraDailyFolderBinding getBinding() {
      return (SydaTraDailyFolderBinding)this.binding$delegate.getValue(this, delegatedProperties[0]);
   }

   public final SydaTraDailyFolderViewModel getViewModel() {
      return (SydaTraDailyFolderViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final void sendResult(Fragment fragment, Object result, Integer navigationId, boolean flag, String key) {
      // The result is cast to PoiSelectResult, so any other result type throws ClassCastException.
      FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelectResult)result, navigationId, flag, key);
   }

   @Override
   public final void sendResultWithKey(Fragment fragment, Object result, Integer navigationId, String key) {
      // Same cast as sendResult, with this fragment passed as the sender.
      FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelectResult)result, navigationId, key);
   }

   @Override
   public final void sendToRequestCode(Fragment fragment, int id, boolean flag, Function1 directions) {
      FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, id, flag, directions);
   }

   @Override
   public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 directions) {
      FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, directions);
   }

   @Override
   public final Object getDirections() {
      return this.navDirections;
   }

   @Override
   public final List<Integer> getAllowedIds() {
      return null;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Uses the view lifecycle owner rather than the fragment, so the binding stops observing
      // when the view is destroyed even though the fragment lives on.
      this.getBinding().setLifecycleOwner(getViewLifecycleOwner());
      // A new adapter is made for each created view, so no items carry over from an earlier view.
      GroupieAdapter adapter = new GroupieAdapter();
      RecyclerView recyclerView = this.getBinding().recyclerView;
      recyclerView.setAdapter(adapter);
      // Scroll state changes reach RootViewRequestHandler through ScrollStateListener.
      RootViewRequestHandler scrollCallback = new RootViewRequestHandler(this);
      recyclerView.addOnScrollListener(new ScrollStateListener(scrollCallback));
      // GroupedItemsBuilder gets each emission of result UI models together with the adapter;
      // sheet events go to SortActionHandler.
      FlowExtKt.observeInViewLifecycle(this.getViewModel().getResultUiModels(), this, new GroupedItemsBuilder(this, adapter));
      FlowExtKt.observeInViewLifecycle(this.getViewModel().getSheetEvents(), this, new SortActionHandler(this));
      // Observe the sort type result delivered through the back stack entry
      String resultKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(SydaTraDailyFolderCustomerSortType.class));
      NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
      SavedStateHandle savedStateHandle;
      // With no current back stack entry there is no SavedStateHandle, and the sort result is not
      // observed.
      if (backStackEntry != null) {
         savedStateHandle = backStackEntry.getSavedStateHandle();
      } else {
         savedStateHandle = null;
      }

      Flow resultFlow;
      if (savedStateHandle != null) {
         Flow liveDataFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(resultKey));
         // Null values are dropped, so only actual sort types reach SortTypeSelectHandler.
         resultFlow = FlowKt.filterNotNull(liveDataFlow);
      } else {
         resultFlow = null;
      }

      if (resultFlow != null) {
         // The handler receives the SavedStateHandle and key along with the fragment, which gives
         // it access to the stored entry.
         FlowExtKt.observeInViewLifecycle(resultFlow, this, new SortTypeSelectHandler(savedStateHandle, resultKey, this));
      }

      SydaTraDailyFolderViewModel viewModel = this.getViewModel();
      // The fetch runs in the view model's scope, so it is cancelled only when the view model is
      // cleared; each onViewCreated starts another fetch.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchCustomerSummaryContinuation.fetchCustomerSummary(viewModel, continuation));
      this.getBinding().setViewModel(this.getViewModel());
   }

   public static final class SydaTraDailyFolderFragmentFactory {
      /**
       * Builds the fragment with its three arguments under the keys the constructor's delegates
       * read; a null searchType throws before anything is built.
       */
      public final SydaTraDailyFolderFragment newInstance(boolean shouldShowMapShowingItem, boolean shouldShowAddAllViaItem, PoiSearchType searchType) {
         Intrinsics.checkNotNullParameter(searchType, "searchType");
         SydaTraDailyFolderFragment fragment = new SydaTraDailyFolderFragment();
         Pair[] arguments = new Pair[]{new Pair("arg_key_should_show_map_showing_item", Boolean.valueOf(shouldShowMapShowingItem)), new Pair("arg_key_should_show_add_all_via_item", Boolean.valueOf(shouldShowAddAllViaItem)), new Pair("arg_key_search_type", searchType)};
         fragment.setArguments(BundleKt.bundleOf(arguments));
         return fragment;
      }
   }
}
