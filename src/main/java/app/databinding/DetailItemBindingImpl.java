/*
 * Binds a RouteRoadInfo to a row made of a title text, a divider and a subtitle text. setInfo
 * stores the model and sets bit 1, and invalidateAll sets bit 2. executeBindings snapshots and
 * clears the flags under the lock. On either bit it writes laneCount through the distance-text
 * adapter into titleText, colours the divider from lineColor and sets subtitleText to roadName.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.contents.RouteRoadInfo;
import app.text.ColorValue;
import app.util.UtilsKt;
import text.search.BindingAdapters;

public final class DetailItemBindingImpl extends InfoBinding {
    public long pendingFlags = -1;

    public DetailItemBindingImpl(DataBindingComponent component, View view) {
        // Four slots with no id map: the root is at 0, the divider at 1, the title at 2 and the
        // subtitle at 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private DetailItemBindingImpl(DataBindingComponent component, View view, Object[] r) {
        super(
                component,
                view,
                (TextView) r[2],
                (View) r[1],
                (TextView) r[3]
        );
        titleText.setTag(null);
        divider.setTag(null);
        ((ConstraintLayout) r[0]).setTag(null);
        subtitleText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Forces an initial binding pass so the views reflect the current, possibly null, info.
        invalidateAll();
    }


    @Override
    public final void setInfo(RouteRoadInfo route) {
        this.info = route;
        synchronized (this) {
            pendingFlags |= 1;
        }
        // Uses the same variable id, 45, that setVariable matches.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setInfo((RouteRoadInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }

        RouteRoadInfo route = info;

        String roadName = null;
        int laneCount = 0;
        ColorValue lineColor = null;

        // With a null route, the views receive 0 for the lane count and null for the colour and
        // name.
        if ((flag & 3) != 0) {
            if (route != null) {
                laneCount = route.laneCount;
                roadName = route.roadName;
                lineColor = route.lineColor;
            }
        }

        if ((flag & 3) != 0) {
            app.bindingadapter.DistanceBindingAdapters.setDistanceText(titleText, laneCount);
            UtilsKt.setBackgroundColorFrom(divider, lineColor);
            TextViewBindingAdapter.setText(subtitleText, roadName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags outright rather than OR-ing them; bit 2 alone is enough to make
            // executeBindings rewrite every view.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so there are never field changes to report.
        return false;
    }
}
