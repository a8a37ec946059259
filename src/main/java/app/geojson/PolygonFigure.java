/*
 * A polygon overlay linked to a GeoJSON polygon info, with a click listener and an optional tiled
 * texture loaded from a resource id. drawPolygons calls updateTexture under lock every frame
 * before rendering, so the bound texture follows the info's current id, and dispose releases it.
 */
package app.geojson;

import android.content.Context;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo;

import app.map.sprite.SpriteTable;
import app.map.sprite.TextureSprite;

import map.overlay.PolygonOverlay;

import render.gl.GraphicContext;
import render.gl.Texture;
import render.gl.TextureWrap;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public final class PolygonFigure extends PolygonOverlay {
    /**
     * Repeat wrapping on both axes tiles the texture across the polygon.
     */
    public static final Texture.TextureOptions TEXTURE_PARAMS = new Texture.TextureOptions(TextureWrap.REPEAT, TextureWrap.REPEAT, 12);

    public interface OnPolygonClickListener {
        void onClickGeoJsonFigurePolygon(PolygonFigure polygonFigure, NTGeoLocation location);
    }

    public NTGeoJsonFigureCondition condition;
    public NTGeoJsonFigurePolygonInfo polygonInfo;
    public OnPolygonClickListener listener;

    public SpriteTable textureSampler;
    public Context context;

    public TextureSprite texture;
    public Integer textureResId;

    /**
     * This lock must be set before drawPolygons reaches the figure, which locks it around the
     * texture update and the render.
     */
    public ReentrantLock lock;

    /**
     * Objects.equals treats two nulls as equal, so a figure with no texture and no requested id
     * does nothing. Going from A to B disposes A, then loads B; going from A to null disposes A
     * only.
     */
    public final void updateTexture(GraphicContext gl) {
        Integer pertinentTexture = polygonInfo.getPolygonTextureResId();

        //Need not to rebind the same texture
        if(Objects.equals(pertinentTexture, textureResId)) return;

        if(texture != null) {
            //Unbind texture from polygon
            polygon.setTexture(null);

            texture.dispose();
            texture = null;
            textureResId = null;
        }

        if(pertinentTexture == null) return;

        TextureSprite texture = new TextureSprite(context, gl, pertinentTexture, textureSampler, TEXTURE_PARAMS);
        // The polygon takes the native texture handle, and the recorded id makes the next call
        // with the same id return early.
        polygon.setTexture(texture.texture.getNative());
        textureResId = pertinentTexture;

        this.texture = texture;
    }

    /**
     * Unbinds and disposes the texture, as updateTexture does before rebinding.
     */
    public final void dispose(GraphicContext gl) {
        if(texture != null) {
            polygon.setTexture(null);
            texture.dispose();
            texture = null;
            textureResId = null;
        }
    }
}
