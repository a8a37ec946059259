/*
 * Collects spot labels and grouping markers, picks each frame which labels fit, and draws them in
 * a 2D orthographic pass. drawContent copies the pending lists into the draw lists and breaks up
 * groups outside their zoom range into single labels. It then runs drawItems and drawGroups, which
 * record what was drawn in shownItems and shownGroups. selectionOrder reads shownItems to favour
 * labels already on screen, and handleTap walks both for touches. drawContent and removeItems lock
 * the layer itself.
 */
package app.lettering;

import android.graphics.RectF;

import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import app.common.RenderLayer;
import app.map.constant.OverlapMode;
import app.map.constant.RoutePositionMode;
import app.map.layer2.BaseLayer;
import app.map3.FloatPair;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

public final class LetteringLayer extends BaseLayer implements SpotLabel.LetteringHost
{
	public List<SpotLabel> pendingItems;

	public List<SpotLabel> drawItems;

	public List<SpotLabel> shownItems;

	public List<LetteringGroup> pendingGroups;

	public List<LetteringGroup> drawGroups;

	public List<LetteringGroup> shownGroups;

	public OverlapMode overlapMode;

	/**
	 * labelReductor belongs to this layer and is cleared and destroyed here; annotationReductor
	 * comes from the constructor argument and is neither cleared nor destroyed here.
	 */
	public final NTNvPolygonReductor labelReductor;

	public final NTNvPolygonReductor annotationReductor;

	/**
	 * Decides which labels claim space first: along-route beats off-route; otherwise higher
	 * priority wins, e.g. 5 before 3. On equal priority a label shown in the last frame wins, so
	 * visible labels do not swap.
	 */
	public final Comparator<SpotLabel> selectionOrder = new Comparator<SpotLabel>()
	{
		@Override
		public int compare(SpotLabel lhs, SpotLabel rhs)
		{
			if (lhs.getRouteStatus() == RoutePositionMode.ALONG_ROUTE && rhs.getRouteStatus() == RoutePositionMode.OFF_ROUTE) {
				return -1;
			} else if (lhs.getRouteStatus() == RoutePositionMode.OFF_ROUTE && rhs.getRouteStatus() == RoutePositionMode.ALONG_ROUTE) {
				return 1;
			} else {
				if (lhs.getPriority() == rhs.getPriority()) {
					// Prefer labels that were shown in the previous pass
					if (shownItems.contains(lhs) && !shownItems.contains(rhs)) {
						return -1;
					} else if (shownItems.contains(rhs) && !shownItems.contains(lhs)) {
						return 1;
					} else {
						return 0;
					}
				} else if (lhs.getPriority() > rhs.getPriority()) {
					return -1;
				} else if (lhs.getPriority() < rhs.getPriority()) {
					return 1;
				} else {
					return 0;
				}
			}
		}
	};

	/**
	 * Paint order: off-route before along-route, lower priority first, ties by ascending screen y,
	 * so favoured labels land on top.
	 */
	public final static Comparator<SpotLabel> drawOrder = new Comparator<SpotLabel>()
	{
		@Override
		public int compare(SpotLabel lhs, SpotLabel rhs)
		{
			if (lhs.getRouteStatus() == RoutePositionMode.ALONG_ROUTE && rhs.getRouteStatus() == RoutePositionMode.OFF_ROUTE) {
				return 1;
			} else if (lhs.getRouteStatus() == RoutePositionMode.OFF_ROUTE && rhs.getRouteStatus() == RoutePositionMode.ALONG_ROUTE) {
				return -1;
			} else {
				if (lhs.getPriority() < rhs.getPriority()) {
					return -1;
				} else if (lhs.getPriority() > rhs.getPriority()) {
					return 1;
				} else {
					if (lhs.screenPosition.y > rhs.screenPosition.y) {
						return 1;
					} else if (lhs.screenPosition.y < rhs.screenPosition.y) {
						return -1;
					} else {
						return 0;
					}
				}
			}
		}
	};

	/**
	 * Ascending item count, so larger groups are drawn later and are hit first by handleTap, which
	 * walks in reverse.
	 */
	public final static Comparator<LetteringGroup> groupSizeOrder = new Comparator<LetteringGroup>()
	{
		@Override
		public int compare(LetteringGroup lhs, LetteringGroup rhs)
		{
			int l = lhs.items.size();
			int r = rhs.items.size();

			if (l < r) {
				return -1;
			} else if (l > r) {
				return 1;
			} else {
				return 0;
			}
		}
	};

	public LetteringLayer(MapContext context, NTNvPolygonReductor labelReductor)
	{
		super(context);

		this.annotationReductor = labelReductor;
		this.labelReductor = new NTNvPolygonReductor();

		this.pendingItems = Collections.synchronizedList(new ArrayList<SpotLabel>());
		this.drawItems = Collections.synchronizedList(new ArrayList<SpotLabel>());
		this.shownItems = Collections.synchronizedList(new ArrayList<SpotLabel>());

		this.pendingGroups = Collections.synchronizedList(new ArrayList<LetteringGroup>());
		this.drawGroups = Collections.synchronizedList(new ArrayList<LetteringGroup>());
		this.shownGroups = Collections.synchronizedList(new ArrayList<LetteringGroup>());
	}

	@Override
	public void onDestroy()
	{
		labelReductor.destroy();
	}

	@Override
	public void onUnload()
	{
	}

	@Override
	public void prepare(GraphicContext ggc)
	{
	}

