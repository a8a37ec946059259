/*
 * Binds a PoiDetailSummaryFlyersItemUiModel to two rounded images and a thumbnail. setData stores
 * the model, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * runs on either bit: it reads both image paths and the radius, loads each image, and shows the
 * thumbnail and second image only when a second path exists. The setters and executeBindings share
 * one long of dirty bits, guarded by this object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.sysazo.local.sysazo.R;

import app.text.DimensionValue;
import app.util.UtilsKt;
import app.util3.AppUtils;
import poi.detail.summary.PoiDetailSummaryFlyersItemUiModel;

@SuppressWarnings("unchecked")
public final class ImagePairBinding extends BaseImagePairBinding {

    // views
    public final ImageView thumbnail;

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to the full-rebind bit 2.
     */
    public long mDirtyFlags = -1L;

    public ImagePairBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds four views: index 0 the constraint-layout root, 1 and 2 the two
        // images, and 3 the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnail = (ImageView) bindings[3];
        // Clearing the tags removes the binding markers mapBindings matched these views by.
        this.thumbnail.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this instance for the
        // same view instead of building a second one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setData(PoiDetailSummaryFlyersItemUiModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setData((PoiDetailSummaryFlyersItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setData arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataImage2Path = null;
        DimensionValue.ResourceDimension dataRadius = null;
        String dataImage1Path = null;
        boolean dataImage2PathNull = false;
        PoiDetailSummaryFlyersItemUiModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.image2Path
                    dataImage2Path = data.image2Path;
                    // read data.radius
                    dataRadius = data.radius;
                    // read data.image1Path
                    dataImage1Path = data.image1Path;
                }


                // read (data.image2Path) != (null)
                dataImage2PathNull = (dataImage2Path) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // dataImage2PathNull is true when image2Path is non-null. Example: image1Path set
                // and image2Path null give false, so the thumbnail flag is false and the second
                // image gets a null path; with data null every read stays null and the flag is
                // false.
                ViewExtensionsKt.setVisible(this.thumbnail, dataImage2PathNull);
                AppUtils.loadRoundedImage(this.primaryImage, dataImage1Path, null, null, dataRadius);
                UtilsKt.setVisibleOrInvisible(this.secondaryImage, dataImage2PathNull);
                AppUtils.loadRoundedImage(this.secondaryImage, dataImage2Path, null, null, dataRadius);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
