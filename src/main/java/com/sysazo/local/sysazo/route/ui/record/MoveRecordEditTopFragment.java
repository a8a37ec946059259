/*
 * Shows an editable list of move records and returns the edited list to the previous screen. The
 * view model is built lazily by an assisted factory from the `input` in this fragment's navigation
 * arguments. After the view is created, its `recordList` is drawn into a Groupie adapter. A
 * move-type choice that arrives in the current back stack entry's SavedStateHandle is handed to an
 * update lambda. Pressing back sends the view model's current list as a
 * MoveRecordEditTopNavResult. Reading the view model requires `viewModelFactory` to be assigned
 * and the arguments bundle to be present.
 */
package com.sysazo.local.sysazo.route.ui.record;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RouteListBaseBinding;

import kotlin.jvm.internal.Lambda;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditTopInputArg;

import app.ui.list.ListDividerDecoration;

import kotlinx.coroutines.flow.FlowKt;

import app.combine.FlowExtKt;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import kotlin.LazyKt;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.NavArgsLazy;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import app.navigation.result.MoveRecordEditSelectMoveTypeNavResult;
import app.navigation.result.MoveRecordEditTopNavResult;

import kotlin.reflect.KProperty;

import app.moverecord.ui.HiltMoveRecordEditTopFragmentBase;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeDirections;
import app.moverecord.ui.MoveRecordEditTopFragmentArgs;
import app.moverecord.ui.MoveRecordEditTopRecordUpdateLambda;
import app.moverecord.ui.MoveRecordEditTopSectionsHandler;
import app.moverecord.ui.MoveRecordEditTopViewModel;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.LazyThreadSafetyMode;

