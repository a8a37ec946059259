/*
 * Turns each effect emitted by the fragment's view model into a UI action. A MyPlace effect and
 * the Unspecified effect both go through requestLocationSetting, with a shortcut click action or a
 * shortcut dialog action. A no-registration effect shows a dialog whose texts depend on whether
 * the type is HOME, and an induction effect sends a web view navigation. Any other effect does
 * nothing.
 */
package route.top;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.MyPlace;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect;
import com.sysazo.local.sysazo.route.ui.top.Unspecified;
import app.lanrazo.MyPlaceType;
import app.text.UiText;
import app.combine.FragmentDialogs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ValdeVanStateHandler extends Lambda implements Function1 {

    public final ValdeVanAndHistoryWithShortcutFragment fragment;

    public ValdeVanStateHandler(ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment) {
        super(1);
        this.fragment = valdeVanAndHistoryWithShortcutFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect viewModelEffect = (ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect) obj;
        Intrinsics.checkNotNullParameter(viewModelEffect, "it");
        ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment = this.fragment;
        Objects.requireNonNull(valdeVanAndHistoryWithShortcutFragment);
        if (viewModelEffect instanceof MyPlace) {
            // The effect itself is passed on, so the click action can use the place it carries.
            valdeVanAndHistoryWithShortcutFragment.requestLocationSetting(new ShortcutTypeClickAction(valdeVanAndHistoryWithShortcutFragment, viewModelEffect));
        } else if (Intrinsics.areEqual(viewModelEffect, Unspecified.INSTANCE)) {
            // Unspecified is matched by equality with its single instance, not by type.
            valdeVanAndHistoryWithShortcutFragment.requestLocationSetting(new ShowShortcutDialogAction(valdeVanAndHistoryWithShortcutFragment));
        } else if (viewModelEffect instanceof ViewModelEffect.ShowNoRegistrationDialog) {
            // HOME selects the my-home text; every other type selects the office/school text.
            MyPlaceType myPlaceType = ((ViewModelEffect.ShowNoRegistrationDialog) viewModelEffect).type;
            UiText.Companion companion2 = UiText.Companion;
            // The message and the button text both embed the place type's name. The positive
            // action is a ShortcutNavigateAction for that same type, and the negative button uses the
            // shared cancel text.
            FragmentDialogs.showSysazoDialog$default(valdeVanAndHistoryWithShortcutFragment, null, companion2.format(R.string.route_my_place_no_registration_dialog_message, new UiText.Resource(myPlaceType == MyPlaceType.HOME ? R.string.my_home : R.string.office_school)), companion2.format(R.string.route_my_place_no_registration_dialog_button, new UiText.Resource(myPlaceType == MyPlaceType.HOME ? R.string.my_home : R.string.office_school)), new ShortcutNavigateAction(valdeVanAndHistoryWithShortcutFragment, myPlaceType), new UiText.Resource(R.string.cancel), null, null, null, null, 2017);
        } else if (viewModelEffect instanceof ViewModelEffect.ShowInduction) {
            // Sends from the fragment to itself, with the navigation built from the induction
            // effect.
            valdeVanAndHistoryWithShortcutFragment.sendWithOptions(valdeVanAndHistoryWithShortcutFragment, null, new OpenWebViewNavigation(viewModelEffect));
        }
        return Unit.INSTANCE;
    }
}
