package app.di;

import androidx.lifecycle.ViewModel;
import app.timetable.detail.TimetableDetailLinkSelectViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg;

public final class TimetableDetailLinkSelectFactory implements TimetableDetailLinkSelectViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider component;

    public TimetableDetailLinkSelectFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final TimetableDetailLinkSelectViewModel create(TimetableDetailLinkSelectInputArg obj) {
        // Must be a TimetableDetailLinkSelectInputArg; other types throw ClassCastException.
        TimetableDetailLinkSelectInputArg timetableDetailLinkSelectInputArg =
                (TimetableDetailLinkSelectInputArg) obj;
        // The adapter comes from the appModule provider, unlike factories that build a new
        // MultiAdapter around the visit store.
        return new TimetableDetailLinkSelectViewModel(
                timetableDetailLinkSelectInputArg,
                FragmentComponent.provideMultiAdapter(component.appComponentImpl));
    }
}
