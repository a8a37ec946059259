/*
 * Moves location updates onto the handler's looper thread and passes them to the positioning
 * manager. postLocation packs a snapshot and its CSV text into a what-0 message. handleMessage,
 * which requires this instance to be a PositioningManager.PositioningHandler, records the notify
 * time, dispatches the fix to any delegate, then takes one of three paths. Without a last location
 * it feeds a stopped positioning record built from the manager's current location; in positioning
 * state 1 it forwards the snapshot itself; otherwise it drains the shared LocationBuffer into CSV
 * lines and hands them, with the snapshot, to nvPositioning.
 */
package bi;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.components.positioning.location.LocationFixNotifier;
import com.sysazo.components.positioning.location.NTPositioningData;
import com.sysazo.components.positioning.location.PositioningManager;

import app.versioned.DelegateHolder;
import app.location3.ParcelableLocation;
import heading2.SensorReading;
import app.location4.LocationSnapshot;
import heading.TimedVector;
import app.sensor.SensorSample;
import app.util3.AppUtils;

public class LocationHandler extends Handler {
    /**
     * The snapshot travels in the Bundle as a Parcelable. sendMessage queues the message, so
     * handleMessage runs later on this handler's looper, in posting order.
     */
    public final void postLocation(final LocationSnapshot location, final String str) {
        final Bundle data = new Bundle();
        data.putParcelable("location", location);
        data.putString("csv", str);
        final Message obtainMessage = this.obtainMessage();
        obtainMessage.what = 0;
        obtainMessage.setData(data);
        this.sendMessage(obtainMessage);
    }
    
    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        if (message.what == 0) {
            final LocationSnapshot locationSnapshot = (LocationSnapshot)message.getData().getParcelable("location");
            final String csv = message.getData().getString("csv");
            // The cast throws ClassCastException if this handler is not a PositioningHandler.
            final PositioningManager.PositioningHandler handler = (PositioningManager.PositioningHandler)this;
            final PositioningManager manager = handler.getManager();
            manager.lastNotifyTime = locationSnapshot.elapsedTime;
            final PositioningManager.PositioningCallbackHolder callbackHolder = manager.callbackHolder;
            final LocationFixNotifier locationFixNotifier = new LocationFixNotifier(handler, locationSnapshot, csv);
            final DelegateHolder delegateHolder = callbackHolder.delegate;
            // The fix is dispatched only when a delegate is registered; the branches below run
            // either way.
            if (delegateHolder != null) {
                locationFixNotifier.dispatchFix(delegateHolder);
            }
            // When lastLocation is null and no currentLocation exists, nothing beyond the delegate
            // dispatch happens.
            if (manager.lastLocation == null) {
                if (manager.currentLocation != null) {
                    AppUtils.logVerbose("PosMgr", "update createFakePositioningData(mInitLocation)");
                    final NTGeoLocation currentLocation = manager.currentLocation;
                    // The record built from currentLocation is marked with direction 0, map
                    // matching off and the stop flag set.
                    final NTPositioningData positioningData = PositioningManager.toPositioningData(new ParcelableLocation(currentLocation));
                    positioningData.setDirection(0);
                    positioningData.setMapMatchEnabled(false);
                    positioningData.setStopFlg(true);
                    manager.onPositioningData(positioningData);
                }
            }
            else if (1 == manager.getPositioningState()) {
                // In this state only snapshots that pass isEnableLocation are forwarded.
                // ParcelableLocation inputs go through its copy constructor, and other snapshots
                // through the snapshot constructor.
                if (NTLocationUtil.isEnableLocation(locationSnapshot.location)) {
                    AppUtils.logVerbose("PosMgr", "update createFakePositioningData(gpsData)");
                    final NTPositioningData positioningData2 = PositioningManager.toPositioningData((locationSnapshot instanceof ParcelableLocation) ? new ParcelableLocation((ParcelableLocation)locationSnapshot) : new ParcelableLocation(locationSnapshot));
                    manager.onPositioningData(positioningData2);
                }
            }
            else if (manager.nvPositioning != null) {
                final LocationBuffer mState = manager.state;
                final long time = locationSnapshot.elapsedTime;
                // The snapshot's elapsedTime becomes the buffer's time base and the current clock
                // its anchor, so samples added from now on are stamped relative to this fix. A
                // non-positive elapsedTime sets baseTime to 0, which makes currentTime fall back
                // to the wall clock.
                if (time != -1L && time > 0L) {
                    mState.baseTime = time;
                }
                else {
                    mState.baseTime = 0L;
                }
                mState.baseClock = System.currentTimeMillis();
                final String[] gpsLines = new String[20];
                final String[] networkLines = new String[20];
                final LocationBuffer gpsBuffer = manager.state;
                int gpsCount;
                synchronized (gpsBuffer) {
                    // Reading starts at gpsIndex, the next slot to be overwritten and so the
                    // oldest, and wraps past 19, so lines come out oldest first. gpsLines fills
                    // from index 0, and gpsCount says how many entries are valid.
                    int index = gpsBuffer.gpsIndex;
                    gpsCount = 0;
                    for (int i = 0; i < 20; ++i) {
                        if (index >= 20) {
                            index = 0;
                        }
                        final TimedVector timedVector = gpsBuffer.gpsSamples[index];
                        // entries still holding the reset placeholder values are skipped
                        if (timedVector.offsetX != 1.0f && timedVector.offsetY != 1.0f && timedVector.offsetZ != 1.0f) {
                            // A sample is kept only when none of its three components equals 1.0,
                            // so a sample with any axis exactly 1.0 is also left out.
                            gpsLines[gpsCount] = CsvFormatter.formatGpsSample(timedVector);
                            gpsCount += 1;
                        }
                        index += 1;
                    }
                    // Resetting under the same lock prevents another thread's add from landing
                    // between the read and the reset, where it would be wiped without being read.
                    gpsBuffer.resetGpsSamples();
                }
                final LocationBuffer networkBuffer = manager.state;
                int lastNetSampleCount;
                synchronized (networkBuffer) {
                    // Same oldest-first drain as the GPS ring, applied to the network samples with
                    // the same test that every component differs from 1.0.
                    int networkIndex = networkBuffer.networkIndex;
                    lastNetSampleCount = 0;
                    for (int j = 0; j < 20; ++j) {
                        if (networkIndex >= 20) {
                            networkIndex = 0;
                        }
                        final SensorSample sensorSample = networkBuffer.networkSamples[networkIndex];
                        if (sensorSample.primary != 1.0f && sensorSample.secondary != 1.0f && sensorSample.tertiary != 1.0f) {
                            networkLines[lastNetSampleCount] = CsvFormatter.formatNetworkSample(sensorSample);
                            lastNetSampleCount += 1;
                        }
                        networkIndex += 1;
                    }
                    networkBuffer.resetNetworkSamples();
                }
                final String[] fixLines = new String[1];
                final LocationBuffer fixBuffer = manager.state;
                String formatFixInfo;
                synchronized (fixBuffer) {
                    final SensorReading lastFix = fixBuffer.lastFix;
                    // lastFix is read but not cleared here, so the same fix line is sent on later
                    // updates until something replaces it.
                    formatFixInfo = lastFix == null ? null : CsvFormatter.formatFixInfo(lastFix);
                }
                fixLines[0] = formatFixInfo;
                // length is 1 when a fix line exists and 0 when lastFix was null.
                final int length = fixLines[0] != null ? 1 : 0;
                final StringBuilder append = new StringBuilder().append(csv);
                final LocationBuffer magnitudeBuffer = manager.state;
                float magnitude;
                synchronized (magnitudeBuffer) {
                    magnitude = magnitudeBuffer.magnitude;
                }
                // The magnitude is appended directly to the incoming CSV text, with no separator
                // added here.
                final String line = append.append(magnitude).toString();
                // Each array has a fixed size, and the count passed after it tells the receiver
                // how many leading entries are filled; the remaining entries are null.
                manager.nvPositioning.onLocationUpdate(locationSnapshot, line, gpsLines, gpsCount, networkLines, lastNetSampleCount, fixLines, length);
            }
        }
    }

    public LocationHandler(final Looper looper) {
        super(looper);
    }
}
