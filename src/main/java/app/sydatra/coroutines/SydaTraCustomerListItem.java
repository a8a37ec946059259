/*
 * Groupie list row for one customer summary: it uses the customer list item layout, binds a lazily
 * built UI model into the data-binding view, and wires the row and its action button to two
 * callbacks. The UI model holds an icon chosen by the kind of POI, the customer name and the
 * address. It is computed on first bind and then reused for this item. Diffing treats two rows as
 * the same when their customer keys are equal.
 */
package app.sydatra.coroutines;

import androidx.databinding.DataBindingUtil;
import kotlin.Lazy;

import android.view.View;

import app.binding.ViewModelItemBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import app.common.AppUtils;

import kotlin.jvm.functions.Function0;

import com.xwray.groupie.Item;

import kotlin.jvm.internal.Lambda;

import com.xwray.groupie.viewbinding.BindableItem;


import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;

import app.sydatra.coroutines.SydaTraCustomerListItemUiModel.Companion.WhenMappings;

import app.poi.PoiCategory;

import app.text.DrawableValue;

import kotlin.Unit;
import app.text.ColorValue;
import kotlin.jvm.internal.Intrinsics;

public final class SydaTraCustomerListItem extends BindableItem {

    public static final int stable = 0;

    public final SydaTraCustomerSummary customerSummary;
    public final Function0<Unit> onItemClick;
    public final Function0<Unit> onMenuClick;
    /**
     * Built by UiModelFactory on first access and cached, so later binds of this item reuse the
     * same model; a changed summary needs a new item.
     */
    public final Lazy<SydaTraCustomerListItemUiModel> uiModel;

    public SydaTraCustomerListItem(
            SydaTraCustomerSummary customerSummary,
            Function0<Unit> onItemClick,
            Function0<Unit> onMenuClick) {
        Intrinsics.checkNotNullParameter(customerSummary, "customerSummary");
        this.customerSummary = customerSummary;
        this.onItemClick = onItemClick;
        this.onMenuClick = onMenuClick;
        this.uiModel = LazyKt.lazy(new UiModelFactory());
    }

    @Override
    public boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return (other instanceof SydaTraCustomerListItem)
                ? SydaTraCustomerKey.equals_impl0(((SydaTraCustomerListItem) other).customerSummary.key, customerSummary.key)
                : super.isSameAs(other);
    }

    @Override
    public int getLayout() {
        return R.layout.poi_my_visit_customer_list_item;
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind attaches a binding to the already inflated view; the cast expects
        // the layout's binding to be a ViewModelItemBinding.
        return (ViewModelItemBinding) DataBindingUtil.bind(view);
    }

    @Override
    public void bind(ViewBinding viewBinding, int position) {
        ViewModelItemBinding binding = (ViewModelItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel(uiModel.getValue());
        // Listeners are set on every bind, replacing those of whichever item was bound to a
        // recycled view before; the callbacks run only on click.
        binding.getRoot().setOnClickListener(view -> onItemClick.invoke());
        binding.mActionButton.setOnClickListener(view -> onMenuClick.invoke());
    }

    /**
     * Supplier for the lazy uiModel; it reads customerSummary from the enclosing item.
     */
    private final class UiModelFactory extends Lambda<SydaTraCustomerListItemUiModel> implements Function0<SydaTraCustomerListItemUiModel> {

        UiModelFactory() {
            super(0);
        }

        @Override
        public SydaTraCustomerListItemUiModel invoke() {
            SydaTraCustomerSummary summary = customerSummary;
            Poi poi = summary.poi;
            // Picks the icon by the kind of POI; spots use the icon of their category.
            int iconRes = R.drawable.ic_spot;
            // A spot with a null category code keeps the default spot icon.
            if (poi instanceof Poi.Spot) {
                String categoryCode = ((Poi.Spot) poi).categoryCode;
                if (categoryCode != null) {
                    iconRes = PoiCategory.Companion.getIconRes(categoryCode, false);
                }
            } else if (poi instanceof Poi.Node) {
                NodeType nodeType = ((Poi.Node) poi).nodeType;
                // A null node type maps to -1 and table slots beyond the first four hold 0; both
                // reach the default branch and keep the spot icon. For example ordinal 2 maps to
                // 3, the bus stop icon.
                int mapped = nodeType == null
                        ? -1
                        : WhenMappings.$SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType[nodeType.ordinal()];
                switch (mapped) {
                    case 1:
                        iconRes = R.drawable.ic_train_front;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_ship;
                        break;
                    case 3:
                        iconRes = R.drawable.ic_busstop;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_airplane;
                        break;
                    default:
                        break;
                }
            } else if (poi instanceof Poi.Address) {
                iconRes = R.drawable.ic_address;
            } else if (poi instanceof Poi.Zenrin) {
                iconRes = R.drawable.ic_office;
            }
            // Every icon, whatever its kind, is tinted with the theme's secondary icon colour.
            DrawableValue icon = DrawableValue.Companion.create(iconRes, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
            String address = summary.address;
            // An empty address becomes null, so the model carries no address instead of an empty
            // string; address itself must be non-null, or length() throws.
            return new SydaTraCustomerListItemUiModel(icon, summary.name, address.length() > 0 ? address : null);
        }
    }
}
