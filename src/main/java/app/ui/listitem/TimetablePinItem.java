/*
 * Clickable Groupie row for one timetable departure, shown through TimetableItemBinding in
 * timetable_pin_item. The constructor stores an OperationLink, a pinned flag and a click callback.
 * A local initializer wrapped in a Lazy turns either a single-operation link or a multi-operation
 * link into a TimetableUiModel. That model holds formatted times, name colors, platform,
 * destination, congestion icon and remarks. bind passes the model to the layout and sets the click
 * listener. The row does not override isSameAs or hasSameContentAs.
 */
package app.ui.listitem;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.viewbinding.BindableItem;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.route.OperationLink;
import app.text.ColorValue;
import app.text.UiText;
import app.timetable.color.RecommendedTextColorMapper;
import androidx.viewbinding.ViewBinding;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableLink;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePlatformInfo;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import congestion.CongestionLevelIcons;
import ui.binding.TimetableItemBinding;
import app.common.AppUtils;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import kotlin.Unit;

public final class TimetablePinItem extends BindableItem {
    public static final int DEFAULT_ID = 0;
    /**
     * Only passed into the model as isPinned; it changes nothing else about how the model is
     * built.
     */
    public final boolean pinned;
    public final OperationLink item;
    public final Function0<Unit> onClick;
    public final Lazy model;

