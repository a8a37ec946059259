/*
 * Receives a ShownFeature and, when it is non-null, shows that feature's induction web page inside
 * the fragment's peek induction container. It builds a page argument with a transparent loading
 * background and, in one child fragment transaction, replaces whatever fragment occupies
 * R.id.stop_station_peek_induction_container with a new WebViewFragment. A null feature leaves the
 * container unchanged.
 */
package sydelia;

import androidx.fragment.app.FragmentManager;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.system.web.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType;

public final class PeekInductionShower extends Lambda implements Function1 {
    public final SydeLiaFragment fragment;

    public PeekInductionShower(SydeLiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShownFeature shownFeature = (ShownFeature) obj;
        if (shownFeature != null) {
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(shownFeature, null), null, null, LoadingBackgroundType.TRANSPARENT, true, false, 158);
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            // The child fragment manager ties the web view fragment's lifecycle to this fragment
            // rather than to the activity.
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(R.id.stop_station_peek_induction_container, WebViewFragment.Companion.createWithArg(pageInputArg));
            // commit schedules the transaction, so the web view fragment is not yet attached when
            // invoke returns.
            transaction.commit();
        }
        return Unit.INSTANCE;
    }
}
