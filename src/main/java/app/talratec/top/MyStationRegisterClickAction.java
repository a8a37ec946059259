/*
 * Zero-argument click callback that has the stored top fragment navigate with
 * ToMyStationNavigator, which produces action-only directions to the my-station destination. It
 * returns Unit and keeps no state besides the fragment.
 */
package app.talratec.top;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MyStationRegisterClickAction extends Lambda implements Function0 {
    public final TalraTecTopFragment fragment;

    @Override
    public final Object invoke() {
        TalraTecTopFragment fragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, ToMyStationNavigator.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }

    public MyStationRegisterClickAction(TalraTecTopFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
