package app.sydatra;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import app.fragment.result.FragmentValueSender;
import lorverex.SydaTraLorveRexViewModel.SydaTraLorveRexEvent;
import app.util.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// --------------------------------
// イベント処理
// --------------------------------

/**
 * [SydaTraLorveRexViewModel.SydaTraLorveRexEvent]を処理する
 * @param fragment イベントに応じた画面遷移を行う Fragment
 */
public final class LorveRexEventHandler extends Lambda implements Function1 {
    public final SydaTraLorveRexFragment fragment;

    public LorveRexEventHandler(SydaTraLorveRexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * 発火されたイベントを、対応するナビゲーションへ変換する
     * @param o viewModel から発火されるイベント
     */
    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException for anything that is not a
        // SydaTraLorveRexEvent. Events that match no branch below are ignored, and Unit is
        // still returned.
        SydaTraLorveRexEvent event = (SydaTraLorveRexEvent) o;
        SydaTraLorveRexFragment fragment = this.fragment;
        // RefreshEvent is a singleton, so it is matched by equality. The other events carry data
        // and are matched by type.
        if (Intrinsics.areEqual(event, SydaTraLorveRexEvent.RefreshEvent.INSTANCE)) {
            UtilsKt.hasBackStackEntries(fragment);
        } else if (event instanceof SydaTraLorveRexEvent.ShowFilteringEdit) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    new NavigateToDivisionListLambda(event), 1, null);
        } else if (event instanceof SydaTraLorveRexEvent.RouteSearch) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    new NavigateToRouteSummaryAction(event), 1, null);
        } else if (event instanceof SydaTraLorveRexEvent.ShowTotalnaviTop) {
            // The directions are built inside the lambda from the event's input, so that input is
            // read when the lambda runs.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    directions -> ((SydaTraLorveRexDirections.Companion) directions)
                            .toTotalnavi(((SydaTraLorveRexEvent.ShowTotalnaviTop) event).getInput()),
                    1, null);
        }
        return Unit.INSTANCE;
    }
}
