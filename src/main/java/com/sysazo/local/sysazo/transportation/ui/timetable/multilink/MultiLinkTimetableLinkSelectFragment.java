/*
 * Runs the link picker. Its view model is scoped to this fragment and made on first access by the
 * assisted factory in viewModelFactory, which is given the input parsed from
 * MultiLinkTimetableLinkSelectArgs, so the factory must be assigned and the arguments bundle
 * present by then. When the view is created, onViewCreated attaches a Groupie adapter to the
 * binding's recycler view, lets a list builder render each filter state and a join action react to
 * each link event, both collected in the view lifecycle, and then gives the view model to the
 * binding. Both send overrides treat their payload as a TimetableFilter.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.multilink;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import app.databinding2.RecyclerButtonBinding;
import app.fragment.result.FragmentKeyedSender;
import app.timetable.multilink.BaseLinkSelectFragment;
import app.timetable.multilink.LinkSelectListBuilder;
import app.timetable.multilink.MultiLinkTimetableLinkSelectArgs;
import app.timetable.multilink.MultiLinkTimetableLinkSelectViewModel;
import app.timetable.multilink.TimetableJoinSelectAction;
import app.ui.list.ListDividerDecoration;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Picks the links a multi-link timetable uses. The done button's event sends the Join filter with
 * the chosen links back as this fragment's result.
 */
public final class MultiLinkTimetableLinkSelectFragment extends BaseLinkSelectFragment implements FragmentKeyedSender {
    /**
     * Holds the single binding property reference that getBinding hands to the delegate.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(MultiLinkTimetableLinkSelectFragment.class, "binding", "getBinding()Lapp/databinding2/RecyclerButtonBinding;", 0)};
    /**
     * Must be assigned before the view model is first read; otherwise the factory lambda below
     * throws UninitializedPropertyAccessException.
     */
    public MultiLinkTimetableLinkSelectViewModel.AssistedFactory viewModelFactory;
    /**
     * Arguments are parsed only on the first getValue, and a missing bundle fails there with
     * IllegalStateException naming this fragment.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MultiLinkTimetableLinkSelectArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = MultiLinkTimetableLinkSelectFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + MultiLinkTimetableLinkSelectFragment.this + " has null arguments");
        }
    });
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public MultiLinkTimetableLinkSelectFragment() {
        super(R.layout.transportation_fragment_multi_link_timetable_link_select);
        // Scoped to this fragment; the assisted factory takes the input of the navigation arguments.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultiLinkTimetableLinkSelectViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return MultiLinkTimetableLinkSelectFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return MultiLinkTimetableLinkSelectFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Reading the field inside the lambda, not in the constructor, lets it be set any
                // time before the view model is first accessed.
                MultiLinkTimetableLinkSelectViewModel.AssistedFactory factory = MultiLinkTimetableLinkSelectFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The created view model stays in this fragment's store, so later accesses reuse
                // it instead of calling the factory and reading args again.
                return MultiLinkTimetableLinkSelectViewModel.Companion.create(factory, ((MultiLinkTimetableLinkSelectArgs) MultiLinkTimetableLinkSelectFragment.this.args.getValue()).input);
            }
        });
        // BIND attaches to the already inflated layout view, so reading the binding when there is
        // no view fails.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerButtonBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final RecyclerButtonBinding getBinding() {
        return (RecyclerButtonBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final MultiLinkTimetableLinkSelectViewModel getViewModel() {
        return (MultiLinkTimetableLinkSelectViewModel) this.viewModel.getValue();
    }

    @Override
    public void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // The cast makes the send throw ClassCastException for anything but a TimetableFilter; the
        // target, request code, flag and key pass through untouched.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (TimetableFilter) obj, num, z, str);
    }

    @Override
    public void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Unlike sendResult, this passes the sending fragment to the helper along with the target.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (TimetableFilter) obj, num, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // Animations are off because each filter state rebuilds the list contents.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // The list is rebuilt from every filter value; the done event carries the filter to send.
        FlowExtKt.observeInViewLifecycle(getViewModel().filterStateFlow, this, new LinkSelectListBuilder(adapter, this));
        FlowExtKt.observeInViewLifecycle(getViewModel().linkEventFlow, this, new TimetableJoinSelectAction(this));
        // The binding and the two observers share one view model instance from this fragment's
        // store.
        getBinding().setViewModel(getViewModel());
    }
}
