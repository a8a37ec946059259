package app.widget2;

import android.content.Intent;

import coroutines.d0_2;

import h20.s_2;

import s20.l_2;

import t20.k_2;

/**
 * Completes widget setup by returning RESULT_OK (-1) with the widget id under "appWidgetId", then
 * finishing the activity.
 */
public final class WidgetFinishAction extends k_2 implements l_2 {
    public final WidgetConfigActivity activity;

    public WidgetFinishAction(WidgetConfigActivity widgetConfigActivity) {
        super(1);
        this.activity = widgetConfigActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast fails.
        int widgetId = ((Number) obj).intValue();
        Intent extra = new Intent().putExtra("appWidgetId", widgetId);
        d0_2.R(extra, "Intent().putExtra(AppWid\u2026A_APPWIDGET_ID, widgetId)");
        this.activity.setResult(-1, extra);
        this.activity.finish();
        return s_2.a;
    }
}
