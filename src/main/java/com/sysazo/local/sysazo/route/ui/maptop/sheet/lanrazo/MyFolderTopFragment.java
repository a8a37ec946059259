/*
 * Shows the user's folders and, under each expanded folder, its LanraZo spots in a bottom-sheet
 * list, and sends picked results back through the fragment result helpers. The fragment gets its
 * arguments, view model and view binding through lazy delegates, so none of them is built until
 * first read. onViewCreated wires up the view model's state and events, plus four result channels
 * read from the previous back stack entry. The static buildItems turns a MyFolderTopResultUiModel
 * into rows and pushes them into a GroupieAdapter, using the view model's folder set and the edit
 * flag from the arguments.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.navigation.NavArgsLazy;
import androidx.lifecycle.SavedStateHandle;

import com.xwray.groupie.GroupieAdapter;

import androidx.navigation.NavBackStackEntry;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.route.MyFolderTopInputArg;

import app.common.AppUtils;

import app.databinding.RouteComparisonBaseBinding;

import kotlin.Lazy;


import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.builders.ListBuilder;

import app.util.UtilsKt;

import myfolder.CountryTypeSelectedCallback;
import myfolder.FolderClickAction;
import myfolder.OpenHistoryEditAction;
import myfolder.HiltFragmentBase;
import myfolder.MyFolderDirections;
import myfolder.MyFolderListItem;
import myfolder.MyFolderPoiSelectAction;
import myfolder.MyFolderStateHandler;
import myfolder.MyFolderTopFragmentArgs;
import myfolder.MyFolderTopResultUiModel;
import myfolder.MyFolderTopViewModel;
import myfolder.OpenSpotEditAction;
import myfolder.OpenSpotListAction;
import myfolder.RegistrationParameterCallback;
import myfolder.RemoveSpotFromFolderAction;
import myfolder.SelectionAfterLayoutCallback;
import myfolder.SortTypeSelectedCallback;

import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import androidx.navigation.fragment.FragmentKt;

import app.poi.item.PoiListItem;



import folder.FolderOrderResult;


import app.text.DimensionValue;
import app.text.UiText;

import app.combine.FlowExtKt;
import app.combine.PopupMenuItem;
import app.combine.SnackbarHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public class MyFolderTopFragment extends HiltFragmentBase implements FragmentValueSender, FragmentKeyedSender {
    /**
     * Holds the KProperty for the binding property, and getBinding passes propertyRefs[0] to the
     * binding delegate. The static block fills it before any instance exists.
     */
    public static final KProperty<Object>[] propertyRefs;
    public static final Factory Companion;

    /**
     * Must be set before the first getViewModel call, because the factory producer reads this
     * field at that moment; a null here reaches MyFolderTopViewModel.Companion.create.
     */
    public MyFolderTopViewModel.MyFolderTopViewModelAssistedFactory viewModelFactory;
    public final MyFolderDirections.Companion directions;
    public final NavArgsLazy argsDelegate;
    public final ViewModelLazy viewModelHolder;
    public final ViewBindingProperty bindingDelegate;

    static {
        // The descriptor names a RouteFragmentMyFolderTopBinding getter, while getBinding returns
        // RouteComparisonBaseBinding. This reference is only handed to the delegate as a key, so
        // nothing is looked up through that name here.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(MyFolderTopFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentMyFolderTopBinding;", 0);
        Reflection.property1(bindingReference);
        propertyRefs = new KProperty[]{bindingReference};
        Companion = new Factory();
    }

    public static final class Factory {
        /**
         * Builds the fragment outside the navigation graph by packing a MyFolderTopInputArg into
         * the same Bundle form that the Safe Args delegate reads back in getArgs.
         */
        public final MyFolderTopFragment newInstance(PoiSearchType poiSearchType) {
            MyFolderTopFragment myFolderTopFragment = new MyFolderTopFragment();
            myFolderTopFragment.setArguments(new MyFolderTopFragmentArgs(new MyFolderTopInputArg(false, poiSearchType, true)).toBundle());
            return myFolderTopFragment;
        }
    }

    public MyFolderTopFragment() {
        super(R.layout.route_fragment_my_folder_top);
        this.directions = MyFolderDirections.Companion;
        // Arguments are read lazily on the first getArgs call, so a fragment made without
        // setArguments fails only then, with an IllegalStateException naming the fragment.
        this.argsDelegate = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyFolderTopFragmentArgs.class), new Function0() {
            @Override
            public Object invoke() {
                Bundle arguments = MyFolderTopFragment.this.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                StringBuilder message = new StringBuilder("Fragment ");
                message.append(MyFolderTopFragment.this);
                message.append(" has null arguments");
                throw new IllegalStateException(message.toString());
            }
        });
        final MyFolderTopViewModel.Companion viewModelCompanion = MyFolderTopViewModel.Companion;
        // Runs only when the ViewModelLazy first has to create the view model; a stored instance
        // is reused after that. So the search type is read from the arguments only once per store.
        final Function0 factoryProducer = new Function0() {
            @Override
            public Object invoke() {
                MyFolderTopViewModel.MyFolderTopViewModelAssistedFactory factory = viewModelFactory;
                PoiSearchType searchType = getArgs().getInput().getSearchType();
                return viewModelCompanion.create(factory, searchType);
            }
        };
        // The view model is owned by this fragment itself
        final Function0 ownerProducer = new Function0() {
            @Override
            public Object invoke() {
                return MyFolderTopFragment.this;
            }
        };
        // NONE skips synchronisation, which assumes the owner is first read on a single thread, as
        // lifecycle callbacks are.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public Object invoke() {
                return ownerProducer.invoke();
            }
        });
        this.viewModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyFolderTopViewModel.class), new Function0() {
            @Override
            public Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory defaultFactoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = defaultFactoryOwner != null ? defaultFactoryOwner.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }, factoryProducer);
        // BIND attaches the binding to the fragment's existing view rather than inflating one, so
        // getBinding is valid only between view creation and view destruction.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteComparisonBaseBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    /**
     * Rebuilds the whole list on each call: one folder row per entry of sortedFolderList, then
     * spot rows under expanded folders. The adapter update at the end replaces the previous rows.
     * An empty folder list clears the adapter.
     */
    public static final void buildItems(MyFolderTopFragment myFolderTopFragment, MyFolderTopResultUiModel myFolderTopResultUiModel, GroupieAdapter customerListAdapterCallback) {
        ListBuilder arrayList = new ListBuilder<>();
        for (MyFolder myFolder : myFolderTopResultUiModel.sortedFolderList) {
            // A folder counts as expanded when its id is absent from the view model's folders
            // collection, so that collection holds the collapsed ids.
            boolean isExpanded = !myFolderTopFragment.getViewModel().folders.contains(new MyFolderId(myFolder.folderId));
            boolean enableEdit = myFolderTopFragment.getArgs().getInput().getEnableEdit();
            LanraZoSortType sortType = myFolderTopResultUiModel.sortType;
            Iterable iterable = myFolderTopResultUiModel.sortedFolderList;
            Iterator it = iterable.iterator();
            // Total spot count across all folders, not just this one, with a null spotList counted
            // as zero. For example, folders holding 3, null and 2 spots give 5 for every row.
            int size = 0;
            while (it.hasNext()) {
                List<LanraZo> spotList = ((MyFolder) it.next()).spotList;
                size += spotList != null ? spotList.size() : 0;
            }
            Iterable folders = myFolderTopResultUiModel.sortedFolderList;
            // Ids of all folders in sorted order, sized up front from the collection size (10 when
            // the size is unknown). Each row gets this same list.
            ArrayList folderIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(folders, 10));
            Iterator folderIterator = folders.iterator();
            while (folderIterator.hasNext()) {
                folderIds.add(new MyFolderId(((MyFolder) folderIterator.next()).folderId));
            }
            OpenSpotListAction openSpotListAction = new OpenSpotListAction(myFolder, myFolderTopFragment, myFolderTopResultUiModel);
            FolderClickAction folderClickAction = new FolderClickAction(myFolderTopFragment, myFolder, myFolderTopResultUiModel, customerListAdapterCallback);
            // A menu action is attached only when this folder id is not the default folder;
            // otherwise the item gets null.
            OpenHistoryEditAction folderMenuAction = MyFolderId.isDefaultFolder(myFolder.folderId) ? null : new OpenHistoryEditAction(myFolderTopResultUiModel, myFolder, myFolderTopFragment);
            arrayList.add(new MyFolderListItem(myFolder, isExpanded, enableEdit, sortType, size, folderIds, openSpotListAction, folderClickAction, folderMenuAction));
            Iterable spotList = myFolder.spotList;
            // Spots of an expanded folder are listed below it unless in edit mode
            if (isExpanded && spotList != null && !myFolderTopFragment.getArgs().getInput().getEnableEdit()) {
                Iterator spotIterator = spotList.iterator();
                while (spotIterator.hasNext()) {
                    LanraZo lanraZo = (LanraZo) spotIterator.next();
                    Poi poi = lanraZo.getPoi();
                    DimensionValue.ResourceDimension resourceDimension = new DimensionValue.ResourceDimension(R.dimen.route_map_top_bottom_sheet_my_spot_list_start_padding);
                    // Each spot's long-press menu offers edit and delete. Both actions capture the
                    // spot and its folder, so the handlers know which membership to act on.
                    List listOfVarargs = CollectionsKt.listOf(new PopupMenuItem[]{new PopupMenuItem(new UiText.Resource(R.string.edit), null, new OpenSpotEditAction(lanraZo, myFolder, myFolderTopResultUiModel, myFolderTopFragment)), new PopupMenuItem(new UiText.Resource(R.string.deletion), null, new RemoveSpotFromFolderAction(myFolderTopFragment, myFolder, lanraZo))});
                    arrayList.add(new PoiListItem(poi, 1, new PoiListItem.LongClickAction.PopupMenuLongClickAction(listOfVarargs), resourceDimension, true, null, null, new MyFolderPoiSelectAction(myFolderTopFragment, lanraZo), 96));
                }
            }
        }
        // build seals the ListBuilder into a read-only list before the adapter compares it with
        // its current contents.
        customerListAdapterCallback.update(CollectionsKt.build(arrayList));
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer requestCode, boolean popBackStack, String requestKey) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelectResult) result, requestCode, popBackStack, requestKey);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer requestCode, String requestKey) {
        // Unlike sendResult, this passes this fragment as the sender and defers delivery until the
        // target's view is created.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelectResult) result, requestCode, requestKey);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without a lifecycle owner, LiveData bound in the layout would not push updates into the
        // views.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Observers are tied to the view lifecycle rather than the fragment's, so they are dropped
        // when the view is destroyed and are not doubled when the view is recreated.
        getViewModel().sourceState.observe(getViewLifecycleOwner(), new MembershipPlanObserver(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new MyFolderStateHandler(this));
        FragmentKeyedSender.KeyResolver keyResolver = FragmentKeyedSender.Companion;
        // Results come back through the previous back stack entry's SavedStateHandle, keyed by the
        // result class's name. The same pattern repeats for sort type, registration parameter and
        // folder order.
        String countryTypeKey = keyResolver.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanraZoCountryType.class));
        NavBackStackEntry countryTypeEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
        Flow flowWrapper = null;
        SavedStateHandle countryTypeHandle = countryTypeEntry != null ? countryTypeEntry.getSavedStateHandle() : null;
        // filterNotNull keeps the callback from firing for a missing or cleared key. Each callback
        // gets the handle and the key, so it can reach that entry again.
        Flow countryTypeFlow = countryTypeHandle != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(countryTypeHandle.getLiveData(countryTypeKey))) : null;
        // When there is no previous entry, as on the start destination, this channel is not
        // observed at all.
        if (countryTypeFlow != null) {
            FlowExtKt.observeInViewLifecycle(countryTypeFlow, this, new CountryTypeSelectedCallback(countryTypeHandle, countryTypeKey, this));
        }
        String sortTypeKey = keyResolver.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LanraZoSortType.class));
        NavBackStackEntry sortTypeEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
        SavedStateHandle sortTypeHandle = sortTypeEntry != null ? sortTypeEntry.getSavedStateHandle() : null;
        Flow sortTypeFlow = sortTypeHandle != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(sortTypeHandle.getLiveData(sortTypeKey))) : null;
        if (sortTypeFlow != null) {
            FlowExtKt.observeInViewLifecycle(sortTypeFlow, this, new SortTypeSelectedCallback(sortTypeHandle, sortTypeKey, this));
        }
        String registrationKey = keyResolver.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyFolderRegistrationParameter.class));
        NavBackStackEntry registrationEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
        SavedStateHandle registrationHandle = registrationEntry != null ? registrationEntry.getSavedStateHandle() : null;
        Flow registrationFlow = registrationHandle != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(registrationHandle.getLiveData(registrationKey))) : null;
        if (registrationFlow != null) {
            FlowExtKt.observeInViewLifecycle(registrationFlow, this, new RegistrationParameterCallback(registrationHandle, registrationKey, this));
        }
        String selectionKey = keyResolver.nameOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FolderOrderResult.class));
        NavBackStackEntry selectionEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
        SavedStateHandle selectionHandle = selectionEntry != null ? selectionEntry.getSavedStateHandle() : null;
        // The same null handling as above, except that flowWrapper, declared earlier, holds the
        // flow.
        if (selectionHandle != null) {
            flowWrapper = FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(selectionHandle.getLiveData(selectionKey)));
        }
        if (flowWrapper != null) {
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new SelectionAfterLayoutCallback(selectionHandle, selectionKey, this));
        }
        // Snackbar events from the view model are shown against this fragment's lifecycle.
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        // The layout reads the edit flag and the view model through data binding, so both must be
        // set here for its expressions to resolve.
        getBinding().setEnableEdit(getArgs().getInput().getEnableEdit());
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean doAfterAllowedId, Function1 callback) {
        // Delegates to the shared helper, passing this fragment as the sender, with the request
        // code and the flag as given.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, doAfterAllowedId, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 callback) {
        // Delegates to sendIfAllowed, which takes getAllowedIds and getDirections into account
        // when deciding whether to navigate with the given options.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, callback);
    }

    @Override
    public final Object getDirections() {
        return this.directions;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than a list, so the helpers get no id list from this fragment.
        return null;
    }

    public final MyFolderTopFragmentArgs getArgs() {
        // The first call triggers the argument lookup in argsDelegate. Later calls return the
        // cached args.
        return (MyFolderTopFragmentArgs) this.argsDelegate.getValue();
    }

    public final RouteComparisonBaseBinding getBinding() {
        return (RouteComparisonBaseBinding) this.bindingDelegate.getValue(this, propertyRefs[0]);
    }

    public final MyFolderTopViewModel getViewModel() {
        // The first call creates the view model through the injected factory, so viewModelFactory
        // must already be injected.
        return (MyFolderTopViewModel) this.viewModelHolder.getValue();
    }
}
