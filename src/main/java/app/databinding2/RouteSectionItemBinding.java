/*
 * Abstract binding for a route-section row with a name text and a divider. It holds the
 * AroundNodeLinkUiModel that a subclass binds through setItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.timetable.search.AroundNodeLinkUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class RouteSectionItemBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public final View divider;
    public AroundNodeLinkUiModel item;
    public final TextView nameText;

    static {
        INITIAL_VALUE = 0;
    }

    public abstract void setItem(AroundNodeLinkUiModel aroundNodeLinkUiModel);

    public RouteSectionItemBinding(Object obj, View view, View divider, TextView nameText) {
        super(obj, view, 0);
        this.divider = divider;
        this.nameText = nameText;
    }

    /**
     * Delegates to DataBindingUtil.bind; the return type fixes the result's type as this class.
     */
    public static RouteSectionItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
