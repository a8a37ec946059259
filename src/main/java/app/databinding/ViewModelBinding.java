/*
 * Declares the abstract binding for a SolmeZaPointInfo layout. The constructor receives twenty
 * views in a fixed order and stores each one in a final field, and setViewModel is left to a
 * subclass. No code in this class reads viewModel or writes any view, so whatever moves the point
 * info onto the views happens elsewhere.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.solmeza.SolmeZaPointInfo;

/**
 * Holds one reference per layout view plus the SolmeZaPointInfo last assigned to viewModel; the
 * base class observes no fields.
 */
public abstract class ViewModelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Nothing in this class assigns this field, so it stays null until something sets it.
     */
    public SolmeZaPointInfo viewModel;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final TextView captionText;
    public final View dividerView;
    public final View separatorView;
    public final ImageView arrowImage;
    public final View badgeView;
    public final View highlightView;
    public final ImageView thumbnailImage;
    public final ConstraintLayout footerLayout;
    public final View overlayView;
    public final TextView timeText;
    public final TextView distanceText;
    public final View bottomView;
    public final TextView priceText;
    public final TextView statusText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched to fields by position, and many share a type. For example, view2
     * through view7 are plain Views and textView through textView8 are TextViews. A subclass that
     * passes same-typed views out of order still compiles, but the views end up in the wrong
     * fields; textView5 becomes timeText and textView6 becomes distanceText only if the caller
     * keeps this order.
     */
    public ViewModelBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2,
                            ImageView imageView, TextView textView4, View view2, View view3, ImageView imageView2, View view4, View view5,
                            ImageView imageView3, ConstraintLayout constraintLayout3, View view6, TextView textView5, TextView textView6, View view7,
                            TextView textView7, TextView textView8) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.contentLayout = constraintLayout2;
        this.iconImage = imageView;
        this.captionText = textView4;
        this.dividerView = view2;
        this.separatorView = view3;
        this.arrowImage = imageView2;
        this.badgeView = view4;
        this.highlightView = view5;
        this.thumbnailImage = imageView3;
        this.footerLayout = constraintLayout3;
        this.overlayView = view6;
        this.timeText = textView5;
        this.distanceText = textView6;
        this.bottomView = view7;
        this.priceText = textView7;
        this.statusText = textView8;
    }

    public abstract void setViewModel(SolmeZaPointInfo viewClipPointInfo);
}
