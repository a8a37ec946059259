/*
 * Turns a pinned timetable operation into a stop-station request. When the pin response has a
 * link, it builds a SydeLiaInputArg from the timetable fragment's input node, the operation and
 * that link. It then emits the argument on the main view model as a ShowSydeLia event, the event
 * type that SydeLiaNavigation's event constructor accepts. Without a link, nothing happens.
 */
package app.poi.detail;

import app.text.ColorValue;
import app.timetable.color.RecommendedTextColorMapper;

import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;

import app.map.layer.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common.CommonExtKt;

/**
 * Shows the stop-station screen for a pinned timetable operation. It emits a ShowSydeLia event
 * on the main view model instead of navigating directly.
 */
public final class TimetablePinAction extends Lambda implements Function0 {
    /**
     * Supplies the input node and the main view model that receives the event.
     */
    public final TimetableFragment presenter;
    public final TimetablePinResponse response;
    public final TimetableOperation operation;

    public TimetablePinAction(TimetableFragment timetableFragment, TimetablePinResponse timetablePinResponse, TimetableOperation timetableOperation) {
        super(0);
        this.presenter = timetableFragment;
        this.response = timetablePinResponse;
        this.operation = timetableOperation;
    }

    @Override
    public final Object invoke() {
        TimetableFragment timetableFragment = this.presenter;
        TimetablePinResponse timetablePinResponse = this.response;
        TimetableOperation timetableOperation = this.operation;
        TimetableFragment.TimetableFragmentCompanion companion = TimetableFragment.Companion;
        TimetableLink timetableLink = timetablePinResponse.link;
        // The link id and name come only from the response link, with no fallback. A null link
        // skips the event entirely, whereas SydeLiaNavigation falls back to the platform detail
        // and throws when both sources are missing.
        if (timetableLink != null) {
            // The link color is read from the response link again, and the destination name and id
            // are null when the operation has no destination.
            TimetableLink responseLink;
            BaseNodeImpl destination;
            BaseNodeImpl destination2;
            // The flag after companyId (isOverseasNode) is true only when the POI detail's country is
            // not domestic, so the main view model's poiDetail must already hold a value. hasBusLocation is
            // always false and companyId always null here.
            SydeLiaInputArg arg = new SydeLiaInputArg(timetableFragment.getInput().getNode(), null, timetableOperation.getId(), timetableOperation.getDepartureTime(), timetableOperation.getName(),
                    new ColorValue.TextColor(timetableOperation.getColor(), new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.black90)),
                    new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(timetableOperation.getRecommendedTextColor())), timetableOperation.getLongName(), timetableLink.getId(), timetableLink.getName(),
                    (responseLink = timetablePinResponse.link) != null ? responseLink.getColor() : null, (destination = timetableOperation.getDestination()) != null ? destination.getName() : null,
                    (destination2 = timetableOperation.getDestination()) != null ? destination2.getId() : null, false, null,
                    !CommonUtils.isDomesticCountry(CommonExtKt.requireValue(timetableFragment.getMainViewModel().poiDetail).getCountry()), false, false, false, false, null, null, timetableOperation.isFirstDeparture(), null,
                    true, null, null, null);
            // The event is emitted only after the argument is fully built, so a failure while
            // reading poiDetail emits nothing.
            PoiDetailViewModel mainViewModel = timetableFragment.getMainViewModel();
            mainViewModel.emitEvent(new PoiDetailViewModel.PoiDetailEvent.ShowSydeLia(arg));
        }
        return Unit.INSTANCE;
    }
}
