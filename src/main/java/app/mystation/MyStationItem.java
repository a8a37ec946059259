/*
 * Defines a Groupie list row for one saved station. It shows a link-type icon, the node name as
 * title, the link name as subtitle, a pin icon and a checkbox. The constructor derives all of
 * these from a flagged MyStation, with the flag as the initial checked state and changes reported
 * to the given listener. isSameAs and hasSameContentAs decide item identity and content equality
 * from fields of the shared state model.
 */
package app.mystation;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.transit.link.TransportLinkStyles;
import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import ui.binding.CheckBoxItemBinding;
import ui.list.ListIconTextCheckItemViewState;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

public final class MyStationItem extends BindableItem<CheckBoxItemBinding> {
    public final ListIconTextCheckItemViewState model;

    public MyStationItem(FlaggedValue<MyStation> myStation, ListIconTextCheckItemViewState.CheckedChangeListener changeListener) {
        Intrinsics.checkNotNullParameter(myStation, "myStation");
        // Rail links get no tint (null). Any other link type gets a TextColor built from the
        // station's color and the colorIconSecondary theme attribute.
        ColorValue.TextColor textColor = myStation.value.getLinkType() instanceof TransportLinkType.Rail ? null : new ColorValue.TextColor(myStation.value.getColor(), new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        // The icon resource comes from both the link type and the link id, through
        // TransportLinkStyles.linkIconRes.
        DrawableValue create = DrawableValue.Companion.create(TransportLinkStyles.linkIconRes(myStation.value.getLinkType(), myStation.value.getLinkId()), textColor);
        UiText nodeName = UiText.Companion.raw(myStation.value.getNodeName());
        UiText linkName = UiText.Companion.raw(myStation.value.getLinkName());
        // Trailing pin icon, tinted with the colorIconPrimary theme attribute.
        DrawableValue createCompressor = DrawableValue.Companion.create(R.drawable.ic_pin, new ColorValue.AttributeColor(R.attr.colorIconPrimary));
        boolean flag = myStation.flag;
        this.model = new ListIconTextCheckItemViewState(create, nodeName, linkName, createCompressor, flag, changeListener, 128);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem, com.xwray.groupie.Item
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // && binds tighter than ||. The result is true when the other row is a MyStationItem with
        // an equal title and an equal checkedState object, or when equals(other) holds.
        return other instanceof MyStationItem && Intrinsics.areEqual(((MyStationItem) other).model.title, this.model.title) && Intrinsics.areEqual(((MyStationItem) other).model.checkedState, this.model.checkedState) || equals(other);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem, com.xwray.groupie.Item
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity compares the enabled value and the title. Two rows with the same node name and
        // enabled state therefore count as the same item.
        if (other instanceof MyStationItem) {
            MyStationItem myStationItem = (MyStationItem) other;
            return Intrinsics.areEqual(myStationItem.model.enabled.getValue(), this.model.enabled.getValue()) && Intrinsics.areEqual(myStationItem.model.title, this.model.title);
        }
        // Any non-MyStationItem falls back to the base identity check.
        return super.isSameAs(other);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final void bind(CheckBoxItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(this.model);
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final int getLayout() {
        return R.layout.list_editable_item;
    }

    @Override // com.xwray.groupie.viewbinding.BindableItem
    public final CheckBoxItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // bind returns null for a view without a binding, and the check then throws.
        CheckBoxItemBinding binding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }
}
