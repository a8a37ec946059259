/*
 * A screen that lists bookmarks and reacts to bookmark events. The constructor sets up a view
 * binding delegate and a lazily created view model, which is resolved through small suppliers for
 * the owner, store, extras and factory. onViewCreated binds the layout, attaches a Groupie adapter
 * to the list, and observes the view model's bookmark flow with BookmarkListMapper and its event
 * flow with BookmarkEventHandler. onResume asks the view model to delete expired bookmarks.
 * Navigation goes through the FragmentValueSender helper, which this fragment supplies with its
 * directions companion and its allowed fragment ids.
 */
package app.route.bookmark;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import app.fragment.result.FragmentValueSender;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;

import kotlin.LazyKt;

import app.databinding.ValdeVanBinding;

import java.util.List;

import androidx.navigation.NavOptions;

import route.top.NavigationDirections;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValdeVanFragment extends ValdeVanFragmentBase implements FragmentValueSender {
  /**
   * Property references passed to the binding delegate's getValue; index 0 is the binding
   * property.
   */
  public static final KProperty<Object>[] $$delegatedProperties = new KProperty[] { new PropertyReference1Impl(ValdeVanFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentBookmarkBinding;", 0) };
  /**
   * Resolved on the first getViewModel call, not in the constructor, so the store and factory are
   * only touched once the fragment needs them.
   */
  public final ViewModelLazy viewModel$delegate;
  public final NavigationDirections.Companion navigationKey;
  /**
   * Returned by getAllowedIds to the FragmentValueSender helper.
   */
  public final List<Integer> navigationFragmentIds;
  public final ViewBindingProperty bindingDelegate;

  public ValdeVanFragment() {
    super();
    this.navigationKey = NavigationDirections.Companion;
    this.navigationFragmentIds = CollectionsKt.listOf(R.id.totalnavi_top_fragment, R.id.route_from_map_fragment, R.id.route_bookmark_and_history_fragment);
    // CreateMethod.BIND binds the view that the fragment already inflated from the layout id given
    // in the base constructor, so the binding can only be used while that view exists.
    this.bindingDelegate = (ViewBindingProperty) by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings.viewBindingFragment(this, ValdeVanBinding.class, by.kirich1409.viewbindingdelegate.CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    // The owner resolves to this fragment itself. LazyThreadSafetyMode.NONE does no locking, so
    // this lazy must only be read from one thread.
    final Lazy owner$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(new FragmentOwnerProvider(this)));
    // The view model is stored in this fragment's own store, and its extras and factory come from
    // the same owner.
    this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ValdeVanViewModel.class), new ViewModelStoreGetter(owner$iv), new DefaultCreationExtrasGetter(owner$iv), new DefaultViewModelFactoryGetter(this, owner$iv));
  }
  
  public final ValdeVanViewModel getViewModel() {
    // The first call creates or fetches the view model through the factory supplier, which
    // resolves to the Hilt factory from ValdeVanFragmentBase.
    return (ValdeVanViewModel) this.viewModel$delegate.getValue();
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    final ValdeVanViewModel model = this.getViewModel();
    // This runs on every resume, not just once, so the expiry check repeats each time the screen
    // comes back.
    ValdeVanDeleteIfExpiredCoroutineKt.deleteBookmarkIfExpired(model);
  }
  
  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ((ValdeVanBinding) this.bindingDelegate.getValue(this, ValdeVanFragment.$$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
    // A fresh adapter is made for each view; the mapper captures it, so emissions update the list
    // in the current view.
    final GroupieAdapter adapter = new GroupieAdapter();
    final RecyclerView bookmarkList = ((ValdeVanBinding) this.bindingDelegate.getValue(this, ValdeVanFragment.$$delegatedProperties[0])).bookmarkList;
    bookmarkList.setAdapter(adapter);
    bookmarkList.addItemDecoration(new app.ui.list.ListDividerDecoration(bookmarkList.getContext()));
    FlowExtKt.observeInViewLifecycle(this.getViewModel().valdeVanFlow, this, new BookmarkListMapper(adapter, this));
    FlowExtKt.observeInViewLifecycle(this.getViewModel().getEvents(), this, new BookmarkEventHandler(this));
    ((ValdeVanBinding) this.bindingDelegate.getValue(this, ValdeVanFragment.$$delegatedProperties[0])).setViewModel(this.getViewModel());
  }
  
  @Override
  public final void sendToRequestCode(final Fragment $this$sendWithRequestCode, final int requestCode, final boolean isReplacingTop, final Function1 action) {
    // Forwards to the helper's sendWithRequestCode, passing this fragment as the
    // FragmentValueSender.
    FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode((FragmentValueSender) this, $this$sendWithRequestCode, requestCode, isReplacingTop, action);
  }
  
  @Override
  public final void sendWithOptions(final Fragment $this$sendIfAllowed, final NavOptions operation, final Function1 action) {
    // Forwards to the helper's sendIfAllowed with the given NavOptions; BookmarkEventHandler calls
    // it with null options for the bookmark route event.
    FragmentValueSender.FragmentValueSendHelper.sendIfAllowed((FragmentValueSender) this, $this$sendIfAllowed, operation, action);
  }
  
  @Override
  public final Object getDirections() {
    return this.navigationKey;
  }
  
  @Override
  public final List<Integer> getAllowedIds() {
    return this.navigationFragmentIds;
  }
  
  /**
   * Supplies the fragment itself as the view model store owner.
   */
  public static final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    
    public FragmentOwnerProvider(final Fragment $this_viewModels) {
      super(0);
      this.$this_viewModels = $this_viewModels;
    }
    
    @Override
    public final Object invoke() {
      return this.$this_viewModels;
    }
  }
  
  /**
   * Casts the owner supplier's result to ViewModelStoreOwner; the shared lazy evaluates it once.
   */
  public static final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 $ownerProducer;
    
    public ViewModelStoreOwnerGetter(final Function0 $ownerProducer) {
      super(0);
      this.$ownerProducer = $ownerProducer;
    }
    
    @Override
    public final Object invoke() {
      return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
  }
  
  public static final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    
    public ViewModelStoreGetter(final Lazy $owner$delegate) {
      super(0);
      this.$owner$delegate = $owner$delegate;
    }
    
    @Override
    public final Object invoke() {
      return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
  }
  
  /**
   * Returns the owner's default creation extras, and falls back to CreationExtras.Empty when the
   * owner has no defaults or they are null.
   */
  public static final class DefaultCreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    
    public DefaultCreationExtrasGetter(final Lazy $owner$delegate) {
      super(0);
      this.$owner$delegate = $owner$delegate;
    }
    
    @Override
    public final Object invoke() {
      final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
      CreationExtras creationExtras = null;
      if (hasDefaultViewModelProviderFactory != null) {
        creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
      }
      return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
  }
  
  /**
   * Returns the owner's default factory, or the fragment's own when the owner has none. For this
   * fragment, both resolve to the Hilt-wrapped factory from ValdeVanFragmentBase.
   */
  public static final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $owner$delegate;
    
    public DefaultViewModelFactoryGetter(final Fragment $this_viewModels, final Lazy $owner$delegate) {
      super(0);
      this.$this_viewModels = $this_viewModels;
      this.$owner$delegate = $owner$delegate;
    }
    
    @Override
    public final Object invoke() {
      final ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      final HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
      ViewModelProvider.Factory factory;
      if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
        factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      }
      // Throws NullPointerException if both sources give null.
      Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return factory;
    }
  }
}
