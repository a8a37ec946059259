/*
 * Abstract binding for an editable list row, holding an EditText, a TextView and the row's ui
 * model, with a bind helper.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoEditListItemUiModel;

public abstract class PoiMySpotEditListItemBinding extends ViewDataBinding {
    public static final int VIEW_ID;
    public LanraZoEditListItemUiModel mViewModel;
    public final EditText inputText;
    public final TextView inputLayout;
    static {
        VIEW_ID = 0;
    }
    public PoiMySpotEditListItemBinding(Object _View,View view,EditText inputText,
            TextView inputLayout) {
        // One local observer slot is reserved for the subclass's change tracking.
        super(_View,view,1);
        this.inputText=inputText;
        this.inputLayout=inputLayout;
    }
    public abstract void setViewModel(LanraZoEditListItemUiModel
        viewModel);

    /**
     * DataBindingUtil.bind returns the binding already tagged on this view, or creates one if none
     * exists.
     */
    public static PoiMySpotEditListItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
