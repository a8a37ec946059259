/*
 * Maps each timetable detail view model event either to a navigation or to a dialog, using the
 * fragment given at construction. Every navigation goes through the fragment's value sender, with
 * the fragment as both sender and target. The navigation lambda built in each branch carries the
 * event's data to the destination. Branches are tested in order, and at most one runs per event.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentValueSender;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.timetable.detail.CautionInfoCopyAction;
import app.timetable.detail.DateTimeNavigateLambda;
import app.timetable.detail.DirectArrivalNavAction;
import app.timetable.detail.FilterNavigationLambda;
import app.timetable.detail.LinkSelectNavigationLambda;
import app.timetable.detail.OriginalRouteEditNavAction;
import app.timetable.detail.RevisionInfoNavAction;
import app.timetable.detail.TimetableDetailViewModel;
import app.timetable.detail.TransportLinkNavigation;

import com.sysazo.local.sysazo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns each event of the timetable detail view model into a navigation or a dialog on the
 * fragment, the way the multi-link screen's TimetableDetailEventHandler does. Events with no
 * handler here are ignored, and Unit is returned either way.
 */
public final class TimetableDetailEventDispatcher extends Lambda implements Function1 {
    /**
     * Every navigation and dialog goes through this fragment, which is held for as long as the
     * dispatcher lives.
     */
    public final TimetableDetailFragment fragment;

    public TimetableDetailEventDispatcher(TimetableDetailFragment fragment) {
        // An arity of 1 tells the Kotlin Lambda base that this function takes one argument,
        // matching invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws if the flow delivers anything but an Event, and the check throws on
        // null, naming the parameter "it".
        TimetableDetailViewModel.Event event = (TimetableDetailViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        TimetableDetailFragment fragment = this.fragment;
        if (event instanceof TimetableDetailViewModel.Event.ShowFilterEdit) {
            // The trailing 1 and null are Kotlin's default-argument mask and marker: the mask
            // picks which optional arguments take their defaults in place of the nulls passed
            // here.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new FilterNavigationLambda(event), 1, null);
        } else if (event instanceof TimetableDetailViewModel.Event.ShowFilterMethodSheet) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new TransportLinkNavigation(event), 1, null);
        } else if (event instanceof TimetableDetailViewModel.Event.ShowLinkSelect) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new LinkSelectNavigationLambda(event), 1, null);
        } else if (event instanceof TimetableDetailViewModel.Event.ShowDirectTorveRaList) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new DirectArrivalNavAction(event), 1, null);
        } else if (event instanceof TimetableDetailViewModel.Event.ShowRevisionInfoWebView) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new RevisionInfoNavAction(event), 1, null);
        } else if (event instanceof TimetableDetailViewModel.TimetableDestination.DateTimeArgs) {
            // DateTimeArgs is a TimetableDestination type rather than an Event subtype, so it is
            // cast to the destination type the lambda takes.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new DateTimeNavigateLambda((TimetableDetailViewModel.TimetableDestination) event), 1, null);
        } else if (event == TimetableDetailViewModel.Event.ShowRouteEdit.INSTANCE) {
            // ShowRouteEdit is a singleton matched by identity, so its lambda takes the fragment
            // instead of the event.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new OriginalRouteEditNavAction(fragment), 1, null);
        } else if (event instanceof TimetableDetailViewModel.Event.ShowCautionInfoDialog) {
            TimetableDetailViewModel.Event.ShowCautionInfoDialog caution = (TimetableDetailViewModel.Event.ShowCautionInfoDialog) event;
            // The caution title and message are plain text from the event. The negative button
            // stores the caution so that it is not shown again.
            UiText titleText = UiText.Companion.raw(caution.cautionInfo.title);
            // The caution icon is a triangle drawable tinted with the red colour resource.
            DrawableValue.TintedResourceDrawable icon = new DrawableValue.TintedResourceDrawable(R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(R.color.red));
            UiText messageText = UiText.Companion.raw(caution.cautionInfo.message);
            // The final number is the default-argument mask, so the arguments it marks take the
            // dialog's defaults instead of the nulls passed.
            FragmentDialogs.showCommonDialog$default(fragment, null, titleText, icon, messageText, new UiText.Resource(R.string.ok), null,
                    new UiText.Resource(R.string.transportation_timetable_detail_caution_info_dialog_non_display_from_next_time),
                    new CautionInfoCopyAction(fragment), null, null, null, 24353);
        } else if (event == TimetableDetailViewModel.Event.ShowBackConfirm.INSTANCE) {
            // Emitted when the bookmarks are full: the same dialog as the multi-link screen, whose
            // positive button opens the bookmark list.
            FragmentDialogs.showSysazoDialog$default(fragment, new UiText.Resource(R.string.transportation_timetable_detail_bookmark_full_dialog_title),
                    new UiText.Resource(R.string.transportation_timetable_detail_bookmark_full_dialog_message), new UiText.Resource(R.string.transportation_timetable_detail_bookmark_full_dialog_positive),
                    new app.timetable.detail.ShowTimetableDetailLambda(fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        }
        // Unit meets the Function1 contract whether or not a branch matched.
        return Unit.INSTANCE;
    }
}
