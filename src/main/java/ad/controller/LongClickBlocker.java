/*
 * Returning true consumes every long click, so default long-press handling does not run.
 */
package ad.controller;

import android.view.View;

public final class LongClickBlocker implements View.OnLongClickListener {
    public LongClickBlocker() {
        super();
    }

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
