/*
 * A zero-argument callback that, when invoked, asks the fragment's value sender to navigate to the
 * POI detail screen. The directions lambda builds the PoiDetailInputArg from argumentProvider's
 * customer summary.
 */
package app.sydatra;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import app.fragment.result.FragmentValueSender;
import app.sydatra.util.VisitingStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * POI 詳細画面へ遷移する
 * @param argumentProvider POI 詳細画面の入力引数の生成元
 */
public final class OpenPoiDetailAction extends Lambda implements Function0 {
    public final SydaTraLorveRexFragment fragment;
    public final VisitingStatus argumentProvider;

    public OpenPoiDetailAction(SydaTraLorveRexFragment fragment, VisitingStatus argumentProvider) {
        super(0);
        this.fragment = fragment;
        this.argumentProvider = argumentProvider;
    }

    @Override
    public final Object invoke() {
        SydaTraLorveRexFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, directions -> {
            // The customer summary is read when this lambda runs, not when the action is created,
            // so the navigation uses the current value.
            PoiDetailInputArg poiDetailInputArg = SydaTraLorveRexFragment.createPoiDetailInputArg(fragment,
                    argumentProvider.getCustomerSummary());
            return new SydaTraLorveRexDirections.ToPoiDetail(poiDetailInputArg);
        }, 1, null);
        return Unit.INSTANCE;
    }
}
