/*
 * Callback on a pass row's delete button that asks for confirmation before anything is deleted.
 * When it fires, it shows a dialog with title and message taken from string resources. The OK
 * button is bound to DeletePassAction for the same fragment and pass, so deletion starts only once
 * the user confirms.
 */
package commuter.pass;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;


import app.combine.FragmentDialogs;

import app.text.UiText;

import app.ui.listitem.ListItemConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class DeleteConfirmAction implements ListItemConfig.DismissListener {
    public final GaldeBexResponse galdeBex;
    public final GaldeBexListFragment fragment;

    public DeleteConfirmAction(GaldeBexListFragment galdeBexListFragment, GaldeBexResponse galdeBexResponse) {
        this.fragment = galdeBexListFragment;
        this.galdeBex = galdeBexResponse;
    }

    @Override
    public final void onDismiss() {
        GaldeBexListFragment fragment = this.fragment;
        GaldeBexResponse galdeBex = this.galdeBex;
        KProperty<Object>[] kPropertyArr = GaldeBexListFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(galdeBex, "$galdeBex");
        // DeletePassAction is created here but runs only when the user presses OK. Closing the
        // dialog any other way deletes nothing.
        FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.route_commuter_pass_list_confirm_deletion_dialog_title), null, new UiText.Resource(R.string.route_commuter_pass_list_confirm_deletion_dialog_message), new UiText.Resource(R.string.ok), new DeletePassAction(fragment, galdeBex), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
    }
}
