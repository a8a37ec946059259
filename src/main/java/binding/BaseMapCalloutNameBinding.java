/*
 * Holds typed references to a callout's disclosure icon and name text, and provides an inflate
 * helper. MapCalloutNameBinding supplies the views from its mapped layout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.sysazo.local.sysazo.R;

public abstract class BaseMapCalloutNameBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final ImageView disclosureIcon;
    public final TextView nameText;

    public BaseMapCalloutNameBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.disclosureIcon = imageView;
        this.nameText = textView;
    }

    public static BaseMapCalloutNameBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, passing the app-wide default component
        // from DataBindingUtil.
        return (BaseMapCalloutNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_callout_change_floor_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