	@Override
	public void drawContent(GraphicContext ggc, MapContext map)
	{
		synchronized (this) {
			NTNvProjectionCamera camera = ((MapRenderer) map).camera;
			// The pass is drawn in screen space with source-alpha blending; the projection and
			// blend factors are reset afterwards.
			camera.setProjectionOrtho2D();
			BlendFactor save = BlendFactor.ONE_MINUS_SRC_ALPHA;
			BlendFactor temp = BlendFactor.SRC_ALPHA;

			GlGraphicContext gc = (GlGraphicContext) ggc;
			gc.setRange(temp, save);
			{
				drawItems.addAll(pendingItems);
				drawGroups.addAll(pendingGroups);

				// A group whose enable zoom range excludes the current tile zoom is not drawn; its
				// members are drawn as ordinary labels instead.
				for (LetteringGroup pendingGroup : pendingGroups) {
					float zoom = camera.getTileZoomLevel();
					FloatPair range = pendingGroup.groupingOption.getEnableZoomRange();
					if (range != null && !range.inRange(zoom)) {
						drawItems.addAll(pendingGroup.items);
						drawGroups.remove(pendingGroup);
					}
				}

				drawItems(gc, map, drawItems);
				drawGroups(gc, map, drawGroups);
				// Only the draw lists are emptied; the pending lists keep their contents for later
				// frames.
				drawItems.clear();
				drawGroups.clear();

			}
			gc.setRange(BlendFactor.ONE, save);

			camera.setProjectionPerspective();
		}
	}

	public void drawGroups(GraphicContext ggc, MapContext map, List<LetteringGroup> drawGroups)
	{
		synchronized (shownGroups) {

			// With nothing to draw, shownGroups is cleared so that no stale marker takes a tap.
			if (drawGroups.isEmpty()) {
				shownGroups.clear();
				return;
			}

			// If the sort throws IllegalArgumentException, the list is drawn in its current order.
			try {
				Collections.sort(drawGroups, groupSizeOrder);
			} catch (IllegalArgumentException ignored) {
			}

			shownGroups.clear();

			for (LetteringGroup item : drawGroups) {
				item.draw(ggc, map);
				shownGroups.add(item);
			}
		}
	}

	public void drawItems(GraphicContext ggc, MapContext map, List<SpotLabel> drawItems)
	{
		synchronized (shownItems) {
			if (drawItems.isEmpty()) {
				shownItems.clear();
				return;
			}

			final NTNvPolygonReductor reductor;

			// With annotation overlap, labels are tested against the caller's reductor as it
			// stands; otherwise the layer's own reductor starts empty each frame.
			if (overlapMode == OverlapMode.OVERLAP_WITH_ANNOTATION) {
				reductor = this.annotationReductor;
			} else {
				reductor = labelReductor;
				reductor.clear();
			}

			if (overlapMode != OverlapMode.NONE) {
				try {
					Collections.sort(drawItems, selectionOrder);
				} catch (IllegalArgumentException ignored) {
				}
			}

			shownItems.clear();

			for (SpotLabel item : drawItems) {
				// This marks the label's position as fresh, so SpotLabel.draw reuses these bounds
				// instead of projecting again.
				RectF bounds = item.updateBounds(((MapRenderer) map).camera, item.styleModifier);

				// the second and third overlap modes drop labels that do not fit
				int ordinal = overlapMode.ordinal();
				// Only the modes with ordinal 1 or 2 drop labels; a dropped label is disabled, so
				// its draw fades it out or skips it.
				if ((ordinal == 1 || ordinal == 2) && !reductor.isSpace(bounds.left, bounds.top, bounds.right, bounds.bottom)) {
					item.setEnabled(false);
					continue;
				}
				item.setEnabled(true);
			}

			// Additions are placed and tested only for labels that kept their place.
			for (SpotLabel item : drawItems) {
				if (item.enabled) {
					item.updateCollision(reductor);
				}
			}

			try {
				Collections.sort(drawItems, drawOrder);
			} catch (IllegalArgumentException ignored) {
			}

			// Only labels whose draw returns true become tappable through shownItems.
			for (SpotLabel item : drawItems) {
				boolean visible = item.draw(ggc, map);
				if (visible) {
					shownItems.add(item);
				}
			}
		}
	}

	/**
	 * Shares the layer lock with drawContent, so nothing is removed mid-frame.
	 */
	public final synchronized void removeItems(List<SpotLabel> items)
	{
		for (SpotLabel item : items) {
			item.host = null;
		}
		pendingItems.removeAll(items);
	}

	@Override
	public boolean handleTap(RenderLayer layer)
	{
		/*
		 * Grouping Markers
		 */
		synchronized (shownGroups) {

			List<LetteringGroup> items = shownGroups;
			// Walks from the end so the topmost, last-drawn marker gets the touch first; groups
			// are tried before labels.
			ListIterator<LetteringGroup> it = items.listIterator(items.size());
			while (it.hasPrevious()) {
				LetteringGroup item = it.previous();
				boolean handled = item.sprite.handleTouch(layer);
				if (handled) {
					return true;
				}
			}
		}

		/*
		 * Lettering Labels
	 	 */
		synchronized (shownItems) {

			List<SpotLabel> items = shownItems;
			ListIterator<SpotLabel> it = items.listIterator(items.size());
			while (it.hasPrevious()) {
				SpotLabel item = it.previous();
				if (!item.enabled) {
					continue;
				}
				LabelLayout layout = item.getCurrentLayout();
				boolean handled = false;
				// A layout without a text sprite cannot take a tap.
				if (layout.sprite != null) {
					handled = layout.sprite.handleTouch(layer);
				}
				if (handled) {
					return true;
				}
			}
		}

		return false;
	}
}
