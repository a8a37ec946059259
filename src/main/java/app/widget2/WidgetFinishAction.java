/*
 * Finishes WidgetConfigActivity with a successful result when an integer widget id arrives from
 * the observed timetable requests.
 */
package app.widget2;

import android.content.Intent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class WidgetFinishAction extends Lambda implements Function1 {
    public final WidgetConfigActivity activity;

    public WidgetFinishAction(WidgetConfigActivity widgetConfigActivity) {
        super(1);
        this.activity = widgetConfigActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int widgetId = ((Number) obj).intValue();
        Intent extra = new Intent().putExtra("appWidgetId", widgetId);
        Intrinsics.checkNotNullExpressionValue(extra, "Intent().putExtra(AppWid\u2026A_APPWIDGET_ID, widgetId)");
        // -1 is RESULT_OK; returning the id under appWidgetId tells the widget host which widget
        // finished configuration.
        this.activity.setResult(-1, extra);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
