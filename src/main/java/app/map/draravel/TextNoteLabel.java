package app.map.draravel;

import app.map3.MeshLevelKey;
import app.map5.MapComponent;

import map.annotation.ImageOverlay;

/**
 * A note label drawn from a text annotation's image.
 */
public final class TextNoteLabel extends NoteLabel {
    public TextNoteLabel(MapComponent context, MeshLevelKey meshLevelKey, String name, ImageOverlay text) {
        super(context, meshLevelKey, name, text);
    }
}
