/*
 * A no-argument callback that, when invoked, sends a navigation value from the area ride record
 * list fragment. The four constructor arguments are stored unchanged and only read inside invoke.
 * invoke wraps company, link, fragment and achievement list in an AreaRideRecordDetailNavigation
 * and returns Unit.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompany;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordListFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;

public final class AreaRideRecordAchievementAction extends Lambda<Unit> implements Function0<Unit> {
    public final AreaRideRecordListFragment fragment;
    public final TransportationCompany company;
    public final TransportationCompanyLink link;
    public final List<MyMoveAchievementData> achievements;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AreaRideRecordListFragment areaRideRecordListFragment = this.fragment;
        // The list fragment is passed both as the helper's receiver and as its first argument. A
        // new AreaRideRecordDetailNavigation is built on each invoke from the final fields.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(areaRideRecordListFragment, areaRideRecordListFragment, null, new AreaRideRecordDetailNavigation(this.company, this.link, areaRideRecordListFragment, this.achievements), 1, null);
        return Unit.INSTANCE;
    }

    public AreaRideRecordAchievementAction(AreaRideRecordListFragment areaRideRecordListFragment, TransportationCompany transportationCompany, TransportationCompanyLink transportationCompanyLink, List<MyMoveAchievementData> list) {
        super(0);
        this.fragment = areaRideRecordListFragment;
        this.company = transportationCompany;
        this.link = transportationCompanyLink;
        this.achievements = list;
    }
}
