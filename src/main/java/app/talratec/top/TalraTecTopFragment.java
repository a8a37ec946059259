/*
 * Builds the train-service top screen as one RecyclerView driven by a GroupAdapter with four
 * sections: search window, my stations, around stations and footer. Two view models are resolved
 * lazily, one scoped to this fragment and one shared through the parent fragment. onViewCreated
 * connects flows from both to handlers that rewrite the matching section. Helpers create section
 * headers, loading status blocks and link rows, and navigation goes through sendWithOptions.
 */
package app.talratec.top;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustScreenProvider;
import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.transportation.ui.talratec.top.TalraTecTopViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.databinding2.TalraTecTopBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentValueSender;
import kotlin.collections.builders.ListBuilder;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Section;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import androidx.navigation.NavOptions;
import transportation.TransportationDirections;
import app.navigation.TransportationTopViewModel;
import kotlin.reflect.KProperty;
import congestion.ui.ListSectionTitleItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import app.ui.list.LoadingItem;
import app.ui.list.MarginListItem;
import app.ui.list.SearchWindowItem;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class TalraTecTopFragment extends BaseTalraTecFragment implements FragmentValueSender, AdjustScreenProvider {
    /**
     * Holds the KProperty for the binding delegate; entry 0 is passed to bindingDelegate.getValue
     * whenever the binding is read.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Returned by getDirections; it has the receiver type that the navigation lambdas in this
     * package take.
     */
    public final TransportationDirections.Companion navigationArgsFactory = TransportationDirections.Companion;
    /**
     * Lazy TalraTecTopViewModel kept in this fragment's own view model store; read it through
     * getTopViewModel.
     */
    public final ViewModelLazy topViewModel$delegate;
    public final AdjustToken.Screen adjustScreen = AdjustToken.Screen.TRAIN_INFORMATION;
    /**
     * Binding created with the bind method on the fragment's view, so it is only readable while
     * that view exists.
     */
    public final ViewBindingProperty bindingDelegate;
    /**
     * TransportationTopViewModel taken from the parent fragment's store, so it is shared through
     * that parent. Reading it without a parent fragment throws.
     */
    public final ViewModelLazy myStationViewModel$delegate;

    public TalraTecTopFragment() {
        TalraTecTopFragment$$special$$inlined$baseViewModel$1 talraTecTopFragment$$special$$inlined$baseViewModel$1 = new TalraTecTopFragment$$special$$inlined$baseViewModel$1(this);
        // One lazy with LazyThreadSafetyMode.NONE is shared by the store, extras and factory
        // producers, so the owner is looked up once. NONE assumes all access comes from a single
        // thread.
        Lazy topOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TalraTecTopFragment$$special$$inlined$baseViewModel$2(talraTecTopFragment$$special$$inlined$baseViewModel$1));
        // Only the lazy is built here. The view model itself is created on the first getValue,
        // which needs the fragment to be attached.
        this.topViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TalraTecTopViewModel.class), new TalraTecTopFragment$$special$$inlined$baseViewModel$3(topOwnerLazy), new TalraTecTopFragment$$special$$inlined$baseViewModel$4(topOwnerLazy), new TalraTecTopFragment$$special$$inlined$baseViewModel$5(this, topOwnerLazy));
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TalraTecTopBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
        TalraTecTopFragment$mainViewModel$2 parentOwnerProducer = new TalraTecTopFragment$mainViewModel$2(this);
        // Same pattern as the top view model, but the owner comes from requireParentFragment,
        // which makes this view model shared through the parent.
        Lazy parentOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TalraTecTopFragment$$special$$inlined$baseSharedViewModel$1(parentOwnerProducer));
        this.myStationViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransportationTopViewModel.class), new TalraTecTopFragment$$special$$inlined$baseSharedViewModel$2(parentOwnerLazy), new TalraTecTopFragment$$special$$inlined$baseSharedViewModel$3(parentOwnerLazy), new TalraTecTopFragment$$special$$inlined$baseSharedViewModel$4(this, parentOwnerLazy));
    }

    static {
        // Property metadata for the "binding" view binding delegate.
        KProperty[] kPropertyArr = new KProperty[1];
        // Describes the binding property; the delegate receives this reference as the second
        // argument of getValue.
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(TalraTecTopFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrainServiceInfoTopBinding;", 0);
        kPropertyArr[0] = propertyReference;
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * The first call creates the view model through the lazy; later calls return the same
     * instance.
     */
    public final TalraTecTopViewModel getTopViewModel() {
        return (TalraTecTopViewModel) this.topViewModel$delegate.getValue();
    }

    @Override
    public final AdjustToken.Screen getAdjustScreen() {
        return this.adjustScreen;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Refresh events from the top view model are forwarded to the shared model's refresh; the
        // handler decides which event types count.
        FlowExtKt.observeInViewLifecycle(getTopViewModel().getRefreshFlow(), this, new TalraTecTopFragment$onViewCreated$1(this));
        // Every page selection that the shared model emits refetches the around data.
        FlowExtKt.observeInViewLifecycle(((TransportationTopViewModel) this.myStationViewModel$delegate.getValue()).getPageSelections(), this, new TalraTecTopFragment$onViewCreated$2(this));
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed.
        getTopViewModel().memberType.observe(getViewLifecycleOwner(), new androidx.lifecycle.CaseDispatchingObserver(this, 19));
        // The my-station and around sections start with a title and a Loading status block, which
        // their flow handlers later replace.
        Section itemBinder = new Section(createHeader(R.string.transportation_my_station_train_service_info_title, null, null), buildItems(new StatusViewModel.Status.Loading(null, 1, null)));
        Section itemBinder2 = new Section(createHeader(R.string.around_station, null, null), buildItems(new StatusViewModel.Status.Loading(null, 1, null)));
        // The footer section stays empty until the footer model emits.
        Section itemBinder3 = new Section();
        GroupAdapter<GroupieViewHolder> customerListAdapterCallback = new GroupAdapter<>();
        Section[] itemBinderArr = new Section[4];
        // Search section: a header plus one search bar in click mode, whose clicks go to
        // TalraTecNodeSearchListener.
        itemBinderArr[0] = new Section(createHeader(R.string.transportation_train_service_info_search_window_header, null, null), CollectionsKt.listOf(new SearchWindowItem(new SearchInputHandler(new SearchInputHandler.SearchBarMode.Click(new TalraTecNodeSearchListener(this)), new UiText.Resource(R.string.transportation_train_service_info_search_window), false, 0, new DimensionValue.RawDimension(Integer.valueOf(0)), 12))));
        itemBinderArr[1] = itemBinder;
        itemBinderArr[2] = itemBinder2;
        itemBinderArr[3] = itemBinder3;
        // The order of this list is the on-screen order: search, my stations, around stations,
        // footer.
        customerListAdapterCallback.update(CollectionsKt.listOf(itemBinderArr));
        // Reading the binding is valid here because the view has just been created.
        RecyclerView recyclerView = ((TalraTecTopBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).recyclerView;
        recyclerView.setAdapter(customerListAdapterCallback);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Each section is rewritten only by its own handler, which holds the Section object built
        // above.
        FlowExtKt.observeInViewLifecycle(getTopViewModel().getMyStationUiModel(), this, new TalraTecTopFragment$onViewCreated$9(this, itemBinder));
        FlowExtKt.observeInViewLifecycle(getTopViewModel().getAroundUiModel(), this, new TalraTecTopFragment$onViewCreated$10(this, itemBinder2));
        FlowExtKt.observeInViewLifecycle(getTopViewModel().getFooterUiModel(), this, new TalraTecTopFragment$onViewCreated$11(itemBinder3, this));
        // Initial fetch of the around data; later fetches come from page selections.
        getTopViewModel().fetchAroundTalraTec();
        ((TalraTecTopBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getTopViewModel());
    }

    /**
     * Builds a section title. num is an optional string resource for a more button, and null gives
     * no button; dismissListener is passed through unchanged. For example, createHeader(title,
     * null, null) yields a plain title with the xlarge margin.
     */
    public final ListSectionTitleItem createHeader(int i, Integer num, ListItemConfig.DismissListener dismissListener) {
        return new ListSectionTitleItem(new ListItemConfig(new UiText.Resource(i), null, 0, ListItemConfig.BackgroundType.BACKGROUND, null, num != null ? new ListItemConfig.ButtonState.MoreButton(new UiText.Resource(num.intValue())) : null, new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), dismissListener, 54));
    }

    /**
     * Placeholder shown while a section loads: a margin, a LoadingItem showing the given status,
     * then another margin. The result is always exactly three items in a read-only list.
     */
    public final List<Item> buildItems(StatusViewModel.Status status) {
        ListBuilder arrayListBuilder = new ListBuilder<>();
        arrayListBuilder.add(new MarginListItem());
        arrayListBuilder.add(new LoadingItem(new StatusViewModel(status)));
        arrayListBuilder.add(new MarginListItem());
        return CollectionsKt.build(arrayListBuilder);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.navigationArgsFactory;
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    /**
     * Builds one link row from a UI model made from the link and the detail flag. The model
     * supplies the line name, the condition text and its color, the icon and its color, and the
     * announced date. A click on the row opens that link's detail screen.
     */
    public final IconTextListItem createLinkItem(TalraTec.MultipleLink multipleLink, boolean z) {
        TalraTecListItemUiModel create = TalraTecListItemUiModel.Companion.create(multipleLink, z);
        UiText.Companion textFactory;
        return new IconTextListItem((textFactory = UiText.Companion).raw(create.lineName), null, 0, create.condition, new ColorValue.ResourceColor(create.conditionTextColorRes), null, DrawableValue.Companion.create(create.iconRes, new ColorValue.ResourceColor(create.iconColorRes)), null, null, textFactory.raw(create.announcedDate), null, null, null, null, null, new TalraTecTopFragment$createLinkItem$1(multipleLink, this), 129894);
    }
}
