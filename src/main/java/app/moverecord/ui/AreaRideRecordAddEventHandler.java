package app.moverecord.ui;

import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordAddFragment;

import app.fragment.result.FragmentUnitSender;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * 乗車記録追加画面のイベントを処理する
 */
public final class AreaRideRecordAddEventHandler extends Lambda implements Function1 {
    public final AreaRideRecordAddFragment fragment;

    /**
     * ShowSydeLia navigates to the stop station screen. Close sends a unit result under
     * "key_add_record_finished", and the receiver must listen on that same key. Any other event is
     * ignored and still returns Unit.
     */
    @Override
    public final Object invoke(Object o) {
        AreaRideRecordAddViewModel.AreaRideRecordAddEvent event = (AreaRideRecordAddViewModel.AreaRideRecordAddEvent) o;
        Intrinsics.checkNotNullParameter(event, "it");
        if (event instanceof AreaRideRecordAddViewModel.AreaRideRecordAddEvent.ShowSydeLia) {
            // 停車駅の追加画面に遷移
            AreaRideRecordAddFragment fragment = this.fragment;
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    new AreaRideRecordAddSydeLiaAction(event), 1, null);
        } else if (Intrinsics.areEqual(event, AreaRideRecordAddViewModel.AreaRideRecordAddEvent.Close.INSTANCE)) {
            AreaRideRecordAddFragment fragment = this.fragment;
            FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey$default(fragment, fragment, "key_add_record_finished", null,
                    2, null);
        }
        return Unit.INSTANCE;
    }

    public AreaRideRecordAddEventHandler(AreaRideRecordAddFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
