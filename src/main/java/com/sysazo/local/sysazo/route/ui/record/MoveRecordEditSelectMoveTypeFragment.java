/*
 * Screen for choosing or editing a move type in a move record, with an add mode and a Modify mode
 * picked by the navigation input. The navigation arguments are read lazily from the arguments
 * bundle. The view model is created through a lazy whose factory producer passes that same input,
 * so both need the arguments to be present. onViewCreated sets up the mode-specific header and
 * title, binds a list adapter fed by the view model's selection flow, routes one-off events to a
 * handler and listens for place endpoint results on the current back stack entry. In Modify mode
 * an options menu offers deleting the move section after a confirmation dialog, while the
 * remaining overrides forward result sending to shared helpers.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg;

import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;

import app.databinding.MoveRecordEditSelectMoveTypeBinding;

import app.ui.list.ListDividerDecoration;

import kotlin.Lazy;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import app.moverecord.ui.BaseMoveRecordEditSelectMoveTypeFragment;
import app.moverecord.ui.MoveRecordEditOperationListBuilder;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeEventHandler;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeFragmentArgs;
import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;
import app.moverecord.ui.MoveRecordEditSelectStationNavDirections;
import app.moverecord.ui.NodeSelectHandler;

import androidx.navigation.NavOptions;
import kotlinx.coroutines.flow.Flow;

import app.navigation.result.MoveRecordEditSelectMoveTypeNavResult;
import app.navigation.result.PlaceEndpoint;


import app.ui.listitem.StatusViewModel;


import app.text.UiText;

import androidx.navigation.fragment.NavHostFragment;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class MoveRecordEditSelectMoveTypeFragment extends BaseMoveRecordEditSelectMoveTypeFragment
        implements FragmentValueSender, FragmentKeyedSender {
    /**
     * Single-entry property table; getBinding passes element 0 to the delegate's getValue, so the
     * binding entry must stay at that index.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(MoveRecordEditSelectMoveTypeFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMoveRecordEditSelectMoveTypeBinding;", 0)};
    public final MoveRecordEditSelectStationNavDirections.Companion tagCompanion;
    /**
     * Parsed on the first getViewState call, not in the constructor, because a fragment's
     * arguments are normally set only after it is constructed.
     */
    public final NavArgsLazy inputArgLazy;
    /**
     * Resolves the view model on the first getViewModel call; store and creation extras both come
     * from this fragment as owner, so the instance is scoped to this fragment.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Not assigned in this class; MoveTypeViewModelFactoryInvoker reads it when the view model is
     * first created, so it must hold its value before the first getViewModel call.
     */
    public MoveRecordEditSelectMoveTypeViewModel.ViewModelFactory viewModelFactory;
    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to the super
     * constructor, instead of inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, MoveRecordEditSelectMoveTypeBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public MoveRecordEditSelectMoveTypeFragment() {
        super(R.layout.route_fragment_move_record_edit_select_move_type);
        tagCompanion = MoveRecordEditSelectStationNavDirections.Companion;
        inputArgLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MoveRecordEditSelectMoveTypeFragmentArgs.class),
                new MoveTypeArgumentsProvider(this));
        MoveRecordEditSelectMoveTypeViewModel.Companion companion = MoveRecordEditSelectMoveTypeViewModel.Companion;
        // The view model companion serves as the assisted factory; invoking this producer combines
        // viewModelFactory with the navigation input.
        MoveTypeViewModelFactoryInvoker factoryProducer = new MoveTypeViewModelFactoryInvoker(companion, this);
        // Supplies this fragment itself as the store owner, not its activity.
        MoveTypeFragmentProvider ownerProducer = new MoveTypeFragmentProvider(this);
        // The view model store owner is resolved once and shared by both producers below
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MoveTypeOwnerProvider(ownerProducer));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MoveRecordEditSelectMoveTypeViewModel.class),
                new MoveTypeViewModelStoreProvider(ownerLazy),
                new MoveTypeCreationExtrasProvider(ownerLazy), factoryProducer);
    }

    /**
     * The input field of these arguments decides add versus Modify mode everywhere in this class.
     */
    public final MoveRecordEditSelectMoveTypeFragmentArgs getViewState() {
        return (MoveRecordEditSelectMoveTypeFragmentArgs) inputArgLazy.getValue();
    }

    public final MoveRecordEditSelectMoveTypeBinding getBinding() {
        return (MoveRecordEditSelectMoveTypeBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final MoveRecordEditSelectMoveTypeViewModel getViewModel() {
        return (MoveRecordEditSelectMoveTypeViewModel) viewModelLazy.getValue();
    }

    @Override
    public final Object getDirections() {
        return this.tagCompanion;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.route_move_record_edit_select_move_type_menu, menu);
        MenuItem findItem = menu.findItem(R.id.route_move_record_edit_select_move_type_menu_delete);
        // Delete is enabled only when more than one record exists: a list of 1 disables the item,
        // and 2 or more enable it.
        findItem.setEnabled(getViewState().input.getRecordList().size() > 1);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.route_move_record_edit_select_move_type_menu_delete) {
            // While the status is Loading, the tap is not consumed (false) and no dialog opens, so
            // a delete cannot start during loading.
            StatusViewModel.Status state = getViewModel().getStatusViewModel().status.getValue();
            if (state instanceof StatusViewModel.Status.Loading) {
                return false;
            }
            final class DeleteConfirmCallback extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    MoveRecordEditSelectMoveTypeFragment fragment = MoveRecordEditSelectMoveTypeFragment.this;
                    // Confirming calls deleteMoveSection with an empty list.
                    fragment.getViewModel().deleteMoveSection(EmptyList.INSTANCE);
                    return Unit.INSTANCE;
                }

                public DeleteConfirmCallback() {
                    super(0);
                }
            }
            // The trailing integer is the default-argument mask of the generated overload;
            // parameters passed as null here take their declared defaults.
            FragmentDialogs.showCommonDialog$default(this, null, new UiText.Resource(R.string.route_move_record_edit_move_section_delete_confirm_dialog_title), null, new UiText.Resource(
                    R.string.route_move_record_edit_move_section_delete_confirm_dialog_message), new UiText.Resource(
                    R.string.ok), new DeleteConfirmCallback(), new UiText.Resource(R.string.cancel), null, null, null, null,
                    32645);
            // Returns true as soon as the dialog is shown, whether or not the user later confirms.
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View view2 = getBinding().routeMoveRecordEditSelectMoveTypeHeaderMove;
        // The header is laid out only in Modify mode.
        view2.setVisibility(getViewState().input instanceof MoveRecordEditSelectMoveTypeInputArg.Modify ? View.VISIBLE : View.GONE);
        androidx.constraintlayout.helper.widget.Flow flowLayout = getBinding().routeMoveRecordEditSelectMoveTypeFlow;
        // Same condition as the header, written inverted: Modify shows the flow, and any other
        // input hides it.
        flowLayout.setVisibility(!(getViewState().input instanceof MoveRecordEditSelectMoveTypeInputArg.Modify) ? View.GONE : View.VISIBLE);
        // This class registers the options menu only in Modify mode; add mode just gets its own
        // title.
        if (getViewState().input instanceof MoveRecordEditSelectMoveTypeInputArg.Modify) {
            setHasOptionsMenu(true);
            FragmentDialogs.setActionBarTitleRes(this, R.string.route_move_record_edit_select_move_type_title_modify);
        } else {
            FragmentDialogs.setActionBarTitleRes(this, R.string.route_move_record_edit_select_move_type_title_add);
        }
        GroupieAdapter listAdapter = new GroupieAdapter();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(listAdapter);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // With no item animator, list changes appear without animation.
        recyclerView.setItemAnimator(null);
        // Emissions of the selection flow go to the builder, which holds the adapter and this
        // fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getSelectionFlow(), this, new MoveRecordEditOperationListBuilder(listAdapter, this));
        // One-off view model events go to the handler, which receives this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new MoveRecordEditSelectMoveTypeEventHandler(this));
        // Results posted to this back stack entry's saved state under the place endpoint key
        String resultKey = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(PlaceEndpoint.class));
        // The current entry may be null, and then no result listener is attached.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle;
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
        } else {
            savedStateHandle = null;
        }
        Flow resultFlow = null;
        if (savedStateHandle != null) {
            resultFlow = FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(resultKey));
        }
        if (resultFlow != null) {
            // Besides the flow's values, the handler gets the saved state handle and the key they
            // were read under.
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new NodeSelectHandler(savedStateHandle, resultKey, this));
        }
        // Lets binding expressions observe LiveData against the view lifecycle rather than the
        // fragment's, so updates stop when the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The view model is the binding's state variable, so the layout reads its values directly.
        getBinding().setState(getViewModel());
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Callers must pass a MoveRecordEditSelectMoveTypeNavResult; any other type fails the cast
     * with ClassCastException.
     */
    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean flag, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (MoveRecordEditSelectMoveTypeNavResult) result,
                requestCode, flag, key);
    }

    /**
     * Unlike sendResult, this passes this fragment to the helper as sender and takes a key but no
     * flag; the same cast rule applies.
     */
    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String key) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (MoveRecordEditSelectMoveTypeNavResult) result,
                requestCode, key);
    }

    /**
     * Forwards to the value-send helper with this fragment as sender, addressed by request code.
     */
    @Override
    public final void sendToRequestCode(Fragment target, int requestCode, boolean flag, Function1 navResultBuilder) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, target, requestCode, flag, navResultBuilder);
    }

    /**
     * Same helper family, but the result is sent through sendIfAllowed along with the given
     * navigation options.
     */
    @Override
    public final void sendWithOptions(Fragment target, NavOptions navOptions, Function1 navResultBuilder) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, target, navOptions, navResultBuilder);
    }
}
