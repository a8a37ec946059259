/*
 * A no-argument callback that captures a fragment, a location and an optional POI name. When
 * invoked, it registers them as the home or office place through the fragment's view model.
 */
package app.mypage.homeandoffice;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;
import kotlin.Unit;


public final class RegisterHomeOfficeAction extends Lambda implements Function0 {
    public final HomeAndOfficeEditMapFragment $this_confirmRegisterFromPoi;

    public final NTGeoLocation $location;

    public final String $poiNameOrNull;

    public RegisterHomeOfficeAction(HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment, NTGeoLocation nTGeoLocation, String str) {
        super(0);
        this.$this_confirmRegisterFromPoi = homeAndOfficeEditMapFragment;
        this.$location = nTGeoLocation;
        this.$poiNameOrNull = str;
    }

    @Override
    public final Object invoke() {
        HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment = this.$this_confirmRegisterFromPoi;
        KProperty<Object>[] kPropertyArr = HomeAndOfficeEditMapFragment.bindingProperties;
        // A new MyHomeOffice is built on each invocation from the captured location and name. The
        // name may be null, as the field name implies.
        homeAndOfficeEditMapFragment.getViewModel().registerHomeOffice(new MyHomeOffice(this.$location, this.$poiNameOrNull));
        return Unit.INSTANCE;
    }
}
