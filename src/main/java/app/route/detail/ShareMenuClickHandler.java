/*
 * Handles one action event from the share menu sheet. For a show-share-menu event it builds a
 * decoded subject and message, substituting the dynamic link from the sheet's navigation input
 * when one is present, then picks a target by the share type's ordinal: two text shares aimed at
 * fixed app packages, a mail intent, a calendar event insert, a system chooser, or a clipboard
 * copy. Four of the branches catch ActivityNotFoundException and show a snackbar instead.
 * Afterwards the sheet is dismissed and a coroutine on the view model's scope runs the
 * send-selected-route step.
 */
package app.route.detail;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.ShareInformation;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailShareMenuSheetFragment;

import app.map.layer.CommonUtils;
import app.text.UiText;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import app.snackbar.SnackbarMessage;
import text.search.BindingAdapters;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the sheet fragment it acts on; each invocation reads that fragment's navigation args, view
 * model, context and activity.
 */
public final class ShareMenuClickHandler extends Lambda implements Function1 {
    public final RouteDetailShareMenuSheetFragment fragment;

    public ShareMenuClickHandler(RouteDetailShareMenuSheetFragment routeDetailShareMenuSheetFragment) {
        super(1);
        this.fragment = routeDetailShareMenuSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the null check, so a value that is not a ShareMenuAction
        // fails with ClassCastException.
        ShareMenuViewModel.ShareMenuAction shareMenuAction = (ShareMenuViewModel.ShareMenuAction) obj;
        Intrinsics.checkNotNullParameter(shareMenuAction, "event");
        // Any other action kind skips all sharing and goes straight to the dismissal below.
        if (shareMenuAction instanceof ShareMenuViewModel.ShareMenuAction.ShowShareMenu) {
            ShareMenuViewModel.ShareMenuAction.ShowShareMenu showShareMenu = (ShareMenuViewModel.ShareMenuAction.ShowShareMenu) shareMenuAction;
            ShareInformation shareInformation = showShareMenu.shareInfo;
            // Both subject and message pass through Uri.decode, so percent-escapes in them become
            // plain characters.
            String subject = Uri.decode(shareInformation.subject);
            // The dynamic link comes from the sheet's navigation input, not from the event; null
            // or empty means no substitution is made.
            String dynamicLink = ((RouteDetailShareMenuSheetFragmentArgs) this.fragment.navArgsLazy.getValue()).input.getDynamicLink();
            String message;
            if (dynamicLink != null && dynamicLink.length() != 0) {
                // Replace the app-introduction heading and default link with the route heading and the dynamic link
                String decodedMessage = Uri.decode(shareInformation.message);
                Intrinsics.checkNotNullExpressionValue(decodedMessage, "decode(shareInfo.message)");
                // Each replace call swaps every occurrence: the heading text is replaced first,
                // then the default link text is replaced with the dynamic link.
                message = decodedMessage.replace("\u3010SampleApp\u30a2\u30d7\u30ea\u306e\u7d39\u4ecb\u3011", "\u3010SampleApp\u30a2\u30d7\u30ea\u3067\u30eb\u30fc\u30c8\u3092\u78ba\u8a8d\u3011").replace("http://link.example/app", dynamicLink);
            } else {
                message = Uri.decode(shareInformation.message);
            }
            // The ordinal picks the target: 0 and 1 send text to a fixed app package, 2 sends
            // mail, 3 adds a calendar event, 4 opens the chooser and 5 copies to the clipboard;
            // any other ordinal shares nothing.
            int ordinal = showShareMenu.type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal == 5) {
                                    RouteDetailShareMenuSheetFragment copyFragment = this.fragment;
                                    Intrinsics.checkNotNullExpressionValue(message, "message");
                                    Context context = copyFragment.getContext();
                                    // A missing context, or a service of another type, yields
                                    // null, and the copy is then skipped without error.
                                    Object systemService = context != null ? context.getSystemService("clipboard") : null;
                                    ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                                    if (clipboardManager != null) {
                                        // The clip label is an empty string, and only the message
                                        // text is copied, not the subject.
                                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", message));
                                    }
                                    FragmentActivity activity = copyFragment.getActivity();
                                    if (activity != null) {
                                        // Shown whenever an activity is attached, whether or not
                                        // the copy above ran.
                                        BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.copied), null, 0, 6, null));
                                    }
                                }
                            } else {
                                Fragment chooserFragment = this.fragment;
                                Intrinsics.checkNotNullExpressionValue(subject, "subject");
                                Intrinsics.checkNotNullExpressionValue(message, "message");
                                Objects.requireNonNull(chooserFragment);
                                // The subject goes in EXTRA_TITLE and the body in EXTRA_TEXT.
                                Intent sendIntent = new Intent("android.intent.action.SEND").setType("text/plain").addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT).putExtra("android.intent.extra.TITLE", subject).putExtra("android.intent.extra.TEXT", message);
                                Intrinsics.checkNotNullExpressionValue(sendIntent, "Intent(Intent.ACTION_SEN\u2026(Intent.EXTRA_TEXT, text)");
                                // Wrapping the send intent in a chooser titled with the
                                // share_title string lets the user pick any app that accepts plain
                                // text.
                                chooserFragment.startActivity(Intent.createChooser(sendIntent, chooserFragment.getString(R.string.share_title)));
                            }
                        } else {
                            RouteDetailShareMenuSheetFragment calendarFragment = this.fragment;
                            // The calendar branch uses the view model's route rather than the
                            // event's share info; a null route throws IllegalArgumentException.
                            Route route = calendarFragment.getViewModel().route;
                            if (route == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            // The title and description are rebuilt from the route's own share
                            // info, using the same decoding and dynamic-link substitution as the
                            // message above.
                            String title = Uri.decode(route.getShareInfo().subject);
                            String description;
                            if (dynamicLink != null && dynamicLink.length() != 0) {
                                String decodedRouteMessage = Uri.decode(route.getShareInfo().message);
                                Intrinsics.checkNotNullExpressionValue(decodedRouteMessage, "decode(route.shareInfo.message)");
                                description = decodedRouteMessage.replace("\u3010SampleApp\u30a2\u30d7\u30ea\u306e\u7d39\u4ecb\u3011", "\u3010SampleApp\u30a2\u30d7\u30ea\u3067\u30eb\u30fc\u30c8\u3092\u78ba\u8a8d\u3011").replace("http://link.example/app", dynamicLink);
                            } else {
                                description = Uri.decode(route.getShareInfo().message);
                            }
                            String name = route.getSummary().getArrival().getName();
                            // The route summary's departure and arrival times become the event's
                            // begin and end, converted to epoch milliseconds as the calendar
                            // insert expects.
                            long beginTime = CommonUtils.toEpochMillis(route.getSummary().getMove().getDepartureTime());
                            long endTime = CommonUtils.toEpochMillis(route.getSummary().getMove().getArrivalTime());
                            // The arrival point's name
                            // becomes the event location.
                            Intent calendarIntent = new Intent("android.intent.action.INSERT", CalendarContract.Events.CONTENT_URI).putExtra("title", title).putExtra("eventLocation", name).putExtra("description", description).putExtra("accessLevel", CalendarContract.Events.ACCESS_DEFAULT).putExtra("beginTime", beginTime).putExtra("endTime", endTime);
                            Intrinsics.checkNotNullExpressionValue(calendarIntent, "Intent(Intent.ACTION_INS\u2026XTRA_EVENT_END_TIME, end)");
                            // Without a calendar app the insert throws ActivityNotFoundException,
                            // which becomes a snackbar; the tracking calls below run in either
                            // case.
                            try {
                                calendarFragment.startActivity(calendarIntent);
                            } catch (ActivityNotFoundException e) {
                                FragmentActivity activity = calendarFragment.getActivity();
                                if (activity != null) {
                                    BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.not_install_calendar_app), null, 0, 6, null));
                                }
                            }
                            // Records the add-to-calendar user profile attribute in a coroutine on
                            // the view model's scope, so it is cancelled along with the view
                            // model.
                            ShareMenuViewModel viewModel = this.fragment.getViewModel();
                            BrazeEvent.UserProfileKey userProfileKey = BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_ADD_CALENDAR;
                            Objects.requireNonNull(viewModel);
                            Intrinsics.checkNotNullParameter(userProfileKey, "event");
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareMenuBrazeProfileRunner(viewModel, userProfileKey).run(continuation));
                            ShareMenuViewModel analyticsViewModel = this.fragment.getViewModel();
                            FirebaseEvent.Event.RouteDetailTapMenubarCalendar routeDetailTapMenubarCalendar = FirebaseEvent.Event.RouteDetailTapMenubarCalendar.INSTANCE;
                            Objects.requireNonNull(analyticsViewModel);
                            Intrinsics.checkNotNullParameter(routeDetailTapMenubarCalendar, "event");
                            // Logs the calendar menu tap synchronously through the view model's
                            // repository.
                            analyticsViewModel.repository.logFirebaseEvent(routeDetailTapMenubarCalendar);
                        }
                    } else {
                        Fragment mailFragment = this.fragment;
                        Intrinsics.checkNotNullExpressionValue(subject, "subject");
                        Intrinsics.checkNotNullExpressionValue(message, "message");
                        boolean isDocomo = showShareMenu.isDocomo;
                        Objects.requireNonNull(mailFragment);
                        Intent mailBaseIntent;
                        // When the flag is true, the intent is SENDTO with an empty mailto URI,
                        // which limits handlers to mail apps; otherwise it is SEND typed
                        // plain/text with a single empty recipient.
                        if (isDocomo) {
                            mailBaseIntent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:"));
                        } else {
                            mailBaseIntent = new Intent("android.intent.action.SEND").setType("plain/text").putExtra("android.intent.extra.EMAIL", new String[]{""});
                        }
                        // The subject and body are attached to whichever base intent was chosen
                        // above.
                        Intent mailIntent = mailBaseIntent.putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", message);
                        Intrinsics.checkNotNullExpressionValue(mailIntent, "if (isNTTDocomo) {\n     \u2026tent.EXTRA_TEXT, message)");
                        // If no app handles the mail intent, a snackbar is shown instead of
                        // crashing.
                        try {
                            mailFragment.startActivity(mailIntent);
                        } catch (ActivityNotFoundException e) {
                            FragmentActivity activity = mailFragment.getActivity();
                            if (activity != null) {
                                BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.msg_no_apps_to_launch), null, 0, 6, null));
                            }
                        }
                    }
                } else {
                    Fragment messengerFragment = this.fragment;
                    Intrinsics.checkNotNullExpressionValue(message, "message");
                    Objects.requireNonNull(messengerFragment);
                    // setPackage targets one specific app, so if that app is not installed,
                    // startActivity throws and the snackbar below reports it.
                    Intent messengerIntent = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", message).setType("text/plain").setPackage("com.facebook.orca");
                    Intrinsics.checkNotNullExpressionValue(messengerIntent, "Intent(Intent.ACTION_SEN\u2026kage(\"com.facebook.orca\")");
                    try {
                        messengerFragment.startActivity(messengerIntent);
                    } catch (ActivityNotFoundException e) {
                        FragmentActivity activity = messengerFragment.getActivity();
                        if (activity != null) {
                            BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.not_install_messenger_app), null, 0, 6, null));
                        }
                    }
                }
            } else {
                Fragment lineFragment = this.fragment;
                Intrinsics.checkNotNullExpressionValue(message, "message");
                Objects.requireNonNull(lineFragment);
                // Follows the same pattern as the ordinal 1 branch, but aims at a different fixed
                // package and shows its own not-installed message.
                Intent lineIntent = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", message).setType("text/plain").setPackage("jp.naver.line.android");
                Intrinsics.checkNotNullExpressionValue(lineIntent, "Intent(Intent.ACTION_SEN\u2026(\"jp.naver.line.android\")");
                try {
                    lineFragment.startActivity(lineIntent);
                } catch (ActivityNotFoundException e) {
                    FragmentActivity activity = lineFragment.getActivity();
                    if (activity != null) {
                        BindingAdapters.showSnackbar(activity, new SnackbarMessage(new UiText.Resource(R.string.not_install_line_app), null, 0, 6, null));
                    }
                }
            }
        }
        // Reached after every branch, including ordinals that share nothing, unless an earlier
        // step threw, as with a null route in the calendar branch.
        this.fragment.dismiss();
        ShareMenuViewModel closingViewModel = this.fragment.getViewModel();
        // The send-selected-route step is launched on the view model's scope, not awaited, and
        // invoke returns Unit right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(closingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ShareMenuSendSelectedRouteRunner(closingViewModel).run(continuation));
        return Unit.INSTANCE;
    }
}
