package app.trafficinfo.nav;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailFragment;

import coroutines.d0_2;

import h20.s_2;

import app.fragment.result.FragmentValueSender;

import org.threeten.bp.LocalDateTime;

/**
 * Receives a chosen LocalDateTime and navigates to the picker dialog with it. The detail fragment
 * acts as both the sender and the fragment navigated from.
 */
public final class DateTimeSelectedHandler extends t20.k_2 implements s20.l_2 {
    public final TrafficInformationDetailFragment fragment;

    public DateTimeSelectedHandler(TrafficInformationDetailFragment trafficInformationDetailFragment) {
        super(1);
        this.fragment = trafficInformationDetailFragment;
    }

    @Override
    public final Object invoke(Object value) {
        LocalDateTime localDateTime = (LocalDateTime) value;
        d0_2.S(localDateTime, "it");
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToDateTimeAction(localDateTime), 1, null);
        return s_2.a;
    }
}
