/*
 * Navigation function that turns a ShowTalraTecDetail event into a direction to the TalraTec
 * detail screen, carrying the event's input unchanged.
 */
package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import app.mystation.TransitionDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TalraTecDetailNavigation extends Lambda implements Function1 {

    public final MyStationViewModel.UiEvent state;

    public TalraTecDetailNavigation(MyStationViewModel.UiEvent uiEvent) {
        super(1);
        this.state = uiEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionDirections.Companion transitionDirections = (TransitionDirections.Companion) obj;
        // The receiver is only null-checked; the direction depends on the captured event alone.
        Intrinsics.checkNotNullParameter(transitionDirections, "$this$navigate");
        // Only valid for ShowTalraTecDetail events; the observer picks this class by that
        // type, so any other event would throw ClassCastException.
        TalraTecDetailInputArg input = ((MyStationViewModel.UiEvent.ShowTalraTecDetail) this.state).getInput();
        // A null input from the event throws here rather than producing a direction.
        Intrinsics.checkNotNullParameter(input, "input");
        return new TransitionDirections.TalraTecDetailDirection(input);
    }
}
