/*
 * Reacts to one-off UI events from the custom setting view model by optionally showing a message
 * and then calling the shared back-stack helper on the fragment.
 */
package dress.customsetting.ui;

import androidx.fragment.app.Fragment;

import app.text.UiText;

import app.util.UtilsKt;

import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingFragment;
import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.snackbar.SnackbarMessage;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import text.search.BindingAdapters;

public final class CustomSettingStateHandler extends Lambda implements Function1 {
    public final DressCustomSettingFragment $fragment;

    public CustomSettingStateHandler(DressCustomSettingFragment dressCustomSettingFragment) {
        super(1);
        this.$fragment = dressCustomSettingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Events are matched by equality with the RetryEvent and DismissEvent singletons. Any
        // other UiEvent is ignored, and the handler still returns Unit.
        DressCustomSettingViewModel.UiEvent uiEvent = (DressCustomSettingViewModel.UiEvent) obj;
        Intrinsics.checkNotNullParameter(uiEvent, "it");
        Fragment fragment = this.$fragment;
        if (Intrinsics.areEqual(uiEvent, DressCustomSettingViewModel.UiEvent.RetryEvent.INSTANCE)) {
            UtilsKt.hasBackStackEntries(fragment);
        } else if (Intrinsics.areEqual(uiEvent, DressCustomSettingViewModel.UiEvent.DismissEvent.INSTANCE)) {
            // The snackbar is shown through the fragment's activity with the not-applicable string
            // resource, and only after that is hasBackStackEntries called, as in the retry branch.
            BindingAdapters.showSnackbar(fragment.getActivity(),
                    new SnackbarMessage(new UiText.Resource(com.sysazo.local.sysazo.R.string.dress_custom_setting_not_applicable), null, 0, 6, null));
            UtilsKt.hasBackStackEntries(fragment);
        }
        // RetryEvent follows a finished save and closes the screen; DismissEvent means the dress
        // cannot be customized.
        return Unit.INSTANCE;
    }
}
