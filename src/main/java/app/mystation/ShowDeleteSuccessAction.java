/*
 * After a deletion, shows a success snackbar on the fragment's activity, using the delete_success
 * string resource, and then calls UtilsKt.hasBackStackEntries with the fragment.
 */
package app.mystation;

import app.util.UtilsKt;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditFragment;
import kotlin.Unit;
import app.snackbar.SnackbarMessage;
import text.search.BindingAdapters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteSuccessAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final MyStationEditFragment $fragment;

    public ShowDeleteSuccessAction(MyStationEditFragment myStationEditFragment) {
        super(1);
        this.$fragment = myStationEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Unit unit) {
        showDeleteSuccess(unit);
        return Unit.INSTANCE;
    }

    public final void showDeleteSuccess(Unit it) {
        // A null argument throws before the snackbar is shown.
        Intrinsics.checkNotNullParameter(it, "it");
        // requireActivity throws if the fragment is detached. The snackbar is attached to the
        // activity, not to the fragment's view.
        BindingAdapters.showSnackbar(this.$fragment.requireActivity(), new SnackbarMessage(new UiText.Resource(R.string.my_page_my_station_delete_success_message), null, 0, 6, null));
        // Runs only after the snackbar call returns.
        UtilsKt.hasBackStackEntries(this.$fragment);
    }
}
