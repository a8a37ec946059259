/*
 * Reacts to each edit event from the view model. ReloadEvent opens a confirm dialog whose delete
 * button runs DeleteHomeOfficeAction. CancelEvent opens one whose register button runs
 * ResetHomeOfficeAction. DismissEvent navigates to place search in list mode for the current place
 * type. Dialog titles and messages are string resources formatted with the place-type name from
 * placeTypeName. Any other event type is ignored and Unit is returned.
 */
package app.mypage.homeandoffice;

import app.combine.FragmentDialogs;

import app.text.UiText;



import app.lanrazo.MyPlaceType;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.util.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class HomeOfficeActionHandler extends Lambda implements Function1 {
    public final HomeAndOfficeEditMapFragment $this_setupHomeOfficeAction;

    public HomeOfficeActionHandler(HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment) {
        super(1);
        this.$this_setupHomeOfficeAction = homeAndOfficeEditMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeAndOfficeEditMapViewModel.MapEditEvent it = (HomeAndOfficeEditMapViewModel.MapEditEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Events are matched by equality with singleton instances, so only these four exact
        // objects trigger a branch.
        if (Intrinsics.areEqual(it, HomeAndOfficeEditMapViewModel.MapEditEvent.ReloadEvent.INSTANCE)) {
            HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment = this.$this_setupHomeOfficeAction;
            KProperty<Object>[] kPropertyArr = HomeAndOfficeEditMapFragment.bindingProperties;
            MyPlaceType type = homeAndOfficeEditMapFragment.getInputState().input.getType();
            Intrinsics.checkNotNullParameter(type, "<this>");
            // Only ordinals 0 and 1 are accepted; a further MyPlaceType constant throws
            // NoWhenBranchMatchedException. Both branches format the same resource, so the only
            // difference between types is the name placeTypeName inserts.
            int ordinal = type.ordinal();
            UiText title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                title = UiText.Companion.format(R.string.my_page_confirm_delete_home_and_office_dialog_title,
                        placeTypeName(type));
            } else {
                title = UiText.Companion.format(R.string.my_page_confirm_delete_home_and_office_dialog_title,
                        placeTypeName(type));
            }
            // The type is read again from the input state. It yields the same value as above
            // unless the input changes between the two reads.
            MyPlaceType messageType = homeAndOfficeEditMapFragment.getInputState().input.getType();
            Intrinsics.checkNotNullParameter(messageType, "<this>");
            int messageOrdinal = messageType.ordinal();
            UiText message;
            if (messageOrdinal != 0) {
                if (messageOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                message = UiText.Companion.format(R.string.my_page_confirm_delete_home_and_office_dialog_message,
                        placeTypeName(messageType));
            } else {
                message = UiText.Companion.format(R.string.my_page_confirm_delete_home_and_office_dialog_message,
                        placeTypeName(messageType));
            }
            // The dialog gets a title, a message, a delete button bound to DeleteHomeOfficeAction
            // and a cancel button; the remaining arguments are left null.
            FragmentDialogs.showCommonDialog$default(homeAndOfficeEditMapFragment, null, title, null, message, new UiText.Resource(R.string.delete), new DeleteHomeOfficeAction(homeAndOfficeEditMapFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        } else if (Intrinsics.areEqual(it, HomeAndOfficeEditMapViewModel.MapEditEvent.CancelEvent.INSTANCE)) {
            HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment2 = this.$this_setupHomeOfficeAction;
            KProperty<Object>[] kPropertyArr2 = HomeAndOfficeEditMapFragment.bindingProperties;
            // Same type check and formatting as the reload branch, but uses the resources for
            // updating from the map-pin location.
            MyPlaceType type = homeAndOfficeEditMapFragment2.getInputState().input.getType();
            Intrinsics.checkNotNullParameter(type, "<this>");
            int ordinal = type.ordinal();
            UiText title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                title = UiText.Companion.format(R.string.my_page_confirm_update_home_and_office_dialog_from_map_pin_location_title,
                        placeTypeName(type));
            } else {
                title = UiText.Companion.format(R.string.my_page_confirm_update_home_and_office_dialog_from_map_pin_location_title,
                        placeTypeName(type));
            }
            MyPlaceType messageType = homeAndOfficeEditMapFragment2.getInputState().input.getType();
            Intrinsics.checkNotNullParameter(messageType, "<this>");
            int messageOrdinal = messageType.ordinal();
            UiText message;
            if (messageOrdinal != 0) {
                if (messageOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                message = UiText.Companion.format(R.string.my_page_confirm_update_home_and_office_dialog_from_map_pin_location_message,
                        placeTypeName(messageType));
            } else {
                message = UiText.Companion.format(R.string.my_page_confirm_update_home_and_office_dialog_from_map_pin_location_message,
                        placeTypeName(messageType));
            }
            // The positive button is labelled "register" yet runs ResetHomeOfficeAction, which
            // calls registerHomeOffice with null.
            FragmentDialogs.showCommonDialog$default(homeAndOfficeEditMapFragment2, null, title, null, message, new UiText.Resource(R.string.register), new ResetHomeOfficeAction(homeAndOfficeEditMapFragment2), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        } else if (Intrinsics.areEqual(it, HomeAndOfficeEditMapViewModel.MapEditEvent.DismissEvent.INSTANCE)) {
            HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment3 = this.$this_setupHomeOfficeAction;
            KProperty<Object>[] kPropertyArr3 = HomeAndOfficeEditMapFragment.bindingProperties;
            MyPlaceType type = homeAndOfficeEditMapFragment3.getInputState().input.getType();
            // The search type carries this fragment's destination ID and the current place type.
            // The result layout is fixed to LIST.
            PoiSearchTopInputArg poiSearchTopInputArg = new PoiSearchTopInputArg(new PoiSearchType.HomeOfficeSearch(R.id.home_and_office_edit_map_fragment, type), PoiSearchResultLayoutMode.LIST, null);
            homeAndOfficeEditMapFragment3.sendWithOptions(homeAndOfficeEditMapFragment3, null, new PoiSearchNavigationAction(poiSearchTopInputArg));
        } else if (Intrinsics.areEqual(it, HomeAndOfficeEditMapViewModel.MapEditEvent.PopBackEvent.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.$this_setupHomeOfficeAction);
        }
        return Unit.INSTANCE;
    }

    /** The place type's name inside the dialog texts: "home" or "office/school". */
    private static UiText placeTypeName(MyPlaceType type) {
        // Compares only against HOME, so every other place type gets the office_school string.
        return new UiText.Resource(type == MyPlaceType.HOME ? R.string.my_home : R.string.office_school);
    }
}
