/*
 * Holds the paused state of a fetch on TimetableTopBookmarkPagerItemViewModel so the suspend
 * function can continue where it stopped once its awaited call returns.
 */
package app.timetable3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.route.TransitLinkItem;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Lets coroutine debugging tools map this object to its suspend function and suspension point.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.top.TimetableTopBookmarkPagerItemViewModel", f = "TimetableTopBookmarkPagerItemViewModel.kt", l = {105}, m = "fetchMultiLinkTimetable")
public final class FetchMultiLinkContinuation extends ContinuationImpl {
    public TransitLinkItem.MultiLink bookmark;
    public int label;
    public final TimetableTopBookmarkPagerItemViewModel viewModel;
    public TimetableTopBookmarkPagerItemViewModel viewModelRef;

    public FetchMultiLinkContinuation(TimetableTopBookmarkPagerItemViewModel timetableTopBookmarkPagerItemViewModel, Continuation<? super FetchMultiLinkContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = timetableTopBookmarkPagerItemViewModel;
    }

    public Object result;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit keeps the lower bits of label, the saved resume point, intact while
        // marking a re-entry with an existing continuation; null goes in the bookmark slot because
        // the state is reached through this object.
        this.label |= Integer.MIN_VALUE;
        return TimetableTopBookmarkPagerItemViewModel.fetchLineTimetable(this.viewModel, null, this);
    }
}
