/*
 * Click handler for an area row that is not an update row. When invoked, it sends the result held
 * in its row model back from the area select fragment through the keyed result helper, then
 * returns Unit. BuildAreaListLambda creates one for each such row.
 */
package app.route.selvonex;

import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectFragment;

import app.fragment.result.FragmentKeyedSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * エリア項目の押下時に選択結果を送信する
 */
public final class AreaActionLambda extends Lambda implements Function0 {
    public final SelvoNexAreaSelectFragment fragment;
    public final AreaSelectUiModel uiModel;

    @Override
    public Object invoke() {
        SelvoNexAreaSelectFragment self = fragment;
        // The fragment is passed both as the helper's receiver and as its first argument. The
        // payload is read through uiModel.actionSource at click time, so a null actionSource
        // throws NullPointerException here.
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(
                self,
                self,
                uiModel.actionSource.result,
                null,
                false,
                null,
                14,
                null
        );
        return Unit.INSTANCE;
    }

    public AreaActionLambda(
            SelvoNexAreaSelectFragment fragment,
            AreaSelectUiModel uiModel
    ) {
        // The arity 0 passed to Lambda matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
        this.uiModel = uiModel;
    }
}
