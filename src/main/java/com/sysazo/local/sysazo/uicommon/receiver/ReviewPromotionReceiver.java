/*
 * Opens the review-promotion dialog when a broadcast arrives. It builds a deep-link URI for that
 * route and fires it as a view intent through an immutable PendingIntent.
 */
package com.sysazo.local.sysazo.uicommon.receiver;

import app.util.UtilsKt;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import deeplink.DeepLinkRoute;

import app.deeplink.DeepLinkHandler;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

public final class ReviewPromotionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a context neither the URI nor the PendingIntent can be built, so the broadcast
        // is ignored.
        if (context == null) return;

        IntRange range = new IntRange(100_000_000, 999_999_999);
        Random.Default defaultRandom = Random.Default;
        // The request code is a fresh nine-digit number, from 100000000 to 999999999 inclusive.
        // This makes it unlikely that FLAG_UPDATE_CURRENT rewrites a PendingIntent created by an
        // earlier broadcast.
        int requestCode = kotlin.ranges.RangesKt.random(range, kotlin.random.Random.Default);
        Uri uri = DeepLinkHandler.Companion.createUriBuilder(context, DeepLinkRoute.SHOW_REVIEW_PROMOTION_DIALOG).build();
        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
        try {
            PendingIntent.getActivity(context, requestCode, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT).send();
        } catch (PendingIntent.CanceledException e) {
            // The PendingIntent was cancelled before it could be sent, so there is nothing to open.
        }
    }
}
