/*
 * Renders one mountain trail route as a row in a Groupie list. bind copies the route's name,
 * difficulty and time into the row's views and hides each part whose value is absent.
 * initializeViewBinding builds the row's binding from the layout that getLayout names. The stored
 * listener only decides whether the disclosure arrow is shown.
 */
package app.poi.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailRoute;

import app.binding.PoiDetailMountainTrailItemBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class MountainTrailItem extends BindableItem {
    public static final int VIEW_TYPE = 0;
    public final MountainTrailRoute mountainTrailRoute;
    public final OnItemClickListener clickListener;

    public interface OnItemClickListener {
    }

    /**
     * Builds a row without a listener, so bind hides the disclosure arrow for it.
     */
    public MountainTrailItem(MountainTrailRoute mountainTrailRoute) {
        super();
        Intrinsics.checkNotNullParameter(mountainTrailRoute, "mountainTrailRoute");
        this.mountainTrailRoute = mountainTrailRoute;
        this.clickListener = null;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiDetailMountainTrailItemBinding poiDetailMountainTrailItemBinding = (PoiDetailMountainTrailItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(poiDetailMountainTrailItemBinding, "binding");
        poiDetailMountainTrailItemBinding.title.setText(this.mountainTrailRoute.getName());
        TextView textView = poiDetailMountainTrailItemBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.poiDetailMountainTrailItemTitle");
        // The title is hidden when the name is null or empty, so a nameless route leaves no blank
        // line.
        String name = this.mountainTrailRoute.getName();
        ViewExtensionsKt.setVisible(textView, (name == null || name.length() == 0) ? false : true);
        Integer difficulty = this.mountainTrailRoute.getDifficulty();
        // The difficulty label and all five stars share one visibility: they are shown together
        // when a difficulty is present and gone together when it is null. Visibility is set on
        // every bind, so a recycled row that showed stars loses them for a route without a
        // difficulty.
        boolean hasDifficulty = difficulty != null;
        View view = poiDetailMountainTrailItemBinding.difficultyText;
        Intrinsics.checkNotNullExpressionValue(view, "poiDetailMountainTrailItemDifficultyText");
        view.setVisibility(hasDifficulty ? View.VISIBLE : View.GONE);
        View star1 = poiDetailMountainTrailItemBinding.star1;
        Intrinsics.checkNotNullExpressionValue(star1, "poiDetailMountainTrailItemStar1");
        star1.setVisibility(hasDifficulty ? View.VISIBLE : View.GONE);
        View star2 = poiDetailMountainTrailItemBinding.star2;
        Intrinsics.checkNotNullExpressionValue(star2, "poiDetailMountainTrailItemStar2");
        star2.setVisibility(hasDifficulty ? View.VISIBLE : View.GONE);
        View star3 = poiDetailMountainTrailItemBinding.star3;
        Intrinsics.checkNotNullExpressionValue(star3, "poiDetailMountainTrailItemStar3");
        star3.setVisibility(hasDifficulty ? View.VISIBLE : View.GONE);
        View star4 = poiDetailMountainTrailItemBinding.star4;
        Intrinsics.checkNotNullExpressionValue(star4, "poiDetailMountainTrailItemStar4");
        star4.setVisibility(hasDifficulty ? View.VISIBLE : View.GONE);
        View star5 = poiDetailMountainTrailItemBinding.star5;
        Intrinsics.checkNotNullExpressionValue(star5, "poiDetailMountainTrailItemStar5");
        star5.setVisibility(hasDifficulty ? View.VISIBLE : View.GONE);
        // Star n is enabled when the level is at least n. A level of 3 enables stars 1 to 3 and
        // disables 4 and 5; a level of 0 or below disables all five, and anything above 5 enables
        // all five. With a null difficulty the stars keep their old enabled state, which cannot be
        // seen because they are gone.
        if (difficulty != null) {
            int level = difficulty.intValue();
            poiDetailMountainTrailItemBinding.star1.setEnabled(level >= 1);
            poiDetailMountainTrailItemBinding.star2.setEnabled(level >= 2);
            poiDetailMountainTrailItemBinding.star3.setEnabled(level >= 3);
            poiDetailMountainTrailItemBinding.star4.setEnabled(level >= 4);
            poiDetailMountainTrailItemBinding.star5.setEnabled(level >= 5);
        }
        poiDetailMountainTrailItemBinding.time.setText(this.mountainTrailRoute.getTime());
        TextView timeView = poiDetailMountainTrailItemBinding.time;
        Intrinsics.checkNotNullExpressionValue(timeView, "binding.poiDetailMountainTrailItemTime");
        // Time follows the same rule as the title and is hidden when null or empty.
        String time = this.mountainTrailRoute.getTime();
        ViewExtensionsKt.setVisible(timeView, (time == null || time.length() == 0) ? false : true);
        ImageView disclosureRight = poiDetailMountainTrailItemBinding.disclosureRight;
        Intrinsics.checkNotNullExpressionValue(disclosureRight, "binding.poiDetailMountainTrailItemDisclosureRight");
        // The arrow is shown only when a listener reached the constructor.
        ViewExtensionsKt.setVisible(disclosureRight, this.clickListener != null);
        // The root click handler is attached on every bind. clickListener is always null here and
        // its interface declares no callback, so a tap does nothing.
        poiDetailMountainTrailItemBinding.root.setOnClickListener(v -> { });
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The id is kept up to date so a missing view can be named in the exception below.
        int id = R.id.poi_detail_mountain_trail_item_difficulty_text;
        // Each child is looked up in turn, and the first one not found ends the chain. The title
        // is the last to be checked.
        TextView difficultyText = (TextView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_difficulty_text);
        if (difficultyText != null) {
            id = R.id.poi_detail_mountain_trail_item_disclosure_right;
            ImageView disclosureRight = (ImageView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_disclosure_right);
            if (disclosureRight != null) {
                id = R.id.poi_detail_mountain_trail_item_star_1;
                ImageView star1 = (ImageView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_star_1);
                if (star1 != null) {
                    id = R.id.poi_detail_mountain_trail_item_star_2;
                    ImageView star2 = (ImageView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_star_2);
                    if (star2 != null) {
                        id = R.id.poi_detail_mountain_trail_item_star_3;
                        ImageView star3 = (ImageView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_star_3);
                        if (star3 != null) {
                            id = R.id.poi_detail_mountain_trail_item_star_4;
                            ImageView star4 = (ImageView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_star_4);
                            if (star4 != null) {
                                id = R.id.poi_detail_mountain_trail_item_star_5;
                                ImageView star5 = (ImageView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_star_5);
                                if (star5 != null) {
                                    id = R.id.poi_detail_mountain_trail_item_time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_time);
                                    if (time != null) {
                                        id = R.id.poi_detail_mountain_trail_item_title;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.poi_detail_mountain_trail_item_title);
                                        if (title != null) {
                                            // The root view itself must be a ConstraintLayout; any
                                            // other type fails this cast with ClassCastException.
                                            return new PoiDetailMountainTrailItemBinding((ConstraintLayout) view, difficultyText, disclosureRight, star1, star2, star3, star4, star5, time, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that child's id, so the message
        // names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a row that keeps the given listener; a non-null listener makes bind show the
     * disclosure arrow.
     */
    public MountainTrailItem(MountainTrailRoute mountainTrailRoute, OnItemClickListener onItemClickListener) {
        super();
        Intrinsics.checkNotNullParameter(mountainTrailRoute, "mountainTrailRoute");
        this.mountainTrailRoute = mountainTrailRoute;
        this.clickListener = onItemClickListener;
    }

    @Override
    public final int getLayout() {
        // The layout inflated for this row; its child ids must match those that
        // initializeViewBinding looks up.
        return R.layout.poi_detail_mountain_trail_item;
    }
}
