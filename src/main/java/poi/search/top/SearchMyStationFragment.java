/*
 * Abstract base fragment for the my-station search view. Its SearchMyStationViewModel lives in
 * this fragment's store and is obtained through lazily evaluated producers. onViewCreated binds
 * the layout, collects view-model events with SearchMyStationHandler, and observes isFree on the
 * view lifecycle. Subclasses decide what happens when a station is chosen or a web page must open.
 * The nested producers resolve the owner once and then read its store, its extras and its default
 * factory.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.binding.SearchMyStationBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import app.combine.FlowExtKt;
import kotlin.reflect.KProperty;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.poi.ui.top.SearchMyStationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public abstract class SearchMyStationFragment extends HiltSearchMyStationFragmentBase {

    /**
     * Built on the first getSearchViewModel call. Store, extras and factory all come from the
     * lazily resolved owner, which is this fragment.
     */
    public final ViewModelLazy searchViewModel;

    public SearchMyStationFragment() {

        final FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        // NONE mode computes the owner once without locking, so it must be read from a single
        // thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer));

        this.searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchMyStationViewModel.class), new OwnerViewModelStoreProducer(owner), new OwnerCreationExtrasProducer(owner), new OwnerViewModelFactoryProducer(this, owner));
    }

    // region View

    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SearchMyStationBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    /**
     * The delegate binds from the fragment's view, so this works only while the view exists.
     */
    public final SearchMyStationBinding getBinding() {
        return (SearchMyStationBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    // endregion View

    // region ViewModel

    public final SearchMyStationViewModel getSearchViewModel() {
        return (SearchMyStationViewModel) searchViewModel.getValue();
    }

    // endregion ViewModel

    @Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        // The lifecycle owner is set before the view model is handed to the layout, so LiveData
        // bindings follow the view lifecycle from the start.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        // Each event from the view model is passed to a handler bound to this fragment, collected
        // through observeInViewLifecycle.
        FlowExtKt.observeInViewLifecycle(getSearchViewModel().getEvents(), this, new SearchMyStationHandler(this));

        getBinding().setViewModel(getSearchViewModel());

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed. The dispatching observer receives this fragment and its case value.
        getSearchViewModel().isFree().observe(getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(this, 6));
    }

    public abstract void onStationSelected(MyStation station);

    public abstract void openWebView(WebViewInputArg input);

    /**
     * Supplies this fragment as the ViewModelStoreOwner for the view model.
     */
    public static final class FragmentOwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentOwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Forwards to the wrapped producer. The lazy in the constructor caches the result, so the
     * owner is resolved once.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public OwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return ownerProducer.invoke();
        }
    }

    public static final class OwnerViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public OwnerViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Returns the owner's store, where SearchMyStationViewModel is kept.
            return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        }
    }

    public static final class OwnerCreationExtrasProducer extends Lambda implements Function0 {
        public final Lazy owner;

        public OwnerCreationExtrasProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The owner's default extras are used when it provides them. Otherwise
            // CreationExtras.Empty is returned so creation never gets null.
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            androidx.lifecycle.viewmodel.CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    public static final class OwnerViewModelFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;
        public final Lazy owner;

        public OwnerViewModelFactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // Same owner lookup as the extras producer, but it yields a ViewModelProvider.Factory.
            ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
            HasDefaultViewModelProviderFactory factoryOwner;
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                factoryOwner = null;
            }
            // Fall back to the fragment's factory when the owner provides none
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            // The owner here is this fragment, so both paths end at the fragment's own default
            // factory.
            if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            return defaultViewModelProviderFactory;
        }
    }

    // region コンパニオン

    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(SearchMyStationFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentSearchMyStationBinding;", 0)};

    // endregion コンパニオン
}
