/*
 * Shows a picker for the customer sort type, with a view model scoped to this fragment and built
 * by an assisted factory. That factory is seeded with the sort type from the navigation arguments.
 * Each SydaTraCustomerSortType the view model emits on its events flow is sent back through the
 * FragmentKeyedSender helpers. viewModelFactory must be set and the fragment must have arguments
 * before the view model is first read, or view model creation throws.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.customer;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import app.binding.SingleViewModelBinding;
import app.common.AppUtils;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.sydatra.coroutines.SydaTraCustomerSortSheetFragmentArgs;
import app.sydatra.coroutines.SydaTraCustomerSortSheetFragmentBase;
import app.sydatra.coroutines.SydaTraCustomerSortViewModel;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import app.viewmodel.factory.AssistedViewModelFactory;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * Sheet for choosing how customers are sorted. The chosen SydaTraCustomerSortType is sent back as
 * a keyed fragment result.
 */
public final class SydaTraCustomerSortSheetFragment extends SydaTraCustomerSortSheetFragmentBase implements FragmentKeyedSender {

    /**
     * Holds the single descriptor that is passed to bindingDelegate.getValue when the binding is
     * read.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraCustomerSortSheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentSydaTraCustomerSortSheetBinding;", 0))};
    /**
     * Set from outside before the view model is first read. ViewModelFactoryProvider throws if it
     * is still unset at that point.
     */
    public SydaTraCustomerSortViewModel.ViewModelAssistedFactory viewModelFactory;
    /**
     * Reads the navigation arguments lazily from this fragment's bundle through ArgumentsProvider.
     * The sortType they carry seeds the view model.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SydaTraCustomerSortSheetFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;

    /**
     * The view model uses this fragment as owner for its store and extras, but it uses the
     * assisted factory provider instead of the default factory. viewModelFactory and argsLazy are
     * therefore read on first access, not here.
     */
    public SydaTraCustomerSortSheetFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(SydaTraCustomerSortViewModel.Companion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE means no locking, so this owner lazy must only be read from
        // one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraCustomerSortViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), viewModelFactoryProvider);
        // Binds the generic single-view-model binding to the view returned by onCreateView,
        // without inflating again.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SingleViewModelBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // The value is cast to SydaTraCustomerSortType. Any other type throws ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (SydaTraCustomerSortType) obj, num, z, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Unlike sendResult, this passes this fragment as the sender along with the target
        // fragment. The cast has the same requirement.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (SydaTraCustomerSortType) obj, num, str);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with no parent, so the root is not attached here and takes no layout params
        // from a container.
        return layoutInflater.inflate(com.sysazo.local.sysazo.R.layout.poi_fragment_my_visit_customer_sort_sheet, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // While the view exists, each type emitted on the view model's events flow is sent back as
        // a result by SortTypeSelectedHandler. The binding then receives the same view model
        // instance.
        FlowExtKt.observeInViewLifecycle(((SydaTraCustomerSortViewModel) this.viewModel.getValue()).events, this, new SortTypeSelectedHandler(this));
        ((SingleViewModelBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel((SydaTraCustomerSortViewModel) this.viewModel.getValue());
    }

    /**
     * Sends each selected type as a result, with the sheet serving as both the sender and the
     * source fragment. The remaining options are left to the helper's defaults.
     */
    public static final class SortTypeSelectedHandler extends Lambda<Unit> implements Function1<SydaTraCustomerSortType, Unit> {
        public final SydaTraCustomerSortSheetFragment this$0;

        public SortTypeSelectedHandler(SydaTraCustomerSortSheetFragment sydaTraCustomerSortSheetFragment) {
            super(1);
            this.this$0 = sydaTraCustomerSortSheetFragment;
        }

        @Override
        public final Unit invoke(SydaTraCustomerSortType type) {
            // Rejects a null type before anything is sent.
            Intrinsics.checkNotNullParameter(type, "it");
            SydaTraCustomerSortSheetFragment fragment = this.this$0;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, type, null, false, null, 14, null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the fragment it was built with, here the sheet itself, which becomes the view model
     * owner.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment $this_activityViewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.$this_activityViewModels;
        }
    }

    /**
     * Casts the producer's result to ViewModelStoreOwner. It is evaluated once, through the
     * constructor's lazy.
     */
    public static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Uses the owner's store, so the view model stays in this sheet's ViewModelStore.
     */
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    /**
     * Returns the owner's default extras when it provides non-null ones; otherwise it returns
     * CreationExtras.Empty.
     */
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner viewModelStoreOwnerFindOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwnerFindOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwnerFindOwner : null;
            CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory == null ? null : hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            if (defaultViewModelCreationExtras == null) {
                defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            }
            return defaultViewModelCreationExtras;
        }
    }

    /**
     * Builds the factory from three inputs: the assisted factory companion, the injected
     * viewModelFactory and the sortType argument.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final AssistedViewModelFactory<SydaTraCustomerSortViewModel.ViewModelAssistedFactory, SydaTraCustomerSortType> $assistedFactory;
        public final SydaTraCustomerSortSheetFragment this$0;

        public ViewModelFactoryProvider(AssistedViewModelFactory<SydaTraCustomerSortViewModel.ViewModelAssistedFactory, SydaTraCustomerSortType> assistedViewModelFactory, SydaTraCustomerSortSheetFragment sydaTraCustomerSortSheetFragment) {
            super(0);
            this.$assistedFactory = assistedViewModelFactory;
            this.this$0 = sydaTraCustomerSortSheetFragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            AssistedViewModelFactory<SydaTraCustomerSortViewModel.ViewModelAssistedFactory, SydaTraCustomerSortType> assistedViewModelFactory = this.$assistedFactory;
            SydaTraCustomerSortViewModel.ViewModelAssistedFactory viewModelAssistedFactory = this.this$0.viewModelFactory;
            if (viewModelAssistedFactory != null) {
                // Reading the arguments here means a missing bundle makes view model creation fail
                // with the IllegalStateException from ArgumentsProvider.
                return assistedViewModelFactory.create(viewModelAssistedFactory, ((SydaTraCustomerSortSheetFragmentArgs) this.this$0.argsLazy.getValue()).sortType);
            }
            // Reached only when viewModelFactory was never set. This call throws, so the throw
            // null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy. For example, a sheet created without arguments
     * throws IllegalStateException with the message "Fragment " followed by the fragment's
     * toString and " has null arguments".
     */
    public static final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
        public final Fragment $this_navArgs;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.$this_navArgs = fragment;
        }

        @Override
        public final Bundle invoke() {
            Bundle arguments = this.$this_navArgs.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder message = new StringBuilder("Fragment ");
            message.append(this.$this_navArgs);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    }
}
