/*
 * Blank spacer row whose height comes from a dimension resource, margin_normal unless another id
 * is passed, and which is marked as ListDividerDecoration.DividerExemptItem.
 */
package app.ui.list;

import com.sysazo.local.sysazo.R;

public final class MarginDividerListItem extends SpaceItem implements ListDividerDecoration.DividerExemptItem {

    public final int sizeRes;

    public MarginDividerListItem() {
        this(R.dimen.margin_normal);
    }

    @Override
    public final int getHeightRes() {
        return this.sizeRes;
    }

    public MarginDividerListItem(int sizeRes) {
        this.sizeRes = sizeRes;
    }
}
