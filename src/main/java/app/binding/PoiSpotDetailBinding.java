/*
 * Binds a PoiItem into a spot summary row: address title, subtitle, congestion line with a level
 * drawable, name, parking status, badge, route button, rounded image, note and tag-label texts,
 * plus a two-label info container for the velviVex texts. setViewModel and invalidateAll set dirty
 * bits and ask for a rebind. executeBindings copies the PoiItem fields it needs once, derives
 * visibility flags from null or empty values, then applies all setters together. Bits 1 and 2 each
 * cause a full reapply, while bits 4 and 8 exist only inside one executeBindings pass to record
 * which velviVex branch was taken.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.AppUtils;
import app.poi.result.PoiItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;

public final class PoiSpotDetailBinding extends RouteSummaryBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final TextView mStartLabel;
    public final TextView mEndLabel;

    static {
        SparseIntArray mViewsWithIds = new SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        // The guidelines and barrier sit in slots 14 to 17 and are only referenced by id; no data
        // is bound to them.
        mViewsWithIds.put(R.id.guideline_start, 14);
        mViewsWithIds.put(R.id.guideline_end, 15);
        mViewsWithIds.put(R.id.poi_status_barrier, 16);
        mViewsWithIds.put(R.id.guideline_image_left, 17);
    }

    public PoiSpotDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: 0 to 13 are the root and the bound views, 14 to 17 the id-only layout helpers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private PoiSpotDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 3, 2, 4, 7, 1, 8, 10, 0, 13, 12, 9 and 11 in that order;
        // changing the layout's slot numbering means updating these casts.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[4],
                (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[10],
                (ConstraintLayout) bindings[0], (MaterialButton) bindings[13], (ImageView) bindings[12],
                (TextView) bindings[9], (TextView) bindings[11]);
        Guideline guidelineEnd = (Guideline) bindings[15];
        Guideline guidelineImageLeft = (Guideline) bindings[17];
        Guideline guidelineStart = (Guideline) bindings[14];
        Barrier statusBarrier = (Barrier) bindings[16];
        // The start and end labels in slots 5 and 6 are kept by this class rather than the
        // superclass, and show the velviVex empty and total texts.
        this.mStartLabel = (TextView) bindings[5];
        // Clearing each bound view's tag removes the binding marker mapBindings used to find it,
        // leaving the tag free.
        this.mStartLabel.setTag(null);
        this.mEndLabel = (TextView) bindings[6];
        this.mEndLabel.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mInfoContainer.setTag(null);
        this.mDescription.setTag(null);
        this.mDistance.setTag(null);
        this.mDuration.setTag(null);
        this.mBadge.setTag(null);
        this.mRootLayout.setTag(null);
        this.mActionButton.setTag(null);
        this.mIconView.setTag(null);
        this.mTimeText.setTag(null);
        this.mNoteText.setTag(null);
        // Storing this under R.id.dataBinding lets the root be looked up again as this binding
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for full invalidation and bit 1 for a new view model; executeBindings
            // masks with 3, so either one reapplies every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(PoiItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 40 is the variable id this binding accepts for its PoiItem, as checked in setVariable.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((PoiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PoiItem viewModel = mViewModel;
        // For example, right after construction dirtyFlags is 2, and 2 & 3 = 2, so all views are
        // bound, using null values if no PoiItem was set yet.
        long viewModelFlags = dirtyFlags & 3L;
        UiText velviVexTotalText;
        String congestionText;
        ParkingStatus parkingStatus;
        int velviVexEmptyTextFlag;
        int startLabelColor;
        String supplementText;
        String addressName;
        ColorValue noteColor;
        boolean titleVisibility;
        UiText subtitle;
        UiText velviVexEmptyText;
        boolean noteTextVisibility;
        boolean imageVisibility;
        boolean timeTextVisibility;
        boolean badgeVisibility;
        boolean hasRouteType;
        UiText secondaryText;
        Boolean highlighted;
        DimensionValue.ResourceDimension imageRadius;
        DimensionValue imageShape;
        boolean descriptionVisibility;
        boolean durationVisibility;
        String imagePath;
        int congestionLevelValue;
        String note;
        String name;
        if (viewModelFlags != 0L) {
            Integer congestionLevel;
            ColorValue velviVexColor;
            if (viewModel != null) {
                imageShape = viewModel.imageShape;
                hasRouteType = viewModel.hasRouteType;
                velviVexTotalText = viewModel.velviVexTotalText;
                noteColor = viewModel.image;
                addressName = viewModel.addressName;
                congestionText = viewModel.congestionText;
                name = viewModel.name;
                subtitle = viewModel.subtitle;
                imageRadius = viewModel.imageRadius;
                imagePath = viewModel.imagePath;
                note = viewModel.note;
                congestionLevel = viewModel.congestionLevel;
                secondaryText = viewModel.secondaryText;
                velviVexColor = viewModel.velviVexColor;
                velviVexEmptyText = viewModel.velviVexEmptyText;
                highlighted = viewModel.highlighted;
                supplementText = viewModel.tagLabels;
                parkingStatus = viewModel.parkingStatus;
            } else {
                // With a null PoiItem every value is null and hasRouteType is false, so all
                // visibility checks below come out false and the row's optional views hide.
                parkingStatus = null;
                supplementText = null;
                velviVexColor = null;
                addressName = null;
                congestionText = null;
                imagePath = null;
                note = null;
                imageRadius = null;
                velviVexTotalText = null;
                noteColor = null;
                imageShape = null;
                hasRouteType = false;
                name = null;
                congestionLevel = null;
                secondaryText = null;
                subtitle = null;
                velviVexEmptyText = null;
                highlighted = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so addressName, congestionText and the
            // tag labels hide their view in both cases. By contrast, note, imagePath,
            // secondaryText and parkingStatus hide their view only when null.
            boolean addressNameEmpty = TextUtils.isEmpty(addressName);
            boolean congestionTextEmpty = TextUtils.isEmpty(congestionText);
            imageVisibility = imagePath != null;
            timeTextVisibility = note != null;
            // safeUnbox turns a null congestionLevel into 0, which is passed as the first drawable
            // resource to setCompoundDrawablesRes.
            congestionLevelValue = ViewDataBinding.safeUnbox(congestionLevel);
            badgeVisibility = secondaryText != null;
            // Records whether the empty-text label has content; the flag feeds both the dirty bit
            // choice below and the container visibility.
            if (velviVexEmptyText != null) {
                velviVexEmptyTextFlag = 1;
            } else {
                velviVexEmptyTextFlag = 0;
            }
            boolean supplementTextEmpty = TextUtils.isEmpty(supplementText);
            durationVisibility = parkingStatus != null;
            if (viewModelFlags != 0L) {
                // Bits 8 and 4 are added only to the local copy, never to mDirtyFlags, and mark
                // which branch of the container visibility expression applies in this pass.
                if (velviVexEmptyTextFlag != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Without velviVexColor the label gets color int 0, which Android treats as fully
            // transparent. Resolving the color needs the root's Context.
            startLabelColor = velviVexColor != null ? velviVexColor.resolveColor(getRoot().getContext()) : 0;
            descriptionVisibility = !congestionTextEmpty;
            titleVisibility = !addressNameEmpty;
            noteTextVisibility = !supplementTextEmpty;
        } else {
            // Reached only when neither bit 1 nor bit 2 is set; the defaults keep the locals
            // assigned, but no setter below runs in that case.
            parkingStatus = null;
            velviVexEmptyText = null;
            startLabelColor = 0;
            subtitle = null;
            congestionText = null;
            addressName = null;
            congestionLevelValue = 0;
            name = null;
            descriptionVisibility = false;
            velviVexTotalText = null;
            titleVisibility = false;
            durationVisibility = false;
            highlighted = null;
            supplementText = null;
            noteColor = null;
            note = null;
            imagePath = null;
            imageRadius = null;
            hasRouteType = false;
            secondaryText = null;
            imageShape = null;
            velviVexEmptyTextFlag = 0;
            noteTextVisibility = false;
            imageVisibility = false;
            timeTextVisibility = false;
            badgeVisibility = false;
        }
        // Same mask as viewModelFlags, dropping the added bit 4 or 8. For example, with empty text
        // null and total text present, the flag is 0 and bit 4 is added, so the container shows;
        // with both null it hides.
        long bindFlags = dirtyFlags & 3L;
        // shown when either coin locker text is present
        boolean infoContainerVisibility = bindFlags != 0L
                ? velviVexEmptyTextFlag != 0 ? true : (dirtyFlags & 4L) != 0L ? velviVexTotalText != null : false
                : false;
        if (bindFlags != 0L) {
            // All setters run together, so a changed PoiItem leaves no text from the previous item
            // on any of these views.
            this.mStartLabel.setTextColor(startLabelColor);
            BindingAdapters.setUiText(this.mStartLabel, velviVexEmptyText);
            BindingAdapters.setUiText(this.mEndLabel, velviVexTotalText);
            TextViewBindingAdapter.setText(this.mTitle, addressName);
            ViewExtensionsKt.setVisible(this.mTitle, titleVisibility);
            BindingAdapters.setUiText(this.mSubtitle, subtitle);
            ViewExtensionsKt.setVisible(this.mInfoContainer, infoContainerVisibility);
            TextViewBindingAdapter.setText(this.mDescription, congestionText);
            ViewExtensionsKt.setVisible(this.mDescription, descriptionVisibility);
            BindingAdapters.setCompoundDrawablesRes(this.mDescription, congestionLevelValue, 0, null);
            TextViewBindingAdapter.setText(this.mDistance, name);
            ViewExtensionsKt.setVisible(this.mDuration, durationVisibility);
            // The duration view gets the parking status and highlighted flag together, and either
            // may be null; its visibility depends only on the status.
            BindingAdapters.setParkingStatus(this.mDuration, parkingStatus, highlighted);
            // The badge's start margin is set from imageShape, whether or not the image itself is
            // visible.
            UtilsKt.setStartMargin(this.mBadge, imageShape);
            ViewExtensionsKt.setVisible(this.mBadge, badgeVisibility);
            BindingAdapters.setUiText(this.mBadge, secondaryText);
            ViewExtensionsKt.setVisible(this.mActionButton, hasRouteType);
            ViewExtensionsKt.setVisible(this.mIconView, imageVisibility);
            // Called even when imagePath is null; in that case the icon view is already hidden by
            // the line above.
            AppUtils.loadRoundedImage(this.mIconView, imagePath, null, null, imageRadius);
            TextViewBindingAdapter.setText(this.mTimeText, note);
            // The time text colour comes from the PoiItem's image field, copied into noteColor
            // above.
            BindingAdapters.setTextColorValue(this.mTimeText, noteColor);
            ViewExtensionsKt.setVisible(this.mTimeText, timeTextVisibility);
            TextViewBindingAdapter.setText(this.mNoteText, supplementText);
            ViewExtensionsKt.setVisible(this.mNoteText, noteTextVisibility);
        }
    }
}
