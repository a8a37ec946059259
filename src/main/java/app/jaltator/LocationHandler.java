/*
 * Processes messages on a background looper to decide when a location fix is written to the route
 * log. Message 0 sets the logger's retry flag and may ask it to send. Message 1 carries a
 * RouteInfo: it gives the route a transport category and adds the distance moved since the last
 * fix to the session state. When the send interval has passed and fewer than 10000 records exist,
 * it stores the fix, opening a new header record when the session, the flush flag or the category
 * changes. The logger's sending flag blocks a second store while one is running.
 */
package app.jaltator;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Arrays;

public final class LocationHandler extends Handler
{
    public final LogService owner;

    public LocationHandler(LogService owner, Looper looper)
    {
        super(looper);

        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what) {
            case 0:
                RouteLogger logger = owner.logger;
                // Both arguments are inverted flags: zero means true, so arg1 == 0 sets
                // retryPending and arg2 == 0 requests a send.
                boolean retry = msg.arg1 == 0;
                boolean send = msg.arg2 == 0;
                logger.retryPending = retry;
                // A send happens here only when retrying is switched off and a send was requested.
                if (!retry && send) {
                    logger.trySend();
                }
                break;
            case 1:
                RouteInfo route = (RouteInfo)msg.obj;
                GpsLogConfig settings = owner.logger.settings;
                // Tracking mode 2 is passed to the mapper as the driving flag.
                final boolean driving = settings.trackingMode == 2;
                // A valid route maps its width to a transport code; otherwise the configured log
                // type is used, and the second argument tells the mapper which kind of value it
                // gets.
                if (route.valid) {
                    route.category = TransportationMapper.toTransportCode(route.width, true, driving);
                } else {
                    route.category = TransportationMapper.toTransportCode(settings.logType, false, driving);
                }
                RouteLogger routeLogger = owner.logger;
                // A matched route marks the logger flushed, which forces a new header record at
                // the next store.
                if (route.matched) {
                    routeLogger.flushed = true;
                }
                // Fixes count only while retryPending is set, the timestamp is positive and both
                // indices are set, -1 meaning unset.
                if (routeLogger.retryPending && route.timestamp > 0L && route.fromIndex != -1 && route.toIndex != -1) {
                    if (routeLogger.sessionState.isValid()) {
                        RouteLogger.SessionState state = routeLogger.sessionState;
                        // 65535 is the marker left by an invalid session; it is reset to zero
                        // before any distance is added.
                        if (state.lastFlag == 65535) {
                            state.lastFlag = 0;
                        }
                        // For example, a stored lastIndex of 120 and a heading of 95 add |120 -
                        // 95| = 25 to lastFlag.
                        if (route.valid && route.heading >= 0 && state.lastIndex >= 0 && Arrays.equals(state.key, route.routeKey)) {
                            // still on the same link: the offset difference is the distance moved
                            RouteLogger.SessionState current = routeLogger.sessionState;
                            int abs = Math.abs(current.lastIndex - route.heading);
                            current.lastFlag += abs;
                        } else {
                            // coordinates are in 1/3600000 degree; flat-earth approximation of the distance
                            RouteLogger.SessionState current = routeLogger.sessionState;
                            int longitude = route.lengthMeters;
                            int latitude = route.timeSeconds;
                            int lastLongitude = current.endTime;
                            int lastLatitude = current.startTime;
                            double dLongitude = Math.abs(lastLongitude - longitude);
                            double dLatitude = Math.abs(lastLatitude - latitude);
                            // A latitude difference of 3600 units is 0.001 degree, about 1.745e-5
                            // rad, times the 6378137 m radius gives about 111 m; the longitude
                            // term is also scaled by the cosine of the previous latitude, so it
                            // shrinks toward the poles.
                            double x = dLongitude / 3.6E06 * 0.017453292519943295
                                    * (Math.abs(Math.cos(lastLatitude / 3.6E06 * 0.017453292519943295)) * 6.378137E06);
                            double y = dLatitude / 3.6E06 * 0.017453292519943295 * 6.378137E06;
                            // The zero check skips the square root when nothing moved; the result
                            // is truncated to an int before being added.
                            int step = x == 0.0 && y == 0.0 ? 0 : (int) Math.sqrt(y * y + x * x);
                            current.lastFlag += step;
                        }
                    } else {
                        // An invalid session gets the 65535 marker instead of a distance; the next
                        // fix with a valid session clears it.
                        routeLogger.sessionState.lastFlag = 65535;
                    }
                    // Position and offset are saved on every fix that passes the check above,
                    // stored or not, so the next distance is measured from here.
                    RouteLogger.SessionState state = routeLogger.sessionState;
                    state.startTime = route.timeSeconds;
                    state.endTime = route.lengthMeters;
                    state.lastIndex = route.heading;
                    // Storing is skipped while a previous store is still running or once the
                    // database holds 10000 records.
                    if (!routeLogger.sending && GpsLogDao.countRecords(routeLogger.context) < 10000) {
                        long time = route.timestamp;
                        boolean due;
                        if (routeLogger.sessionState.isValid()) {
                            int sendInterval = routeLogger.metersPerUnit;
                            // The interval is treated as milliseconds: -1 disables storing, 0
                            // stores every fix, otherwise whole seconds since the last stored fix
                            // are compared, so with 30000 a fix 20 s after the last one is not
                            // due.
                            if (sendInterval == -1 || sendInterval != 0 && (int) (time / 1000L) - (int) (routeLogger.sessionState.lastTimestamp / 1000L) < sendInterval / 1000) {
                                due = false;
                            } else {
                                due = true;
                            }
                        } else {
                            // Without a valid session the fix is always due.
                            due = true;
                        }
                        if (due) {
                            try {
                                routeLogger.sending = true;
                                LogRecord header = null;
                                boolean newHeader = true;
                                // A new header starts when the session is invalid, after a flush,
                                // or when the category differs from the stored rank.
                                if (!routeLogger.sessionState.isValid() || routeLogger.flushed || route.category != routeLogger.sessionState.rank) {
                                    header = routeLogger.newRecord(route);
                                    routeLogger.sessionState.rank = route.category;
                                    routeLogger.flushed = false;
                                    routeLogger.trySend();
                                } else {
                                    newHeader = false;
                                }
                                // lastTimestamp is set before storing so the next interval check
                                // measures from this fix, and the distance total restarts at zero
                                // after each stored fix.
                                routeLogger.sessionState.lastTimestamp = route.timestamp;
                                routeLogger.store(route, newHeader, header);
                                routeLogger.sessionState.lastFlag = 0;
                            } catch (Exception e) {
                                // Any failure while storing is rethrown unchecked; finally still
                                // clears the sending flag.
                                throw new RuntimeException(e);
                            } finally {
                                routeLogger.sending = false;
                            }
                        }
                    }
                }
                break;
        }
    }
}
