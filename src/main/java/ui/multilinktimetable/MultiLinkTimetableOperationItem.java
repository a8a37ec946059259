/*
 * Groupie list row for one timetable operation: it turns a MultiLinkTimetableOperation plus
 * highlight and selectable flags into a MultiLinkTimetableOperationItemUiModel and binds that
 * model into a data-bound layout. The display model and the popup menu entries are each built on
 * first use and then reused, so bind and the diff checks share one computed model. Row identity
 * follows the operation id, while content equality compares whole models. The menu entries pass
 * the operation back to the OperationActionListener through SydeLiaAction and
 * CongestionReportAction.
 */
package ui.multilinktimetable;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;

import app.combine.PopupMenuItem;

import congestion.CongestionLevelIcons;

import app.databinding.RouteSummaryItemBindingBase;
import app.combine.ViewExtKt;
import java.util.List;

import app.dateformat.DateFormatPattern;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import app.map.layer.CommonUtils;

import app.poi.result.ClickForwarder;


import app.text.ColorValue;

import app.text.UiText;

import app.timetable.color.RecommendedTextColorMapper;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import java.util.Objects;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiLinkTimetableOperationItem extends BindableItem {

    public static final int DEFAULT_INDEX;
    public final OperationActionListener listener;

    /**
     * Two popup entries, built on the first menu-icon tap: the stop-station entry runs
     * SydeLiaAction and the congestion-report entry runs CongestionReportAction.
     */
    public final Lazy menuItems;

    public final MultiLinkTimetableOperation operation;

    /**
     * Display model, built by UiModelFactory the first time getUiModel is called, whether that
     * call comes from bind or from hasSameContentAs.
     */
    public final Lazy uiModel;

    static {
        DEFAULT_INDEX = 0;
    }

    public MultiLinkTimetableOperationItem(MultiLinkTimetableOperation operation, boolean highlighted, boolean selectable, OperationActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.operation = operation;
        this.listener = listener;
        // Reads the highlighted and selectable flags captured from the constructor, so the model
        // stays fixed for the item's life and changed flags need a new item.
        final class UiModelFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MultiLinkTimetableOperationItemUiModel.Companion companion = MultiLinkTimetableOperationItemUiModel.Companion;
                MultiLinkTimetableOperation op = MultiLinkTimetableOperationItem.this.operation;
                boolean isHighlighted = highlighted;
                boolean isSelectable = selectable;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(op, "operation");
                // Highlighted operations get a pale primary background, others the surface color.
                ColorValue backgroundColor = isHighlighted ?
                        new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.pale_primary) :
                        new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorSurface);
                // The menu is offered only when congestion level and link are both present.
                boolean hasCongestionInfo = op.congestionLevel != null && op.link != null;
                // Departure and arrival times
                String departureTime = CommonUtils.formatZonedDateTime(op.departureTime, DateFormatPattern.Hmm_colon);
                // Unlike departure time, which stays a plain String, the HH:mm arrival time is
                // wrapped in the arrival-time string resource as a UiText.
                UiText arrivalTime = UiText.Companion.format(com.sysazo.local.sysazo.R.string.timetable_arrival_time, CommonUtils.formatZonedDateTime(op.arrivalTime, DateFormatPattern.Hmm_colon));
                // Bullet trains use their long name as the operation name.
                boolean isBulletTrain = (op.railType != null ? op.railType.transportTypeRailAsTrainOrNull() : null) == TransportType.BULLET_TRAIN;
                String name;
                if (isBulletTrain) {
                    name = op.longName;
                    // Falls back to an empty string because the model constructor rejects a null
                    // operationName.
                    if (name == null) {
                        name = "";
                    }
                } else {
                    name = op.name;
                }
                // op.color is paired with a black90 resource color; the link color below pairs the
                // link's color with colorOnBackground in the same way.
                ColorValue operationNameColor = new ColorValue.TextColor(op.color, new ColorValue.ResourceColor(com.sysazo.local.sysazo.R.color.black90));
                // Text drawn over the operation-name color uses the resource
                // RecommendedTextColorMapper picks for op.recommendedTextColor.
                ColorValue operationNameTextColor = new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(op.recommendedTextColor));
                // Link name is shown only when enabled and the train is not a bullet train.
                String linkName =
                        (op.showLongName && (op.railType != null ? op.railType.transportTypeRailAsTrainOrNull() : null) != TransportType.BULLET_TRAIN) ? op.longName
                                : null;
                // For bullet trains the operation name already is longName, so keeping linkName
                // null there avoids showing the same text twice.
                ColorValue linkColor = new ColorValue.TextColor(op.link != null ? op.link.getColor() : null, new ColorValue.AttributeColor(com.sysazo.local.sysazo.R.attr.colorOnBackground));
                boolean showFirstDepartureLabel = op.isFirstDeparture;
                // Null when platformInfo is absent; a non-null platform number makes the model's
                // hasOptionalInfo true.
                String departurePlatformName = op.platformInfo != null ? op.platformInfo.number : null;
                // Stays null unless both the destination and its name are present, so a
                // destination without a name shows no text.
                UiText destinationText = null;
                // Destination
                if (op.destination != null) {
                    String destinationName = op.destination.getName();
                    if (destinationName != null) {
                        destinationText = UiText.Companion.format(com.sysazo.local.sysazo.R.string.timetable_destination, destinationName);
                    }
                }
                // Example: a delayMinute value of 5 is boxed and passed as the format argument of
                // the realtime delay string.
                UiText delayMinuteText = op.delayMinute != null ? UiText.Companion.format(com.sysazo.local.sysazo.R.string.timetable_realtime_delay_minute, Integer.valueOf(op.delayMinute.value)) : null;
                // The icon exists whenever a congestion level does, even without a link; the menu
                // icon, by contrast, also needs the link.
                Integer congestionIconRes = op.congestionLevel != null ? Integer.valueOf(CongestionLevelIcons.toDrawableRes(op.congestionLevel)) : null;
                boolean showMenuIcon = hasCongestionInfo;
                // The check mark needs both flags: a highlighted but non-selectable row gets the
                // pale background without the check.
                boolean showCheckIcon = isSelectable && isHighlighted;

                return new MultiLinkTimetableOperationItemUiModel(backgroundColor, departureTime, arrivalTime, name, operationNameColor, operationNameTextColor,
                        linkName, linkColor, showFirstDepartureLabel, departurePlatformName, destinationText, delayMinuteText, congestionIconRes, showMenuIcon, showCheckIcon);
            }

            public UiModelFactory() {
                super(0);
            }
        }
        uiModel = AppUtils.unsynchronizedLazy(new UiModelFactory());
        final class MenuItemsFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // Stop-station entry comes first and congestion report second; each entry's action
                // calls this item's listener with this item's operation.
                return CollectionsKt.listOf(new PopupMenuItem[]{new PopupMenuItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.timetable_operation_item_menu_stop_station), null, new SydeLiaAction(MultiLinkTimetableOperationItem.this)), new PopupMenuItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.timetable_operation_item_menu_congestion_report), null, new CongestionReportAction(MultiLinkTimetableOperationItem.this))});
            }

            public MenuItemsFactory() {
                super(0);
            }
        }
        menuItems = AppUtils.unsynchronizedLazy(new MenuItemsFactory());
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Items for the same operation id count as the same row even as distinct objects, so a
        // rebuilt list matches existing rows; otherwise it defers to equals.
        return other instanceof MultiLinkTimetableOperationItem && Intrinsics.areEqual(((MultiLinkTimetableOperationItem) other).operation.id, operation.id) || equals(other);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares full display models, so any operation change that alters the model, such as a
        // new delay text, marks the row as changed; this builds both models if they are not built
        // yet.
        return other instanceof MultiLinkTimetableOperationItem && Intrinsics.areEqual(((MultiLinkTimetableOperationItem) other).getUiModel(), getUiModel()) || super.hasSameContentAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        RouteSummaryItemBindingBase binding = (RouteSummaryItemBindingBase) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Hands the model to the data-bound layout, which reads its fields for display.
        binding.setPoiData(getUiModel());
        binding.getRoot().setOnClickListener(new ClickForwarder(this, 24));
        // Menu entries are created on the first tap and reused for later taps and rebinds of this
        // item.
        binding.menuIcon.setOnClickListener(v -> ViewExtKt.showMenu(v, (List<PopupMenuItem>) menuItems.getValue(), 8388613));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Attaches the already inflated view to its generated data-binding class; bind later casts
        // the result to RouteSummaryItemBindingBase.
        return (RouteSummaryItemBindingBase) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return com.sysazo.local.sysazo.R.layout.route_multi_link_timetable_operation_item;
    }

    /**
     * Every caller gets the same cached instance, so bind and hasSameContentAs see one model.
     */
    public final MultiLinkTimetableOperationItemUiModel getUiModel() {
        return (MultiLinkTimetableOperationItemUiModel) uiModel.getValue();
    }
}
