/*
 * Routes a dialog button click to one of three actions chosen by the type code given at
 * construction, casting the stored target to the class that action needs. Type 0 passes it as a
 * DressDetailFragment to UtilsKt.hasBackStackEntries, type 1 stores the different-timezone notice
 * as not to be shown through a RouteSummaryPagerFragment's pager view model, and any other value
 * cancels it as a JsResult.
 */
package app.dress.detail;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import induction.Induction;
import app.util.UtilsKt;

/** Shared dialog click listener; {@code type} tells what kind of {@code target} it acts on. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    /**
     * The caller must pair type with a target of the matching class, because the cast happens only
     * at click time, so a mismatch surfaces then as a ClassCastException.
     */
    public DialogClickListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0:
                UtilsKt.hasBackStackEntries((DressDetailFragment) target);
                break;
            case 1:
                ((RouteSummaryPagerFragment) target).getPagerViewModel()
                        .saveNotShow(Induction.InductionId.TimezoneCaution.DIFFERENT_TIMEZONE_DIALOG);
                break;
            default:
                ((JsResult) target).cancel();
                break;
        }
    }

}
