/*
 * Map label for a turn restriction, placed at the restriction's icon coordinate; it supplies no
 * bitmap of its own and forwards clicks to its listener.
 */
package app.map.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.map3.render.manager.turnrestriction.data.NTTurnRestrictionInLinkData;

public final class TurnRestrictionLabel extends MapLabel {
    public TurnRestrictionLabel.TurnRestrictionLabelListener turnRestrictionListener;
    public final NTTurnRestrictionInLinkData turnRestrictionData;

    public TurnRestrictionLabel(Context context, NTTurnRestrictionInLinkData turnRestrictionData) {
        super(context);
        this.turnRestrictionData = turnRestrictionData;
        this.setLocation(turnRestrictionData.getIconCoord());
    }

    @Override
    public final Bitmap createBitmap() {
        return null;
    }

    @Override
    public final void onClick() {
        // turnRestrictionListener must be assigned before any click arrives, since it is called
        // without a null check.
        this.turnRestrictionListener.onTurnRestrictionLabelClick(this);
    }

    public interface TurnRestrictionLabelListener {
        void onTurnRestrictionLabelClick(TurnRestrictionLabel label);
    }
}
