/*
 * Up to eight line labels are placed and drawn per frame from a sorted list of candidates, and
 * each candidate draws itself against a working polygon reductor. That reductor is copied from the
 * source reductor each frame, and both RectIndex objects then add their spaces to it. Rendered
 * sprites live in a 1024-entry LRU cache, and sprites handed to the listener are queued and
 * disposed at the start of a later draw. requestReload only sets a flag, so the whole cache is
 * flushed inside the next drawContent. The public methods that touch this shared state are
 * synchronized on the renderer.
 */
package label;

import android.content.Context;

import app.cache.LruCache2;
import app.cache.RectIndex;
import app.common.RenderLayer;
import app.map.layer2.BaseLayer;
import app.map.sprite.BitmapSprite2;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.NTNvPolygonReductor;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import render.gl.GraphicContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class LabelRenderer
extends BaseLayer
{
	public final LinkedList pendingDisposal;
	public final LruCache2<LabelKey, BitmapSprite2> labelCache;
	public final ArrayList placedLabels;
	public final ArrayList candidates;
	public final Context context;
	public final NTNvPolygonReductor sourceReductor;
	public final NTNvPolygonReductor reductor = new NTNvPolygonReductor();
	public final LabelComparator priorityComparator = new LabelComparator();
	public boolean reloadPending;
	public final RectIndex preprocessorA;
	public final RectIndex preprocessorB;
	public INTNvPalette palette;
	public boolean allowBoundary;
	public boolean stopOnFull;
	public float labelScale = 1.0F;
	public boolean useCollision;
	public float labelMarginDp = 2.0F;

	public LabelRenderer(Context context, MapContext mapContext,
		NTNvPolygonReductor reductor, RectIndex preprocessorA,
		RectIndex preprocessorB)
	{
		super(mapContext);
		this.pendingDisposal = new LinkedList();
		this.context = context;
		this.labelCache = new LruCache2<>(1024);
		this.labelCache.setListener(new LabelEvictionListener(this));
		this.placedLabels = new ArrayList();
		this.candidates = new ArrayList();
		this.reloadPending = false;
		this.sourceReductor = reductor;
		this.preprocessorA = preprocessorA;
		this.preprocessorB = preprocessorB;
		this.allowBoundary = false;
		this.stopOnFull = false;
		this.useCollision = false;
	}

	@Override
	public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext)
	{
        ((MapRenderer)mapContext).camera.setProjectionPerspective();

		// These early returns also skip disposal and the reload flush, so queued sprites wait
		// until a frame has candidates, a palette and a source reductor.
		if (this.candidates.isEmpty()) return;

		if (this.palette == null) return;
		if (this.sourceReductor == null) return;


		if (!this.pendingDisposal.isEmpty()) disposePending();

		// The reload is carried out here, where a graphicContext is available, rather than in
		// requestReload.
		if (this.reloadPending) flushCache(graphicContext);

		try
		{
			// The comparator still sees last frame's placedLabels, which are cleared only after
			// sorting, so labels placed last frame are tried first. An IllegalArgumentException
			// from the sort is swallowed, and the list keeps whatever order it had reached.
			Collections.sort(this.candidates, this.priorityComparator);
		}
		catch (IllegalArgumentException localIllegalArgumentException)
		{
		}

		// The reductor is rebuilt from the source each frame, so spaces added in earlier frames do
		// not build up.
		this.reductor.copy(this.sourceReductor);
		this.preprocessorA.addSpacesTo(this.reductor);
		this.preprocessorB.addSpacesTo(this.reductor);
		this.placedLabels.clear();

		// The margin is converted from dp to pixels, so 2.0 dp at density 3.0 gives 6.0 px.
		float marginPx = this.labelMarginDp *
			this.context.getResources().getDisplayMetrics().density;

		// At most 8 labels are placed per frame.
		for (Iterator iterator = this.candidates.iterator(); iterator.hasNext();)
		{
			LineLabelPlacer placer = (LineLabelPlacer)iterator.next();
			if (this.placedLabels.size() >= 8) break;

			// Skip a candidate whose names are already covered by a placed label.
			int i = 0;
			for (Iterator j = this.placedLabels.iterator(); j.hasNext();)
			{
				LineLabelPlacer other = (LineLabelPlacer)j.next();
				// The names are matched by substring, and both must match. For example, a placed
				// label with subName "AB" and mainName "XY" covers a candidate with "A" and "X".
				// An empty candidate name is contained in any string.
				if (!(other.subName.contains(placer.subName) && other.mainName.contains(placer.mainName))) continue;
				i = 1;
				break;
			}
			if (i != 0) continue;

			// A candidate is recorded as placed only when draw returns true.
			if (placer.draw(graphicContext, mapContext, this.palette,
				this.allowBoundary, this.stopOnFull, this.labelScale,
				marginPx, this.useCollision, this.labelCache,
				this.reductor, this.sourceReductor))
				this.placedLabels.add(placer);
		}

		// With stopOnFull set, no redraw is requested for labels that are still fading.
		if (this.stopOnFull) return;

		// Redraw while any placed label has not fully settled.
		boolean settled = true;
		for (Iterator iterator = this.placedLabels.iterator(); iterator.hasNext();)
		{
			LineLabelPlacer placer = (LineLabelPlacer)iterator.next();
			// A name state counts as settled when it is unset or its alpha has reached 1.0.
			if (((!placer.subState.isSet()) || (placer.subState.alpha >= 1.0F)) &&
				((!placer.mainState.isSet()) || (placer.mainState.alpha >= 1.0F)))
				continue;
			settled = false;
			break;
		}
		if (!settled) this.requestRedraw();
	}

	/**
	 * Every cached sprite is queued before the cache is cleared. disposePending then disposes
	 * those sprites together with any that were queued earlier.
	 */
	public final synchronized void flushCache(GraphicContext graphicContext)
	{
		for (Iterator i = this.labelCache.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry entry = (Map.Entry)i.next();
			this.pendingDisposal.add((BitmapSprite2)entry.getValue());
		}
		this.labelCache.clear();
		disposePending();
		this.reloadPending = false;
	}

	public final synchronized void disposePending()
	{
		for (Iterator i = this.pendingDisposal.iterator(); i.hasNext();)
		{
			BitmapSprite2 sprite = (BitmapSprite2)i.next();
			sprite.dispose();
		}
		this.pendingDisposal.clear();
	}

	@Override
	public final boolean handleTap(RenderLayer layer)
	{
		return false;
	}

	@Override
	public final void prepare(GraphicContext graphicContext)
	{
	}

	public final synchronized void requestReload()
	{
		this.reloadPending = true;
		// The redraw triggers the drawContent call that performs the flush.
		this.requestRedraw();
	}

	@Override
	public final void onDestroy()
	{
		// Once the palette is null, a later drawContent returns at the palette check.
		this.palette = null;
		this.labelCache.clear();
		this.pendingDisposal.clear();
		this.reductor.destroy();
	}

	@Override
	public final synchronized void onUnload()
	{
		this.pendingDisposal.clear();
		this.labelCache.clear();
	}

	// Orders already placed labels first, then labels with names, then by ascending name code.
	private class LabelComparator
	implements Comparator
	{
		/**
		 * Membership in placedLabels is checked first. After that, a non-empty subName comes
		 * before an empty one, then the lower subNameCode comes first. The mainName is checked the
		 * same way only when the sub fields tie. For example, two unplaced labels with non-empty
		 * subNames and codes 3 and 7 compare as -1.
		 */
		public final int compare(Object arg0, Object arg1)
		{
			LineLabelPlacer a = (LineLabelPlacer)arg0;
			LineLabelPlacer b = (LineLabelPlacer)arg1;

			if ((LabelRenderer.this.placedLabels.contains(a)) &&
				(!LabelRenderer.this.placedLabels.contains(b)))
				return -1;
			if ((!LabelRenderer.this.placedLabels.contains(a)) &&
				(LabelRenderer.this.placedLabels.contains(b)))
				return 1;
			if ((!a.subName.isEmpty()) && (b.subName.isEmpty()))
				return -1;
			if ((a.subName.isEmpty()) && (!b.subName.isEmpty()))
				return 1;
			if (a.subNameCode < b.subNameCode)
				return -1;
			if (a.subNameCode > b.subNameCode)
				return 1;
			if ((!a.mainName.isEmpty()) && (b.mainName.isEmpty()))
				return -1;
			if ((a.mainName.isEmpty()) && (!b.mainName.isEmpty()))
				return 1;
			if (a.mainNameCode < b.mainNameCode)
				return -1;
			if (a.mainNameCode > b.mainNameCode)
				return 1;

			return 0;
		}
	}
}
