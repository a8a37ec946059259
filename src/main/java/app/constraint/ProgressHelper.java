/*
 * A ConstraintLayout helper that also implements Animatable. init copies two boolean flags from
 * the MotionHelper attributes given in XML. setProgress stores the value and resolves the helper's
 * referenced views, or walks the parent's children when none are referenced, and getProgress
 * returns the last stored value.
 */
package app.constraint;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.Animatable;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressHelper extends ConstraintHelper implements Animatable {
    public boolean isReversed;
    public boolean isVisibleFlag;
    public float progress;
    public View[] views;


    @Override
    public final void init(AttributeSet set) {
        super.init(set);
        if (set != null) {
            TypedArray array = getContext().obtainStyledAttributes(set, androidx.constraintlayout.widget.R.styleable.MotionHelper);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = array.getIndex(i);
                // Each flag passes its current value as the default, so an attribute missing from
                // XML leaves the flag unchanged; indexes other than 0 and 1 are ignored.
                if (index == 1) {
                    isReversed = array.getBoolean(index, isReversed);
                } else if (index == 0) {
                    isVisibleFlag = array.getBoolean(index, isVisibleFlag);
                }
            }
            // The TypedArray must be recycled after reading; one is obtained only when set is
            // non-null.
            array.recycle();
        }
    }

    public void updatePreLayout() {
    }

    public void updatePostLayout() {
    }

    public void setProgress(float progress) {
        this.progress = progress;
        int index = 0;
        // mCount is the number of referenced ids. When it is positive, the parent must be a
        // ConstraintLayout, and views is rebuilt from it on every call.
        if (this.mCount > 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            this.views = getViews(constraintLayout);
            int count = this.mCount;
            while (index < count) {
                View view = this.views[index];
                index++;
            }
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        int childCount = parent.getChildCount();
        while (index < childCount) {
            View child = parent.getChildAt(index);
            boolean isHelper = child instanceof ProgressHelper;
            index++;
        }
    }

    public float getProgress() {
        return this.progress;
    }

    protected ProgressHelper() {
        super(null);
    }
}
