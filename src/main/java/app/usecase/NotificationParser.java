/*
 * Turns a push message's string map into NotificationData, and reports through the Availability
 * source whether normal notifications may be shown.
 */
package app.usecase;

import app.core.NotificationData;
import app.status.Availability;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;

public final class NotificationParser {
    public final Availability repository;

    public NotificationParser(Availability repository) {
        this.repository = repository;
    }

    /**
     * Normal notifications are shown only while the user's notification setting is on.
     */
    public final boolean canParseNormalNotification() {
        return this.repository.isAvailable();
    }

    /**
     * Returns null when the map has no message entry; all other keys are optional and come through
     * as null when absent.
     */
    public final NotificationData parseNotification(int id, Map data) {
        String str = (String) data.get("message");
        if (str == null) {
            return null;
        }

        // A malformed notification id falls back to 0.
        Integer numericId;
        try {
            String idStr = (String) data.get("notification_id");
            // A missing notification_id key gives null here and therefore 0 below.
            numericId = idStr != null ? Integer.parseInt(idStr) : null;
        } catch (Throwable th) {
            Object createFailure = ResultKt.createFailure(th);
            // A parse failure, for example "abc", ends as null, so intValue becomes 0; "42" gives
            // 42.
            numericId = (Integer) (createFailure instanceof Result.Failure ? null : createFailure);
        }
        int intValue = numericId != null ? numericId : 0;

        String url = (String) data.get("url");
        String title = (String) data.get("title");
        String tickerText = (String) data.get("ticker");
        String imageUrl = (String) data.get("imageUrl");
        String opinionId = (String) data.get("opinion_id");

        // id is the caller's number and intValue the one read from the payload; both go into the
        // result.
        return new NotificationData(id, intValue, str, url, title, tickerText, imageUrl, opinionId);
    }
}
