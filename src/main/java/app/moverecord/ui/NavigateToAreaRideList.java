/*
 * A callback that navigates from the move record screen to the area ride record list. When
 * invoked, it builds a directions lambda and hands it to the value-sender helper with the move
 * record fragment as sender. That lambda packs the captured search word and company list, the
 * current achievement response and the current bottom sheet state into AreaRideRecordListInputArg.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementResponse;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordListInputArg;

import java.util.List;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.search.BindingAdapters;

public final class NavigateToAreaRideList extends Lambda<Unit> implements Function0<Unit> {

    public final MoveRecordFragment this$0;
    public final String $searchWord;
    public final List<TransportationCompany> $companies;

    public NavigateToAreaRideList(MoveRecordFragment moveRecordFragment, String str, List<TransportationCompany> list) {
        super(0);
        this.this$0 = moveRecordFragment;
        this.$searchWord = str;
        this.$companies = list;
    }

    @Override
    public final Unit invoke() {
        MoveRecordFragment moveRecordFragment = this.this$0;
        Function1<MoveRecordNavigationDirections.Companion, Object> function1 = new Function1<MoveRecordNavigationDirections.Companion, Object>() {
            @Override
            public final Object invoke(MoveRecordNavigationDirections.Companion factory) {
                Intrinsics.checkNotNullParameter(factory, "$this$navigate");
                // Read when the lambda runs, so the list screen receives the achievement response
                // as it stands at that moment, not as it stood when this callback was created.
                MyMoveAchievementResponse response = BindingAdapters.currentValue(this$0.getViewModel().achievementResponse);
                // $searchWord and $companies are passed exactly as captured in the constructor.
                // The bottom sheet state is taken from the view model at this point.
                AreaRideRecordListInputArg arg = new AreaRideRecordListInputArg($searchWord, $companies, response, this$0.getViewModel().bottomSheetState.getValue());
                return new MoveRecordNavigationDirections.ToAreaRideRecordList(arg);
            }

        };
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(moveRecordFragment, moveRecordFragment, null, function1, 1, null);
        return Unit.INSTANCE;
    }

}
