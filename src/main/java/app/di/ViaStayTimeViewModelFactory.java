/*
 * Creates StayTimeSheetViewModel from a ViaStayTime alone; it needs no holder and no other
 * dependencies.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import app.route.datetime.StayTimeSheetViewModel;

public final class ViaStayTimeViewModelFactory
        implements StayTimeSheetViewModel.StayTimeViewModelFactoryContract {

    @Override
    public StayTimeSheetViewModel create(ViaStayTime viaStayTime) {
        return new StayTimeSheetViewModel(viaStayTime);
    }
}
