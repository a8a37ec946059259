package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sydelia.SydeLiaItemUiModel;

/**
 * Base for a stop station list item. The field names give position only, not meaning.
 */
public abstract class ElementListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View leftBar;
    public final TextView firstText;
    public final TextView secondText;
    public final View firstDivider;
    public final ImageView firstIcon;
    public final TextView thirdText;
    public final View secondDivider;
    public final TextView fourthText;
    public final TextView fifthText;
    public final ImageView secondIcon;
    public final View thirdDivider;
    public final ImageView thirdIcon;
    public final TextView sixthText;
    public final View fourthDivider;
    public final View fifthDivider;
    public final Space spacer;
    public final TextView seventhText;
    public final View sixthDivider;
    public final View seventhDivider;
    public final RecyclerView recyclerView;
    public SydeLiaItemUiModel viewModel;

    public abstract void setViewModel(@Nullable SydeLiaItemUiModel sydeLiaItemUiModel);

    /**
     * Every argument is positional and many share a type: View, TextView or ImageView. A
     * reordering compiles silently but binds the wrong views, so the order must match the
     * subclass's slot casts.
     */
    public ElementListBinding(Object obj, View view, View view2, TextView textView, TextView textView2, View view3, ImageView imageView, TextView textView3, View view4, TextView textView4, TextView textView5, ImageView imageView2, View view5, ImageView imageView3, TextView textView6, View view6, View view7, Space space, TextView textView7, View view8, View view9, RecyclerView recyclerView) {
        // Zero local fields means no observed field is tracked through this base.
        super(obj, view, 0);
        this.leftBar = view2;
        this.firstText = textView;
        this.secondText = textView2;
        this.firstDivider = view3;
        this.firstIcon = imageView;
        this.thirdText = textView3;
        this.secondDivider = view4;
        this.fourthText = textView4;
        this.fifthText = textView5;
        this.secondIcon = imageView2;
        this.thirdDivider = view5;
        this.thirdIcon = imageView3;
        this.sixthText = textView6;
        this.fourthDivider = view6;
        this.fifthDivider = view7;
        this.spacer = space;
        this.seventhText = textView7;
        this.sixthDivider = view8;
        this.seventhDivider = view9;
        this.recyclerView = recyclerView;
    }
}
