/*
 * Binds a building search induction row. mapBindings locates seven views: the base binding keeps
 * two of them, and four id-only views stay unreferenced. The two listener setters each store a
 * listener, raise their own dirty bit and request a rebind. executeBindings attaches each listener
 * only when its bit or the full-invalidation bit is set. The bits are 1 for the course listener, 2
 * for the card listener and 4 for full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

public final class PoiSearchResultBuildingInductionItemBinding extends PoiSearchInductionItemBinding {
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Four views without binding expressions are found by id and placed at slots 3 to 6.
        SPARSE_IDS.put(R.id.poi_search_result_building_search_induction_item_card, 3);
        SPARSE_IDS.put(R.id.poi_search_result_building_search_induction_item_new_course_label, 4);
        SPARSE_IDS.put(R.id.poi_search_result_building_search_induction_item_new_course_icon, 5);
        SPARSE_IDS.put(R.id.poi_search_result_building_search_induction_item_new_course_text, 6);
    }

    public PoiSearchResultBuildingInductionItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 is the root, 1 the course icon, 2 the course button, and 3 to 6 the
        // id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, SPARSE_IDS));
    }

    private PoiSearchResultBuildingInductionItemBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (ImageView) objs[1], (MaterialButton) objs[2]);
        // Slots 3 to 6 are cast to their view types but kept only in locals, so the binding holds
        // no reference to them.
        CardView card = (CardView) objs[3];
        ImageView newCourseIcon = (ImageView) objs[5];
        TextView newCourseLabel = (TextView) objs[4];
        TextView newCourseText = (TextView) objs[6];
        this.mDirtyFlags = -1L;
        ((LinearLayout) objs[0]).setTag(null);
        // Clears the tags mapBindings used to find the bound views.
        this.courseIcon.setTag(null);
        this.courseButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit and covers both listener bits.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void setCardClickListener(View.OnClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 marks the card listener; 28 is its generated variable id.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setCourseClickListener(View.OnClickListener courseClickListener) {
        this.courseClickListener = courseClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Bit 1 marks the course listener; 31 is its generated variable id.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the generated ids 28 and 31 to their setters; any other id is reported as not
        // set.
        if (28 == variableId) {
            setCardClickListener((View.OnClickListener) variable);
        } else if (31 == variableId) {
            setCourseClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised by a setter during this pass are
            // kept for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener courseClickListener = this.courseClickListener;
        View.OnClickListener cardClickListener = this.cardClickListener;
        // Mask 5 is course bit 1 plus full bit 4, and mask 6 is card bit 2 plus full bit 4. After
        // only setCardClickListener, j is 2: 2 & 5 is 0 and 2 & 6 is 2, so only the icon's
        // listener is replaced.
        long courseButtonFlags = 5 & j;
        long courseIconFlags = j & 6;
        if (courseIconFlags != 0) {
            // The card click listener is attached to the course icon; a null listener removes any
            // earlier handler.
            this.courseIcon.setOnClickListener(cardClickListener);
        }
        if (courseButtonFlags != 0) {
            // The course listener goes on the course button.
            this.courseButton.setOnClickListener(courseClickListener);
        }
    }
}
