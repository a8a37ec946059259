/*
 * Draws a text texture built from a style code, creating it on first draw and sizing it by the
 * item scale and any style modifier. release frees the texture so that a later draw rebuilds it.
 */
package app.lettering;

import android.content.Context;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;

import app.map.sprite.TextureSprite;
import app.map5.MapContext;
import app.map5.MapRenderer;
import render.gl.GraphicContext;

public final class LabelLetteringItem extends LetteringItem
{
	public Context context;

	public TextureSprite graphic;

	public float graphicWidth;

	public float graphicHeight;

	public int textStyle;

	public LabelLetteringItem(Context context, int style)
	{
		this.context = context;
		textStyle = style;
	}

	@Override
	public void release(GraphicContext ggc)
	{
		if (graphic != null) {
			graphic.dispose();
			graphic = null;
		}
	}

	@Override
	public void draw(GraphicContext ggc, MapContext map, NTMapSpotLetteringStyleInfoModifier modifier)
	{
		// Creation waits for the graphic context and render queue, which are only at hand while
		// drawing; width and height are cached then.
		if (graphic == null) {
			graphic = new TextureSprite(context, ggc, textStyle, ((MapRenderer) map).renderQueue);
			graphicWidth = graphic.getWidth();
			graphicHeight = graphic.getHeight();
		}
		graphic.setAlpha(opacity);

		float scaleX = graphicWidth;
		float scaleY = graphicHeight;

		if (modifier != null) {
			scaleX *= modifier.getScale();
			scaleY *= modifier.getScale();
		}

		// Draws the whole texture at position, which must already be set; e.g. 100×40 with
		// modifier scale 1.5 and scale 2 comes out 300×120.
		graphic.drawQuad(ggc, ((MapRenderer) map).camera,
				0, 0, graphicWidth, graphicHeight,
				position.x, position.y, scaleX * scale, scaleY * scale, true);
	}
}
