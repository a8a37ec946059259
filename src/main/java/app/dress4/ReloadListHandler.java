/*
 * One-argument function for a DressManageFragment. It requires a non-null String, otherwise
 * ignores the value, and calls DressManageFragment.showDownloadError on the fragment.
 */
package app.dress4;

import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReloadListHandler extends Lambda implements Function1 {
    public final DressManageFragment fragment;

    public ReloadListHandler(DressManageFragment dressManageFragment) {
        super(1);
        this.fragment = dressManageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        DressManageFragment dressManageFragment = this.fragment;
        DressManageFragment.showDownloadError(dressManageFragment);
        return Unit.INSTANCE;
    }
}
