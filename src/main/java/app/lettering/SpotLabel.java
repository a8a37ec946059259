/*
 * Manages one map spot's label: a layout per route status, fade state, and the screen bounds used
 * for collision. LetteringLayer calls updateBounds, setEnabled and updateCollision while choosing
 * labels, then draw. draw culls by zoom and draw area, fades hidden labels and renders the current
 * layout. The layout is picked by route status, falling back to the DEFAULT layout and then to the
 * shared empty one. Taps reach clickListener once setLayoutVisible has made the sprites
 * interactive.
 */
package app.lettering;

import android.graphics.RectF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringGroupingOption;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;
import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;

import java.util.HashMap;
import java.util.Map;

import app.geometry.Placement;
import app.geometry.Vector2;
import app.map.constant.RoutePositionMode;
import app.map3.FloatPair;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.popup.PopupAnchor;
import render.gl.GraphicContext;

public final class SpotLabel implements PopupAnchor.Listener
{
	public static final LabelLayout emptyLayout = new LabelLayout();

	public NTMapSpotData mapSpot;

	public NTGeoLocation geoLocation;

	public FloatPair zoomRange;    // null = always

	public HashMap<RoutePositionMode, LabelLayout> layouts;

	public NTMapSpotLetteringStyleInfoModifier styleModifier;

	/**
	 * Used only when no style modifier is set; a modifier's priority overrides it.
	 */
	public int defaultPriority;

	/**
	 * Screen pixels added on every side of the bounds.
	 */
	public float margin;

	public NTMapSpotLetteringGroupingOption groupingOption;

	public LetteringHost host;

	public MapSpotClickListener clickListener;

	public Vector2 screenPosition = new Vector2();

	public boolean fadeOut = true;

	public boolean enabled = true;

	/**
	 * Set to 1.0 by setEnabled on a visible label and lowered by 0.2 on each draw while hidden.
	 */
	public float fadeAlpha = 0;

	public boolean onRoute = false;

	public boolean alongRoute = false;

	/**
	 * Set by updateBounds and cleared at the end of draw, so bounds computed during selection are
	 * reused in the same frame.
	 */
	public boolean positionDirty = false;

	public RectF bounds = new RectF();

	public SpotLabel(NTMapSpotData mapSpot)
	{
		this.mapSpot = mapSpot;
		this.geoLocation = mapSpot.getDispCoordinate();
		layouts = new HashMap<>();
		styleModifier = null;
	}

	@Override
	public void onPressed()
	{
	}

	@Override
	public void onTapCancel()
	{
		if (clickListener != null) {
			clickListener.onMapSpotLetteringClick(mapSpot);
		}
	}

	@Override
	public void onChangeStatus()
	{
	}

	@Override
	public void onDragStarted(PopupAnchor sprite, Vector2 start)
	{

	}

	@Override
	public void onDragging(PopupAnchor sprite, Vector2 start)
	{

	}

	@Override
	public void onDragEnded(PopupAnchor sprite)
	{

	}

	public final void updateCollision(NTNvPolygonReductor labelReductor)
	{
		LabelLayout effectiveLayout = getCurrentLayout();

		if (effectiveLayout.additions != null) {
			for (LetteringItem addition : effectiveLayout.additions) {

				// Placement reads the layout bounds from updateBounds, so this must run after it.
				Vector2 pos;
				RectF layoutBounds = effectiveLayout.bounds;
				// anchor order: rows top, middle, bottom; columns left, center, right
				switch (addition.anchor.ordinal()) {
					case 0:
						pos = new Vector2(layoutBounds.left, layoutBounds.top);
						break;
					case 1:
						pos = new Vector2(layoutBounds.centerX(), layoutBounds.top);
						break;
					case 2:
						pos = new Vector2(layoutBounds.right, layoutBounds.top);
						break;
					case 3:
						pos = new Vector2(layoutBounds.left, layoutBounds.centerY());
						break;
					case 4:
						pos = new Vector2(layoutBounds.centerX(), layoutBounds.centerY());
						break;
					case 5:
						pos = new Vector2(layoutBounds.right, layoutBounds.centerY());
						break;
					case 6:
						pos = new Vector2(layoutBounds.left, layoutBounds.bottom);
						break;
					case 7:
						pos = new Vector2(layoutBounds.centerX(), layoutBounds.bottom);
						break;
					case 8:
						pos = new Vector2(layoutBounds.right, layoutBounds.bottom);
						break;
					// Any other ordinal puts the addition at the screen origin.
					default:
						pos = new Vector2(0, 0);
						break;
				}

				addition.setPosition(pos);
				RectF bounds = addition.getBounds();

				if (bounds != null) {
					if (labelReductor.isSpace(bounds)) {
						addition.visible = true;
					} else {
						addition.visible = false;
					}
				}
			}
		}
	}

	public final RoutePositionMode getRouteStatus()
	{
		if (!onRoute) {
			return RoutePositionMode.DEFAULT;
		} else if (alongRoute) {
			return RoutePositionMode.ALONG_ROUTE;
		} else {
			return RoutePositionMode.OFF_ROUTE;
		}
	}

	public int getPriority()
	{
		if (styleModifier != null) {
			return styleModifier.getPriority();
		} else {
			return defaultPriority;
		}
	}

