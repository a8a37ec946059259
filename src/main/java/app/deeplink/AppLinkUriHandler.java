/*
 * Turns an incoming deep-link Uri into navigation to the timetable detail screen on the host.
 * handle picks one of two parameter sets. If a non-empty appLinkUrl is present, that nested URI
 * supplies line, node, direction and an optional date and time, packed into a WebToApp argument.
 * Otherwise the outer URI must carry node, line, color and direction parameters, which build a
 * Normal argument. Either way the argument is wrapped in an ActionLinkToTimetableDetail and passed
 * to the host's navigateTo, and handle returns true; a missing or malformed required part makes it
 * return false without navigating.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;

import app.dateformat.DateFormatPattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import com.google.gson.Gson;
import app.navigation.link.NavigationLink;
import navigation2.NavigationDirections;
import kotlin.Result;
import kotlin.text.StringsKt;

import java.util.Objects;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Handler of deeplinks that open the timetable detail.
 *
 */
public final class AppLinkUriHandler extends DeepLinkHandler {

    /**
     * The link being handled; only handle reads it.
     */
    public final Uri uri;

    public AppLinkUriHandler(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost linkHost) {
        String appLinkUrl = uri.getQueryParameter("appLinkUrl");
        // An empty appLinkUrl counts as absent, so such a link falls through to the flat parameter
        // set in the else branch.
        if (appLinkUrl != null && appLinkUrl.length() != 0) {
            TimetableDetailInputArg.WebToApp webToApp = null;
            // getQueryParameter decodes the value, which is then parsed as a URI of its own, so
            // every remaining web parameter is read from appUri, not from uri.
            Uri appUri = Uri.parse(appLinkUrl);
            String lineId = appUri.getQueryParameter("lineId");
            String displayLine = appUri.getQueryParameter("displayLine");
            NavigationLink navigationLink = null;
            // displayLine wins over lineId when both are present; with neither, navigationLink
            // stays null and the link is rejected at the end.
            if (displayLine != null) {
                navigationLink = new NavigationLink.Display(displayLine);
            } else if (lineId != null) {
                navigationLink = new NavigationLink.Normal(lineId);
            }
            if (navigationLink != null) {
                TransportDirectionType transportDirectionType = null;
                String updown = appUri.getQueryParameter("updown");
                if (updown != null) {
                    // A one-character string hashes to its character code, so "0" lands on 48 and
                    // "1" on 49, and the equals check confirms the match. Any other updown value,
                    // or none, leaves the direction null rather than rejecting the link.
                    switch (updown.hashCode()) {
                        case 48:
                            if (updown.equals("0")) {
                                transportDirectionType = TransportDirectionType.UP;
                            }
                            break;
                        case 49:
                            if (updown.equals("1")) {
                                transportDirectionType = TransportDirectionType.DOWN;
                            }
                            break;
                    }
                }

                String nodeId = appUri.getQueryParameter("node");
                // Without a node parameter webToApp stays null and handle returns false.
                if (nodeId != null) {
                    String colorCode = appUri.getQueryParameter("linkColor");
                    String directionName = appUri.getQueryParameter("directionName");

                    LocalDate updatedDate = null;
                    String formatedDate = appUri.getQueryParameter("time");
                    // A "time" value must be yyyy-MM-dd. A malformed value rejects the link
                    // rather than falling back to the year, month and day parameters.
                    if (formatedDate != null) {
                        try {
                            updatedDate = LocalDate.parse(formatedDate, DateFormatPattern.yyyyMMdd_hyphen.toFormatter());
                        } catch (DateTimeException e) {
                            return false;
                        }
                    }

                    // When time parsed, year, month and day all come from it and the separate
                    // parameters are ignored. Otherwise each part is read on its own, and a
                    // non-numeric value becomes null; for example, year=abc leaves year null and
                    // so drops the whole date.
                    Integer year = null;
                    if (updatedDate != null) {
                        year = updatedDate.getYear();
                    } else {
                        String yearStr = appUri.getQueryParameter("year");
                        if (yearStr != null) {
                            year = StringsKt.toIntOrNull(yearStr);
                        }
                    }
                    Integer month = null;
                    if (updatedDate != null) {
                        month = updatedDate.getMonthValue();
                    } else {
                        String monthStr = appUri.getQueryParameter("month");
                        if (monthStr != null) {
                            month = StringsKt.toIntOrNull(monthStr);
                        }
                    }
                    Integer day = null;
                    if (updatedDate != null) {
                        day = updatedDate.getDayOfMonth();
                    } else {
                        String dayStr = appUri.getQueryParameter("day");
                        if (dayStr != null) {
                            day = StringsKt.toIntOrNull(dayStr);
                        }
                    }
                    Integer hour = null;
                    String hourStr = appUri.getQueryParameter("hour");
                    if (hourStr != null) {
                        hour = StringsKt.toIntOrNull(hourStr);
                    }
                    // Minute falls back to 0 when absent or non-numeric, so it never blocks a time
                    // choice; it only takes effect when an hour is given.
                    int minute = 0;
                    String minuteStr = appUri.getQueryParameter("minute");
                    if (minuteStr != null) {
                        Integer minuteInt = StringsKt.toIntOrNull(minuteStr);
                        if (minuteInt != null) {
                            minute = minuteInt;
                        }
                    }

                    // Missing date or hour parts are taken from the current time.
                    ZonedDateTime updatedDateTime = ZonedDateTime.now();
                    ZonedDateTime timeSelectedKey = null;
                    // Precedence is date plus hour, then date alone, then hour alone on today's
                    // date, otherwise no selected time. For example, hour=8 with no date and no
                    // minute gives today at 08:00, with seconds kept from now. Out-of-range parts
                    // such as month=13 reject the link.
                    try {
                        if (year != null && month != null && day != null && hour != null) {
                            timeSelectedKey = ZonedDateTime.of(LocalDateTime.of(year, month, day, hour, minute), ZoneId.systemDefault());
                        } else if (year != null && month != null && day != null) {
                            // A date alone takes the current hour and minute, with seconds and
                            // nanoseconds set to zero.
                            timeSelectedKey = ZonedDateTime.of(LocalDateTime.of(year, month, day, updatedDateTime.getHour(), updatedDateTime.getMinute()), ZoneId.systemDefault());
                        } else if (hour != null) {
                            timeSelectedKey = updatedDateTime.withHour(hour).withMinute(minute);
                        }
                    } catch (DateTimeException e) {
                        return false;
                    }

                    // timeSelectedKey may still be null here when neither a full date nor an hour
                    // was given; the string argument is a fixed value.
                    webToApp = new TimetableDetailInputArg.WebToApp(nodeId, navigationLink, transportDirectionType, colorCode, directionName, timeSelectedKey, "Webディープリンク", appUri);
                }
            }
            if (webToApp != null) {
                // The host must be a MainActivity because it is cast before navigateTo; any other
                // LinkHost throws a ClassCastException.
                NavigationDirections.ActionLinkToTimetableDetail action = new NavigationDirections.ActionLinkToTimetableDetail(webToApp);
                ((MainActivity) linkHost).navigateTo(action);
                return true;
            } else {
                return false;
            }
        } else {
            // In the flat form nodeId, nodeName, linkId, linkName and linkColor are each required,
            // and the first one missing returns false. Empty values pass, since only null is
            // checked.
            String nodeId = uri.getQueryParameter("nodeId");
            if (nodeId == null) {
                return false;
            }
            String nodeName = uri.getQueryParameter("nodeName");
            if (nodeName == null) {
                return false;
            }
            String lineId = uri.getQueryParameter("linkId");
            if (lineId == null) {
                return false;
            }
            String lineName = uri.getQueryParameter("linkName");
            if (lineName == null) {
                return false;
            }
            String colorCode = uri.getQueryParameter("linkColor");
            if (colorCode == null) {
                return false;
            }

            // The transport type is optional. A missing parameter, malformed JSON or an object
            // whose type is null all leave transportLinkType null rather than rejecting the link.
            // Any Throwable from Gson is kept as a Result failure and then mapped to null.
            Object result;
            try {
                result = new Gson().fromJson(uri.getQueryParameter("transportLinkType"), TransportLinkType.Transport.class);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            TransportLinkType.Transport transportLinkType = (TransportLinkType.Transport) (result instanceof Result.Failure ? null : result);
            if (transportLinkType == null || transportLinkType.getType() == null) {
                transportLinkType = null;
            }
            String directionName = uri.getQueryParameter("directionName");

            TransportDirectionType transportDirectionType = null;
            String updown = uri.getQueryParameter("direction");
            // direction must exactly equal a name from toPathName. For example, direction=down
            // selects DOWN, while "DOWN", a missing value or anything else returns false.
            for (TransportDirectionType item : TransportDirectionType.values()) {
                if (Objects.equals(Companion.toPathName(item), updown)) {
                    transportDirectionType = item;
                    break;
                }
            }
            if (transportDirectionType == null) {
                return false;
            }

            // Optional slots are passed as null or false, and the fixed string argument differs
            // from the one used in the web branch.
            TimetableDetailInputArg.Normal normal = new TimetableDetailInputArg.Normal(nodeId, nodeName, null, lineId, lineName, colorCode, transportLinkType, directionName, transportDirectionType, null, false, null, null, null, null, true, "スキーム", null, null);
            NavigationDirections.ActionLinkToTimetableDetail action = new NavigationDirections.ActionLinkToTimetableDetail(normal);
            ((MainActivity) linkHost).navigateTo(action);
            return true;
        }
    }

    /**
     * Maps a direction to the lowercase name expected in the direction query parameter. The
     * throwing default covers any enum value that has no case here.
     */
    public static final class DirectionNames {
        public final String toPathName(TransportDirectionType directionName) {
            String str;
            switch (directionName) {
                case UP:
                    str = "up";
                    break;
                case DOWN:
                    str = "down";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return str;
        }
    }

    /**
     * Shared instance through which handle calls toPathName.
     */
    public static final DirectionNames Companion = new DirectionNames();
}
