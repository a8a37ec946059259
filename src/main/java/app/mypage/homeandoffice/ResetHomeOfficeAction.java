/*
 * A no-argument callback that, when invoked, calls the fragment view model's registerHomeOffice
 * with null instead of a place.
 */
package app.mypage.homeandoffice;

import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;
import kotlin.Unit;


public final class ResetHomeOfficeAction extends Lambda implements Function0 {
    public final HomeAndOfficeEditMapFragment $this_confirmReset;

    public ResetHomeOfficeAction(HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment) {
        super(0);
        this.$this_confirmReset = homeAndOfficeEditMapFragment;
    }

    @Override
    public final Object invoke() {
        HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment = this.$this_confirmReset;
        KProperty<Object>[] kPropertyArr = HomeAndOfficeEditMapFragment.bindingProperties;
        // HomeOfficeActionHandler uses this as the register button of the CancelEvent dialog, so
        // it runs only after the user confirms.
        homeAndOfficeEditMapFragment.getViewModel().registerHomeOffice(null);
        return Unit.INSTANCE;
    }
}
