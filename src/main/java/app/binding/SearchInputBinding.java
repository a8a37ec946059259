package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import poi.sydatra.edit.SydaTraEditListItemUiModel;

/**
 * Base for a labelled text input bound to SydaTraEditListItemUiModel. The 1 given to super
 * reserves one observable-field slot, which the subclass uses as id 0.
 */
@SuppressWarnings("unchecked")
public abstract class SearchInputBinding extends ViewDataBinding {

    // views
    public final EditText editText;
    public final TextView textView;
    // variables
    public SydaTraEditListItemUiModel mViewModel;
    // values
    public static final int sRootIndex = 0;

    public SearchInputBinding(Object _bindingComponent, View _root
        , EditText editText
        , TextView textView
        ) {
        super(_bindingComponent, _root, 1);
        this.editText = editText;
        this.textView = textView;
    }

    public abstract void setViewModel(SydaTraEditListItemUiModel ViewModel);
}
