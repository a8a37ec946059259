/*
 * Runs on the uploader's looper and reacts to the outcome of each batch upload. Message 1 means
 * success: it removes the finished batch, deletes the uploaded rows through the content provider,
 * and either starts the next batch or ends the run. Message 2 means failure: it discards the
 * remaining batches and clears the sending flag. In both cases the listener, used as a
 * RouteLogger, restarts its timer when its retryPending flag is set.
 */
package app.jaltator;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.http.ErrorCode;
import app.util3.AppUtils;

import java.util.ArrayList;

public final class UploadHandler extends Handler
{
    public final LogUploader owner;

    public UploadHandler(LogUploader owner, Looper looper)
    {
        super(looper);

        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        switch (msg.what) {
            case 1: {
                // the current batch was accepted by the server
                byte[] data = (byte[])msg.obj;
                // The head of pending is the batch just sent, so it is removed before the next is
                // picked; the checks keep a stray message from failing.
                ArrayList pending = owner.pending;
                if (pending != null && pending.size() > 0) {
                    owner.pending.remove(0);
                }
                if (owner.listener != null) {
                    AppUtils.logDebug("Jaltator", "handleResult onResult");
                    LogUploader.UploadListener listener = owner.listener;
                    long startTimeStamp = owner.startTimeStamp;
                    int endTime = owner.endTime;
                    boolean routeMatched = owner.routeMatched;
                    // The listener must be a RouteLogger; only its context is needed for the
                    // provider calls.
                    RouteLogger logger = (RouteLogger)listener;
                    Context context = logger.context;
                    Uri uri = GpsLogProvider.contentUri();
                    if (uri != null) {
                        String[] args = {String.valueOf(startTimeStamp), String.valueOf(endTime)};
                        // Deletes rows of the batch's session up to its last time; with start 1000
                        // and endTime 50 the arguments are "1000" and "50", removing rows with
                        // time at most 50.
                        context.getContentResolver().delete(GpsLogDao.appendPath(uri, "d_default"), "start_time_stamp=? and time<=?", args);
                    }
                    // For a batch with a carry record, the row whose time equals endTime gets
                    // route_match_type 65535 through the d_u_default path.
                    if (routeMatched) {
                        Context updateContext = logger.context;
                        Uri updateUri = GpsLogProvider.contentUri();
                        if (updateUri != null) {
                            String[] args = {String.valueOf(startTimeStamp), String.valueOf(endTime)};
                            ContentValues values = new ContentValues();
                            values.put("route_match_type", Integer.valueOf(65535));
                            updateContext.getContentResolver().update(GpsLogDao.appendPath(updateUri, "d_u_default"), values, "start_time_stamp=? and time=?", args);
                        }
                    }
                }
                // While batches remain, the next one is sent and the method returns, so sending
                // stays true.
                if (owner.sentCount < owner.totalCount) {
                    ArrayList rest = owner.pending;
                    if (rest != null && rest.size() > 0) {
                        owner.sendBatch((LogBatch)owner.pending.get(0));
                        return;
                    }
                }
                AppUtils.logDebug("Jaltator", "handleResult onEnd");
                // The run ends: pending is cleared and dropped and the sending flag released
                // before the timer restarts.
                owner.pending.clear();
                owner.pending = null;
                owner.sending = false;
                RouteLogger logger = (RouteLogger)owner.listener;
                if (logger.retryPending) {
                    logger.startTimer();
                }
                break;
            }
            case 2: {
                // the upload failed, drop the remaining batches
                ErrorCode error = (ErrorCode)msg.obj;
                ArrayList pending = owner.pending;
                // All remaining batches are dropped; the error code is not inspected.
                if (pending != null && pending.size() > 0) {
                    owner.pending.clear();
                    owner.pending = null;
                }
                owner.sending = false;
                LogUploader.UploadListener listener = owner.listener;
                if (listener != null) {
                    RouteLogger logger = (RouteLogger)listener;
                    // The timer restarts only while retryPending is set, matching the success
                    // path.
                    if (logger.retryPending) {
                        logger.startTimer();
                    }
                }
                break;
            }
        }
    }
}
