/*
 * Opens the timetable widget screen for a link that carries a numeric widgetId and a
 * widgetTypeName naming a WidgetColorType constant; handle returns false without calling the host
 * when either is missing or invalid.
 */
package app.deeplink;

import android.net.Uri;

import com.sysazo.local.sysazo.MainActivity;

import java.util.Objects;

import kotlin.text.StringsKt;
import app.widget.timetable.WidgetColorType;

/**
 * Handler of deeplink from widget.
 *
 */
public final class WidgetUriHandler extends DeepLinkHandler {

    public final Uri uri;

    public WidgetUriHandler(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public final boolean handle(LinkHost app) {
        String pathInt = uri.getQueryParameter("widgetId");
        if (pathInt != null) {
            Integer widgetId = StringsKt.toIntOrNull(pathInt);
            // A non-numeric or out-of-int-range widgetId rejects the link.
            if (widgetId == null) {
                return false;
            }
            String widgetTypeName = uri.getQueryParameter("widgetTypeName");
            if (widgetTypeName == null) {
                return false;
            }
            WidgetColorType widgetColorType = null;
            // Matching against the enum constant names is exact and case-sensitive. The host must
            // be a MainActivity, since it is cast before the widget opens.
            for (WidgetColorType item : WidgetColorType.values()) {
                if (Objects.equals(item.name(), widgetTypeName)) {
                    widgetColorType = item;
                    break;
                }
            }
            if (widgetColorType == null) {
                return false;
            }
            ((MainActivity) app).openTimetableWidget(widgetId, widgetColorType);
            return true;
        } else {
            return false;
        }
    }

    public static final class Companion {}

    public static final Companion Companion = new Companion();
}
