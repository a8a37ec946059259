/*
 * Click handler for one row of the typhoon list. It navigates from the list fragment to that
 * typhoon's detail, using the response and typhoon captured when TyphoonListResponseHandler built
 * the row.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.Typhoon;
import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;
import com.sysazo.local.sysazo.map.layer.TyphoonListFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TyphoonListItemClickAction extends Lambda implements Function0 {

    public final TyphoonListFragment fragment;

    public final TyphoonResponse response;

    public final Typhoon typhoon;

    public TyphoonListItemClickAction(TyphoonListFragment typhoonListFragment, TyphoonResponse typhoonResponse, Typhoon typhoon) {
        super(0);
        this.fragment = typhoonListFragment;
        this.response = typhoonResponse;
        this.typhoon = typhoon;
    }

    @Override
    public final Object invoke() {
        TyphoonListFragment typhoonListFragment = this.fragment;
        // TyphoonDetailNavigation builds the direction only when the sender invokes it; the other
        // options keep their defaults.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(typhoonListFragment, typhoonListFragment, null, new TyphoonDetailNavigation(this.response, this.typhoon), 1, null);
        return Unit.INSTANCE;
    }
}
