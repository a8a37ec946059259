/*
 * Renders one transport leg of a route as a Groupie item. The constructor passes every leg input
 * to a TransportSectionStateFactory wrapped in a Kotlin lazy. As a result, the
 * RouteMoveSectionTransportUiModel is built on the first getUiState call and then reused. bind
 * pushes that model and the listener into the data binding, then rebuilds a column of full-width
 * icon-text buttons for revision info, external links grouped by alert level, and rail operation
 * status. Clicks on these buttons go back through TransportSectionListener, so the hosting screen
 * handles what happens next.
 */
package app.route.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.section.AlertLevel;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionRevisionInfoLinks;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TrainServiceConditionType;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailBusPaymentMethodDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;

import app.databinding.FlexboxDetailBinding;
import app.poi.result.ClickForwarder;
import kotlin.LazyKt;
import app.result.MembershipPlan;
import ui.binding.CenterIconTextBinding;
import status.model.CenterIconTextRectangleButtonUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.Lazy;
import com.xwray.groupie.viewbinding.BindableItem;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TransportSectionItem extends BindableItem<FlexboxDetailBinding> {

    /**
     * Callbacks the hosting screen implements for actions on this leg. This class wires
     * onRevisionInfoClick and onExternalLinkClick to its own buttons and hands the whole listener
     * to the binding as its header variable.
     */
    public interface TransportSectionListener {
        void onTimetableDetailClick(TimetableDetailInputArg.DepartureArrival inputArg);

        void onBusPaymentMethodDetailClick(RouteDetailBusPaymentMethodDetailInputArg inputArg);

        void onTrainChargeSelected(int index, TrainChargeSelection trainChargeSelection);

        void onCongestionInfoClick();

        void onExternalLinkClick(RouteSectionExternalLink link);

        void onCautionClick();

        void onSydeLiaClick(SydeLiaInputArg inputArg);

        void onMultiLinkTimetableSelect(MultiLinkTimetableUseSectionSelectInputArg inputArg);

        void onAlertDismiss();

        void onRevisionInfoClick(RouteSectionRevisionInfoLinks link);

    }

    /**
     * Holds the whole display model, built by TransportSectionStateFactory on first access. The
     * lazy caches its first result and every input is final, so different inputs need a new item
     * rather than changes to this one.
     */
    public final Lazy<RouteMoveSectionTransportUiModel> uiState;
    public final RouteSection.MoveSection.Transport transportSection;
    /**
     * Read only to choose the rail operation button text: free members get a fixed string, others
     * get the condition of the first rail operation.
     */
    public final MembershipPlan memberType;

    public final TransportSectionListener listener;
    public final LifecycleOwner lifecycleOwner;

    public TransportSectionItem(
        int sectionIndex,
        RouteSection.MoveSection.Transport section,
        RouteSection.PointSection previousPoint,
        RouteSection.PointSection nextPoint,
        RouteSection.PointSection arrivalPoint,
        FareDisplayType fareDisplayType,
        TrainChargeSelection trainChargeSelection,
        List<TransportPaymentMethod> savedBusPaymentMethodList,
        boolean isPremium,
        boolean isIcFareInvisible,
        List<AmountFare<RouteFare.Section>> amountFares,
        boolean isLastSection,
        MembershipPlan membershipPlan,
        LifecycleOwner lifecycleOwner,
        TransportSectionListener listener
    ) {
        // The factory reads the leg back through its owner reference instead of receiving it as an
        // argument, so this field must be set before the lazy is ever evaluated.
        this.transportSection = section;
        this.memberType = membershipPlan;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        // Nothing is computed here; the factory runs on the first getUiState call, which bind
        // makes in its first statement.
        this.uiState = LazyKt.lazy(new TransportSectionStateFactory(sectionIndex, this, previousPoint, nextPoint, arrivalPoint, fareDisplayType, trainChargeSelection, savedBusPaymentMethodList, isPremium, isIcFareInvisible, amountFares, isLastSection));
    }

    @Override
    public final void bind(FlexboxDetailBinding binding, int position) {
        // On the first bind this getUiState call runs the factory; the model goes into the tags
        // variable and the listener into the header variable.
        binding.setTags(getUiState());
        binding.setHeader(this.listener);

        LinearLayout linearLayout = binding.packedTransfers;
        // The same view can be bound again for this or another item, so without clearing, buttons
        // from earlier binds would pile up.
        linearLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());

        // Buttons are appended in a fixed order: revision info, ATTENTION links, rail operation
        // status, SUSPEND links, then NORMAL links. A null list for any group simply skips it.
        List<RouteSectionRevisionInfoLinks> railOperationInfoList = getUiState().revisionInfoLinks;
        if (railOperationInfoList != null) {
            for (RouteSectionRevisionInfoLinks info : railOperationInfoList) {
                Resources resources = linearLayout.getContext().getResources();

                // Each revision info entry becomes a red warning-triangle button showing its raw
                // title, and its click reports that same entry.
                CenterIconTextBinding centerIconTextBinding = CenterIconTextBinding.inflate(inflater);
                // 464: mask of the arguments left at their defaults
                centerIconTextBinding.setModel(
                        new CenterIconTextRectangleButtonUiModel(
                                UiText.Companion.raw(info.title),
                                new ColorValue.ResourceColor(R.color.red),
                                DrawableValue.Companion.create(R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(R.color.red)),
                                new DrawableValue.ResourceDrawable(R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_red_radius_4dp),
                                null, R.attr.textAppearanceBody1, null, null, null, 464));

                // Full width with a fixed top margin spaces the stacked buttons evenly;
                // createLinkView uses the same parameters.
                ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.route_detail_section_caution_button_top_margin);
                centerIconTextBinding.getRoot().setLayoutParams(layoutParams);

                centerIconTextBinding.getRoot().setOnClickListener(v -> this.listener.onRevisionInfoClick(info));
                View view = centerIconTextBinding.getRoot();
                linearLayout.addView(view);
            }
        }

        // The map only has keys for levels that occur among the section's links, so a level
        // without links returns null here.
        List<RouteSectionExternalLink> attentionLinks = getUiState().externalLinkMap.get(AlertLevel.ATTENTION);
        if (attentionLinks != null) {
            for (RouteSectionExternalLink link : attentionLinks) {
                Resources resources = linearLayout.getContext().getResources();
                linearLayout.addView(createLinkView(link, inflater, resources));
            }
        }

        // The model below reads the first rail operation through requireRailOperations several
        // times. So when this flag is set, railOperations must be non-null (else
        // IllegalArgumentException) and non-empty (else Kotlin's first throws
        // NoSuchElementException).
        if (getUiState().showRailOperationInfoButton) {
            Resources resources = linearLayout.getContext().getResources();

            CenterIconTextBinding centerIconTextBinding = CenterIconTextBinding.inflate(inflater);
            // A SUSPEND condition type picks red with a cross icon and a pale red background; any
            // other type picks yellow with a triangle and a pale yellow background.
            centerIconTextBinding.setModel(
                    new CenterIconTextRectangleButtonUiModel(
                            memberType.isFree() ? new UiText.Resource(R.string.route_move_exists_rail_operation) : UiText.Companion.raw(CollectionsKt.first(requireRailOperations()).getCondition()),
                            new ColorValue.ResourceColor(CollectionsKt.first(requireRailOperations()).getConditionType() == TrainServiceConditionType.SUSPEND ? R.color.red : R.color.yellow),
                            (CollectionsKt.first(requireRailOperations()).getConditionType() == TrainServiceConditionType.SUSPEND) ? DrawableValue.Companion.create(R.drawable.ic_cross, new ColorValue.ResourceColor(R.color.red)) : DrawableValue.Companion.create(R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(R.color.yellow)),
                            DrawableValue.Companion.create(CollectionsKt.first(requireRailOperations()).getConditionType() == TrainServiceConditionType.SUSPEND
                                    ? R.drawable.background_ripple_rectangle_pale_red_stroke_1dp_red_radius_4dp
                                    : R.drawable.background_ripple_rectangle_pale_yellow_stroke_1dp_yellow_radius_4dp, null),
                            null, R.attr.textAppearanceBody1, null, null, null, 464));

            ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.route_detail_section_caution_button_top_margin);
            centerIconTextBinding.getRoot().setLayoutParams(layoutParams);
            centerIconTextBinding.getRoot().setOnClickListener(new ClickForwarder(this, 9));

            View view = centerIconTextBinding.getRoot();
            linearLayout.addView(view);
        }

        List<RouteSectionExternalLink> suspendLinks = getUiState().externalLinkMap.get(AlertLevel.SUSPEND);
        if (suspendLinks != null) {
            for (RouteSectionExternalLink link : suspendLinks) {
                Resources resources = linearLayout.getContext().getResources();
                linearLayout.addView(createLinkView(link, inflater, resources));
            }
        }

        List<RouteSectionExternalLink> normalLinks = getUiState().externalLinkMap.get(AlertLevel.NORMAL);
        if (normalLinks != null) {
            for (RouteSectionExternalLink link : normalLinks) {
                Resources resources = linearLayout.getContext().getResources();
                linearLayout.addView(createLinkView(link, inflater, resources));
            }
        }

        binding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns the section's rail operations or throws IllegalArgumentException when they are null;
     * no emptiness check is made here.
     */
    private List<TalraTec.SingleLink> requireRailOperations() {
        List<TalraTec.SingleLink> railOperations = this.transportSection.railOperations;
        if (railOperations == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return railOperations;
    }

    @Override
    public final FlexboxDetailBinding initializeViewBinding(View view) {
        return FlexboxDetailBinding.bind(view);
    }

    /**
     * Builds one full-width button for an external link from the link's own UI model, and its
     * click passes the link to onExternalLinkClick. The caller adds the returned view to its
     * parent.
     */
    public final View createLinkView(RouteSectionExternalLink link, LayoutInflater inflater, Resources resources) {
        CenterIconTextBinding binding = CenterIconTextBinding.inflate(inflater);

        binding.setModel(CenterIconTextRectangleButtonUiModel.Companion.toUiModel(link));
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = resources.getDimensionPixelSize(R.dimen.route_detail_section_caution_button_top_margin);
        binding.getRoot().setLayoutParams(params);
        binding.getRoot().setOnClickListener(v -> this.listener.onExternalLinkClick(link));
        View view = binding.getRoot();
        return view;
    }

    @Override
    public final int getLayout() {
        // Groupie inflates this layout and passes the resulting view to initializeViewBinding.
        return R.layout.route_move_section_transport_item;
    }

    /**
     * The first call runs the factory; later calls return the same model instance.
     */
    public final RouteMoveSectionTransportUiModel getUiState() {
        return this.uiState.getValue();
    }
}
