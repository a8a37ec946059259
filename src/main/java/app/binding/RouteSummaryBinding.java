/*
 * Abstract data-binding base for a list row that shows a PoiItem through a title, subtitle,
 * description, distance, duration, badge, icon and an action button inside a ConstraintLayout. It
 * only holds the views; a generated subclass implements setViewModel and writes the PoiItem into
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.poi.result.PoiItem;

public abstract class RouteSummaryBinding extends ViewDataBinding {

    public RouteSummaryBinding(@Nullable Object bindingComponent, @NonNull View root
            , @NonNull TextView title
            , @NonNull TextView subtitle
            , @NonNull LinearLayout infoContainer
            , @NonNull TextView description
            , @NonNull TextView distance
            , @NonNull TextView duration
            , @NonNull TextView badge
            , @NonNull ConstraintLayout rootLayout
            , @NonNull MaterialButton actionButton
            , ImageView iconView
            , @Nullable TextView timeText
            , @Nullable TextView noteText
    ) {
        // No observer slots are allocated, so nothing at this level tracks LiveData; the row
        // updates only when setViewModel is called again.
        super(bindingComponent, root, 0);
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mInfoContainer = infoContainer;
        this.mDescription = description;
        this.mDistance = distance;
        this.mDuration = duration;
        this.mBadge = badge;
        this.mRootLayout = rootLayout;
        this.mActionButton = actionButton;
        this.mIconView = iconView;
        this.mTimeText = timeText;
        this.mNoteText = noteText;
    }

    /**
     * Null is allowed by the annotation; what the row then shows is up to the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable PoiItem ViewModel);

    /**
     * Public and null until set, so it can be read before any PoiItem has been bound.
     */
    @Nullable
    public PoiItem mViewModel;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final LinearLayout mInfoContainer;
    @NonNull
    public final TextView mDescription;
    @NonNull
    public final TextView mDistance;
    @NonNull
    public final TextView mDuration;
    @NonNull
    public final TextView mBadge;
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final MaterialButton mActionButton;
    @NonNull
    public final ImageView mIconView;
    /**
     * mTimeText and mNoteText may be null, so code filling the row has to check them before use.
     */
    @Nullable
    public final TextView mTimeText;
    @Nullable
    public final TextView mNoteText;

    public static final int sIndex = 0;
}
