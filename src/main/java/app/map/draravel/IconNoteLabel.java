package app.map.draravel;

import app.map3.MeshLevelKey;
import app.map5.MapComponent;

import map.annotation.RegionOverlay;

/**
 * A note label drawn from an icon annotation.
 */
public final class IconNoteLabel extends NoteLabel {
    public IconNoteLabel(MapComponent context, MeshLevelKey meshLevelKey, String name, RegionOverlay icon) {
        super(context, meshLevelKey, name, icon);
    }
}
