/*
 * Holds the state of one callout: visibility, highlight and selection flags, arrow alignment, two
 * scale factors, the content view, its accessories, and the PopupAnchor that draws the callout
 * body. The anchor's CalloutStateListener sends status changes back into notifyChanged.
 * notifyChanged invalidates the owning overlay through the MarkerBinding stored in target, unless
 * the animating flag is set. setAlignment sets that flag while it swaps the anchor's image, so any
 * notifyChanged call made during the swap returns without invalidating. createBitmap renders a
 * content view off screen into a bitmap.
 */
package app.overlay2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedList;

import app.animation.DoubleAnimation;
import app.map.constant.ScreenAnchor;
import app.map.constant.ScreenAnchorCode;
import app.popup.PopupAnchor;

/**
 * <PRE>
 * 吹き出しの状態
 * </PRE>
 */
public final class Callout {

	/** 表示フラグ */
	public boolean visible = false;
	/** ハイライトフラグ */
	public boolean highlighted = false;
	/** 変更中フラグ (変更通知を抑止する) */
	public boolean animating = false;
	/** 選択状態 */
	public boolean selected = false;
	/** 矢印方向 */
	public ScreenAnchor alignment;
	/** カレントの矢印方向 */
	public ScreenAnchor alignmentCurrent;
	/** ターゲットの矢印方向 */
	public ScreenAnchor alignmentTarget;
	/** 拡大率 */
	public float scaleX;
	/** 拡大率(アニメーション用) */
	public float scaleY;

	/** レイアウトフラグ */
	public boolean needsLayout = false;
	/**
	 * When set, the marker layer tests this callout's overlap on its full bounds instead of the
	 * bounds inset by 15%, and places it after callouts without the flag.
	 */
	public boolean keepFullBounds = false;
	/** 色 */
	public int color = 0x7F0000FF;

	/** コンテンツ */
	public View view;

	/** コールアウト本体 */
	public final PopupAnchor anchor;
	/** 付属物 */
	public final LinkedList<OverlayItem> accessories = new LinkedList<>();
	/** アニメーション */
	public DoubleAnimation renderer;

	/** 変更の通知先 */
	public CalloutTarget target;

	/**
	 * The anchor starts at the overlay's invalid point, disabled, not draggable and not
	 * interactive, so nothing is drawn or hit-tested until it is given an offset and enabled;
	 * alignment and alignmentTarget both start as TOP and both scales start at 1.
	 */
	public Callout() {
		anchor = new PopupAnchor(CalloutOverlay.INVALID_POINT.x, CalloutOverlay.INVALID_POINT.y);
		anchor.setDrawImage(ScreenAnchorCode.BOTTOM);
		anchor.setDraggable(false);
		anchor.setInteractive(false);
		anchor.setEnabled(false, true);
		// Routes the anchor's tap-cancel events to the overlay's onCalloutTapped and its status
		// changes to notifyChanged.
		anchor.listener = new CalloutStateListener(this);

		alignmentTarget = alignment = ScreenAnchor.TOP;
		scaleX = scaleY = 1.0f;
		view = null;
	}


	/**
	 * ビットマップを作成する
	 * 
	 * @param view コンテンツ
	 */
	public final Bitmap createBitmap(final View view) {
		// Returns null for a null view, and also when the view measures to zero width or height.
		Bitmap bitmap = null;
		if (view == null) return null;

		// The view is put in a temporary FrameLayout so that it can be measured and laid out;
		// addView throws if the view already has a parent.
		FrameLayout parent = new FrameLayout(view.getContext());
		parent.addView(view);
		// UNSPECIFIED specs let the view take its natural size, so a 120x60 content gives a 120x60
		// ARGB_8888 bitmap.
		parent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

		if (parent.getMeasuredWidth() > 0 && parent.getMeasuredHeight() > 0) {
			bitmap = Bitmap.createBitmap(parent.getMeasuredWidth(), parent.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
			parent.draw(canvas);
		}
		// Detaching the view afterwards lets the same view be added to another parent later.
		parent.removeView(view);

		return bitmap;
	}

	/**
	 * 吹き出しの向きを設定する。
	 * @param alignment 向き
	 */
	public final void setAlignment(final ScreenAnchor alignment) {
		synchronized (this) {
			Runnable run = new Runnable() {

				@Override
				public final void run() {
					// Only alignmentTarget is updated, not alignment. Each of the nine ordinals
					// picks one anchor image, for example ordinal 1 picks BOTTOM and ordinal 7
					// picks TOP; any other ordinal leaves the image as it was.
					switch ((Callout.this.alignmentTarget = alignment).ordinal()) {
						case 0:
						anchor.setDrawImage(ScreenAnchorCode.BOTTOM_RIGHT);
						break;
						case 1:
						anchor.setDrawImage(ScreenAnchorCode.BOTTOM);
						break;
						case 2:
						anchor.setDrawImage(ScreenAnchorCode.BOTTOM_LEFT);
						break;
						case 3:
						anchor.setDrawImage(ScreenAnchorCode.RIGHT);
						break;
						case 4:
						anchor.setDrawImage(ScreenAnchorCode.CENTER);
						break;
						case 5:
						anchor.setDrawImage(ScreenAnchorCode.LEFT);
						break;
						case 6:
						anchor.setDrawImage(ScreenAnchorCode.TOP_RIGHT);
						break;
						case 7:
						anchor.setDrawImage(ScreenAnchorCode.TOP);
						break;
						case 8:
						anchor.setDrawImage(ScreenAnchorCode.TOP_LEFT);
						break;
						default:
						break;
					}
				}
			};
			// animating is raised only for the duration of the image swap, so notifyChanged calls
			// made while it runs are swallowed; afterwards notifications resume.
			synchronized (this) {
				this.animating = true;
				run.run();
				// 変更している間に絶対に処理が見られてはならない。
				this.animating = false;
			}
		}
	}

	/**
	 * A null target makes this a no-op. Otherwise the target must be a MarkerBinding, whose
	 * overlay's invalidate asks the filter, if one is set, to render again.
	 */
	public final void notifyChanged() {
		if (this.animating) return;
		if (this.target != null) ((MarkerBinding) this.target).map.invalidate();
	}

	/**
	 * needsLayout stays set until CalloutOverlay.clearCallouts resets it.
	 */
	public final void markLayout() {
		this.needsLayout = true;
		notifyChanged();
	}

	/**
	 * An empty marker type; the code that reads target casts it to MarkerBinding.
	 */
	public interface CalloutTarget {
	}
}
