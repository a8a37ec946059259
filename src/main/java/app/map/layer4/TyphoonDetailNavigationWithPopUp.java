/*
 * Navigation lambda for navigateWithPopUpTo that opens the detail of the first typhoon in a
 * response, together with the response's serial.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;
import com.sysazo.local.sysazo.uicommon.parameter.map.TyphoonDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class TyphoonDetailNavigationWithPopUp extends Lambda implements Function1 {

    public final TyphoonResponse response;

    public TyphoonDetailNavigationWithPopUp(TyphoonResponse typhoonResponse) {
        super(1);
        this.response = typhoonResponse;
    }

    @Override
    public final Object invoke(Object receiver) {
        TyphoonDetailDirections.Companion companion = (TyphoonDetailDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(companion, "$this$navigateWithPopUpTo");
        // first throws NoSuchElementException on an empty list. TyphoonListResponseHandler creates
        // this lambda only when the list holds exactly one typhoon.
        TyphoonDetailInputArg typhoonDetailInputArg = new TyphoonDetailInputArg(this.response.serial, CollectionsKt.first(this.response.typhoonList));
        return new TyphoonDetailDirections.ToTyphoonDetail(typhoonDetailInputArg);
    }
}
