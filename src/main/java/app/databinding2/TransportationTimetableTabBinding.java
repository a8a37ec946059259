/*
 * Abstract binding for a timetable tab with a primary and a secondary TextView, both supplied by
 * the generated subclass; it observes no fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TransportationTimetableTabBinding extends ViewDataBinding {
    public static final int NO_INDEX;
    public final TextView primaryText;
    public final TextView secondaryText;

    static {
        NO_INDEX = 0;
    }

    public TransportationTimetableTabBinding(Object obj, View view, TextView textView, TextView textView2) {
        // Zero local field slots, so nothing observable is registered.
        super(obj, view, 0);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
