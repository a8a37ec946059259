/*
 * Combiner passed to FlowKt.combine that turns the current clip list and a can-show flag into a
 * SolmeZaListOpenButtonUiModel. invoke creates a fresh instance for each emission, stores the two
 * inputs in fields, and runs invokeSuspend at once; that method contains no suspension point. The
 * result pairs whether the button is visible with its badge text. The badge shows the list size as
 * raw text up to 99 and a fixed string resource above that.
 */
package app.ui.solmeza;

import app.text.UiText;


import kotlin.coroutines.Continuation;

import com.sysazo.local.sysazo.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.Unit;

@DebugMetadata(c = "com.sysazo.local.sysazo.uicommon.ui.route.SolmeZaListOpenButtonDelegateImpl$solmeZaButtonUiModel$1", f = "SolmeZaListOpenButtonDelegate.kt", l = {}, m = "invokeSuspend")
public final class SolmeZaButtonUiModelSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Inputs for a single computation, written by invoke just before invokeSuspend reads them;
    // each emission gets its own instance, so these fields are never shared between emissions.
    public boolean Z$0;
    public List L$0;

    @Override
    public final Object invoke(Object clipsArg, Object canShowArg, Object continuationArg) {
        List list = (List) clipsArg;
        boolean booleanValue = (Boolean) canShowArg;
        Continuation continuation = (Continuation) continuationArg;
        // The continuation from combine is handed to the new instance so that it runs within that
        // collector's coroutine.
        SolmeZaButtonUiModelSuspendLambda solmeZaListOpenButtonDelegateImplKt$solmeZaButtonUiModel$1 = new SolmeZaButtonUiModelSuspendLambda(continuation);
        solmeZaListOpenButtonDelegateImplKt$solmeZaButtonUiModel$1.L$0 = list;
        solmeZaListOpenButtonDelegateImplKt$solmeZaButtonUiModel$1.Z$0 = booleanValue;
        return solmeZaListOpenButtonDelegateImplKt$solmeZaButtonUiModel$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure; otherwise the value passed in is
        // ignored.
        ResultKt.throwOnFailure(obj);
        List list = this.L$0;
        boolean canShow = this.Z$0;
        Objects.requireNonNull(SolmeZaListOpenButtonUiModel.Companion);
        Intrinsics.checkNotNullParameter(list, "solmeZaCacheList");
        Pair pair;
        // Above 99 clips the badge shows a fixed "over max" text instead of the count.
        if (list.size() > 99) {
            // More than 99 clips means the list cannot be empty, so canShow alone decides
            // visibility here.
            Boolean show = canShow;
            UiText.Resource badgeText = new UiText.Resource(R.string.route_clip_button_badge_over_max);
            pair = new Pair<>(show, badgeText);
        } else {
            // The button stays hidden for an empty list even when canShow is true; for example, 5
            // clips with canShow true gives showButton true and badge "5", while 0 clips gives
            // false and badge "0".
            Boolean show = canShow && !list.isEmpty();
            UiText badgeText = UiText.Companion.raw(String.valueOf(list.size()));
            pair = new Pair<>(show, badgeText);
        }
        boolean showButton = (Boolean) pair.getFirst();
        UiText badgeText = (UiText) pair.getSecond();
        return new SolmeZaListOpenButtonUiModel(showButton, badgeText);
    }

    public SolmeZaButtonUiModelSuspendLambda(Continuation continuation) {
        super(3, continuation);
    }
}
