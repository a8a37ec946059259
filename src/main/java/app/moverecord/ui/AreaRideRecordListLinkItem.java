/*
 * Draws one transport line as a proportional bar. bind fills a LinearLayout with weighted Space
 * gaps and colored segments, one segment per boarded section, so each child's width share is its
 * distance divided by the line's total distance. The line's name and color come from a lazily
 * built ui model. The nullable achievement data decides the segments and whether the two end edges
 * take the line color or the divider color. Rows compare by both the data and the model.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementSection;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink;

import java.util.List;

import app.common.AppUtils;
import app.poi.result.ClickHandler;
import app.text.ColorValue;
import app.text.UiText;
import app.databinding.ItemBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import com.xwray.groupie.Item;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;

public final class AreaRideRecordListLinkItem extends BindableItem {

    public static final AreaRideRecordListLinkItemCompanion Companion = new AreaRideRecordListLinkItemCompanion();

    /**
     * May be null. In that case no children are added, totalDistance stays 0 and both edges get
     * the divider color.
     */
    public final MyMoveAchievementData achievementData;

    /**
     * Kept with the item. bind registers a ClickHandler built from this item.
     */
    public final Function0<Unit> onClick;

    public final Lazy lazyUiModel;

    public AreaRideRecordListLinkItem(TransportationCompanyLink link, MyMoveAchievementData achievementData, Function0<Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(link, "link");
        this.achievementData = achievementData;
        this.onClick = onClick;
        // Name text and line color are built once, on first read. The color wraps link.getColor()
        // with the colorOnSurfaceSecond theme attribute passed alongside.
        this.lazyUiModel = AppUtils.unsynchronizedLazy((Function0) () -> {
            Intrinsics.checkNotNullParameter(link, "link");
            return new AreaRideRecordListLinkUiModel(UiText.Companion.raw(link.getName()),
                    new ColorValue.TextColor(link.getColor(), new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecond)));
        });
    }

    public static final class AreaRideRecordListLinkItemCompanion {

    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Both achievementData and the ui model must be equal. Any other case falls back to the
        // base content check.
        if (other instanceof AreaRideRecordListLinkItem) {
            AreaRideRecordListLinkItem it = (AreaRideRecordListLinkItem) other;
            // With unequal data, the code falls through to the base check instead of returning
            // false.
            if (Intrinsics.areEqual(this.achievementData, it.achievementData)) {
                return Intrinsics.areEqual(this.getUiModel(), it.getUiModel());
            }
        }

        return super.hasSameContentAs(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity compares only the ui model, that is, name and color. Two links with the same
        // name and color but different data are the same item whose content differs.
        return (other instanceof AreaRideRecordListLinkItem)
                ? Intrinsics.areEqual(getUiModel(), ((AreaRideRecordListLinkItem) other).getUiModel())
                : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ItemBinding2 binding = (ItemBinding2) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");

        Context context = binding.getRoot().getContext();

        binding.setViewModel(getUiModel());
        // setOnClickListener replaces any listener left from an earlier bind of this recycled
        // view.
        binding.getRoot().setOnClickListener(new ClickHandler(this, 21));
        // Clears segments from a previous bind of the recycled row. Without this, bars from older
        // rows would be appended to the new ones.
        binding.root.removeAllViews();

        // Every weight is a share of totalDistance. When sections are sorted and do not overlap,
        // all child weights add up to 1.
        int totalDistance = 0;
        int prevRightEdge;

        if (this.achievementData != null) {
            totalDistance = achievementData.getTotalDistance();
        }
        // prevRightEdge tracks where the last drawn segment ended, starting at the line's origin.
        prevRightEdge = 0;

        MyMoveAchievementData achievementData = this.achievementData;
        if (achievementData != null) {
            List<MyMoveAchievementSection> boardedSections = achievementData.getBoardedSections();
            if (boardedSections != null) {
                for (MyMoveAchievementSection myMoveAchievementSection : boardedSections) {
                    // A gap before a section becomes a Space with weight (start - prevRightEdge) /
                    // total. For example, with total 1000, a section starting at 200 after an edge
                    // at 0 gives a 0.2 gap.
                    if (myMoveAchievementSection.getDistanceFromOrigin() > prevRightEdge) {
                        Space space = new Space(context);
                        // Width 0 plus a weight lets LinearLayout split the width by weight. The
                        // height is 100 pixels.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 100);
                        layoutParams.weight = (float) (myMoveAchievementSection.getDistanceFromOrigin() - prevRightEdge) / (float) totalDistance;
                        space.setLayoutParams(layoutParams);
                        binding.root.addView(space);
                    }
                    // Each section becomes a plain View painted in the line color, with weight
                    // distance / total. For example, a 300 distance out of 1000 gives 0.3.
                    View view2 = new View(context);
                    ColorValue lineColor = getUiModel().lineColor;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    view2.setBackgroundColor(lineColor.resolveColor(context));
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, 100);
                    layoutParams2.weight = (float) myMoveAchievementSection.getDistance() / (float) totalDistance;
                    view2.setLayoutParams(layoutParams2);
                    binding.root.addView(view2);
                    // The next gap is measured from this section's end, for example 200 + 300 =
                    // 500.
                    prevRightEdge = myMoveAchievementSection.getDistanceFromOrigin() + myMoveAchievementSection.getDistance();
                }
            }
        }

        // A trailing Space fills from the last end up to totalDistance, for example (1000 - 500) /
        // 1000 = 0.5.
        if (totalDistance > prevRightEdge) {
            Space space2 = new Space(context);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, 100);
            layoutParams3.weight = (float) (totalDistance - prevRightEdge) / (float) totalDistance;
            space2.setLayoutParams(layoutParams3);
            binding.root.addView(space2);
        }

        MyMoveAchievementData achievementData3 = this.achievementData;

        boolean firstSectionStartsFromZero = false; // 0m地点から乗っているデータがあるかフラグ
        if (achievementData3 != null) {
            List<MyMoveAchievementSection> boardedSections = achievementData3.getBoardedSections();
            if (boardedSections != null) {
                MyMoveAchievementSection firstSection = CollectionsKt.firstOrNull(boardedSections);
                // Only the first list element is checked. The start edge takes the line color only
                // when that first section begins at 0.
                if (firstSection != null && firstSection.getDistanceFromOrigin() == 0) {
                    firstSectionStartsFromZero = true;
                }
            }
        }

        // The divider view takes the line color when riding began at the origin; otherwise it uses
        // the neutral divider color.
        if (firstSectionStartsFromZero) {
            View view3 = binding.divider;
            ColorValue lineColor = this.getUiModel().lineColor;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            view3.setBackgroundColor(lineColor.resolveColor(context));
        } else {
            View view4 = binding.divider;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            view4.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
        }
        MyMoveAchievementData achievementData4 = this.achievementData;
        boolean lastSectionReachesEnd = false;
        if (achievementData4 != null) {
            List<MyMoveAchievementSection> sections = achievementData4.getBoardedSections();
            if (sections != null) {
                MyMoveAchievementSection lastSection = CollectionsKt.lastOrNull(sections);
                // The end matches only when the last section's end equals totalDistance exactly,
                // for example 700 + 300 = 1000.
                if (lastSection != null && (lastSection.getDistanceFromOrigin() + lastSection.getDistance()) == totalDistance) {
                    lastSectionReachesEnd = true;
                }
            }
        }
        // separator is colored by this end condition in the same way that divider is colored by
        // the start condition.
        if (lastSectionReachesEnd) {
            binding.separator.setBackgroundColor(getUiModel().lineColor.resolveColor(context));
        } else {
            View endEdge = binding.separator;
            Intrinsics.checkNotNullParameter(context, "context");
            endEdge.setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The layout from getLayout must produce ItemBinding2, because bind casts to it.
        ItemBinding2 binding = ItemBinding2.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return binding;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_area_ride_record_list_link_item;
    }
    /**
     * The first call builds the name and color model. Later calls reuse it, including inside the
     * segment loop.
     */
    public final AreaRideRecordListLinkUiModel getUiModel() {
        return (AreaRideRecordListLinkUiModel) lazyUiModel.getValue();
    }
}
