/*
 * A one-argument callback for a place chosen on another screen. It first clears the stored result
 * under its key. Then, if the value is a ResultPoiSelection, it passes the chosen value to the
 * fragment's confirmRegisterFromPoi. Other PoiSelection kinds do nothing beyond the clear.
 */
package app.mypage.homeandoffice;

import androidx.lifecycle.SavedStateHandle;

import app.poi.PoiSelection;

import com.sysazo.local.sysazo.mypage.ui.poi.HomeAndOfficeEditMapFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class DestinationResultHandler extends Lambda implements Function1 {

    public final SavedStateHandle $handle;

    public final String $key;
    public final HomeAndOfficeEditMapFragment $this_setupDestinationResultHandler;

    public DestinationResultHandler(SavedStateHandle handle, String str, HomeAndOfficeEditMapFragment homeAndOfficeEditMapFragment) {
        super(1);
        this.$handle = handle;
        this.$key = str;
        this.$this_setupDestinationResultHandler = homeAndOfficeEditMapFragment;
    }

    @Override
    public final Object invoke(Object t11) {
        Intrinsics.checkNotNullParameter(t11, "t");
        SavedStateHandle savedStateHandle = this.$handle;
        // Setting the key to null consumes the result so it is not handled again. A null handle
        // skips the clear but still processes the value.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$key, null);
        }
        // An argument that is not a PoiSelection fails this cast with ClassCastException, after
        // the key has already been cleared.
        PoiSelection poiSelection = (PoiSelection) t11;
        if (poiSelection instanceof PoiSelection.ResultPoiSelection) {
            HomeAndOfficeEditMapFragment.confirmRegisterFromPoi(this.$this_setupDestinationResultHandler, ((PoiSelection.ResultPoiSelection) poiSelection).value);
        }
        return Unit.INSTANCE;
    }
}