public final class MoveRecordEditTopFragment extends HiltMoveRecordEditTopFragmentBase implements FragmentValueSender, FragmentKeyedSender {
    /**
     * Holds exactly one KProperty, the `binding` reference. Index 0 is passed to
     * `bindingDelegate.getValue` so the delegate knows which property it is serving.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Must be set before `getEditViewModel` is first called. If it is still null at that point,
     * ViewModelFactoryProvider throws an uninitialized-property exception.
     */
    public MoveRecordEditTopViewModel.MoveRecordEditTopViewModelAssistedFactory viewModelFactory;
    /**
     * Returned as-is by `getDirections`.
     */
    public final MoveRecordEditSelectMoveTypeDirections.Companion companion = MoveRecordEditSelectMoveTypeDirections.Companion;
    /**
     * Parses MoveRecordEditTopFragmentArgs on first read, not at construction. ArgumentsProvider
     * throws IllegalStateException if the fragment has no arguments bundle.
     */
    public final NavArgsLazy topViewModelDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MoveRecordEditTopFragmentArgs.class), new ArgumentsProvider(this));
    /**
     * The view model is only created on the first `getValue`, so constructing the fragment never
     * touches the factory or the arguments.
     */
    public final ViewModelLazy editViewModelDelegate;
    /**
     * Binds to the fragment's existing view (CreateMethod.BIND) rather than inflating one, so it
     * can only be read while a view exists.
     */
    public final ViewBindingProperty bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(MoveRecordEditTopFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMoveRecordEditTopBinding;", 0);
        Reflection.property1(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    /**
     * Only wires lazy delegates. Because nothing is resolved here, fields assigned after
     * construction, such as `viewModelFactory`, are still picked up as long as they are set before
     * first use.
     */
    public MoveRecordEditTopFragment() {
        super(com.sysazo.local.sysazo.R.layout.route_fragment_move_record_edit_top);
        MoveRecordEditTopViewModel.Companion viewModelCompanion = MoveRecordEditTopViewModel.Companion;
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(viewModelCompanion, this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be resolved from a single
        // thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The fragment itself supplies both the store and the creation extras, so the view model
        // lives as long as this fragment. ViewModelFactoryProvider supplies the factory.
        this.editViewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MoveRecordEditTopViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), factoryProvider);
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteListBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    /**
     * Casts `data` to MoveRecordEditTopNavResult, so passing any other type throws
     * ClassCastException.
     */
    @Override
    public final void sendResult(Fragment receiver, Object data, Integer valueOf, boolean weakRef, String anyKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(receiver, (MoveRecordEditTopNavResult) data, valueOf, weakRef, anyKey);
    }

    @Override
    public final void sendResultWithKey(Fragment receiver, Object data, Integer valueOf, String anyKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, receiver, (MoveRecordEditTopNavResult) data, valueOf, anyKey);
    }

    /**
     * The callback is registered with this fragment as its LifecycleOwner, so the dispatcher only
     * consults it while the fragment is at least started. It is created enabled, so it replaces
     * the default back handling.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                MoveRecordEditTopFragment fragment = MoveRecordEditTopFragment.this;
                // Takes a one-off snapshot of `recordList` at the moment back is pressed. Edits
                // made after that point are not included in the result.
                List value = (List) fragment.getEditViewModel().recordList.getValue();
                FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, new MoveRecordEditTopNavResult(value), null, false, null, 14, null);
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh adapter is made each time the view is created, so a recreated view starts empty
        // and is refilled by the `recordList` observer.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = ((RouteListBaseBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).routeRecycler;
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        Flow resultFlow = null;
        // With no item animator, items are not animated when the sections handler replaces the
        // list contents.
        recyclerView.setItemAnimator(null);
        FlowExtKt.observeInViewLifecycle(getEditViewModel().recordList, this, new MoveRecordEditTopSectionsHandler(adapter, this));
        // The key is derived from the result class, so a sender writing a
        // MoveRecordEditSelectMoveTypeNavResult must write it under this same key.
        String nameOf = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(MoveRecordEditSelectMoveTypeNavResult.class));
        NavBackStackEntry currentBackStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle;
        if (currentBackStackEntry != null) {
            savedStateHandle = currentBackStackEntry.getSavedStateHandle();
        } else {
            savedStateHandle = null;
        }
        // With no current back stack entry, there is no SavedStateHandle, and no move-type result
        // is observed for this view.
        if (savedStateHandle != null) {
            Flow flow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(nameOf));
            // `filterNotNull` drops null values, such as the LiveData's value while the key is
            // unset, so the update lambda only sees real results.
            resultFlow = FlowKt.filterNotNull(flow);
        }
        if (resultFlow != null) {
            // The lambda is given the handle and key along with each value, as well as this
            // fragment.
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new MoveRecordEditTopRecordUpdateLambda(savedStateHandle, nameOf, this));
        }
        RouteListBaseBinding binding = (RouteListBaseBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
        getEditViewModel();
        binding.setViewModel();
    }

    /**
     * Returns the parsed navigation arguments, not a view model. The first call triggers argument
     * parsing.
     */
    public static final MoveRecordEditTopFragmentArgs getTopViewModel(MoveRecordEditTopFragment fragment) {
        return (MoveRecordEditTopFragmentArgs) fragment.topViewModelDelegate.getValue();
    }

    @Override
    public final void sendToRequestCode(Fragment receiver, int requestCode, boolean refreshData, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, receiver, requestCode, refreshData, callback);
    }

    @Override
    public final void sendWithOptions(Fragment receiver, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, receiver, options, callback);
    }

    @Override
    public final Object getDirections() {
        return this.companion;
    }

    /**
     * Returns null as the allowed-id list for FragmentValueSender.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * The first call creates the view model and so depends on both `viewModelFactory` and the
     * arguments bundle.
     */
    public final MoveRecordEditTopViewModel getEditViewModel() {
        return (MoveRecordEditTopViewModel) this.editViewModelDelegate.getValue();
    }

    /**
     * `$factory` receives MoveRecordEditTopViewModel.Companion, and `create` combines it with the
     * injected assisted factory and the navigation input.
     */
    private static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final AssistedViewModelFactory $factory;
        public final MoveRecordEditTopFragment $fragment;

        public ViewModelFactoryProvider(AssistedViewModelFactory factory, MoveRecordEditTopFragment fragment) {
            super(0);
            this.$factory = factory;
            this.$fragment = fragment;
        }

        @Override
        public final Object invoke() {
            MoveRecordEditTopFragment fragment = this.$fragment;
            MoveRecordEditTopViewModel.MoveRecordEditTopViewModelAssistedFactory moveRecordEditTopViewModelAssistedFactory = fragment.viewModelFactory;
            if (moveRecordEditTopViewModelAssistedFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            // Reading `input` forces the arguments lazy, so a missing bundle fails here, while the
            // view model is being built.
            MoveRecordEditTopInputArg input = MoveRecordEditTopFragment.getTopViewModel(fragment).input;
            return this.$factory.create(moveRecordEditTopViewModelAssistedFactory, input);
        }
    }

    private static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public FragmentProvider(Fragment $receiver) {
            super(0);
            this.$this_viewModels = $receiver;
        }

        @Override
        public final Object invoke() {
            return this.$this_viewModels;
        }
    }

    /**
     * Converts the fragment producer into a ViewModelStoreOwner for the lazy owner.
     */
    private static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public OwnerProvider(Function0 $receiver) {
            super(0);
            this.$ownerProducer = $receiver;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Reading the owner lazy here is what first resolves it.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy $receiver) {
            super(0);
            this.$owner$delegate = $receiver;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        }
    }

    private static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy $receiver) {
            super(0);
            this.$owner$delegate = $receiver;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
            // If the owner does not provide default creation extras, CreationExtras.Empty is used
            // instead, so the extras are never null.
            HasDefaultViewModelProviderFactory factoryOwner = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    private static final class ArgumentsProvider extends Lambda implements Function0 {
        public final Fragment $this_navArgs;

        public ArgumentsProvider(Fragment $receiver) {
            super(0);
            this.$this_navArgs = $receiver;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = this.$this_navArgs.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
            }
            return arguments;
        }
    }
}
