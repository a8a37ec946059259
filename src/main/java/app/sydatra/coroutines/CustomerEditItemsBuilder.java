/*
 * Turns a pair of customer edit info and an input-mode flag into the full list of rows for the
 * customer edit screen, then pushes that list into a Groupie adapter. The rows are a map row, a
 * margin and four edit fields bound to the view model's two-way edit info, followed by a visiting
 * section. The content of that section depends on whether the fragment's arguments describe a new
 * or an existing customer, and on how many unvisited entries the info holds. Every call rebuilds
 * the list from scratch, and update replaces the adapter's contents.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import app.callbacks.DispatchingCallback;
import app.lanrazo.edit.LanraZoEditMapItem;
import app.sydatra.util.SydaTraCustomerEditInfo;
import app.sydatra.visiting.VisitingInductionPagerItem;
import app.sydatra.visiting.VisitingRegistrationButtonItem;
import app.sydatra.visiting.SydaTraVisitingListItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.list.MarginListItem;
import app.ui.listitem.ActionUiModel;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.MoreListItem;
import app.ui.listitem.SectionTitleItem;
import app.ui.listitem.TextListItem;
import poi.sydatra.edit.SydaTraEditListItem;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.builders.ListBuilder;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


/**
 * Builds the customer edit list from the edit state and the input mode flag.
 */
public final class CustomerEditItemsBuilder extends Lambda implements Function1 {
    /**
     * The adapter that receives the rebuilt list at the end of invoke.
     */
    public final GroupieAdapter stateHolder;
    public final SydaTraCustomerEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        SydaTraCustomerEditInfo info = (SydaTraCustomerEditInfo) pair.getFirst();
        // Both values are non-null (the view model filters nulls out). The flag goes to the map
        // item both as its second argument and into its content lambda.
        boolean booleanValue = (Boolean) pair.getSecond();
        GroupieAdapter itemAdapter = stateHolder;
        SydaTraCustomerEditFragment fragment = this.fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        // The four edit fields read from the view model's two-way edit info. The pair's info only
        // supplies the visiting list.
        CustomerTwoWayBindingEditInfo editInfo = fragment.getViewModel().getTwoWayBindingEditInfo();
        ListBuilder items = new ListBuilder<>();
        items.add(new LanraZoEditMapItem(true, booleanValue, new SydaTraCustomerEditContentLambda(fragment, booleanValue), new SydaTraCustomerEditStopAction(fragment), new SydaTraCustomerEditLaunchAction(fragment)));
        items.add(new MarginListItem(com.sysazo.local.sysazo.R.dimen.margin_little));
        // Name, address, phone and memo rows each pass their own numeric arguments and a pair of
        // fragment callbacks. Only the memo row passes true for its boolean argument and omits the
        // trailing number the other three pass.
        items.add(new SydaTraEditListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_customer_edit_name_title), editInfo.name, 40, 0, false, new SydaTraCustomerEditCheckedAction(fragment), new SydaTraCustomerEditBackAction(fragment), 24));
        items.add(new SydaTraEditListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.address), editInfo.address, 40, 0, false, new SydaTraCustomerEditEnabledAction(fragment), new SydaTraCustomerEditCloseAction(fragment), 24));
        items.add(new SydaTraEditListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_customer_edit_tel_title), editInfo.tel, 16, 3, false, new SydaTraCustomerEditSwitchAction(fragment), new CustomerEditCloseAction(fragment), 16));
        items.add(new SydaTraEditListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_customer_memo_title), editInfo.memo, 500, 2, true, new EditFlagChangedHandler(fragment), new ReloadCustomerEditAction(fragment)));
        Iterable visitings = info.visitingList;
        ListBuilder visitingItems = new ListBuilder<>();
        visitingItems.add(new SectionTitleItem(new ListItemConfig(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting), new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurface), 0, ListItemConfig.BackgroundType.BACKGROUND, null, null, null, null, 500)));
        // Entries without the flag, sorted, at most three of them
        ArrayList list = new ArrayList();
        for (Object item : visitings) {
            Object visitingObj;
            Object visiting = visitingObj = item;
            if (!((SydaTraVisitingWithoutMemo) visitingObj).isVisited) {
                list.add(visiting);
            }
        }
        NoMemoFirstComparator comparator = new NoMemoFirstComparator<>();
        // The list is sorted with NoMemoFirstComparator wrapped in ThenByMemoComparator, and take
        // keeps at most three. Five unvisited entries give three rows, and none gives an empty
        // preview.
        List firstThree = CollectionsKt.take(CollectionsKt.sortedWith(list, new ThenByMemoComparator<>(comparator)), 3);
        SydaTraCustomerEditInputArg inputArg = fragment.getArgs().input;
        // A new customer gets only the registration-unavailable message, with no visit rows,
        // see-more row or registration button. An input of any other type skips both branches.
        if (inputArg instanceof SydaTraCustomerEditInputArg.NewCustomer) {
            visitingItems.add(new TextListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_registration_unavailable), new DimensionValue.ResourceDimension(com.sysazo.local.sysazo.R.dimen.margin_small), com.sysazo.local.sysazo.R.attr.textAppearanceBody2, new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurface), 4));
        } else if (inputArg instanceof SydaTraCustomerEditInputArg.UpdateCustomer) {
            // An existing customer with no unvisited entries gets the empty-list message, and the
            // registration button is still added below.
            if (firstThree.isEmpty()) {
                visitingItems.add(new TextListItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_list_empty), new DimensionValue.ResourceDimension(com.sysazo.local.sysazo.R.dimen.margin_small), com.sysazo.local.sysazo.R.attr.textAppearanceBody2, new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurface), 4));
            } else {
                for (SydaTraVisitingWithoutMemo memo : (List<SydaTraVisitingWithoutMemo>) firstThree) {
                    // Each visit row gets two callbacks built from the same visit, input argument
                    // and fragment.
                    visitingItems.add(new SydaTraVisitingListItem(memo, new SaveVisitingAndNavigate(memo, inputArg, fragment), new SubmitCustomerEdit(fragment, memo, inputArg)));
                }
                if (!firstThree.isEmpty()) {
                    // The see-more row follows the one to three visit rows. Its callback receives
                    // the input argument and the fragment.
                    visitingItems.add(new MoreListItem(new ActionUiModel(new UiText.Resource(com.sysazo.local.sysazo.R.string.see_more), com.sysazo.local.sysazo.R.drawable.ic_disclosure_right, null, new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnSurface), new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorSurface), new DispatchingCallback(inputArg, fragment, 14), 4)));
                }
            }
            // Added for every existing customer, whether or not any visits were listed.
            visitingItems.add(new VisitingRegistrationButtonItem(new ShowCustomerEditSheet(fragment, inputArg)));
        }
        // This check ignores the input type. A new customer whose info still has unvisited entries
        // gets no pager. An existing customer with none gets both the empty message and the pager.
        if (firstThree.isEmpty()) {
            visitingItems.add(new VisitingInductionPagerItem());
        }
        visitingItems.add(new MarginListItem());
        // The visiting section always comes after the edit fields and ends with a default margin
        // row.
        items.addAll(CollectionsKt.build(visitingItems));
        // Groupie's update compares the new list with the current contents and applies only the
        // differences.
        itemAdapter.update(CollectionsKt.build(items));
        return Unit.INSTANCE;
    }

    public CustomerEditItemsBuilder(GroupieAdapter stateHolder, SydaTraCustomerEditFragment fragment) {
        super(1);
        this.stateHolder = stateHolder;
        this.fragment = fragment;
    }
}
