package app.map.draravel;

import app.map.sprite.BitmapSprite2;
import app.map3.MeshLevelKey;
import app.map5.MapComponent;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.parse.INTMapAnnotationData;

import map.annotation.AnnotationSource;

/**
 * One note annotation of a mesh: a text or icon label built from its overlay. texture is the
 * sprite the overlay's icon cache handed over, and is released with the annotation item; scale is
 * the along-route emphasis the manager applies.
 */
public abstract class NoteLabel extends AnimatableDraraVelLabel {
    public final MapComponent context;
    public final MeshLevelKey meshLevelKey;
    public final String name;
    public final AnnotationSource source;
    public float scale = 1.0f;
    public boolean clickable;
    public ClickListener clickListener;
    public BitmapSprite2 texture;

    public NoteLabel(MapComponent context, MeshLevelKey meshLevelKey, String name, AnnotationSource source) {
        this.context = context;
        this.meshLevelKey = meshLevelKey;
        this.name = name;
        this.source = source;
    }

    public final AnnotationSource getSource() {
        return this.source;
    }

    public final synchronized void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final synchronized void setSprite(BitmapSprite2 sprite) {
        this.texture = sprite;
    }

    public interface ClickListener {
        void onAnnotationClick(MeshLevelKey meshLevelKey, INTMapAnnotationData annotationData);
    }
}
