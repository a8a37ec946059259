/*
 * Base for extra pieces around a label; SpotLabel.updateCollision sets position from anchor and,
 * when getBounds is non-null, sets visible by a space test.
 */
package app.lettering;

import android.graphics.RectF;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;

import app.geometry.Vector2;
import app.map.constant.ScreenAnchorCode;
import app.map5.MapContext;
import render.gl.GraphicContext;

public abstract class LetteringItem
{
	public boolean visible = true;

	public float opacity;

	public float scale;

	public int priority = 0;

	public Vector2 position;

	public ScreenAnchorCode anchor = ScreenAnchorCode.CENTER;

	public void setPosition(Vector2 position)
	{
		this.position = position;
	}

	public abstract void release(GraphicContext ggc);

	public abstract void draw(GraphicContext ggc, MapContext map, NTMapSpotLetteringStyleInfoModifier modifier);

	/**
	 * Null keeps the item out of the space test, so its visible flag is left alone.
	 */
	public RectF getBounds()
	{
		return null;
	}
}
