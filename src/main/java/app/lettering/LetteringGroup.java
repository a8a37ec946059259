/*
 * Draws one clustered marker standing in for several spot labels at one location. After items
 * change and needsRebuild is set, the next draw rebuilds mapSpots and picks a marker image and
 * scale for the item count. Every draw projects location to the screen and draws the sprite there.
 * A tap arriving through onTapCancel hands the grouped spots and a position computed from their
 * coordinates to clickListener. Equality uses location and items, so location must be set before
 * the group is compared or hashed.
 */
package app.lettering;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.common.type.marker.INTGroupingMarkerCountScaleSetting;
import com.sysazo.components.map3.render.manager.common.type.marker.NTGroupingMarkerImageData;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringGroupingOption;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.ArrayList;
import java.util.List;

import app.geometry.Vector2;
import app.map.sprite.BitmapSprite2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.popup.PopupAnchor;
import app.util3.AppUtils;
import geo.GeoPosition;
import render.gl.GraphicContext;

public final class LetteringGroup implements PopupAnchor.Listener
{
	public PopupAnchor sprite;

	/**
	 * draw clears this after rebuilding mapSpots and the marker image.
	 */
	public boolean needsRebuild = false;

	public NTGeoLocation location;

	public ArrayList<SpotLabel> items = new ArrayList<>();

	public ArrayList<NTMapSpotData> mapSpots = new ArrayList<>();

	public NTMapSpotLetteringGroupingOption groupingOption;

	public float markerScale;

	public GroupClickListener clickListener;

	public LetteringGroup(NTMapSpotLetteringGroupingOption option)
	{
		groupingOption = option;
		markerScale = 1.0f;

		sprite = new PopupAnchor(0, 0);
		// The group receives its own sprite's touch callbacks.
		sprite.listener = this;
	}

	@Override
	public void onPressed()
	{
	}

	@Override
	public void onTapCancel()
	{
		if (clickListener != null) {

			ArrayList<NTGeoLocation> temp = new ArrayList<>();
			for (NTMapSpotData mapSpot : mapSpots) {
				temp.add(mapSpot.getDispCoordinate());
			}
			// The position given to the listener is AppUtils.computeBounds over each spot's
			// display coordinate.
			GeoPosition averaged = AppUtils.computeBounds(temp);

			clickListener.onMapSpotLetteringGroupClick(mapSpots, averaged);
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

	public void draw(GraphicContext ggc, MapContext map)
	{
		NTNvProjectionCamera camera = ((MapRenderer) map).camera;

		if (needsRebuild) {
			needsRebuild = false;
			mapSpots.clear();
			for (SpotLabel item : items) {
				mapSpots.add(item.mapSpot);
			}
			// The image is chosen by item count; if none is found or it lacks a bitmap, the
			// previous image and scale stay.
			NTGroupingMarkerImageData markerData = groupingOption.getMarkerImage().getMarkerImageData(items.size());
			if (markerData != null && markerData.getMarkerBitmap() != null) {
				sprite.disposeImages();
				BitmapSprite2 markerSprite = new BitmapSprite2(ggc, markerData.getMarkerBitmap());
				INTGroupingMarkerCountScaleSetting scaleSetting = groupingOption.getMarkerImage().getMarkerScaleSetting();
				if (scaleSetting != null) {
					// Without a scale setting, markerScale keeps its last value, 1.0 at first.
					markerScale = scaleSetting.getScale(items.size());
				}
				sprite.setImage(markerSprite, 1);
				sprite.setDrawImage(markerData.getGravity());
			}
		}

		// Projected on every draw, so the marker follows camera moves even without a rebuild.
		PointF anchorClient = camera.worldToClient(location);

		sprite.setSizeMultiplier(markerScale, markerScale);
		sprite.setOffsetXY(anchorClient.x, anchorClient.y);
		sprite.draw(ggc, camera);
	}

	public interface GroupClickListener
	{
		void onMapSpotLetteringGroupClick(List<NTMapSpotData> mapSpots, GeoPosition center);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o instanceof LetteringGroup) {
			LetteringGroup g = (LetteringGroup) o;
			// LetteringLayer.drawContent removes groups from its draw list through this equality.
			return location.equals(g.location) && items.equals(g.items);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return location.hashCode() ^ items.hashCode();
	}
}
