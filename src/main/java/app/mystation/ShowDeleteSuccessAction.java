package app.mystation;

import uitext.StringResolver;
import app.util.UtilsKt;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditFragment;
import coroutines.d0_2;
import snackbar.SnackbarMessage;
import text.search.BindingAdapters;

public final class ShowDeleteSuccessAction extends t20.k_2 implements s20.l_2<h20.s_2, h20.s_2> {
    public final MyStationEditFragment $fragment;

    public ShowDeleteSuccessAction(MyStationEditFragment myStationEditFragment) {
        super(1);
        this.$fragment = myStationEditFragment;
    }

    @Override // s20.l_2
    public final h20.s_2 invoke(h20.s_2 unit) {
        showDeleteSuccess(unit);
        return h20.s_2.a;
    }

    /**
     * Shows the delete success snackbar on the host activity. requireActivity throws
     * IllegalStateException if the fragment is no longer attached when the event arrives.
     */
    public final void showDeleteSuccess(h20.s_2 it) {
        d0_2.S(it, "it");
        BindingAdapters.showSnackbar(this.$fragment.requireActivity(), new SnackbarMessage(StringResolver.resource(UiText.Companion, R.string.my_page_my_station_delete_success_message), null, 0, 6, null));
        UtilsKt.hasBackStackEntries(this.$fragment);
    }
}
