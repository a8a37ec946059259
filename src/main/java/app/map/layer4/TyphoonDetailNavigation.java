/*
 * Navigation lambda that runs on the TyphoonDetailDirections companion. It builds a
 * ToTyphoonDetail direction for one chosen typhoon, paired with the serial of the response it came
 * from. TyphoonListItemClickAction creates it when a list row is tapped.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.Typhoon;
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;
import com.sysazo.local.sysazo.uicommon.parameter.map.TyphoonDetailInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TyphoonDetailNavigation extends Lambda implements Function1 {

    public final TyphoonResponse response;

    public final Typhoon typhoon;

    public TyphoonDetailNavigation(TyphoonResponse typhoonResponse, Typhoon typhoon) {
        super(1);
        this.response = typhoonResponse;
        this.typhoon = typhoon;
    }

    @Override
    public final Object invoke(Object receiver) {
        TyphoonDetailDirections.Companion companion = (TyphoonDetailDirections.Companion) receiver;
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The serial comes from the whole response, while the typhoon is the one row that was
        // picked.
        TyphoonDetailInputArg typhoonDetailInputArg = new TyphoonDetailInputArg(this.response.serial, this.typhoon);
        return new TyphoonDetailDirections.ToTyphoonDetail(typhoonDetailInputArg);
    }
}
