/*
 * Injects dependencies into this widget provider once, on the first broadcast, before normal
 * widget dispatch.
 */
package app.widget;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class WidgetReceiver
    extends android.appwidget.AppWidgetProvider
{
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Double-checked locking: the volatile flag lets later broadcasts skip the lock, and the
        // inner check stops a second injection.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((WidgetComponent) BroadcastReceiverComponentManager.generatedComponent(context)).inject((BaseTimetableWidgetProvider)this);
                    this.injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
