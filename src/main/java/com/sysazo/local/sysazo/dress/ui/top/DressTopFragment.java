/*
 * Hosts the dress top screen: it loads dress items through DressTopViewModel and turns the view
 * model's event flows into navigation. The view model is built by an assisted factory with the
 * product id from the navigation arguments, so viewModelFactory must be set before the first
 * getViewModel call. onCreate handles a one-shot initialCategory, and onViewCreated wires the
 * binding and the category, item and manage-button flows to navigation lambdas. It also listens on
 * the back stack entry's saved state for a category string, which either reloads all items or
 * starts a category fetch. All navigation goes through the FragmentValueSender helpers, with
 * getDirections supplying the directions object.
 */
package com.sysazo.local.sysazo.dress.ui.top;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import dress.databinding.DressTopBaseBinding;

import app.dress5.DressDirections;
import app.dress5.DressTopFragmentArgs;
import app.dress5.DressTopViewModel;
import app.dress5.FetchCategoryItems;
import app.dress5.HiltDressTopFragment;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;

import navigation2.NavigationDirections;

import app.navigation.page.Page;

import congestion.ui.UiMarker;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

public final class DressTopFragment extends HiltDressTopFragment implements UiMarker, FragmentValueSender {
    /**
     * Property reference used as the key for the binding delegate; index 0 is the binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(DressTopFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/dress/databinding/DressFragmentTopBinding;", 0);
        properties[0] = Reflection.property1(bindingReference);
        $$delegatedProperties = properties;
    }

    /**
     * Returned by getDirections; the navigation lambdas below receive it but build their directions
     * without it.
     */
    public final DressDirections.Companion navigator = DressDirections.Companion;
    public final NavArgsLazy argsDelegate;
    /**
     * Must be assigned before the view model is first resolved; factoryProducer throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public DressTopViewModel.AssistedFactory viewModelFactory;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressTopBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public DressTopFragment() {
        super(R.layout.dress_fragment_top);
        // The bundle is read lazily; a fragment without arguments fails on first access with
        // IllegalStateException, and creating the view model is such an access because it needs
        // productId.
        this.argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DressTopFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
        DressTopViewModel.Companion companion = DressTopViewModel.Companion;
        // Runs only when the view model is first created in this fragment's store; later
        // getViewModel calls, including after configuration changes, reuse the stored instance and
        // skip this producer.
        Function0 factoryProducer = () -> {
            DressTopViewModel.AssistedFactory assistedFactory = this.viewModelFactory;
            if (assistedFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            String productId = ((DressTopFragmentArgs) this.argsDelegate.getValue()).productId;
            return companion.create(assistedFactory, productId);
        };
        Function0 ownerProducer = () -> this;
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // Store and extras come from this fragment, but the factory is factoryProducer rather than
        // the default one, so creation always goes through the assisted factory.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressTopViewModel.class),
                (Function0) () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                (Function0) () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // Empty extras stand in for a missing default, so the provider is never handed
                    // null.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                factoryProducer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        DressTopViewModel 载具ViewModel = getViewModel();
        // initialCategory is cleared as soon as it is read, so when onCreate runs again with the
        // retained view model, for example after rotation, the detail screen is not opened a
        // second time.
        String str = 载具ViewModel.initialCategory;
        if (str != null) {
            载具ViewModel.initialCategory = null;
        }
        if (str != null) {
            // The value is wrapped with true, while DressDetailNavigation passes false for a
            // tapped item.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, (Function1) companion -> {
                DressDetailInputArg args = new DressDetailInputArg(str, true);
                return new DressDirections.ToDressDetail(args);
            }, 1, null);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.dress_menu_common, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the opinion item triggers navigation; every item, this one included, still falls
        // through to super, whose result is returned.
        if (menuItem.getItemId() == R.id.dress_menu_opinion) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, (Function1) companion -> {
                // Opens the DressOpinion page in a web view, titled with the dress_opinion_title
                // string.
                WebViewInputArg.PageInputArg webViewArg = new WebViewInputArg.PageInputArg(Page.DressOpinion.INSTANCE, DressTopFragment.this.getString(R.string.dress_opinion_title), null, null, false, false, 250);
                return NavigationDirections.Companion.createWebView(webViewArg, true);
            }, 1, null);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The binding then observes LiveData with the view lifecycle, so updates stop when this
        // view is destroyed even while the fragment stays on the back stack.
        super.onViewCreated(view, bundle);
        ((DressTopBaseBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        ((DressTopBaseBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
        // Runs each time the view is recreated, for instance on return from the back stack, so the
        // full item list is reloaded then.
        getViewModel().fetchDressItems();
        // Each emitted category list becomes a CategoryNavigation action passed to the sender;
        // this observer and the two below stop with the view lifecycle.
        FlowExtKt.observeInViewLifecycle(getViewModel().getCategoryFlow(), this, (Function1) o -> {
            List list = (List) o;
            DressTopFragment fragment = DressTopFragment.this;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new CategoryNavigation(list), 1, null);
            return Unit.INSTANCE;
        });
        FlowExtKt.observeInViewLifecycle(getViewModel().getItemClickFlow(), this, (Function1) o -> {
            String productId = (String) o;
            DressTopFragment fragment = DressTopFragment.this;
            // A tapped product id opens its detail with the false flag built by
            // DressDetailNavigation.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new DressDetailNavigation(productId), 1, null);
            return Unit.INSTANCE;
        });
        FlowExtKt.observeInViewLifecycle(getViewModel().getManageButtonFlow(), this, (Function1) o -> {
            DressTopFragment fragment = DressTopFragment.this;
            // The manage button reuses the shared DressManageNavigation instance, which holds no
            // state.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, DressManageNavigation.INSTANCE, 1, null);
            return Unit.INSTANCE;
        });
        // Category chosen in the category sheet, handed back through the saved state handle
        final String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(String.class));
        // If there is no current back stack entry, no result listener is registered at all.
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        final SavedStateHandle savedStateHandle = currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
        Flow resultFlow = null;
        if (savedStateHandle != null) {
            Flow asFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(key));
            // filterNotNull drops the null written back after each result, so clearing the key
            // does not run the handler again.
            resultFlow = FlowKt.filterNotNull(asFlow);
        }
        if (resultFlow != null) {
            FlowExtKt.observeInViewLifecycle(resultFlow, this, (Function1) t -> {
                if (savedStateHandle != null) {
                    // Clearing the key consumes the result, so it is not delivered again when the
                    // view is recreated and the LiveData replays its latest value to the new
                    // observer.
                    savedStateHandle.set(key, null);
                }
                String category = (String) t;
                // Compares against the dress_category_sheet_all string: that label reloads every
                // item, and any other text is treated as a category name.
                if (Intrinsics.areEqual(category, DressTopFragment.this.getString(R.string.dress_category_sheet_all))) {
                    DressTopFragment.this.getViewModel().fetchDressItems();
                } else {
                    DressTopViewModel topViewModel = DressTopFragment.this.getViewModel();
                    // For a category such as "Coats", the message becomes "Coats" and items are
                    // set to null before the fetch starts, so the old list is cleared while the
                    // new one loads.
                    topViewModel.getMessage().setValue(category);
                    topViewModel.getItems().setValue(null);
                    // Launched in the view model's scope rather than the view's, so the fetch
                    // continues if the view is destroyed before it completes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(topViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new FetchCategoryItems(topViewModel, category).invoke((Continuation) continuation));
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int popUpToId, boolean inclusive, Function1 actionProvider) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, popUpToId, inclusive, actionProvider);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final Object getDirections() {
        return this.navigator;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final DressTopViewModel getViewModel() {
        // The first call creates the view model through factoryProducer; later calls return the
        // same instance.
        return (DressTopViewModel) this.viewModel.getValue();
    }
}
