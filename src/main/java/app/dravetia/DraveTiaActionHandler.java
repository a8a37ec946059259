/*
 * Turns detail-list actions into system intents: a text snippet is shared through a chooser, and a
 * phone number opens the dialer, with both started from the owning page fragment.
 */
package app.dravetia;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.route.contents.DetailActionsItem;
import kotlin.jvm.internal.Intrinsics;

public final class DraveTiaActionHandler implements DetailActionsItem.ActionHandler {
    public final DraveTiaPageItemFragment fragment;

    public DraveTiaActionHandler(DraveTiaPageItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShareClick(String snippet) {
        DraveTiaPageItemFragment fragment = this.fragment;
        // A SEND intent of type text/plain lets any app that accepts plain text take the snippet,
        // and the chooser makes the user pick one each time.
        Intent startSnippetIntent = new Intent("android.intent.action.SEND").putExtra("android.intent.extra.TEXT", snippet).setType("text/plain");
        fragment.startActivity(Intent.createChooser(startSnippetIntent, null));
    }

    @Override
    public final void onCallClick(String phone) {
        Intent dialIntent;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Uri uri = Uri.parse("tel:" + phone);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");

        // DIAL only opens the dialer with the number filled in and places no call itself.
        dialIntent = new Intent("android.intent.action.DIAL", uri);

        context.startActivity(dialIntent);
    }
}
