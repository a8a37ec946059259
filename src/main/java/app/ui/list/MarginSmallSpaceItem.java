/*
 * SpaceItem whose width comes from the margin_small dimension while its height stays at the base
 * class's zero.
 */
package app.ui.list;

import com.sysazo.local.sysazo.R;

public final class MarginSmallSpaceItem extends SpaceItem {
    public final int smallWidthRes;

    public MarginSmallSpaceItem() {
        smallWidthRes = R.dimen.margin_small;
    }

    @Override
    public final int getWidthRes() {
        return smallWidthRes;
    }
}
