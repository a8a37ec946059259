/*
 * Click handler for update rows. Like AreaActionLambda, it sends uiModel.actionSource.result from
 * the fragment through the keyed result helper, so a tap on an update row reports the same result
 * as a tap on a plain row.
 */
package app.route.selvonex;

import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectFragment;

import app.fragment.result.FragmentKeyedSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 更新項目の押下時に選択結果を送信する
 */
public final class UpdateAreaActionLambda extends Lambda implements Function0 {
    public final SelvoNexAreaSelectFragment fragment;
    public final AreaSelectUiModel uiModel;

    @Override
    public Object invoke() {
        SelvoNexAreaSelectFragment self = fragment;
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(self, self, uiModel.actionSource.result, null, false, null, 14, null);
        return Unit.INSTANCE;
    }

    /**
     * Keeps the whole model, not only its result, so the result is read when the row is tapped.
     */
    public UpdateAreaActionLambda(
            SelvoNexAreaSelectFragment fragment,
            AreaSelectUiModel uiModel
    ) {
        super(0);
        this.fragment = fragment;
        this.uiModel = uiModel;
    }
}