    public TimetablePinItem(OperationLink type, boolean pinned, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.item = type;
        this.pinned = pinned;
        this.onClick = onClick;
        // Builds the UI model from a single- or multi-link operation on first access
        final class ModelInitializer extends Lambda<TimetableUiModel> implements Function0<TimetableUiModel> {
            ModelInitializer() {
                super(0);
            }

            @Override
            public TimetableUiModel invoke() {
                TimetableUiModel.Companion companion = TimetableUiModel.Companion;
                OperationLink operationLink = TimetablePinItem.this.item;
                boolean isPinned = TimetablePinItem.this.pinned;
                Objects.requireNonNull(companion);
                // Both branches format their times with this pattern through
                // CommonUtils.formatZonedDateTime.
                DateFormatPattern dateFormatPattern = DateFormatPattern.Hmm_colon;
                Intrinsics.checkNotNullParameter(operationLink, "type");
                TimetableUiModel timetableUiModel;
                // Only these two OperationLink subtypes are handled. Any other subtype reaches the
                // final else, which throws NoWhenBranchMatchedException when the model is read in
                // bind.
                if (operationLink instanceof OperationLink.SingleOperationLink) {
                    TimetableOperation timetableOperation = ((OperationLink.SingleOperationLink) operationLink).operation;
                    // Only the DepartureArrival subtype carries an arrival time. For other single
                    // operations arrivalTime stays null, so the model's arrival text is null as
                    // well.
                    TimetableOperation.DepartureArrival departureArrival = timetableOperation instanceof TimetableOperation.DepartureArrival ? (TimetableOperation.DepartureArrival) timetableOperation : null;
                    ZonedDateTime arrivalTime = departureArrival != null ? departureArrival.arrivalTime : null;
                    String departureText = CommonUtils.formatZonedDateTime(timetableOperation.getDepartureTime(), dateFormatPattern);
                    UiText arrivalText = arrivalTime != null ? UiText.Companion.format(R.string.timetable_arrival_time, CommonUtils.formatZonedDateTime(arrivalTime, dateFormatPattern)) : null;
                    String name = timetableOperation.getName();
                    // Wraps the operation's color string with the black90 resource color as the
                    // second value. The multi-link branch passes the colorOnSurface attribute in
                    // that place instead.
                    ColorValue.TextColor textColor = new ColorValue.TextColor(timetableOperation.getColor(), new ColorValue.ResourceColor(R.color.black90));
                    // RecommendedTextColorMapper turns the operation's recommended text color into
                    // a color resource id.
                    ColorValue.ResourceColor resourceColor = new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(timetableOperation.getRecommendedTextColor()));
                    boolean isFirstDeparture = timetableOperation.isFirstDeparture();
                    TimetablePlatformInfo platformInfo = timetableOperation.getPlatformInfo();
                    String platformNumber = platformInfo != null ? platformInfo.number : null;
                    BaseNodeImpl destinationNode = timetableOperation.getDestination();
                    String destinationName;
                    UiText destinationText;
                    // Destination text needs both a node and a non-null node name. The assignment
                    // inside the condition keeps that name for the format call.
                    if (destinationNode != null && (destinationName = destinationNode.getName()) != null) {
                        destinationText = UiText.Companion.format(R.string.destination_text, destinationName);
                    } else {
                        destinationText = null;
                    }
                    TransportCongestionLevel congestionLevel = timetableOperation.getCongestionLevel();
                    // CongestionLevelIcons maps the level to a drawable resource id, which is
                    // boxed so that a missing level stays null in the model.
                    Integer congestion = congestionLevel != null ? Integer.valueOf(CongestionLevelIcons.toDrawableRes(congestionLevel)) : null;
                    // Single links give no link color, so linkColor is null. The operation's long
                    // name goes into the model's remarks.
                    timetableUiModel = new TimetableUiModel(departureText, arrivalText, name, textColor, resourceColor, isFirstDeparture, platformNumber, destinationText, congestion, isPinned, null, timetableOperation.getLongName());
                } else if (operationLink instanceof OperationLink.MultiOperationLink) {
                    MultiLinkTimetableOperation multiLinkTimetableOperation = ((OperationLink.MultiOperationLink) operationLink).operation;
                    // The multi-link color comes from the optional link; without a link, color
                    // stays null.
                    TimetableLink link = multiLinkTimetableOperation.link;
                    String color;
                    if (link != null) {
                        color = link.getColor();
                    } else {
                        color = null;
                    }
                    String departureText = CommonUtils.formatZonedDateTime(multiLinkTimetableOperation.departureTime, dateFormatPattern);
                    UiText.Companion textFactory = UiText.Companion;
                    // The arrival time is formatted unconditionally, with no null case like the
                    // one in the single-link branch.
                    UiText arrivalText = textFactory.format(R.string.timetable_arrival_time, CommonUtils.formatZonedDateTime(multiLinkTimetableOperation.arrivalTime, dateFormatPattern));
                    String name = multiLinkTimetableOperation.name;
                    ColorValue.TextColor textColor = new ColorValue.TextColor(multiLinkTimetableOperation.color, new ColorValue.AttributeColor(R.attr.colorOnSurface));
                    ColorValue.ResourceColor resourceColor = new ColorValue.ResourceColor(RecommendedTextColorMapper.toColorResId(multiLinkTimetableOperation.recommendedTextColor));
                    boolean isFirstDeparture = multiLinkTimetableOperation.isFirstDeparture;
                    TimetablePlatformInfo platformInfo = multiLinkTimetableOperation.platformInfo;
                    String platformNumber = platformInfo != null ? platformInfo.number : null;
                    BaseNodeImpl destinationNode = multiLinkTimetableOperation.destination;
                    String destinationName;
                    UiText destinationText;
                    if (destinationNode != null && (destinationName = destinationNode.getName()) != null) {
                        destinationText = textFactory.format(R.string.destination_text, destinationName);
                    } else {
                        destinationText = null;
                    }
                    TransportCongestionLevel congestionLevel = multiLinkTimetableOperation.congestionLevel;
                    Integer congestion = congestionLevel != null ? Integer.valueOf(CongestionLevelIcons.toDrawableRes(congestionLevel)) : null;
                    // A null or empty link color gives a null linkColor. A non-empty string
                    // becomes a TextColor with the colorOnSurface attribute as its second value.
                    ColorValue.TextColor linkColor = color == null || color.length() == 0 ? null : new ColorValue.TextColor(color, new ColorValue.AttributeColor(R.attr.colorOnSurface));
                    String longName = multiLinkTimetableOperation.longName;
                    timetableUiModel = new TimetableUiModel(departureText, arrivalText, name, textColor, resourceColor, isFirstDeparture, platformNumber, destinationText, congestion, isPinned, linkColor, longName);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return timetableUiModel;
            }
        }
        this.model = (Lazy) AppUtils.unsynchronizedLazy(new ModelInitializer());
    }

    @Override
    public void bind(ViewBinding itemBinding, int position) {
        TimetableItemBinding binding = (TimetableItemBinding) itemBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The model is read from the Lazy at bind time, so it is built, or the unmatched-subtype
        // exception is thrown, here.
        binding.setState((TimetableUiModel) this.model.getValue());
        // A new listener is set on every bind; a null onClick makes clicks do nothing.
        binding.getRoot().setOnClickListener(v -> { if (onClick != null) onClick.invoke(); });
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TimetableItemBinding bind = (TimetableItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public int getLayout() {
        return R.layout.timetable_pin_item;
    }
}
