package com.sysazo.components.map3.render.manager.roadregulation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.map.constant.RestrictionType;
import app.map.label.RoadRegulationLabel;

/**
 * The icons of the road regulation types, one per type.
 */
public class NTRoadRegulationIconGroup {

    private final Map<RestrictionType, NTRoadRegulationIcon> mIconMap = new EnumMap<>(RestrictionType.class);

    /**
     * A later icon of the same type replaces the earlier one.
     */
    public NTRoadRegulationIconGroup(List<NTRoadRegulationIcon> iconList) {
        for (NTRoadRegulationIcon icon : iconList) {
            mIconMap.put(icon.getRoadRegulationType(), icon);
        }
    }

    /**
     * Sets the image for the data's regulation type on the label, decoded for the given density.
     * Returns false when the type has no icon or its image cannot be decoded.
     */
    public boolean applyToLabelImage(NTRoadRegulationData regulationData, RoadRegulationLabel label, int densityDpi) {
        NTRoadRegulationIcon icon = mIconMap.get(regulationData.getRoadRegulationType());
        if (icon == null) {
            return false;
        }
        int resId = icon.getTargetImageResource(regulationData);
        if (resId == NTRoadRegulationIcon.RESOURCE_UNDEFINE) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = densityDpi;
        Bitmap bitmap = BitmapFactory.decodeResource(label.context.getResources(), resId, options);
        if (bitmap == null) {
            return false;
        }
        label.setIcon(bitmap);
        return true;
    }
}
