/*
 * Each entry that the label cache reports through this listener has its sprite queued on the
 * owning renderer's pendingDisposal list, and drawContent disposes that list later.
 */
package label;

import app.cache.LruCache2;
import app.map.sprite.BitmapSprite2;

import java.util.Map;

public final class LabelEvictionListener
implements LruCache2.EvictionListener<LabelKey, BitmapSprite2>
{
	public final LabelRenderer owner;

	public LabelEvictionListener(LabelRenderer renderer)
	{
		this.owner = renderer;
	}

	@Override
	public final void onLeavedEntry(Map.Entry<LabelKey, BitmapSprite2> entry)
	{
		this.owner.pendingDisposal.add(entry.getValue());
	}
}
