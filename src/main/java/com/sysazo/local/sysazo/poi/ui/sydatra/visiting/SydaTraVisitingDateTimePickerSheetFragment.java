/*
 * Builds the visit date-time sheet from a layout inflated in onCreateView, since the base
 * constructor receives no layout id. The constructor prepares a view model that is created on
 * first read from the injected viewModelFactory and the visitDate navigation argument, scoped to
 * this fragment's store. onViewCreated gives the pager a DatePagerAdapter bounded by MIN_TIME and
 * the view model's max day offset. It registers VisitingDatePagerCallback for page changes and
 * passes the event flow to VisitingUiStateObserver. The keyed sender overrides deliver a
 * LocalDateTime through FragmentSendHelper.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.visiting;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.app.Dialog;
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

import app.binding.VisitDateTimePickerBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.route.datetime.DatePagerAdapter;
import app.route.datetime.DateTimePickerViewModel;
import app.sydatra.visiting.ShowDatePickerLambda;
import app.sydatra.visiting.SydaTraEditFragmentBase;
import app.sydatra.visiting.SydaTraVisitingDateTimePickerSheetFragmentArgs;
import app.sydatra.visiting.SydaTraVisitingDateTimePickerSheetViewModel;
import app.sydatra.visiting.VisitingDatePagerCallback;
import app.sydatra.visiting.VisitingUiStateObserver;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.R;

import org.threeten.bp.LocalDateTime;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Sheet for picking the visit date and time: a day pager, a calendar dialog and a time picker.
 * The picked date-time is sent back as a keyed fragment result.
 */
public final class SydaTraVisitingDateTimePickerSheetFragment extends SydaTraEditFragmentBase implements FragmentKeyedSender {

    /**
     * The only entry is the binding property, and index 0 is passed to every bindingDelegate
     * lookup.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SydaTraVisitingDateTimePickerSheetFragment.class, "binding", "getBinding()Lapp/binding/VisitDateTimePickerBinding;", 0))};
    /**
     * Must be set before the view model is first read, which happens in onViewCreated.
     */
    public SydaTraVisitingDateTimePickerSheetViewModel.DateTimeProperty viewModelFactory;
    /**
     * The calendar dialog while it is open, so a second tap does not open another.
     */
    public Dialog datePickerDialog;
    /**
     * Not parsed at construction. The first getValue, made from ViewModelFactoryProvider, reads
     * the arguments bundle and throws IllegalStateException if there is none.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SydaTraVisitingDateTimePickerSheetFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * Binds to the view returned by onCreateView instead of inflating its own, so it can only be
     * read after onCreateView has run.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, VisitDateTimePickerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Holds the lazy, not the view model. Creation waits until getViewModel is first called.
     */
    public final ViewModelLazy viewModel;

    public SydaTraVisitingDateTimePickerSheetFragment() {
        // No layout id reaches the base here, so the view comes only from onCreateView below.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One owner lazy is shared by the store, extras and factory providers.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // LazyThreadSafetyMode.NONE leaves ownerLazy unsynchronized, so the providers sharing it
        // must all run on one thread.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraVisitingDateTimePickerSheetViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this));
    }

    public final VisitDateTimePickerBinding getBinding() {
        // Each call goes through the delegate with delegatedProperties[0].
        return (VisitDateTimePickerBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final SydaTraVisitingDateTimePickerSheetViewModel getViewModel() {
        // The first call creates or fetches the instance in this fragment's store, and later calls
        // return the cached one.
        return (SydaTraVisitingDateTimePickerSheetViewModel) this.viewModel.getValue();
    }

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // The value is cast to LocalDateTime. Any other type throws ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (LocalDateTime) obj, num, z, str);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Unlike sendResult, this passes this fragment to the helper along with the target. The
        // value is cast to LocalDateTime here too.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (LocalDateTime) obj, num, str);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflating with a null root means the layout's root does not get layout parameters from a
        // parent, and the view is not attached here.
        return layoutInflater.inflate(R.layout.poi_fragment_my_visit_visiting_date_time_picker_sheet, (ViewGroup) null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Fetching the binding here is the first point at which the view from onCreateView exists.
        VisitDateTimePickerBinding binding = getBinding();
        // One page per day from MIN_TIME; a tap on a day opens the calendar dialog.
        binding.pager.setAdapter(new DatePagerAdapter(DateTimePickerViewModel.MIN_TIME, SydaTraVisitingDateTimePickerSheetViewModel.Companion.getMaxDayOffset(), new ShowDatePickerLambda(this)));
        // Page changes are reported to VisitingDatePagerCallback, which is given this fragment.
        binding.pager.registerOnPageChangeCallback(new VisitingDatePagerCallback(this));
        // Events are collected through observeInViewLifecycle with this fragment, so the observer
        // is tied to the view's lifetime, and a new one is attached for each new view.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new VisitingUiStateObserver(this));
        binding.setViewModel(getViewModel());
        // The view's lifecycle owner stops bound LiveData in the layout when the view goes, even
        // while the sheet fragment remains.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * Returns the fragment it was built with, so this fragment's own store holds the view model.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.$this_viewModels;
        }
    }

    public static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 function0) {
            super(0);
            this.$ownerProducer = function0;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // A producer result that is not a ViewModelStoreOwner makes this cast throw
            // ClassCastException.
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // Keeping the view model in this store lets it outlive a configuration change for as
            // long as the fragment's store lives.
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
            // An owner without HasDefaultViewModelProviderFactory, or with null default extras,
            // yields CreationExtras.Empty, so the lazy never gets null.
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Creates the view model with the visit date of the navigation arguments, through the
     * injected assisted factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final SydaTraVisitingDateTimePickerSheetFragment this$0;

        public ViewModelFactoryProvider(SydaTraVisitingDateTimePickerSheetFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            SydaTraVisitingDateTimePickerSheetViewModel.DateTimeProperty factory = this.this$0.viewModelFactory;
            if (factory != null) {
                // The visitDate from the navigation arguments is passed to the companion create
                // along with the injected factory, and argsLazy is parsed only at this point.
                return SydaTraVisitingDateTimePickerSheetViewModel.Companion.create(factory, ((SydaTraVisitingDateTimePickerSheetFragmentArgs) this.this$0.argsLazy.getValue()).visitDate);
            }
            // Reached only when viewModelFactory was never injected. This call always throws, so
            // the throw null after it is never executed.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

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
            // The message carries the fragment's toString, so the failing sheet can be identified
            // when it was opened without arguments.
            throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
        }
    }
}
