package app.constraint;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import coroutines.d0_2;

public final class ProgressHelper extends androidx.constraintlayout.widget.a_2 implements ProgressLayout.Listener {
    public boolean isReversed;
    public boolean isVisibleFlag;
    public float progress;
    public View[] views;


    @Override
    public final void k(AttributeSet set) {
        super.k(set);
        if (set != null) {
            TypedArray array = getContext().obtainStyledAttributes(set, d0_2.s);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = array.getIndex(i);
                // Index 1 sets isReversed and index 0 sets isVisibleFlag. Each read keeps the
                // current value when the attribute is unset.
                if (index == 1) {
                    isReversed = array.getBoolean(index, isReversed);
                } else if (index == 0) {
                    isVisibleFlag = array.getBoolean(index, isVisibleFlag);
                }
            }
            // The array must be recycled after reading and not used afterwards.
            array.recycle();
        }
    }

    @Override
    public void updatePreLayout() {
    }

    @Override
    public void updatePostLayout() {
    }

    /**
     * progress is stored before any view work, even when no views are referenced.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        int index = 0;
        if (this.c > 0) {
            // The parent must be a ConstraintLayout here, or the cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            // The view cache is reallocated only when its length no longer matches the referenced
            // count, but it is refilled on every call.
            if (this.h == null || this.h.length != this.c) {
                this.h = new View[this.c];
            }
            for (int i = 0; i < this.c; i++) {
                int viewId = this.b[i];
                this.h[i] = constraintLayout.d(viewId);
            }
            this.views = this.h;
            int count = this.c;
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
