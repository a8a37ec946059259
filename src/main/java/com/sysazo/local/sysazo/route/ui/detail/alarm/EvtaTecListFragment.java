/*
 * Shows a list of alarms held by EvtaTecListViewModel and lets the user open an edit screen for
 * them. The constructor sets up the view model lazily, scoped to this fragment. onViewCreated
 * attaches a GroupieAdapter to the RecyclerView, passes non-null states from stateFlow to
 * AlarmListUpdater for as long as the view lives, and starts loadAllAlarmAction in the view
 * model's scope. The options menu reads mutableState to decide whether the edit item appears.
 * Selecting that item navigates with the current list through the FragmentValueSender helpers,
 * which use getDirections and getAllowedIds from this class.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecListEditInputArg;

import com.xwray.groupie.GroupieAdapter;

import app.ui.list.ListDividerDecoration;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import congestion.ui.CongestionMarker;

import kotlin.coroutines.EmptyCoroutineContext;

import app.databinding.EvtaTecListBinding;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentValueSender;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.navigation.NavOptions;

import evtatec.AlarmListUpdater;
import evtatec.HiltListFragmentBase;
import evtatec.LoadAllAlarmActionKt;
import evtatec.EvtaTecListEditDirections;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * The fragment implements FragmentValueSender and CongestionMarker; both send methods at the
 * bottom only forward to FragmentValueSendHelper, with this fragment as the sender.
 */
public final class EvtaTecListFragment
        extends HiltListFragmentBase
        implements FragmentValueSender, CongestionMarker {
    /**
     * getDirections returns this companion as the set of navigation targets the send helpers may
     * use.
     */
    public final EvtaTecListEditDirections.Companion companion = EvtaTecListEditDirections.Companion;
    /**
     * CreateMethod.BIND binds to the view the base class has already inflated, so the binding can
     * be read only from onViewCreated onward.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, EvtaTecListBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;
    /**
     * Property handle passed to binding$delegate.getValue; index 0 is its only entry.
     */
    public static final KProperty[] bindingProperties = {Reflection.property1(
            new PropertyReference1Impl(EvtaTecListFragment.class, "binding",
                    "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentEvtaTecListBinding;",
                    0))};

    /**
     * The layout id goes to super so the base fragment inflates it; the view model is only
     * described here and is created when getViewModel first reads it.
     */
    public EvtaTecListFragment() {
        super(R.layout.route_fragment_transfer_alarm_list);
        final Function0<Fragment> function0 = () -> this;
        // The owner is this fragment itself; LazyThreadSafetyMode.NONE skips synchronization,
        // which holds while it is read on the main thread as fragment callbacks are.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) function0.invoke());
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EvtaTecListViewModel.class),
                () -> ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore(),
                () -> {
                    // Takes the owner's default creation extras when it provides them, otherwise
                    // CreationExtras.Empty, so this lambda never returns null.
                    final ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                    final HasDefaultViewModelProviderFactory hasDefault =
                            owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    final CreationExtras extras =
                            hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : null;
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    // Uses the owner's default factory and falls back to this fragment's own;
                    // since the owner is this fragment, both paths give the same factory whenever
                    // it is non-null.
                    final ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                    final HasDefaultViewModelProviderFactory hasDefault =
                            owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    final ViewModelProvider.Factory provideFactory = hasDefault != null ? hasDefault.getDefaultViewModelProviderFactory() : null;
                    return provideFactory != null ? provideFactory : getDefaultViewModelProviderFactory();
                });
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.route_transfer_alarm_list_menu, menu);
        final MenuItem editItem = menu.findItem(R.id.route_transfer_alarm_list_menu_edit);
        // The edit item is visible only when the list is non-empty, and a null state counts as
        // empty; the check runs when the menu is built, so it reflects the state at that moment.
        final List value = getViewModel().mutableState.getValue();
        editItem.setVisible(
                !(value != null ? value : EmptyList.INSTANCE).isEmpty());
    }

    @Override // androidx.fragment.app.Fragment
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.route_transfer_alarm_list_menu_edit) {
            // The lambda runs when the helper navigates, so the edit screen receives the list as
            // it is at that time, with null replaced by an empty list.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, navigateScope -> {
                final List list = getViewModel().mutableState.getValue();
                final EvtaTecListEditInputArg evtaTecListEditInputArg = new EvtaTecListEditInputArg(list != null ? list : EmptyList.INSTANCE);
                return new EvtaTecListEditDirections.ToEvtaTecListEdit(evtaTecListEditInputArg);
            }, 1, null);
            // Returning true marks the click as handled so it is not passed on.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((EvtaTecListBinding) this.binding$delegate.getValue(this, bindingProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        final GroupieAdapter adapter = new GroupieAdapter();
        final RecyclerView recyclerView = ((EvtaTecListBinding) this.binding$delegate.getValue(this, bindingProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        final android.content.Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // filterNotNull keeps null states from reaching AlarmListUpdater; each new view starts its
        // own collection, tied to that view's lifecycle.
        FlowExtKt.observeInViewLifecycle(
                kotlinx.coroutines.flow.FlowKt.filterNotNull(getViewModel().stateFlow),
                this,
                new AlarmListUpdater(adapter, this));
        ((EvtaTecListBinding) this.binding$delegate.getValue(
                this, bindingProperties[0])).setViewModel(getViewModel());
        final EvtaTecListViewModel viewModel = getViewModel();
        // The load runs in the view model's scope, so it continues if the view is destroyed, and
        // because this runs in every onViewCreated, each new view starts another load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAllAlarmActionKt.loadAllAlarmAction(viewModel, continuation));
    }

    /**
     * The first call creates the view model through viewModel$delegate; later calls return the
     * same instance while its store lives.
     */
    public final EvtaTecListViewModel getViewModel() {
        return (EvtaTecListViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public Object getDirections() {
        return this.companion;
    }

    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    @Override // app.fragment.result.FragmentValueSender
    public void sendToRequestCode(Fragment receiverFragment, int requestCode, boolean callOnceOnly, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, receiverFragment, requestCode, callOnceOnly, callback);
    }

    @Override // app.fragment.result.FragmentValueSender
    public void sendWithOptions(Fragment fragment, NavOptions options, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, function1);
    }
}
