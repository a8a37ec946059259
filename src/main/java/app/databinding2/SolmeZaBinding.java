/*
 * Abstract binding for a layout with a ConstraintLayout root holding an icon and a text view,
 * exposed as label, labelIcon and labelText. inflate builds the view hierarchy from the layout
 * resource and returns its binding, using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;

public abstract class SolmeZaBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout label;
    @NonNull
    public final ImageView labelIcon;
    @NonNull
    public final TextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SolmeZaBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, 0);
        // The constructor parameter names differ from the fields: rootLayout becomes label,
        // iconImage becomes labelIcon and titleText becomes labelText.
        this.label = rootLayout;
        this.labelIcon = iconImage;
        this.labelText = titleText;
    }

    public static SolmeZaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the cast relies on the
        // resource's binding being of this type.
        return (SolmeZaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transportation_train_service_info_resumption_prediction_graph_x_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
