/*
 * On a Unit success signal, shows the register success snackbar on the fragment's activity and
 * then calls hasBackStackEntries on the fragment.
 */
package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationNodeLinkListFragment;

import app.text.UiText;
import app.util.UtilsKt;
import app.snackbar.SnackbarMessage;
import text.search.BindingAdapters;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NodeLinkListRegisterSuccessHandler extends Lambda implements Function1 {

    public final MyStationNodeLinkListFragment fragment;

    public NodeLinkListRegisterSuccessHandler(MyStationNodeLinkListFragment myStationNodeLinkListFragment) {
        super(1);
        this.fragment = myStationNodeLinkListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so this must run while it is.
        BindingAdapters.showSnackbar(this.fragment.requireActivity(), new SnackbarMessage(new UiText.Resource(com.sysazo.local.sysazo.R.string.my_page_my_station_register_success_message), null, 0, 6, null));
        UtilsKt.hasBackStackEntries(this.fragment);
        return Unit.INSTANCE;
    }
}
