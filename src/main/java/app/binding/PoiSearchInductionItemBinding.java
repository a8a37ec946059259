/*
 * Declares the abstract binding for a search induction row with a course icon and a course button,
 * plus two click listener variables that the concrete subclass stores through its setters and
 * attaches when it rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PoiSearchInductionItemBinding extends ViewDataBinding {
    public final ImageView courseIcon;
    public final MaterialButton courseButton;

    public View.OnClickListener cardClickListener;
    public View.OnClickListener courseClickListener;

    public PoiSearchInductionItemBinding(Object bindingComponent, View view, ImageView courseIcon, MaterialButton courseButton) {
        // No observable fields are reserved, so new listeners take effect only through the
        // setters.
        super(bindingComponent, view, 0);
        this.courseIcon = courseIcon;
        this.courseButton = courseButton;
    }

    public abstract void setCardClickListener(View.OnClickListener cardClickListener);
    public abstract void setCourseClickListener(View.OnClickListener courseClickListener);
}
