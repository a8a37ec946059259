package mark;

import app.map.sprite.TextureSprite;
import map.annotation.BitmapOverlay;

/**
 * One mark annotation of a shown mesh. sprite holds the texture of the overlay's bitmap and
 * is disposed with the annotation item; visible is set by the
 * annotation manager when the item's mesh is shown.
 */
public final class MarkItem {
    public final BitmapOverlay overlay;
    public TextureSprite sprite;
    public boolean visible;

    public MarkItem(BitmapOverlay overlay) {
        this.overlay = overlay;
        this.visible = false;
    }
}
