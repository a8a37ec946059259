/*
 * Runs the filter editor. The view model is built lazily in this fragment's own store by the
 * assisted factory in viewModelFactory, which is given the input parsed from the navigation
 * arguments, so both the factory and the arguments bundle must be present when the view model is
 * first read. Once the view exists, onViewCreated attaches a Groupie adapter to the binding's
 * recycler view, lets a list builder render each filter value and a handler react to each event,
 * both collected in the view lifecycle, and then gives the view model to the binding. Both send
 * overrides cast their payload to TimetableFilter, so only that type may pass through them.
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
import app.databinding2.BookmarkListBinding;
import app.fragment.result.FragmentKeyedSender;
import app.text.UiText;
import app.timetable.multilink.EditFilterFragmentArgs;
import app.timetable.multilink.EditFilterItemsBuilder;
import app.timetable.multilink.EditFilterJoinHandler;
import app.timetable.multilink.EditFilterViewModel;
import app.timetable.multilink.HiltMultiLinkEditFilterFragment;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.ListItemConfig;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import congestion.ui.ListSectionTitleItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Edits the Join filter of the multi-link timetable: first departure only, train types and
 * destinations. The done button's event sends the edited filter back as this fragment's result.
 */
public final class MultiLinkTimetableEditFilterFragment extends HiltMultiLinkEditFilterFragment implements FragmentKeyedSender {
    /**
     * Index 0 is the binding property, which getBinding passes to the delegate.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(MultiLinkTimetableEditFilterFragment.class, "binding", "getBinding()Lapp/databinding2/BookmarkListBinding;", 0)};
    /**
     * Stays null until it is assigned from outside; the factory lambda below throws
     * UninitializedPropertyAccessException if the view model is first read while it is still null.
     */
    public EditFilterViewModel.EditFilterViewModelFactoryAssisted viewModelFactory;
    /**
     * Parses EditFilterFragmentArgs only on the first getValue; the lambda throws
     * IllegalStateException naming this fragment when there is no arguments bundle.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EditFilterFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = MultiLinkTimetableEditFilterFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + MultiLinkTimetableEditFilterFragment.this + " has null arguments");
        }
    });
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    public MultiLinkTimetableEditFilterFragment() {
        super(R.layout.transportation_fragment_multi_link_timetable_edit_filter);
        // Scoped to this fragment; the assisted factory takes the input of the navigation arguments.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditFilterViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return MultiLinkTimetableEditFilterFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return MultiLinkTimetableEditFilterFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // The field is read only when the view model is first requested, so it may be
                // assigned any time after the constructor and before that first access.
                EditFilterViewModel.EditFilterViewModelFactoryAssisted factory = MultiLinkTimetableEditFilterFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // ViewModelLazy keeps the created instance in the store, so this factory and this
                // read of navArgs run only once per store.
                return EditFilterViewModel.Companion.create(factory, ((EditFilterFragmentArgs) MultiLinkTimetableEditFilterFragment.this.navArgs.getValue()).input);
            }
        });
        // BIND attaches to the view this fragment's layout already inflated rather than inflating
        // a new one, so getBinding works only while a view exists.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, BookmarkListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final BookmarkListBinding getBinding() {
        return (BookmarkListBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final EditFilterViewModel getViewModel() {
        return (EditFilterViewModel) this.viewModel.getValue();
    }

    /**
     * A section title row with the given string resource.
     */
    public final ListSectionTitleItem createHeaderItem(int title) {
        return new ListSectionTitleItem(new ListItemConfig(new UiText.Resource(title), null, 0,
                ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 502));
    }

    @Override
    public void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // The cast makes any payload other than a TimetableFilter fail here with
        // ClassCastException; the target, request code, flag and key are passed on unchanged.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (TimetableFilter) obj, num, z, str);
    }

    @Override
    public void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Unlike sendResult, this hands the helper this fragment as the sender as well as the
        // target fragment.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (TimetableFilter) obj, num, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // Item animations are off because the list contents are replaced on each filter value.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        // The list is rebuilt from every filter value; the done event carries the filter to send.
        FlowExtKt.observeInViewLifecycle(getViewModel().filterFlow, this, new EditFilterItemsBuilder(this, adapter));
        FlowExtKt.observeInViewLifecycle(getViewModel().eventFlow, this, new EditFilterJoinHandler(this));
        // The binding gets the same instance the two observers use, so layout expressions and the
        // flows act on one view model.
        getBinding().setViewModel(getViewModel());
    }
}
