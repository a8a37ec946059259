/*
 * Routes user actions on a dress manage row to the manage fragment and its view model. Selecting
 * an item stores it as the view model's selected item, then picks a route from the item's state.
 * The routes are a coroutine action, the edit screen, the premium web page, an expired-item delete
 * dialog, or the custom setting screen. Backup status changes start a delete or register job, or
 * show an unable-to-back-up dialog; removing a product opens its detail screen.
 */
package app.dress4;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.dress.DressDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import androidx.lifecycle.LifecycleOwnerKt;

import app.combine.FragmentDialogs;

import java.util.Objects;

import app.fragment.result.FragmentValueSender;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;


import app.text.UiText;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** @noinspection NullableProblems*/
public final class DressManageItemActions implements DressManageCallback {
    /**
     * All navigation, dialogs and coroutine scopes used by this handler come from this fragment.
     */
    public final DressManageFragment fragment;

    public DressManageItemActions(DressManageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(DressManageItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DressManageFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = DressManageFragment.propertyRefs;
        DressManageViewModel model = fragment.getManageViewModel();
        Objects.requireNonNull(model);
        // Stored before branching so later callbacks, such as the download result handler, can
        // read it back through getSelectedItem.
        model.setSelectedItem(item);
        DressManageFragment fragment1 = this.fragment;
        Objects.requireNonNull(fragment1);

        // Dispatches on the enum ordinal, so reordering that enum changes which route each state
        // takes; ordinals outside 0 to 5 do nothing.
        switch (item.syviNexState.ordinal()) {
            case 1:
                // Runs in the fragment lifecycle scope, so it is cancelled if the fragment is
                // destroyed before the job finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> HandleDoActionCoroutineKt.handleDoActionCoroutine(fragment1, item, (kotlin.coroutines.Continuation) continuation));
                break;
            case 2:
            // Ordinals 2 and 3 take the same route to the edit screen for this item.
            case 3:
                fragment1.sendWithOptions(fragment1, null, new ToDressEditArgs(item));
                break;
            case 4:
                WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.DRESS_PREMIUM, null), null, null, null, false, false, 254);
                fragment1.sendWithOptions(fragment1, null, new OpenWebViewAction(pageInputArg));
                break;
            case 5:
                // Deletion happens only through the dialog's delete button, whose callback
                // captures both the fragment and the item.
                FragmentDialogs.showSysazoDialog$default(fragment1, new UiText.Resource(R.string.confirm), new UiText.Resource(R.string.dress_manage_delete_expired_item_message), new UiText.Resource(R.string.delete), new DressManageItemAction(fragment1, item), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
                break;
            case 0:
                fragment1.sendWithOptions(fragment1, null, NavigateToDressCustomSetting.INSTANCE);
                break;
        }
    }

    @Override
    public final void onStatusChanged(String productId, BackupStatus backupStatus) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        DressManageFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = DressManageFragment.propertyRefs;
        Objects.requireNonNull(fragment);
        // The status is used without a null check, so a null status throws NullPointerException
        // here.
        switch (backupStatus.ordinal()) {
            case 0:
                // Both backup jobs run on the view model scope, keyed only by product id, so they
                // continue even if this row is recycled.
                DressManageViewModel model = fragment.getManageViewModel();
                Objects.requireNonNull(model);
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> DeleteBackupCoroutineKt.deleteBackup(model, productId, (kotlin.coroutines.Continuation) continuation));
                break;
            case 1:
                DressManageViewModel model2 = fragment.getManageViewModel();
                Objects.requireNonNull(model2);
                BuildersKt.launch(ViewModelKt.getViewModelScope(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> RegisterBackUpCoroutineKt.registerBackUpCoroutine(model2, productId, (kotlin.coroutines.Continuation) continuation));
                break;
            case 2:
                // Only an informational dialog is shown; no job starts and no state changes.
                FragmentDialogs.showSysazoDialog$default(fragment,
                new UiText.Resource(R.string.dress_manage_backup_unable_title),
                new UiText.Resource(R.string.dress_manage_backup_unable_message),
                new UiText.Resource(R.string.ok), null, null, null, null, null, null, 2040);
                break;
            default:

                break;
        }
    }

    @Override
    public final void onProductRemoved(final String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        final DressManageFragment fragment = this.fragment;
        // The lambda gets the navigation companion as its receiver, ignores it, and builds the
        // detail destination from the captured product id, with false passed as the second
        // argument.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((DressNavigationArgs.Companion) obj, "$this$navigate");
                DressDetailInputArg arg = new DressDetailInputArg(productId, false);
                return new DressNavigationArgs.ToDressDetailFragment(arg);
            }
        }, 1, null);
    }
}
