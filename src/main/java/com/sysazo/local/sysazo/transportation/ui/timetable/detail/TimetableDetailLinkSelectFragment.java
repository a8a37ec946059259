/*
 * Shows the directions of transport links as a selectable list for the timetable detail screen.
 * The navigation arguments supply the current input, which carries a link id and a direction. That
 * input is passed to an assisted factory to build a view model scoped to this fragment. On view
 * creation the list gets a Groupie adapter and divider decoration, the view model state is
 * observed with LinkListBuilderLambda, and the view model is set on the binding. buildLinkItems
 * turns one NodeLink into direction items, and results go out through FragmentKeyedSender helpers
 * as TimetableDetailParams.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;

import app.combine.FlowExtKt;
import app.common.AppUtils;
import app.databinding2.TransportationFragmentTimetableDetailLinkSelectBinding;
import app.ui.list.ListDividerDecoration;
import app.timetable.search.DirectionListItem;
import congestion.ui.CongestionMarker;
import androidx.navigation.NavArgsLazy;
import app.fragment.result.FragmentKeyedSender;
import app.timetable.detail.HiltTimetableLinkSelectBaseFragment;
import app.timetable.detail.LinkListBuilderLambda;
import app.timetable.detail.LinkSelectLambda;
import app.timetable.detail.TimetableDetailLinkSelectFragmentArgs;
import app.timetable.detail.TimetableDetailLinkSelectViewModel;
import app.timetable.detail.TimetableDetailParams;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class TimetableDetailLinkSelectFragment extends HiltTimetableLinkSelectBaseFragment implements CongestionMarker, FragmentKeyedSender {
    /**
     * Holds the single property reference for "binding"; index 0 is passed to binding.getValue so
     * the delegate is told which property is being read.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(TimetableDetailLinkSelectFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTimetableDetailLinkSelectBinding;", 0)};
    /**
     * Must be assigned before the view model is first read, otherwise factoryProducer throws
     * UninitializedPropertyAccessException.
     */
    public TimetableDetailLinkSelectViewModel.AssistedFactory viewModelFactory;
    /**
     * Arguments are read only on the first getValue, so getArgs must not be called before the
     * fragment has its arguments set.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TimetableDetailLinkSelectFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TimetableDetailLinkSelectFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            // Null arguments are a hard failure because the view model factory and buildLinkItems
            // both depend on the input stored in them.
            throw new IllegalStateException("Fragment " + TimetableDetailLinkSelectFragment.this + " has null arguments");
        }
    });
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public TimetableDetailLinkSelectFragment() {
        super(R.layout.transportation_fragment_timetable_detail_link_select);
        TimetableDetailLinkSelectViewModel.Factory factory = TimetableDetailLinkSelectViewModel.Companion;
        // This runs only when the view model is first created, not in the constructor, so
        // viewModelFactory can be assigned after construction.
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                TimetableDetailLinkSelectFragment fragment = TimetableDetailLinkSelectFragment.this;
                TimetableDetailLinkSelectViewModel.AssistedFactory assistedFactory = fragment.viewModelFactory;
                if (assistedFactory != null) {
                    // The view model is created for the input taken from the navigation arguments,
                    // so each link selection screen gets its own input.
                    return factory.create(assistedFactory, fragment.getArgs().input);
                }
                // throwUninitializedPropertyAccessException always throws; the following throw
                // null only satisfies Java's need for the method to end without returning.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        };
        // The owner is this fragment itself, so the view model lives in this fragment's own
        // ViewModelStore and is not shared with a parent.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return TimetableDetailLinkSelectFragment.this;
            }
        };
        // The owner is resolved once and then reused; NONE mode adds no locking, so it should only
        // be read from one thread.
        final Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableDetailLinkSelectViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
                HasDefaultViewModelProviderFactory hasDefaultFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                CreationExtras creationExtras = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelCreationExtras() : null;
                // Falls back to empty creation extras when the owner offers no defaults.
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
        }, factoryProducer);
        // BIND attaches the binding to the view already inflated from the layout given to super,
        // so it may only be read while that view exists.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TransportationFragmentTimetableDetailLinkSelectBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    // One item per direction the link has a name for; the direction of the current input is marked as selected.
    public static final List buildLinkItems(TimetableDetailLinkSelectFragment fragment, NodeLink nodeLink) {
        // areEqual is null-safe, so a null id on either side counts as equal only when both are
        // null.
        boolean isCurrentLink = Intrinsics.areEqual(nodeLink.id, fragment.getArgs().input.getLinkId());
        ArrayList arrayList = new ArrayList();
        // Items follow the enum's declaration order, and directions with no name are skipped, so a
        // link with no named direction gives an empty list.
        for (TransportDirectionType transportDirectionType : TransportDirectionType.values()) {
            String nameFor = nodeLink.getNameFor(transportDirectionType);
            DirectionListItem directionListItem = null;
            if (nameFor != null) {
                // Only one item can be selected, and only on the link the input already points to.
                // For example, if the input is link "A" with direction X, then link "A" marks only
                // X, and every other link marks nothing.
                boolean isSelected = isCurrentLink && transportDirectionType == fragment.getArgs().input.getDirection();
                directionListItem = new DirectionListItem(nameFor, false, isSelected, new LinkSelectLambda(isSelected, fragment, nodeLink, transportDirectionType), 2);
            }
            if (directionListItem != null) {
                arrayList.add(directionListItem);
            }
        }
        return arrayList;
    }

    public final TimetableDetailLinkSelectFragmentArgs getArgs() {
        return (TimetableDetailLinkSelectFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public final void sendResult(Fragment fragment, Object value, Integer requestCode, boolean flag, String requestKey) {
        // The value is cast to TimetableDetailParams, so passing any other type throws
        // ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (TimetableDetailParams) value, requestCode, flag, requestKey);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object value, Integer requestCode, String requestKey) {
        // Unlike sendResult, this passes this fragment to the helper together with the target
        // fragment.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (TimetableDetailParams) value, requestCode, requestKey);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A fresh adapter is made for each view, so a recreated view does not keep items from the
        // previous one.
        GroupieAdapter customerListAdapterCallback = new GroupieAdapter();
        RecyclerView recyclerView = ((TransportationFragmentTimetableDetailLinkSelectBinding) this.binding.getValue(this, delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context requireContext = requireContext();
        // requireContext throws if the fragment is not attached, which cannot happen inside
        // onViewCreated.
        recyclerView.addItemDecoration(new ListDividerDecoration(requireContext));
        // The observation receives the same adapter instance that was set on the RecyclerView
        // above.
        FlowExtKt.observeInFragment(((TimetableDetailLinkSelectViewModel) this.viewModel.getValue()).getState(), this, new LinkListBuilderLambda(customerListAdapterCallback, this));
        ((TransportationFragmentTimetableDetailLinkSelectBinding) this.binding.getValue(this, delegatedProperties[0])).setViewModel((TimetableDetailLinkSelectViewModel) this.viewModel.getValue());
    }
}
