/*
 * Holds typed references to the doorway callout's root layout, floor-change button and name text,
 * and offers a helper that inflates that layout. MapCalloutDoorwayBinding fills the fields from
 * the views it maps.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public abstract class BaseMapCalloutDoorwayBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView changeFloorButton;
    public final TextView doorwayName;

    public BaseMapCalloutDoorwayBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.changeFloorButton = textView;
        this.doorwayName = textView2;
    }

    public static BaseMapCalloutDoorwayBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent view, without attaching, and with no binding component.
        return (BaseMapCalloutDoorwayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.map_callout_doorway_layout, null, false, null);
    }
}
