package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Plain view holder for poi_detail_mountain_trail_item: the root, the difficulty text, the five
 * difficulty stars, the time and title texts and the disclosure arrow.
 */
public final class PoiDetailMountainTrailItemBinding implements ViewBinding {

    // root
    public final ConstraintLayout root;
    // views
    public final TextView difficultyText;
    public final ImageView disclosureRight;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView time;
    public final TextView title;

    public PoiDetailMountainTrailItemBinding(ConstraintLayout root
        , TextView difficultyText
        , ImageView disclosureRight
        , ImageView star1
        , ImageView star2
        , ImageView star3
        , ImageView star4
        , ImageView star5
        , TextView time
        , TextView title
    ) {
        this.root = root;
        this.difficultyText = difficultyText;
        this.disclosureRight = disclosureRight;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.time = time;
        this.title = title;
    }

    /**
     * Returns root, the top view of this layout.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

}
