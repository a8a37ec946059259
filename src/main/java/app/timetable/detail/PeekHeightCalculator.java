/*
 * Computes a circular shape whose radius comes from the view's current height plus the normal
 * margin.
 */
package app.timetable.detail;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import app.shapes.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PeekHeightCalculator extends Lambda implements Function0 {
    public final View view;

    /**
     * The view and fragment are only stored; the size is read when invoke runs, so a view not yet
     * laid out gives height 0.
     */
    public PeekHeightCalculator(View view, TimetableDetailFragment timetableDetailFragment) {
        super(0);
        this.view = view;
        this.fragment = timetableDetailFragment;
    }

    public final TimetableDetailFragment fragment;

    @Override
    public final Object invoke() {
        // Radius is half of height plus margin: a 100 px view with a 16 px margin gives (100 + 16)
        // / 2 = 58 px.
        return new Shape.Circle((this.view.getHeight() + this.fragment.getResources().getDimension(R.dimen.margin_normal)) / 2.0f);
    }
}
