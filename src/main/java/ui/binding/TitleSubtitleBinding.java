/*
 * Abstract binding holder exposing a constraint layout root and name and number text views, with
 * no variable of its own; NameNumberItemBinding extends it.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ConstraintLayout mRoot;
    public final TextView mNameView;
    public final TextView mNumberView;

    static {
        ZERO = 0;
    }

    public TitleSubtitleBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        // Zero observable slots, since this holder declares no variable to watch.
        super(obj, view, 0);
        this.mRoot = constraintLayout;
        this.mNameView = textView;
        this.mNumberView = textView2;
    }
}
