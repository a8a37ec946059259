/*
 * Android service that owns the logger and a dedicated HandlerThread whose looper runs
 * LocationHandler. onCreate builds the logger, starts the thread and only then attaches the
 * handler, because the looper exists only once the thread runs. onBind hands out the binder only
 * for the NavigationServiceAction action, and onDestroy stops both the logger's worker thread and
 * this thread.
 */
package app.jaltator;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;

import navigation.service.NavigationServiceAction;

public final class LogService extends Service implements NavigationServiceAction
{
    public final ServiceBinder binder = new ServiceBinder();
    public GpsLogService logger;
    public LocationHandler handler;
    public HandlerThread thread;

    public final class ServiceBinder extends Binder
    {

    }

    /**
     * Clamps to 15..3600 seconds and stores milliseconds: 5 is saved as 15000, 7200 as 3600000.
     */
    public final void setInterval(int seconds)
    {
        GpsLogConfig config = logger.settings;
        if (seconds > 3600) {
            seconds = 3600;
        } else if (seconds < 15) {
            seconds = 15;
        }
        seconds *= 1000;
        config.intervalDistance = seconds;
        logger.applySettings(config);
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        String action = intent.getAction();
        if (NavigationServiceAction.class.getName().equals(action)) {
            return binder;
        }
        // Any other action gets null, so that client receives no binder.
        return null;
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        logger = new GpsLogService(this);
        thread = new HandlerThread(GpsLogService.class.getName());
        // The thread must be started before getLooper is called below.
        thread.start();
        handler = new LocationHandler(this, thread.getLooper());
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        if (logger != null) {
            HandlerThread loggerThread = logger.worker;
            if (loggerThread != null) {
                loggerThread.quit();
                // The worker reference is cleared after quitting so a stopped thread is not kept.
                logger.worker = null;
            }
            logger = null;
        }

        // Looper quit drops messages still queued, so pending fixes are not processed.
        thread.quit();
    }

}
