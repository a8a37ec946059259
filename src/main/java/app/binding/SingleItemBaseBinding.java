/*
 * Abstract data binding for a single summary note item. It declares no view fields and carries a
 * PoiDetailSummaryNoteItemUiModel through the abstract setItem.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import poi.detail.summary.PoiDetailSummaryNoteItemUiModel;
import androidx.databinding.DataBindingUtil;

public abstract class SingleItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY;

    public PoiDetailSummaryNoteItemUiModel item;

    static {
        DEFAULT_VISIBILITY = 0;
    }

    public abstract void setItem(PoiDetailSummaryNoteItemUiModel item);

    public SingleItemBaseBinding(Object _bindingComponent, View _root) {
        // No observable fields are declared to the superclass.
        super(_bindingComponent, _root, 0);
    }

    /**
     * Creates or returns the binding for an already inflated view of this layout.
     */
    public static SingleItemBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
