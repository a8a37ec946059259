/*
 * Fills one timetable row from a TimetableListItemUiModel: departure time, destination, a train
 * name coloured from two ColorValues, optional labels, a platform number and an icon. The model is
 * not observed, so the row changes only when setModel or invalidateAll raises a bit.
 * executeBindings then copies every model field into the views in one pass. Optional views are
 * shown or hidden either by whether their value is null or by a flag on the model.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.ColorValue;
import app.text.UiText;
import app.timetable.ui.TimetableListItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class PoiDetailTimetableItemBinding extends TimetableListItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings fills 10 slots: slot 0 is the root and this id-only view takes slot 9, while
        // slots 1 to 8 go to the superclass by position.
        sViewsWithIds.put(R.id.poi_detail_timetable_list_item_disclosure, 9);
    }

    /**
     * 0x1 means a new model and 0x2 a full invalidate. The value -1 holds until the constructor's
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public PoiDetailTimetableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PoiDetailTimetableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ImageView2.setTag(null);
        this.TextView0.setTag(null);
        this.TextView1.setTag(null);
        this.TextView2.setTag(null);
        this.TextView3.setTag(null);
        this.TextView5.setTag(null);
        this.TextView6.setTag(null);
        this.TextView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 is the only variable this binding accepts; any other id returns false and nothing
        // is stored.
        if (40 == variableId) {
            setModel((TimetableListItemUiModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable TimetableListItemUiModel item) {
        // A null model is accepted. Both bits lead to the same full pass in executeBindings, so a
        // new model refreshes every view.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel that arrives during this pass
            // raises a new bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TimetableListItemUiModel item = this.item;
        boolean poidetail_timetable_list_item_timetable_first_departure_visible = false;
        ColorValue poidetail_timetable_list_item_color = null;
        Integer poidetail_timetable_list_item_id = null;
        int poidetail_timetable_list_item_platform_number_visible_getColorOfInt0 = 0;
        String poidetail_timetable_list_item_timetable_first_departure_label = null;
        String poidetail_timetable_list_item_platform_number = null;
        UiText poidetail_timetable_list_item_destination_poi_name = null;
        String poidetail_timetable_list_item_departure = null;
        String poidetail_timetable_list_item_train_class_name = null;
        boolean poidetail_timetable_list_item_train_type_visible = false;
        boolean poidetail_timetable_list_item_platform_number_visible = false;
        boolean poidetail_timetable_list_item_timetable_first_departure_visible_getColorOfInt0 = false;
        boolean poidetail_timetable_list_item_destination_visible = false;
        ColorValue poidetail_timetable_list_item_train_type_color = null;
        int poidetail_timetable_list_item_train_type_visible_getColorOfInt0 = 0;
        boolean poidetail_timetable_list_item_two_track_visible = false;
        // With a null item every local keeps its default: texts null, flags false and colours 0.
        // The row then binds blank, with the flag- and null-driven views hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.destination
                    poidetail_timetable_list_item_destination_poi_name = item.destination;
                    // read item.hasSupplementaryInfo
                    poidetail_timetable_list_item_two_track_visible = item.hasSupplementaryInfo;
                    // read item.showLongName
                    poidetail_timetable_list_item_timetable_first_departure_visible = item.showLongName;
                    // read item.congestionRes
                    poidetail_timetable_list_item_id = item.congestionRes;
                    // read item.platformNumber
                    poidetail_timetable_list_item_platform_number = item.platformNumber;
                    // read item.departureTime
                    poidetail_timetable_list_item_departure = item.departureTime;
                    // read item.name
                    poidetail_timetable_list_item_train_class_name = item.name;
                    // read item.trainTypeTextColor
                    poidetail_timetable_list_item_train_type_color = item.trainTypeTextColor;
                    // read item.showFirstDepartureLabel
                    poidetail_timetable_list_item_timetable_first_departure_visible_getColorOfInt0 = item.showFirstDepartureLabel;
                    // read item.longName
                    poidetail_timetable_list_item_timetable_first_departure_label = item.longName;
                    // read item.color
                    poidetail_timetable_list_item_color = item.color;
                }

                // The destination, the icon and the platform number are each shown only when their
                // value is non-null.
                poidetail_timetable_list_item_destination_visible = (poidetail_timetable_list_item_destination_poi_name) != (null);
                poidetail_timetable_list_item_train_type_visible = (poidetail_timetable_list_item_id) != (null);
                poidetail_timetable_list_item_platform_number_visible = (poidetail_timetable_list_item_platform_number) != (null);

                // Colours are resolved against the root view's context. A missing ColorValue
                // leaves 0, which as an ARGB int is fully transparent, so a missing
                // trainTypeTextColor makes the train name text invisible.
                if(poidetail_timetable_list_item_train_type_color != null) {
                    poidetail_timetable_list_item_train_type_visible_getColorOfInt0 = poidetail_timetable_list_item_train_type_color.resolveColor(getRoot().getContext());
                }
                if(poidetail_timetable_list_item_color != null) {
                    poidetail_timetable_list_item_platform_number_visible_getColorOfInt0 = poidetail_timetable_list_item_color.resolveColor(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The icon resource comes from congestionRes, and the icon is shown only when
                // congestionRes is non-null.
                AppUtils.setImageResourceIfNotNull(this.ImageView2, poidetail_timetable_list_item_id);
                ViewExtensionsKt.setVisible(this.ImageView2, poidetail_timetable_list_item_train_type_visible);
                TextViewBindingAdapter.setText(this.TextView0, poidetail_timetable_list_item_departure);
                ViewExtensionsKt.setVisible(this.TextView1, poidetail_timetable_list_item_destination_visible);
                BindingAdapters.setText(this.TextView1, poidetail_timetable_list_item_destination_poi_name);
                // TextView2's visibility follows showFirstDepartureLabel, while TextView3 follows
                // showLongName.
                ViewExtensionsKt.setVisible(this.TextView2, poidetail_timetable_list_item_timetable_first_departure_visible_getColorOfInt0);
                TextViewBindingAdapter.setText(this.TextView3, poidetail_timetable_list_item_timetable_first_departure_label);
                ViewExtensionsKt.setVisible(this.TextView3, poidetail_timetable_list_item_timetable_first_departure_visible);
                TextViewBindingAdapter.setText(this.TextView5, poidetail_timetable_list_item_train_class_name);
                // The train name takes its text colour from trainTypeTextColor, and below its
                // background tint from color.
                this.TextView5.setTextColor(poidetail_timetable_list_item_train_type_visible_getColorOfInt0);
                TextViewBindingAdapter.setText(this.TextView6, poidetail_timetable_list_item_platform_number);
                ViewExtensionsKt.setVisible(this.TextView6, poidetail_timetable_list_item_platform_number_visible);
                ViewExtensionsKt.setVisible(this.TextView8, poidetail_timetable_list_item_two_track_visible);
            // setBackgroundTintList exists from API 21, so on older devices the train name
            // background is left untinted.
            if(getBuildSdkInt() >= 21) {
                this.TextView5.setBackgroundTintList(ColorStateList.valueOf(poidetail_timetable_list_item_platform_number_visible_getColorOfInt0));
            }
        }
    }
}
