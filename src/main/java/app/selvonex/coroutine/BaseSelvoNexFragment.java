/*
 * Abstract base for screens driven by a SelvoNexViewModel and a data binding of the layout given
 * to the constructor. The constructor only prepares lazies: the view model is built from supplier
 * objects that share one owner lazy, and the binding is bound from the root view on first read.
 * The final onViewCreated runs a fixed sequence: initBinding, subscriptions to the view model's
 * flows, subscriptions to results posted into the current back stack entry's SavedStateHandle, the
 * location observer, lifecycle registration, then bindViewModel. Subclasses fill in the abstract
 * hooks, and onAreaSelected turns an area pick into a map change, a confirm dialog, or both.
 */
package app.selvonex.coroutine;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.FlowLiveDataConversions;

import app.combine.ActivityCreationExtrasProvider;
import app.combine.ActivityViewModelFactoryProvider;
import app.combine.ActivityViewModelStoreProvider;
import app.combine.FlowExtKt;
import app.combine.LocationSettingObserver;
import app.fragment.result.FragmentKeyedSender;
import app.poi.PoiSelection;
import app.route.parameter.RouteTimeAndBasis;
import app.route.selvonex.SelvoNexAreaSelectNavResult;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import node.BasePoiNode;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public abstract class BaseSelvoNexFragment<Binding extends ViewDataBinding> extends Fragment
{
    /**
     * Holds one property reference named binding, set up in the static block; it is the property
     * argument handed to bindingProperty.getValue whenever the binding is read.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Reads the root view through requireView, so it can only be read once the view exists;
     * onViewCreated is the earliest point this class reads it.
     */
    public final ViewBindingProperty bindingProperty;
    /**
     * Nothing is created here; the view model is only fetched or built on the first getViewModel
     * call.
     */
    public final ViewModelLazy viewModelLazy;

    public BaseSelvoNexFragment(int layoutResId)
    {
        super(layoutResId);
        // Always returns this fragment; wrapped in ViewModelOwnerSupplier it becomes the owner
        // that the store, extras and factory suppliers all resolve.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The owner chain ends at this fragment, so SelvoNexViewModel lives in this fragment's
        // store, not the activity's.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerSupplier(fragmentSupplier));
        // The store, extras and factory suppliers read the same owner lazy, so the store holding
        // the view model and the defaults used to build it come from one owner, resolved once.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelvoNexViewModel.class), new ViewModelStoreSupplier(owner), new CreationExtrasSupplier(owner), new ViewModelFactorySupplier(this, owner));
        // Binding is a type variable, so the binding is looked up from the fragment's root view
        // (DataBindingUtil.bind gives the generated class of the inflated layout).
        this.bindingProperty = FragmentViewBindings.viewBindingFragment(this, (Function1<View, Binding>) view -> DataBindingUtil.bind(view), (Function1<Fragment, View>) Fragment::requireView);
    }


    /**
     * Final, so the order of steps below is fixed; subclasses plug in through initBinding,
     * bindViewModel and the other abstract hooks.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // initBinding sees the binding before any flow is observed, while bindViewModel runs only
        // after every subscription below is in place.
        initBinding((Binding) bindingProperty.getValue(this, delegatedProperties[0]), getViewModel());

        // Each view model flow is paired with its own lambda object that holds this fragment, so
        // values from the flow reach the fragment through that object.
        FlowExtKt.observeInViewLifecycle(getViewModel().getAreaSelectFlow(), this, new DismissDialogLambda((BaseSelvoNexFragment) this));

        FlowExtKt.observeInViewLifecycle(getViewModel().getDownloadFlow(), this, new SelectSelvoNexAreaLambda((BaseSelvoNexFragment) this));

        FlowExtKt.observeInViewLifecycle(getViewModel().getRouteSearchInfoFlow(), this, new RouteSearchInfoLambda((BaseSelvoNexFragment) this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getTimetableFlow(), this, new RouteResultLambda((BaseSelvoNexFragment) this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getSearchRequestFlow(), this, new RouteResultItemLambda((BaseSelvoNexFragment) this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getPoiSelectEvent(), this, new RoutePoiTypeLambda((BaseSelvoNexFragment) this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getCurrentFabFlow(), this, new BasePoiLambda((BaseSelvoNexFragment) this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getSearchEventFlow(), this, new ShowRouteResultLambda((BaseSelvoNexFragment) this));


        // Results from other screens arrive through the current back stack entry's SavedStateHandle
        FragmentKeyedSender.KeyResolver keyResolver = FragmentKeyedSender.Companion;
        KClass kClassOf = Reflection.getOrCreateKotlinClass(SelvoNexAreaSelectNavResult.class);
        // The key is derived from the result class, so a screen posting the result must derive it
        // from the same class for this observer to see it.
        String strNameOf = keyResolver.nameOf(kClassOf);
        // A missing current entry or handle makes the chain yield null, and the if below then
        // skips that subscription instead of failing.
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = currentBackStackEntry != null ? currentBackStackEntry.getSavedStateHandle() : null;
        // filterNotNull drops any null stored under the key, so only real results reach the
        // lambda.
        Flow fragmentTypedFlow = savedStateHandle != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(strNameOf))) : null;
        if (fragmentTypedFlow != null) {
            // The handle and key go with the fragment to the lambda, giving it the same entry and
            // key the value was read from.
            FlowExtKt.observeInViewLifecycle(fragmentTypedFlow, this, new SelvoNexDownloadStateLambda(savedStateHandle, strNameOf, this));
        }
        NavBackStackEntry currentBackStackEntry2 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle2 = currentBackStackEntry2 != null ? currentBackStackEntry2.getSavedStateHandle() : null;
        // This one is read under a fixed string key instead of a class-derived name, so its lambda
        // receives only the handle.
        Flow fragmentTypedFlow2 = savedStateHandle2 != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle2.getLiveData("SelvoNexProgressDialog"))) : null;
        if (fragmentTypedFlow2 != null) {
            FlowExtKt.observeInViewLifecycle(fragmentTypedFlow2, this, new SelvoNexProgressLambda(savedStateHandle2, this));
        }
        KClass kClassOf2 = Reflection.getOrCreateKotlinClass(RouteTimeAndBasis.class);
        String strNameOf2 = keyResolver.nameOf(kClassOf2);
        NavBackStackEntry currentBackStackEntry3 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle3 = currentBackStackEntry3 != null ? currentBackStackEntry3.getSavedStateHandle() : null;
        Flow fragmentTypedFlow3 = savedStateHandle3 != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle3.getLiveData(strNameOf2))) : null;
        if (fragmentTypedFlow3 != null) {
            FlowExtKt.observeInViewLifecycle(fragmentTypedFlow3, this, new RouteResultDispatchLambda(savedStateHandle3, strNameOf2, this));
        }
        KClass kClassOf3 = Reflection.getOrCreateKotlinClass(PoiSelection.class);
        String strNameOf3 = keyResolver.nameOf(kClassOf3);
        NavBackStackEntry currentBackStackEntry4 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle4 = currentBackStackEntry4 != null ? currentBackStackEntry4.getSavedStateHandle() : null;
        Flow fragmentTypedFlow4 = savedStateHandle4 != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle4.getLiveData(strNameOf3))) : null;
        if (fragmentTypedFlow4 != null) {
            FlowExtKt.observeInViewLifecycle(fragmentTypedFlow4, this, new PoiSelectDispatchLambda(savedStateHandle4, strNameOf3, this));
        }
        KClass kClassOf4 = Reflection.getOrCreateKotlinClass(PoiSelectResult.RoutePoiSelectResult.class);
        String strNameOf4 = keyResolver.nameOf(kClassOf4);
        NavBackStackEntry currentBackStackEntry5 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle5 = currentBackStackEntry5 != null ? currentBackStackEntry5.getSavedStateHandle() : null;
        Flow flowWrapperAsFlow = savedStateHandle5 != null ? FlowLiveDataConversions.asFlow(savedStateHandle5.getLiveData(strNameOf4)) : null;
        Flow fragmentTypedFlow5 = flowWrapperAsFlow != null ? FlowKt.filterNotNull(flowWrapperAsFlow) : null;
        if (fragmentTypedFlow5 != null) {
            FlowExtKt.observeInViewLifecycle(fragmentTypedFlow5, this, new PoiSelectResultLambda(savedStateHandle5, strNameOf4, this));
        }
        SelvoNexViewModel model = this.getViewModel();
        // LocationSettingViewModel comes from the activity's store, so it is shared with other
        // fragments of the same activity, unlike SelvoNexViewModel.
        Lazy locationSettingViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(this), new ActivityViewModelFactoryProvider(this));
        // The LocationSettingViewModel lazy is handed over unresolved, so that view model is only
        // fetched from the activity's store once the observer reads it.
        FlowExtKt.observeInViewLifecycle(model.observeLocation(), this, new LocationSettingObserver(this, locationSettingViewModel));
        // The view model is added to the view's lifecycle, not the fragment's, so each newly
        // created view registers it again on that view's lifecycle.
        this.getViewLifecycleOwner().getLifecycle().addObserver(this.getViewModel());
        // Runs last, after all subscriptions, so every flow is already observed when the subclass
        // binds the view model to the views.
        this.bindViewModel((Binding) this.bindingProperty.getValue(this, BaseSelvoNexFragment.delegatedProperties[0]), this.getViewModel());
    }

    /**
     * Shows a dialog titled for an update with name in the message; the positive button hands
     * onConfirm to DialogButtonClickListener, and the null negative listener lets cancel just
     * close the dialog.
     */
    public final void showUpdateConfirmDialog(String name, final Function0<Unit> onConfirm) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
        builder.setTitle(R.string.route_selvonex_confirm_update_dialog_title);
        builder.setMessage(getString(R.string.route_selvonex_confirm_update_dialog_message, name));
        builder.setPositiveButton(R.string.start, new DialogButtonClickListener(onConfirm, 0));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Maps selectType onto three actions. For example, selectType 1 gives index 0 and only changes
     * the map area; 2 gives index 1 and asks to confirm a download without changing the area; 3
     * gives index 2, changes the area and then asks to confirm an update.
     */
    public final void onAreaSelected(final SelvoNexAreaData selectedArea, int selectType) {
        Intrinsics.checkNotNullParameter(selectedArea, "selectedArea");
        // selectType values start at 1
        int iOrdinal = selectType - 1;
        if (iOrdinal == 0) {
            getViewModel().changeMapArea(selectedArea);
            return;
        }
        if (iOrdinal == 1) {
            String strName = selectedArea.getMapName();
            // The same confirm lambda type serves both the download path here and the update path
            // below.
            OpenSelvoNexAreaLambda onConfirm = new OpenSelvoNexAreaLambda((BaseSelvoNexFragment) this, selectedArea);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), 0);
            builder.setTitle(R.string.route_selvonex_confirm_download_dialog_title);
            builder.setMessage(getString(R.string.route_selvonex_confirm_download_dialog_message, strName));
            builder.setPositiveButton(R.string.start, new DialogChoiceClickListener(onConfirm, 0));
            builder.setNegativeButton(R.string.cancel, null);
            builder.create().show();
            return;
        }
        // Any other selectType, such as 0 or 4, does nothing.
        if (iOrdinal != 2) {
            return;
        }
        // The area changes before the dialog opens, so pressing cancel still leaves the new area
        // selected.
        getViewModel().changeMapArea(selectedArea);
        showUpdateConfirmDialog(selectedArea.getMapName(), new OpenSelvoNexAreaLambda((BaseSelvoNexFragment) this, selectedArea));
    }

    /**
     * The first call builds or fetches the view model through the suppliers; later calls return
     * the same instance.
     */
    public final SelvoNexViewModel getViewModel()
    {
        return (SelvoNexViewModel) viewModelLazy.getValue();
    }

    public abstract void onMapEvent(BasePoiNode basePoiNode);

    public abstract void initBinding(Binding binding, SelvoNexViewModel selvoNexViewModel);

    public abstract void bindViewModel(Binding binding, SelvoNexViewModel viewModel);

    public abstract void onAreaChanged(SelvoNexAreaData selvoNexAreaData);

    public abstract void onSearchInfoChanged(RouteSearchInfo searchInfo);

    /**
     * The three hooks below are optional: by default they only check that the argument is not
     * null, throwing otherwise, and do nothing more.
     */
    public void onPoiTypeChanged(RoutePoiType routePoiType)
    {
        Intrinsics.checkNotNullParameter(routePoiType, "routePoiType");
    }

    public void onTimeAndBasisChanged(RouteTimeAndBasis routeTimeAndBasis)
    {
        Intrinsics.checkNotNullParameter(routeTimeAndBasis, "timeAndBasis");
    }

    public void onPoiSelected(BasePoi poi)
    {
        Intrinsics.checkNotNullParameter(poi, "poi");
    }


    public abstract void refresh();

    /**
     * The result is stored on the view model before poiSelectCoroutine is launched for
     * poiResult.poi.
     */
    public static final void handlePoiSelectResult(
            BaseSelvoNexFragment this$0,
            PoiSelectResult.RoutePoiSelectResult.PoiResult poiResult
    ) {
        this$0.getViewModel().setRoutePoiSelectResult(poiResult);
        SelvoNexViewModel model = this$0.getViewModel();
        BasePoi poi = poiResult.poi;
        // Launched in the view model's scope, so the work is tied to the view model rather than to
        // the view and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> PoiSelectCoroutineKt.poiSelectCoroutine(model, poi, $completion));
    }

    static {
        // Runs once at class load, so delegatedProperties is ready before any instance can read
        // the binding.
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(BaseSelvoNexFragment.class, "binding", "getBinding()Landroidx/databinding/ViewDataBinding;", 0);
        delegatedProperties = kPropertyArr;
    }
}
