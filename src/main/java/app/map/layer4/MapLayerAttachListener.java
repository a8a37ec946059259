/*
 * Single-method callback that receives a MapLayerFragment through onAttach.
 */
package app.map.layer4;

import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

public interface MapLayerAttachListener {
    void onAttach(MapLayerFragment mapLayerFragment);
}
