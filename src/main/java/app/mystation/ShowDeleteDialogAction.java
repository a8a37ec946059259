/*
 * Shows a delete confirmation dialog for the station edit screen when invoked with Unit. Pressing
 * OK runs DialogClickListener with action 0, which calls saveStations on the fragment's view
 * model.
 */
package app.mystation;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteDialogAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final MyStationEditFragment $fragment;

    public ShowDeleteDialogAction(MyStationEditFragment myStationEditFragment) {
        // Arity 1: invoked with a single Unit argument.
        super(1);
        this.$fragment = myStationEditFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Unit unit) {
        showDeleteDialog(unit);
        return Unit.INSTANCE;
    }

    public final void showDeleteDialog(Unit it) {
        // A null argument throws before any dialog is built.
        Intrinsics.checkNotNullParameter(it, "it");
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.$fragment.requireContext());
        alertDialogBuilder.setTitle(R.string.my_page_my_station_delete_title);
        alertDialogBuilder.setMessage(R.string.my_page_my_station_delete_message);
        MyStationEditFragment myStationEditFragment = this.$fragment;
        alertDialogBuilder.setPositiveButton(R.string.ok, new DialogClickListener(myStationEditFragment, 0));
        // No listener is set, so Cancel only dismisses the dialog.
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        alertDialogBuilder.show();
    }
}
