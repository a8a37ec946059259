/*
 * A one-argument callback for a POI selection result. It clears the stored result under its key.
 * Then, if the value is a HomeOrOfficeResult, it passes that result's poi to the fragment's
 * confirmRegisterFromPoi. Other PoiSelectResult kinds stop after the clear.
 */
package app.mypage.homeandoffice;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class PoiSelectResultHandler extends Lambda implements Function1 {

    public final SavedStateHandle $handle;

    public final String $key;
    public final HomeAndOfficeEditMapFragment $this_setupPoiSelectResultHandler;

    public PoiSelectResultHandler(SavedStateHandle handle, String str, HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment) {
        super(1);
        this.$handle = handle;
        this.$key = str;
        this.$this_setupPoiSelectResultHandler = homeAndOfficeEditMapFragment;
    }

    @Override
    public final Object invoke(Object t11) {
        Intrinsics.checkNotNullParameter(t11, "t");
        SavedStateHandle savedStateHandle = this.$handle;
        // Nulling the key marks the result as consumed so it is not processed again. A null handle
        // skips only this step.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$key, null);
        }
        // An argument of any other type throws ClassCastException here, after the key has already
        // been cleared.
        PoiSelectResult poiSelectResult = (PoiSelectResult) t11;
        if (poiSelectResult instanceof PoiSelectResult.HomeOrOfficeResult) {
            HomeAndOfficeEditMapFragment.confirmRegisterFromPoi(this.$this_setupPoiSelectResultHandler, ((PoiSelectResult.HomeOrOfficeResult) poiSelectResult).poi);
        }
        return Unit.INSTANCE;
    }
}
