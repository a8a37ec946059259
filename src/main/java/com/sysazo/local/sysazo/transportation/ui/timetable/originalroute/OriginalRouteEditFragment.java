/*
 * Hosts the screen that edits an original route reached from timetable screens, and can save that
 * route as an image. The constructor sets up lazy holders: navigation args from the fragment
 * Bundle, an activity-scoped storage-permission view model, a fragment-scoped edit view model
 * built from those args, and a view binding with two recyclers. onViewCreated gives the first
 * recycler a GroupieAdapter and fills it from the edit view model. It also collects results that
 * other screens leave in the current back stack entry's SavedStateHandle. saveScreenshot copies
 * that adapter's items into the second, hidden recycler, captures it as a bitmap and hands the
 * bitmap to the view model.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.OriginalRouteSectionSelectResult;
import app.databinding2.RecyclerPairBinding;
import com.sysazo.local.sysazo.uicommon.permission.WriteExternalStoragePermissionViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;

import editresult.SaveResult;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import app.originalroute.OriginalRouteSaveObserver;
import app.originalroute.OriginalRouteEditEventHandler;
import app.originalroute.OriginalRouteEditFragmentArgs;
import app.originalroute.OriginalRouteEditFragmentBase;
import app.originalroute.TimetableDirections;
import app.originalroute.OriginalRouteEditViewModel;
import app.originalroute.OriginalRouteItemsBuilder;
import app.originalroute.OriginalRoutePermissionResultHandler;
import app.originalroute.OriginalRouteTaxiFareObserver;
import app.originalroute.SaveImageToExternalKt;
import app.originalroute.UpdateSectionSelection;
import app.originalroute.UpdateTrainChargeSelection;


import transportation.originalroute.ui.OriginalRouteHeaderItem;

import app.route.ui.RouteMoveItemDelegate;

import app.snackbar.SnackbarMessage;


import app.text.UiText;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import support.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import androidx.navigation.NavOptions;

public final class OriginalRouteEditFragment extends OriginalRouteEditFragmentBase implements FragmentValueSender, FragmentKeyedSender {
    /**
     * Holds the single property reference for binding. getBinding passes element 0 to the binding
     * delegate as its property key.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Empty companion instance, created once in the static initializer.
     */
    public static final OriginalRouteEditCompanion Companion;

    /**
     * Must be assigned before the edit view model is first read. While it is still null,
     * ViewModelFactoryProvider throws an uninitialized-property exception.
     */
    public OriginalRouteEditViewModel.ViewModelFactory viewModelFactory;
    /**
     * Returned from getDirections. Every instance uses TimetableDirections.Companion.
     */
    public final TimetableDirections.Companion screenKey;
    /**
     * Builds OriginalRouteEditFragmentArgs from the fragment's argument Bundle through
     * FragmentArgumentsGetter, which throws when there is no Bundle.
     */
    public final NavArgsLazy inputHolderDelegate;
    /**
     * The store, extras and factory all come from requireActivity(). This view model therefore
     * lives in the activity and is shared with any fragment of that activity that asks for the
     * same class.
     */
    public final ViewModelLazy permissionViewModelDelegate;
    /**
     * A plain object whose identity is passed to requestPermission in saveScreenshot. Each
     * fragment instance creates one.
     */
    public final Object permissionRequester;
    /**
     * Scoped to this fragment, because the owner resolves to the fragment itself. Instances are
     * made by ViewModelFactoryProvider from the injected factory and the navigation input.
     */
    public final ViewModelLazy editViewModelDelegate;
    /**
     * Binds RecyclerPairBinding to the fragment's view with CreateMethod.BIND. firstRecyclerView
     * holds the edit list and secondRecyclerView is the capture target of saveScreenshot.
     */
    public final ViewBindingProperty bindingDelegate;

    static {
        // The reference names the property binding and its getter. It serves as the KProperty
        // argument that the binding delegate's getValue needs.
        KProperty[] properties = new KProperty[1];
        properties[0] = Reflection.property1(new PropertyReference1Impl(OriginalRouteEditFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentOriginalRouteEditBinding;", 0));
        bindingProperties = properties;
        Companion = new OriginalRouteEditCompanion();
    }

    public OriginalRouteEditFragment() {
        super(R.layout.transportation_fragment_original_route_edit);
        this.screenKey = TimetableDirections.Companion;
        this.inputHolderDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OriginalRouteEditFragmentArgs.class), new FragmentArgumentsGetter(this));
        this.permissionViewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WriteExternalStoragePermissionViewModel.class), new RequireActivityViewModelStore(this), new RequireActivityCreationExtras(this), new RequireActivityViewModelFactory(this));
        this.permissionRequester = new Object();
        OriginalRouteEditViewModel.Companion viewModelCompanion = OriginalRouteEditViewModel.Companion;
        // Creates the edit view model through the companion's assisted factory. viewModelFactory
        // and the navigation input are read only when the view model is first created, not here in
        // the constructor.
        Function0 productionViewModelFactory = new ViewModelFactoryProvider(viewModelCompanion, this);
        Function0 ownerProducer = new OwnerFragmentGetter(this);
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner must be resolved from a
        // single thread, the main thread for fragment view-model access.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerGetter(ownerProducer));
        // Store and extras come from the fragment owner. If the owner has no default creation
        // extras, CreationExtras.Empty is used.
        this.editViewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OriginalRouteEditViewModel.class), new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), productionViewModelFactory);
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerPairBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    /**
     * Renders the route list into the off-screen recycler and saves it as an image,
     * or asks for the storage permission when it is required and not yet granted.
     */
    public static final void saveScreenshot(OriginalRouteEditFragment fragment) {
        // A null fragment throws NullPointerException before any view work.
        Objects.requireNonNull(fragment);
        // From API 29 (VERSION_CODES.Q) no runtime check is made. Below it, WRITE_EXTERNAL_STORAGE
        // must be granted, with 0 being PackageManager.PERMISSION_GRANTED. Otherwise control falls
        // through to the permission request at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(fragment.requireContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // Each call builds a fresh adapter for the capture list, so the on-screen adapter
            // keeps its own set of items.
            GroupAdapter itemAdapter = new GroupAdapter<>();
            List<OriginalRouteSection> originalRoute = fragment.getInputHolder().input.getOriginalRoute();
            MutableLiveData<String> routeName = fragment.getEditViewModel().getRouteName();
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
            // This method therefore works only while the fragment's view exists.
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // The header is built from the route sections in the navigation input and the live
            // route name from the edit view model, not taken from the on-screen adapter.
            itemAdapter.add(new OriginalRouteHeaderItem(originalRoute, routeName, true, viewLifecycleOwner));
            RecyclerView editRecycler = fragment.getBinding().firstRecyclerView;
            Intrinsics.checkNotNullExpressionValue(editRecycler, "binding.transportationOriginalRouteEditRecycler");
            RecyclerView.Adapter adapter = editRecycler.getAdapter();
            // The on-screen recycler must hold the GroupieAdapter set in
            // onViewCreated. Any other adapter, or none, ends in IllegalArgumentException, with
            // "null" as the name when there is no adapter.
            GroupAdapter originalAdapter = (GroupieAdapter) (!(adapter instanceof GroupieAdapter) ? null : adapter);
            if (originalAdapter == null) {
                String adapterName;
                if (adapter == null || (adapterName = ((ClassReference) Reflection.getOrCreateKotlinClass(adapter.getClass())).getSimpleName()) == null) {
                    adapterName = "null";
                }
                String message = "Cast failed " + adapterName + " to " + Reflection.getOrCreateKotlinClass(GroupieAdapter.class);
                throw new IllegalArgumentException(message);
            }
            // Copy the route items, up to the end marker, into the screenshot list.
            int itemCount = originalAdapter.getItemCount();
            // Starts at index 1, so the on-screen adapter's first item is left out and the header
            // built above takes the top of the capture list. Example: with 5 items and item 3
            // inside the marker group, items 1 and 2 are copied and the loop stops at 3.
            for (int i = 1; i < itemCount; i++) {
                Item item = originalAdapter.getItem(i);
                Intrinsics.checkNotNullExpressionValue(item, "originalAdapter.getItem(i)");
                // getGroup returns the group that contains the item. If no item sits in an
                // OriginalRouteEndMarkerItem, every item after the first is copied.
                if (originalAdapter.getGroup(item) instanceof OriginalRouteEndMarkerItem) {
                    break;
                }
                itemAdapter.add(item);
            }
            // A RouteMoveItemDelegate built with 1 closes the capture list after the copied items.
            itemAdapter.add(new RouteMoveItemDelegate(1));
            RecyclerView recyclerView = fragment.getBinding().secondRecyclerView;
            // The divider is added only when none is present. Repeated saves reuse the same
            // recycler, so this keeps decorations from stacking.
            if (recyclerView.getItemDecorationCount() == 0) {
                Context context = recyclerView.getContext();
                recyclerView.addItemDecoration(new app.ui.list.ListDividerDecoration(context));
            }
            recyclerView.setAdapter(itemAdapter);
            // Shown before capturing. Within this method, only the failure path below hides it
            // again.
            fragment.getEditViewModel().getLoadingController().showLoading(null);
            View shownView = fragment.getBinding().secondRecyclerView;
            Intrinsics.checkNotNullExpressionValue(shownView, "binding.transportationOr\u2026RecyclerViewForScreenShot");
            // The off-screen recycler is shown only for the capture and set back to GONE right
            // after, whether or not a bitmap came back.
            shownView.setVisibility(View.VISIBLE);
            RecyclerView screenToSaveRecyclerView = fragment.getBinding().secondRecyclerView;
            Intrinsics.checkNotNullExpressionValue(screenToSaveRecyclerView, "binding.transportationOr\u2026RecyclerViewForScreenShot");
            // captureBitmap may return null, and that case is handled as a failed save.
            Bitmap captureBitmap = CommonUtils.captureBitmap(screenToSaveRecyclerView);
            View hiddenView = fragment.getBinding().secondRecyclerView;
            Intrinsics.checkNotNullExpressionValue(hiddenView, "binding.transportationOr\u2026RecyclerViewForScreenShot");
            hiddenView.setVisibility(View.GONE);
            if (captureBitmap != null) {
                // On success the bitmap goes to saveImageToExternal with the edit view model, and
                // the method returns without hiding the loading indicator.
                OriginalRouteEditViewModel editViewModel = fragment.getEditViewModel();
                Objects.requireNonNull(editViewModel);
                SaveImageToExternalKt.saveImageToExternal(editViewModel, captureBitmap);
                return;
            }
            // On failure, loading is hidden first. The save_image_failure snackbar is shown only
            // while the fragment is attached to an activity.
            fragment.getEditViewModel().getLoadingController().hide();
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                UiText.Resource failureMessage = new UiText.Resource(R.string.save_image_failure);
                BindingAdapters.showSnackbar(activity, new SnackbarMessage(failureMessage, null, 0, 6, null));
            }
            return;
        }
        ((WriteExternalStoragePermissionViewModel) fragment.permissionViewModelDelegate.getValue()).requestPermission(fragment.permissionRequester);
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean flag, String key) {
        // The result is cast to OriginalRouteSectionSelectResult, so any other type fails with
        // ClassCastException. The other arguments pass unchanged to sendWithLifecycle.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (OriginalRouteSectionSelectResult) result, requestCode, flag, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String key) {
        // Same cast as sendResult, then sendWhenViewCreated with this fragment as the sender.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (OriginalRouteSectionSelectResult) result, requestCode, key);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // This screen's menu is inflated after the base class has added its own items.
        // onViewCreated turns the options menu on only for unsaved routes.
        inflater.inflate(R.menu.transportation_menu_original_route_edit, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the complete item is handled here. Every other item goes to the base class.
        if (menuItem.getItemId() != R.id.transportation_menu_original_route_edit_complete) {
            return super.onOptionsItemSelected(menuItem);
        }
        // For an unsaved route a dialog asks first: the positive button saves with
        // saveOriginalRoute(true) and the negative button leaves through popToTimetableScreens. A
        // saved route leaves at once.
        if (!getEditViewModel().isSavedRoute()) {
            // Callback for the dialog's positive button.
            final class SaveOriginalRouteAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    OriginalRouteEditFragment fragment = OriginalRouteEditFragment.this;
                    fragment.getEditViewModel().saveOriginalRoute(true);
                    return Unit.INSTANCE;
                }

                public SaveOriginalRouteAction() {
                    super(0);
                }
            }
            // Callback for the dialog's negative button; it leaves without saving.
            final class PopToTimetableAction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    OriginalRouteEditFragment fragment = OriginalRouteEditFragment.this;
                    fragment.popToTimetableScreens();
                    return Unit.INSTANCE;
                }

                public PopToTimetableAction() {
                    super(0);
                }
            }
            // The title, message and button labels are string resources, and the two local actions
            // above are the button callbacks.
            FragmentDialogs.showCommonDialog$default(this, null, new UiText.Resource(R.string.create_original_route),
                    null,
                    new UiText.Resource(R.string.transportation_original_route_confirm_save_dialog_message),
                    new UiText.Resource(R.string.confirm_save_dialog_positive), new SaveOriginalRouteAction(),
                    new UiText.Resource(R.string.confirm_save_dialog_negative), new PopToTimetableAction(), null,
                    null, null, 32517);
        } else {
            popToTimetableScreens();
        }
        // Both branches return true for the complete item, marking it as handled.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The activity may already be gone at this point, so both the activity and its window are
        // null-checked before the mode changes.
        Activity it = getActivity();
        if (it != null) {
            Window window = it.getWindow();
            if (window != null) {
                // SOFT_INPUT_ADJUST_RESIZE is set again whenever this screen stops being in
                // the foreground.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same null checks as onPause, but this sets the mode used while the screen is in front.
        Activity it = getActivity();
        if (it != null) {
            Window window = it.getWindow();
            if (window != null) {
                // With SOFT_INPUT_ADJUST_PAN, while this screen is resumed the keyboard pans
                // the window instead of resizing it.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Lets data-binding expressions in the layout observe LiveData for the lifetime of the
        // view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // An unsaved route gets the complete menu item. A saved route opened from the list gets
        // its own action bar title and no options menu from here.
        if (!getInputHolder().input.isSavedRoute()) {
            this.setHasOptionsMenu(true);
        } else {
            FragmentDialogs.setActionBarTitleRes(this, R.string.transportation_original_route_edit_title_from_list);
        }
        FragmentKeyedSender.KeyResolver keyedSender = FragmentKeyedSender.Companion;

        // The four result channels below follow one pattern. The key is the result class's name
        // from nameOf, the source is the current back stack entry's SavedStateHandle LiveData for
        // that key, and null values are filtered out. With no current entry, that channel is not
        // observed.
        String sectionKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(OriginalRouteSectionSelectResult.class));
        NavBackStackEntry sectionEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        Flow taxiFareFlow = null;
        SavedStateHandle sectionState;
        if (sectionEntry != null) {
            sectionState = sectionEntry.getSavedStateHandle();
        } else {
            sectionState = null;
        }
        Flow sectionFlow;
        if (sectionState != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(sectionState.getLiveData(sectionKey));
            sectionFlow = FlowKt.filterNotNull(liveDataFlow);
        } else {
            sectionFlow = null;
        }
        if (sectionFlow != null) {
            // UpdateSectionSelection receives the state handle and key along with the fragment, so
            // it can reach the stored entry as well as the value.
            FlowExtKt.observeInViewLifecycle(sectionFlow, this, new UpdateSectionSelection(sectionState, sectionKey, this));
        }

        String trainChargeKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(OriginalRouteTrainChargeSelection.class));
        NavBackStackEntry trainChargeEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle trainChargeState;
        if (trainChargeEntry != null) {
            trainChargeState = trainChargeEntry.getSavedStateHandle();
        } else {
            trainChargeState = null;
        }
        Flow trainChargeFlow;
        if (trainChargeState != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(trainChargeState.getLiveData(trainChargeKey));
            trainChargeFlow = FlowKt.filterNotNull(liveDataFlow);
        } else {
            trainChargeFlow = null;
        }
        if (trainChargeFlow != null) {
            // Train charge selections arrive through the same pattern and go to
            // UpdateTrainChargeSelection.
            FlowExtKt.observeInViewLifecycle(trainChargeFlow, this, new UpdateTrainChargeSelection(trainChargeState, trainChargeKey, this));
        }

        // Collects the results of the storage-permission request started in saveScreenshot.
        FlowExtKt.observeInViewLifecycle(((WriteExternalStoragePermissionViewModel) this.permissionViewModelDelegate.getValue()).permissionResult, this, new OriginalRoutePermissionResultHandler(this));
        // Events from the edit view model go to OriginalRouteEditEventHandler.
        FlowExtKt.observeInViewLifecycle(getEditViewModel().getEventFlow(), this, new OriginalRouteEditEventHandler(this));

        String resultKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(SaveResult.class));
        NavBackStackEntry resultEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle resultState;
        if (resultEntry != null) {
            resultState = resultEntry.getSavedStateHandle();
        } else {
            resultState = null;
        }
        Flow resultFlow;
        if (resultState != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(resultState.getLiveData(resultKey));
            resultFlow = FlowKt.filterNotNull(liveDataFlow);
        } else {
            resultFlow = null;
        }
        if (resultFlow != null) {
            // Save results, keyed by SaveResult's name, go to OriginalRouteSaveObserver.
            FlowExtKt.observeInViewLifecycle(resultFlow, this, new OriginalRouteSaveObserver(resultState, resultKey, this));
        }

        String taxiFareKey = keyedSender.nameOf(Reflection.getOrCreateKotlinClass(TaxiFareDivisorSelectionAndRouteIdResult.class));
        NavBackStackEntry taxiFareEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle taxiFareState;
        if (taxiFareEntry != null) {
            taxiFareState = taxiFareEntry.getSavedStateHandle();
        } else {
            taxiFareState = null;
        }
        if (taxiFareState != null) {
            Flow liveDataFlow = FlowLiveDataConversions.asFlow(taxiFareState.getLiveData(taxiFareKey));
            taxiFareFlow = FlowKt.filterNotNull(liveDataFlow);
        }
        if (taxiFareFlow != null) {
            // Taxi-fare divisor selections use the same pattern. taxiFareFlow stays null when
            // there is no state handle, so nothing is observed in that case.
            FlowExtKt.observeInViewLifecycle(taxiFareFlow, this, new OriginalRouteTaxiFareObserver(taxiFareState, taxiFareKey, this));
        }

        // saveScreenshot casts this recycler's adapter to GroupieAdapter, so
        // replacing the adapter type breaks saving.
        GroupieAdapter diffAdapter = new GroupieAdapter();
        RecyclerView originalRouteEditRecycler = getBinding().firstRecyclerView;
        // Adds one divider decoration each time a view is created.
        originalRouteEditRecycler.addItemDecoration(new app.ui.list.ListDividerDecoration(originalRouteEditRecycler.getContext()));
        originalRouteEditRecycler.setAdapter(diffAdapter);
        // Each emitted route-and-condition pair goes to OriginalRouteItemsBuilder together with
        // this adapter. That is the source of the items that saveScreenshot later copies.
        FlowExtKt.observeInViewLifecycle(getEditViewModel().getOriginalRouteAndConditionPair(), this, new OriginalRouteItemsBuilder(diffAdapter, this));
        // Shows snackbar events from the edit view model on this fragment.
        SnackbarHelper.observeSnackbarEvents(this, getEditViewModel());
        getBinding().setViewModel(getEditViewModel());
        // Runs last, after every collector and the binding's view model are in place.
        getEditViewModel().fetchOriginalRouteMemo();
    }

    public final void popToTimetableScreens() {
        // Passes six timetable-related destination ids to isPreviousDestinationPopped and ignores
        // what it returns. It is called from the complete item and from the dialog's negative
        // action.
        UtilsKt.isPreviousDestinationPopped(this, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.id.timetable_direction_list_fragment), Integer.valueOf(R.id.timetable_detail_fragment), Integer.valueOf(R.id.stop_station_fragment), Integer.valueOf(R.id.node_search_top_fragment), Integer.valueOf(R.id.multi_link_timetable_detail_fragment), Integer.valueOf(R.id.direct_arrival_node_list_fragment)}));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 builder) {
        // Both FragmentValueSender methods forward to FragmentValueSendHelper with this fragment
        // as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, builder);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions directions, Function1 builder) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, directions, builder);
    }

    @Override
    public final Object getDirections() {
        return this.screenKey;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    public final RecyclerPairBinding getBinding() {
        // Reads the binding through the delegate, using the single property reference as the key.
        return (RecyclerPairBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final OriginalRouteEditFragmentArgs getInputHolder() {
        // The navigation input, which supplies the route sections, the saved flag and the
        // view-model creation argument.
        return (OriginalRouteEditFragmentArgs) this.inputHolderDelegate.getValue();
    }

    public final OriginalRouteEditViewModel getEditViewModel() {
        // The first call creates the view model through ViewModelFactoryProvider, so
        // viewModelFactory must already be set.
        return (OriginalRouteEditViewModel) this.editViewModelDelegate.getValue();
    }

    /**
     * Empty Section subclass used as a type check: saveScreenshot stops copying at the first item
     * inside one.
     */
    public static final class OriginalRouteEndMarkerItem extends Section {

    }

    /**
     * Empty; the static Companion field holds its only instance.
     */
    public static final class OriginalRouteEditCompanion {

    }
}
