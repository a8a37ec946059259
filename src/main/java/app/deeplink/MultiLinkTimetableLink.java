/*
 * Turns a link describing a route between two stations into the multi-link timetable detail
 * screen. handle first reads five required query parameters and returns false as soon as one is
 * absent. It then reads the optional datetime and direction, builds a
 * MultiLinkTimetableDetailInput and navigates through the MainActivity host. It returns true only
 * after navigation has been requested.
 */
package app.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

import kotlin.jvm.internal.Intrinsics;

import navigation2.NavigationDirections;

import kotlin.text.StringsKt;

import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

/**
 * マルチリンク時刻表リンク.
 */
public final class MultiLinkTimetableLink extends DeepLinkHandler {

    /**
     * Source link; only its query parameters are read.
     */
    public final Uri uri;

    public MultiLinkTimetableLink(@NonNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean handle(@NonNull LinkHost host) {
        // The required parameters are checked in the order startId, startName, goalId, goalName,
        // railCodes. Only presence is checked, so an empty value such as "startId=" passes.
        String startId = uri.getQueryParameter("startId");
        if (startId == null) {
            return false;
        }
        String startName = uri.getQueryParameter("startName");
        if (startName == null) {
            return false;
        }
        String goalId = uri.getQueryParameter("goalId");
        if (goalId == null) {
            return false;
        }
        String goalName = uri.getQueryParameter("goalName");
        if (goalName == null) {
            return false;
        }
        String railCodes = uri.getQueryParameter("railCodes");
        if (railCodes == null) {
            return false;
        }
        // The split is on a literal dot and keeps empty pieces. "A1.B2" gives [A1, B2], "A..B"
        // gives [A, "", B], and an empty railCodes gives a list holding one empty string.
        List<String> railCodeList = StringsKt.split(railCodes, new String[]{"."}, false, 0);
        // Both station nodes get an empty string as their third field.
        RubyNode startNode = new RubyNode(startId, startName, "");
        RubyNode goalNode = new RubyNode(goalId, goalName, "");

        // datetime is optional. It must be 12 digits in yyyyMMddHHmm form and is read in the
        // device default zone. A value in any other form rejects the link.
        String datetime = uri.getQueryParameter("datetime");
        ZonedDateTime dateTime;
        try {
            // When datetime is absent the input carries a null time instead of a rejection.
            dateTime = datetime != null
                    ? LocalDateTime.parse(datetime, DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
                    .atZone(ZoneId.systemDefault()) : null;
        } catch (DateTimeParseException e) {
            return false;
        }
        // Only the exact lowercase values "up" and "down" are mapped. Any other value, "UP"
        // included, leaves the direction null and does not reject the link.
        String direction = uri.getQueryParameter("direction");
        TransportDirectionType directionType = null;
        if (direction != null) {
            switch (direction) {
                case "up":
                    directionType = TransportDirectionType.UP;
                    break;
                case "down":
                    directionType = TransportDirectionType.DOWN;
                    break;
                default:
            }
        }

        // The last three arguments are passed as null.
        MultiLinkTimetableDetailInput input = new MultiLinkTimetableDetailInput(
                startNode,
                goalNode,
                railCodeList,
                "スキーム",
                directionType,
                dateTime,
                null,
                null,
                null
        );

        ((MainActivity) host).navigateTo(NavigationDirections.Companion.actionLinkToMultiLinkTimetableDetail(input));
        return true;
    }

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
}