	public LabelLayout getCurrentLayout()
	{
		RoutePositionMode status = getRouteStatus();
		// A missing status falls back to the DEFAULT layout, then to emptyLayout, so callers never
		// get null.
		if (layouts.containsKey(status)) {
			return layouts.get(status);
		}

		LabelLayout defaultLayout = layouts.get(RoutePositionMode.DEFAULT);
		return defaultLayout != null ? defaultLayout : emptyLayout;
	}

	public boolean isVisible()
	{
		boolean visible = true;

		if (styleModifier != null) {
			visible = styleModifier.isVisible();
		}

		return enabled && visible;
	}

	public boolean draw(GraphicContext ggc, MapContext map)
	{
		if (fadeAlpha <= 0) {
			fadeAlpha = 0;
			return false;
		}

		NTNvProjectionCamera camera = ((MapRenderer) map).camera;
		float tileZoom = camera.getTileZoomLevel();
		if (zoomRange != null && !zoomRange.inRange(tileZoom)) {
			return false;
		}

		// Bounds are recomputed only when updateBounds has not already run this frame.
		if (!positionDirty) {
			updateBounds(camera, styleModifier);
		}

		RectF cameraArea = camera.getDrawArea();
		if (!RectF.intersects(cameraArea, bounds)) {
			return false;
		}

		if (!isVisible()) {
			// A hidden label keeps drawing at lower alpha, going out after about five draws from
			// 1.0, and asks the layer for redraws; without fadeOut it vanishes at once.
			if (fadeOut) {
				fadeAlpha -= 0.2f;
				if (host != null) {
					((LetteringLayer) host).requestRedraw();
				}
			} else {
				return false;
			}
		}

		LabelLayout currentLayout = getCurrentLayout();

		float globalAlpha = fadeAlpha;
		NTMapSpotLetteringStyleInfoModifier modifier = styleModifier;

		currentLayout.draw(ggc, map, globalAlpha, modifier);

		positionDirty = false;

		// A label drawn only to fade returns false and is left out of shownItems.
		return enabled;
	}

	public void setLayoutVisible(boolean interactive)
	{
		for (Map.Entry<RoutePositionMode, LabelLayout> layout : layouts.entrySet()) {
			LabelLayout effectiveLayout = layout.getValue();
			if (effectiveLayout.sprite != null) {
				// Registering this label routes the sprite's callbacks here, where onTapCancel
				// reports the spot.
				effectiveLayout.sprite.setInteractive(interactive);
				effectiveLayout.sprite.listener = this;
			}
		}
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;

		// A label that becomes visible shows at full alpha at once, with no fade-in.
		if (isVisible()) {
			fadeAlpha = 1.0f;
		}
	}

	public RectF updateBounds(NTNvProjectionCamera camera, NTMapSpotLetteringStyleInfoModifier modifier)
	{
		positionDirty = true;
		camera.worldToClient(geoLocation, screenPosition);

		LabelLayout currentLayout = getCurrentLayout();
		currentLayout.screenPosition.set(screenPosition);
		currentLayout.bounds.set(0, 0, 0, 0);

		if (currentLayout.sprite != null) {

			currentLayout.sprite.setOffsetXY(currentLayout.screenPosition.x, currentLayout.screenPosition.y);

			if (modifier != null) {
				currentLayout.sprite.setSizeMultiplier(currentLayout.labelScale * modifier.getScale(),
						currentLayout.labelScale * modifier.getScale());
			} else {
				currentLayout.sprite.setSizeMultiplier(currentLayout.labelScale, currentLayout.labelScale);
			}

			currentLayout.sprite.updateBounds();

			Placement layoutLabelPlacement = currentLayout.sprite.bounds;
			// The placement's scale and rotation fields are added to its position to give the
			// right and bottom edges.
			currentLayout.bounds.set(layoutLabelPlacement.position.x,
					layoutLabelPlacement.position.y,
					layoutLabelPlacement.position.x + layoutLabelPlacement.scale,
					layoutLabelPlacement.position.y + layoutLabelPlacement.rotation);
		}

		if (currentLayout.originGraphic != null) {
			float graphicWidth = currentLayout.originGraphic.getWidth();
			float graphicHeight = currentLayout.originGraphic.getHeight();

			// The origin graphic adds its width and height on each side of the anchor, e.g. 8×8 at
			// (100, 200) gives (92, 192, 108, 208).
			currentLayout.bounds.union(currentLayout.screenPosition.x - graphicWidth,
					currentLayout.screenPosition.y - graphicHeight,
					currentLayout.screenPosition.x + graphicWidth,
					currentLayout.screenPosition.y + graphicHeight);
		}

		RectF layoutBounds = currentLayout.bounds;

		// Union with an empty rectangle copies the other, so starting from zeros yields exactly
		// the layout bounds.
		bounds.set(0, 0, 0, 0);
		bounds.union(layoutBounds);

		// Margin widens each side, e.g. (10, 20, 110, 60) with margin 5 becomes (5, 15, 115, 65).
		bounds.union(bounds.left - margin, bounds.top - margin);
		bounds.union(bounds.right + margin, bounds.bottom + margin);

		return bounds;
	}

	public interface MapSpotClickListener
	{
		void onMapSpotLetteringClick(NTMapSpotData mapSpotData);
	}

	public interface LetteringHost
	{

	}
}
