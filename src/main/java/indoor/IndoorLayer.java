package indoor;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.gl.indoor.NTNvIndoorRenderer;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import app.common.RenderLayer;
import app.map.sprite.BitmapSprite;
import app.map.layer2.BaseLayer;
import app.map5.MapContext;
import app.map5.MapRenderer;
import render.gl.GraphicContext;

/**
 * Draws the indoor map of the selected floor from the shared indoor mesh loader; the renderer
 * keeps the floor selection. The renderer marks its parts layer with visibleOverride: that layer
 * draws no shapes, and its parts pass (NTNvIndoorRenderer.drawParts) needs an icon canvas that no
 * caller hands it yet.
 */
public final class IndoorLayer extends BaseLayer {

    public final NTNvIndoorRenderer layer;

    public boolean visibleOverride;

    /** The default region's palette icon, set by NTPaletteManager when its texture is made. */
    public BitmapSprite icon;

    public IndoorLayer(INTNvMeshLoader meshLoader, MapContext mapContext) {
        super(mapContext);
        layer = new NTNvIndoorRenderer(meshLoader);
    }

    /** A null palette leaves the previous one in use (see NTNvIndoorRenderer.setPalette). */
    public final void setPalette(INTNvPalette palette) {
        layer.setPalette(palette);
        requestRedraw();
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override
    public final void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        if (!visibleOverride) {
            layer.drawShape(graphicContext, ((MapRenderer) mapContext).camera);
        }
    }

    @Override
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
        layer.destroy();
    }
}
