/*
 * Long-press listener that asks the main activity to set up back-to-top for the given toolbar with
 * the stored from string, then reports the press as handled.
 */
package app.di;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.sysazo.local.sysazo.MainActivity;

public final class SetupLongClickMenuListenerAlt implements View.OnLongClickListener {

    public final MainActivity activity;
    public final Toolbar toolbar;
    public final String from;

    public SetupLongClickMenuListenerAlt(
            MainActivity activity,
            Toolbar toolbar,
            String from
    ) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.from = from;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.setupBackToTop(toolbar, from);
        // Returning true consumes the long click, so the view does no further long-press handling.
        return true;
    }
}
