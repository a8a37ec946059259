/*
 * Abstract binding holder for a row with an icon image and title and subtitle text views, bound to
 * a ListItemContent item that concrete subclasses apply in setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.ListItemContent;

public abstract class ImageTitleBinding extends ViewDataBinding {

    public static final int ZERO;

    public final ImageView mIconView;

    public final TextView mSubtitleView;

    public final TextView mTitleView;

    public ListItemContent mItem;

    static {
        ZERO = 0;
    }

    public ImageTitleBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        // Zero observable slots, so values reach the views only through setItem and not through
        // watched data.
        super(obj, view, 0);
        mIconView = imageView;
        mTitleView = textView;
        mSubtitleView = textView2;
    }

    public abstract void setItem(ListItemContent listItemContent);
}
