/*
 * Cancels a posted notification when the message path is the delete path; any other path does
 * nothing.
 */
package com.sysazo.local.sysazo.wear.action.message;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationMessageAction implements IMessageEventAction {

    private String mPath;
    private Context mContext;

    public NotificationMessageAction(Context context, String path) {
        mPath = path;
        mContext = context;
    }

    @Override
    public void execute() {
        // 受信時に通知のキャンセルを行う
        if ("/delete_wearable_notification".equals(mPath)) {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels only the untagged notification with id 200, which must match the id it was
            // posted with.
            manager.cancel(200);
        }
    }
}
