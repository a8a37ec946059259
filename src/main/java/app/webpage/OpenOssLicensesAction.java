/*
 * Zero-argument callback that opens the Play services open-source licenses screen from the held
 * about-app fragment.
 */
package app.webpage;

import android.content.Intent;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.sysazo.local.sysazo.system.menu.ui.AboutAppFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenOssLicensesAction extends Lambda implements Function0 {
    public final AboutAppFragment fragment;

    @Override
    public final Object invoke() {
        AboutAppFragment aboutAppFragment = fragment;

        // The intent targets OssLicensesMenuActivity explicitly and uses the fragment's context,
        // so the fragment must be attached when this runs.
        aboutAppFragment.startActivity(new Intent(aboutAppFragment.getContext(), OssLicensesMenuActivity.class));
        return Unit.INSTANCE;
    }

    public OpenOssLicensesAction(AboutAppFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
