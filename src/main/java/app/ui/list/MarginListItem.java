/*
 * Blank spacer row whose height comes from a dimension resource id, margin_normal unless the
 * caller passes another.
 */
package app.ui.list;

import com.sysazo.local.sysazo.R;

public final class MarginListItem extends SpaceItem {

    public final int sizeRes;

    public MarginListItem() {
        this(R.dimen.margin_normal);
    }

    @Override
    public final int getHeightRes() {
        return this.sizeRes;
    }

    public MarginListItem(int sizeRes) {
        this.sizeRes = sizeRes;
    }
}
