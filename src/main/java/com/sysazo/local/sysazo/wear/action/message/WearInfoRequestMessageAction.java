/*
 * Answers a screen size request from the phone side. It reads the default display's size in pixels
 * and passes the width and height to ActionService for sending; other paths do nothing.
 */
package com.sysazo.local.sysazo.wear.action.message;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.sysazo.local.sysazo.wear.service.ActionService;

public class WearInfoRequestMessageAction implements IMessageEventAction {

    private String mPath;
    private Context mContext;

    public WearInfoRequestMessageAction(Context context, String path) {
        mPath = path;
        mContext = context;
    }

    @Override
    public void execute() {
        // 画面サイズリクエスト
        if ("/request_wearable_size".equals(mPath)) {
            sendDisplaySizeToMobile();
        }
    }

    /**
     * スマホ側に画面のサイズを送信する.
     */
    private void sendDisplaySizeToMobile() {
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the Point in place, with the display width in pixels in x and the height
        // in y.
        display.getSize(size);
        ActionService.sendWearSize(mContext, size.x, size.y);
    }
}
