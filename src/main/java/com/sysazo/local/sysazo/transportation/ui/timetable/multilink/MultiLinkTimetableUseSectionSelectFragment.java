/*
 * Builds its view model from the navigation input through an injected assisted factory, binds it
 * to an index-list layout, and passes each emitted operation list to OperationListObserver for
 * display. A tap ends in selectOperation, which wraps the operation and the same input in a
 * RouteSectionNavigation. Depending on the current UI state, that navigation either runs at once
 * or is handed to the view model. Results leave as RouteUseSection values through the shared
 * keyed-sender helpers. viewModelFactory has to be assigned before the view model is first read,
 * because the lazy factory provider reads it on that first access.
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

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;

import java.util.List;

import app.combine.FlowExtKt;
import app.databinding2.IndexListBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.timetable.multilink.BaseUseSectionSelectFragment;
import app.timetable.multilink.MultiLinkTimetableUseSectionSelectViewModel;
import app.timetable.multilink.OperationListObserver;
import app.timetable.multilink.RouteSectionNavigation;
import app.timetable.multilink.TimetableNavDirections;
import app.timetable.multilink.UseSectionSelectFragmentArgs;
import app.viewmodel.factory.AssistedViewModelFactory;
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
 * Lists the operations of a multi-link timetable at the input's time; the tapped one is sent back
 * as the route's use section to the input's receiverNavigationId. Row actions go through
 * UseSectionSelectCallback.
 */
public final class MultiLinkTimetableUseSectionSelectFragment extends BaseUseSectionSelectFragment implements FragmentKeyedSender, FragmentValueSender {
    public static final Companion Companion = new Companion();
    /**
     * Property metadata handed to the binding delegate; getBinding reads index 0, so this single
     * entry must stay in that position.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(MultiLinkTimetableUseSectionSelectFragment.class, "binding", "getBinding()Lapp/databinding2/IndexListBinding;", 0)};
    /**
     * Not set by this class; while it is null, the first getViewModel call throws an
     * uninitialized-property exception instead of building the view model.
     */
    public MultiLinkTimetableUseSectionSelectViewModel.Factory viewModelFactory;
    /**
     * Parses UseSectionSelectFragmentArgs from the fragment's arguments bundle on the first
     * getArgs call; with a null bundle the supplier throws IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UseSectionSelectFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = MultiLinkTimetableUseSectionSelectFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + MultiLinkTimetableUseSectionSelectFragment.this + " has null arguments");
        }
    });
    public final ViewModelLazy viewModel;
    /**
     * Binds IndexListBinding to the view already inflated from the layout passed to the base
     * constructor (CreateMethod.BIND), rather than inflating a new one.
     */
    public final ViewBindingProperty binding;

    public static final class Companion {
    }

    public MultiLinkTimetableUseSectionSelectFragment() {
        super(R.layout.transportation_fragment_multi_link_timetable_use_section_select);
        // Scoped to this fragment; the factory takes the input of the navigation arguments.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MultiLinkTimetableUseSectionSelectViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return MultiLinkTimetableUseSectionSelectFragment.this.getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                return MultiLinkTimetableUseSectionSelectFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Read when the view model is first requested, not in the constructor, where this
                // field is still null; if nothing has assigned it by then, creation aborts with
                // the throw below.
                MultiLinkTimetableUseSectionSelectViewModel.Factory factory = MultiLinkTimetableUseSectionSelectFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                // The factory receives the navigation input, so the first view-model read also
                // forces the argument parse and its null-bundle check.
                return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(factory, MultiLinkTimetableUseSectionSelectFragment.this.getArgs().input);
            }
        });
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, IndexListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final IndexListBinding getBinding() {
        return (IndexListBinding) this.binding.getValue(this, delegatedProperties[0]);
    }

    public final MultiLinkTimetableUseSectionSelectViewModel getViewModel() {
        return (MultiLinkTimetableUseSectionSelectViewModel) this.viewModel.getValue();
    }

    public final UseSectionSelectFragmentArgs getArgs() {
        return (UseSectionSelectFragmentArgs) this.navArgs.getValue();
    }

    /**
     * A snapshot of the state at call time, not a subscription; selectOperation reads
     * confirmRequired from it at the moment of the tap.
     */
    public final MultiLinkTimetableUseSectionSelectViewModel.UiState getUiState() {
        return getViewModel().uiState.getValue();
    }

    /**
     * Sends the operation as the use section. With stored un-use sections (the user has confirmed
     * clearing them), they are cleared first and the section is sent once that is saved.
     */
    public static void selectOperation(MultiLinkTimetableUseSectionSelectFragment fragment, MultiLinkTimetableOperation operation) {
        // The navigation carries the same input the view model was built with, and this fragment
        // as the sender of the result.
        RouteSectionNavigation send = new RouteSectionNavigation(operation, fragment.getArgs().input, fragment);
        if (fragment.getUiState().confirmRequired) {
            fragment.getViewModel().clearUnUseSections(send);
        } else {
            // Nothing stored needs clearing, so the section is sent straight away.
            send.invoke();
        }
    }

    @Override
    public Object getDirections() {
        return TimetableNavDirections.Companion;
    }

    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        // The result must be a RouteUseSection; any other object fails the cast with
        // ClassCastException before anything is sent.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (RouteUseSection) obj, num, z, str);
    }

    @Override
    public void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        // Same cast as sendResult, but this fragment is also passed to the helper as the sender
        // alongside the target.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (RouteUseSection) obj, num, str);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The layout's binding expressions read this view model; the view lifecycle owner lets
        // them observe it only while the view exists.
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Each fetched list rebuilds the sectioned index list with a new row callback.
        FlowExtKt.observeInViewLifecycle(getViewModel().operationList, this, new OperationListObserver(this));
    }
}
