/*
 * Abstract binding for a row with an icon, a title and a subtitle. It holds two model references
 * that a concrete subclass fills through the two abstract setters. bind(View) attaches it to an
 * inflated row using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import route.top.RouteSearchUnUseSectionItem;
import route.top.RouteSectionModel;

public abstract class InfoItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public RouteSectionModel mViewModelOne;
    public RouteSearchUnUseSectionItem.RouteSearchSectionActions mViewModelTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoItemBinding(Object _bindingComponent, View _root, ImageView icon, TextView titleText, TextView subtitleText) {
        // The zero passed to the base class means this binding tracks no observable fields of its
        // own.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(RouteSectionModel viewModel);

    public abstract void setItemModel(RouteSearchUnUseSectionItem.RouteSearchSectionActions itemModel);

    public static InfoItemBinding bind(View view) {
        // Binds against an explicit layout id rather than the id in the view's tag. The result is
        // cast, so the binding made for that layout must be an InfoItemBinding.
        return (InfoItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.route_search_un_use_section_item);
    }
}
