/*
 * Holds a ConstraintLayout root and its two label TextViews, all passed in already found, and
 * reports the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public TwoLabelBinding(ConstraintLayout rootView, TextView firstLabel, TextView secondLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
