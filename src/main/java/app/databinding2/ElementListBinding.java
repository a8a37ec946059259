/*
 * Abstract data binding base that exposes twenty child views of a list element layout, plus the
 * SydeLiaItemUiModel that a subclass binds through setViewModel. The views include colour bars,
 * header and note labels, icons, dividers, marks, a Space and a nested RecyclerView. The
 * constructor copies its positional arguments straight into the final fields and does nothing
 * else.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sydelia.SydeLiaItemUiModel;

public abstract class ElementListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final View primaryColorView;
    public final TextView headerText;
    public final TextView headerLabel;
    public final View firstDivider;
    public final ImageView iconView;
    public final TextView iconLabelView;
    public final View secondaryColorView;
    public final TextView noteText;
    public final TextView noteLabel;
    public final ImageView arrowIcon;
    public final View thirdDivider;
    public final ImageView infoIcon;
    public final TextView infoText;
    public final View primaryMark;
    public final View secondaryMark;
    public final Space space;
    public final TextView nameText;
    public final View clickableMark;
    public final View seventhDivider;
    public final RecyclerView recyclerView;
    public SydeLiaItemUiModel viewModel;

    public abstract void setViewModel(@Nullable SydeLiaItemUiModel sydeLiaItemUiModel);

    /**
     * Arguments are matched by position only. After the root come eight plain View, seven TextView
     * and three ImageView parameters, mixed with one Space and one RecyclerView, and they must
     * arrive in exactly the declared order. Swapping two parameters of the same type still
     * compiles but wires the wrong view to a field.
     */
    public ElementListBinding(Object obj, View view, View view2, TextView textView, TextView textView2, View view3, ImageView imageView, TextView textView3, View view4, TextView textView4, TextView textView5, ImageView imageView2, View view5, ImageView imageView3, TextView textView6, View view6, View view7, Space space, TextView textView7, View view8, View view9, RecyclerView recyclerView) {
        // Zero means this base registers no observable local fields with ViewDataBinding.
        super(obj, view, 0);
        this.primaryColorView = view2;
        this.headerText = textView;
        this.headerLabel = textView2;
        this.firstDivider = view3;
        this.iconView = imageView;
        this.iconLabelView = textView3;
        this.secondaryColorView = view4;
        this.noteText = textView4;
        this.noteLabel = textView5;
        this.arrowIcon = imageView2;
        this.thirdDivider = view5;
        this.infoIcon = imageView3;
        this.infoText = textView6;
        this.primaryMark = view6;
        this.secondaryMark = view7;
        this.space = space;
        this.nameText = textView7;
        this.clickableMark = view8;
        this.seventhDivider = view9;
        this.recyclerView = recyclerView;
    }
}
