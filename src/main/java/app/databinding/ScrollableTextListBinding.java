/*
 * Binds a horizontally scrolling row of eight text views. A content model decides which of views 2
 * to 8 are visible. Each view gets a click listener carrying a source id, which onIndexSelected
 * turns into a call on a separate listener object. setContent and setHeader store their values and
 * mark flags 0x1 and 0x2. executeBindings updates visibility on a content change or a full rebind,
 * and attaches the click listeners only on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class ScrollableTextListBinding extends RouteSheetBinding implements ui.listeners.IndexClickListener.IndexSelectionListener {

    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * The eight click listeners are final and are made once in the constructor; each pairs this
     * binding with one source id.
     */
    @Nullable
    public final ui.listeners.IndexClickListener mCallback10;
    @Nullable
    public final ui.listeners.IndexClickListener mCallback8;
    @Nullable
    public final ui.listeners.IndexClickListener mCallback6;
    @Nullable
    public final ui.listeners.IndexClickListener mCallback2;
    @Nullable
    public final ui.listeners.IndexClickListener mCallback9;
    @Nullable
    public final ui.listeners.IndexClickListener mCallback7;
    @Nullable
    public final ui.listeners.IndexClickListener mCallback5;
    @Nullable
    public final ui.listeners.IndexClickListener mCallback3;

    public ScrollableTextListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ScrollableTextListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.HorizontalScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The source ids 1 to 8 given here are the cases handled by onIndexSelected. Field numbers
        // do not match ids: for example, mCallback8 carries 1 and mCallback2 carries 8.
        this.mCallback10 = new ui.listeners.IndexClickListener(this, 3);
        this.mCallback8 = new ui.listeners.IndexClickListener(this, 1);
        this.mCallback6 = new ui.listeners.IndexClickListener(this, 2);
        this.mCallback2 = new ui.listeners.IndexClickListener(this, 8);
        this.mCallback9 = new ui.listeners.IndexClickListener(this, 6);
        this.mCallback7 = new ui.listeners.IndexClickListener(this, 7);
        this.mCallback5 = new ui.listeners.IndexClickListener(this, 4);
        this.mCallback3 = new ui.listeners.IndexClickListener(this, 5);
        // The listeners are created before invalidateAll, so the full-rebind pass that attaches
        // them finds them assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value and passes both the 0x4 and 0x5 masks, so
                // the first pass attaches listeners and sets visibility.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
    public final void setContent(@Nullable app.route.ui.RouteDetailFunctionBarUiModel Content) {
        this.mDetail = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 40 is the variable id setVariable routes to setContent, and 1 is the one it routes to
        // setHeader.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public final void setHeader(@Nullable app.route.ui.RouteDetailHeaderItem.Listener Header) {
        // No bound view depends on the header. onIndexSelected reads mHistory at click time, so a
        // new header takes effect on the next click.
        this.mHistory = Header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setContent((app.route.ui.RouteDetailFunctionBarUiModel) variable);
        }
        else if (1 == variableId) {
            setHeader((app.route.ui.RouteDetailHeaderItem.Listener) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than 40 or 1, leaving both fields unchanged.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.route.ui.RouteDetailFunctionBarUiModel content = mDetail;
        boolean showAlarm = false;
        boolean showCarFare = false;
        boolean showRouteCapture = false;
        boolean showEntireRoute = false;
        boolean showDetour = false;
        boolean showShare = false;
        boolean showMore = false;

        // 0x5 means content or full rebind; a header-only change (0x2) skips all view work.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null content leaves every flag false, which hides views 2 to 8.
                if (content != null) {
                    showAlarm = content.showAlarm;
                    showCarFare = content.showCarFare;
                    showRouteCapture = content.showRouteCapture;
                    showEntireRoute = content.showEntireRoute;
                    showDetour = content.showDetour;
                    showShare = content.showShare;
                    showMore = content.showMore;
                }
        }

        // Listeners depend on neither content nor header, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Resulting click mapping: view 1 id 1 onDelayInfoClick, view 2 id 2
            // setFreePassVisible(true), view 3 id 3 onSunshineClick, view 4 id 4 onFareClick, view
            // 5 id 5 onTransferClick, view 6 id 6 onPremiumClick, view 7 id 7 onRouteDetailClick,
            // view 8 id 8 onIcFareClick.
            this.mboundView1.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback9);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View 1 has no visibility binding and keeps its layout visibility; for example,
            // content with only showShare true shows views 1 and 7.
            ViewExtensionsKt.setVisible(this.mboundView2, showCarFare);
            ViewExtensionsKt.setVisible(this.mboundView3, showDetour);
            ViewExtensionsKt.setVisible(this.mboundView4, showEntireRoute);
            ViewExtensionsKt.setVisible(this.mboundView5, showRouteCapture);
            ViewExtensionsKt.setVisible(this.mboundView6, showAlarm);
            ViewExtensionsKt.setVisible(this.mboundView7, showShare);
            ViewExtensionsKt.setVisible(this.mboundView8, showMore);
        }
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        boolean headerJavaLangObjectNull = false;
        // The listener is read once per click; when none is set, the click does nothing.
        app.route.ui.RouteDetailHeaderItem.Listener header = mHistory;

        // Ids outside 1 to 8 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    header.onDelayInfoClick();
                }
                break;
            }
            case 2: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    // Source 2 is the only case that passes an argument, and it always passes
                    // true.
                    header.setFreePassVisible(true);
                }
                break;
            }
            case 3: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    header.onSunshineClick();
                }
                break;
            }
            case 4: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    header.onFareClick();
                }
                break;
            }
            case 5: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    header.onTransferClick();
                }
                break;
            }
            case 6: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    header.onPremiumClick();
                }
                break;
            }
            case 7: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    header.onRouteDetailClick();
                }
                break;
            }
            case 8: {
                headerJavaLangObjectNull = (header) != (null);
                if (headerJavaLangObjectNull) {
                    header.onIcFareClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 content, 0x2 header, 0x4 click listeners (full rebind)
    public long mDirtyFlags = 0xffffffffffffffffL;
}
