/*
 * Abstract binding holder for a list row with title, subtitle and caption text views, an icon
 * image and a checkbox. The subclass supplies the views, and the super call declares one locally
 * observed field for change tracking.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ListRowBindingBase extends ViewDataBinding {
    public final CheckBox checkBox;
    public final TextView captionView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListRowBindingBase(Object obj, View view, TextView textView, CheckBox checkBox2, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3) {
        super(obj, view, 1);
        this.titleView = textView;
        this.checkBox = checkBox2;
        this.subtitleView = textView2;
        this.iconView = appCompatImageView;
        this.captionView = textView3;
    }
}
