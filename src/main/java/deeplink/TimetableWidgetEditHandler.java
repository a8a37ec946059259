package deeplink;

import android.net.Uri;
import android.os.Bundle;

import coroutines.d0_2;

import app.deeplink.WidgetUriHandler;

import s20.p;

import t20.k_2;

/**
 * Builds a WidgetUriHandler from the uri for the "timetable_widget_edit" action. The bundle
 * argument is never read.
 */
public final class TimetableWidgetEditHandler extends k_2 implements p {
    public static final TimetableWidgetEditHandler INSTANCE = new TimetableWidgetEditHandler();

    public TimetableWidgetEditHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object uriArg, Object bundleArg) {
        Uri uri = (Uri) uriArg;
        Bundle bundle = (Bundle) bundleArg;
        d0_2.S(uri, "uri");
        return new WidgetUriHandler(uri);
    }
}
