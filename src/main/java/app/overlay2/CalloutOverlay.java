/*
 * An abstract map overlay that owns a list of callouts, one shared PopupAnchor layer, the icon
 * settings, and a CalloutFilter that links it to a map layer. Setters change fields and then call
 * invalidate, which asks the filter to render again. On each frame, draw paints the layer when it
 * is enabled and placed, and then drawCalloutsGl paints each callout that is not highlighted.
 * drawCallouts places each callout's anchor on a point of the layer's bounds, chosen by the
 * callout's alignment. Most methods lock the overlay, and per-callout reads also lock the Callout.
 */
package app.overlay2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.animation.AnimationSet;
import app.animation.Animation;
import app.common.RenderLayer;
import app.geometry.Placement;
import app.geometry.Vector2;
import app.map3.ColorRgba;
import app.map3.FloatPair;
import app.map.constant.RelativePosition;
import app.map.constant.ScreenAnchor;
import app.map.constant.ScreenAnchorCode;
import app.map.sprite.ShapeOverlay;
import app.map.sprite.SpriteTable;
import app.map.sprite.TextureSprite;
import app.map5.MapContext;
import app.map5.MapControl;
import app.map5.MapRenderer;
import app.popup.PopupAnchor;
import render.gl.GraphicContext;

/**
 * <PRE>
 * 吹き出し
 * </PRE>
 */
public abstract class CalloutOverlay {

	/**
	 * Sentinel location that the overlay's own location is initialised from until setLocation is
	 * called.
	 */
	public static final NTGeoLocation INVALID_LOCATION = new NTGeoLocation(Integer.MIN_VALUE, Integer.MIN_VALUE);
	/**
	 * Sentinel position given to new anchors; draw compares the layer offset against it with
	 * equals to tell that the layer has not been placed yet.
	 */
	public static final Vector2 INVALID_POINT = new Vector2(Float.MIN_VALUE, Float.MIN_VALUE);

	/**
	 * Mutated under the overlay's lock in addCallout, setCalloutView and the synchronized draw
	 * paths; getCallouts hands out copies.
	 */
	public final ArrayList<OverlayManager> callouts = new ArrayList<>();

	public CalloutFilter filter;

	public Animation renderTarget;
	public AnimationSet renderer;

	/** フロア */
	public NTFloorData floorData;

	/** コンテキスト */
	public Context context;
	/** 座標 */
	public NTGeoLocation location = new NTGeoLocation(INVALID_LOCATION.getLatitude(), INVALID_LOCATION.getLongitude());
	/** ロック状態 */
	public boolean locked = false;
	/** 拡大率 */
	public float scale = 0.0f;
	/** アニメーション適用の有無 */
	public boolean animated = false;
	/** 拡大率(アニメーション用) */
	public float scaleX = 1.0f;
	/** 拡大率(ズームレベル用) */
	public float zoomLevel = 1.0f;
	/** 上部マージン */
	public int marginTop = 0;
	/** 非表示フラグ */
	public boolean hidden = false;
	/** 不透明率 */
	public float alpha = 1.0f;

	/** 吹き出しを表示するレイヤ */
	public final PopupAnchor calloutLayer;
	/** コンテンツ位置 */
	public PointF anchorPoint = new PointF();
	/** コンテンツシフト位置 */
	public PointF offsetPoint = new PointF();
	/** 上端に対する相対値 */
	public int paddingTop = 1;
	/** ズーム拡大率 */
	public float fadeScale = 1.0f;
	/** 向きの一覧 */
	public List<ScreenAnchor> accessories;
	/** 表示モード */
	public int visibilityMode = 1;
	/** 前景色 */
	public ColorRgba normalColor = new ColorRgba(0xFF << 24 | 0xFF0000);
	/** 前景色: ハイライト時 */
	public ColorRgba highlightColor = new ColorRgba(0xFFFFFFFF);
	/** 画面の密度から求めた大きさ */
	public float density = 0f;

	/** アイコンリソース */
	public int iconResId = -1;
	/** アイコンリソース(ハイライト) */
	public int iconResIdHighlight = -1;
	/** アイコンリソース(選択) */
	public int iconResIdSelected = -1;
	/** アイコンリソース(選択不可) */
	public int iconResIdDisabled = -1;
	/** アイコンビットマップ */
	public Bitmap iconBitmap = null;
	/** アイコンビットマップ(ハイライト) */
	public Bitmap iconBitmapHighlight = null;
	/** アイコンビットマップ(選択) */
	public Bitmap iconBitmapSelected = null;
	/** アイコンビットマップ(選択不可) */
	public Bitmap iconBitmapDisabled = null;
	/** 更新フラグ */
	public boolean dirty = false;

	public Handler handler = null;

	/**
	 * The context must not be null, because it is read at once for display metrics.
	 */
	public CalloutOverlay(Context context) {
		this.context = context;

		// With a display density of 2.0 this stores 80.
		density = context.getResources().getDisplayMetrics().density * 40;

		calloutLayer = new PopupAnchor(INVALID_POINT.x, INVALID_POINT.y);
		calloutLayer.listener = new DragListener(this);
		// Arrays.asList returns a fixed-size list, so adding to or removing from accessories
		// throws unless the field is replaced.
		accessories = Arrays.asList(ScreenAnchor.LEFT, ScreenAnchor.RIGHT, ScreenAnchor.TOP, ScreenAnchor.BOTTOM);

		this.handler = new Handler(Looper.getMainLooper());

		// Starts the shared layer as non-interactive; setAnimated only changes the layer's
		// interactive flag.
		setAnimated(false);
	}

	/**
	 * 付属物と画像を初期化する
	 */
	public void clearCallouts() {

		// Clears images in this order: the shared layer, then for each callout its accessories'
		// sprites and its anchor, locking the overlay and then each accessory list. Afterwards
		// every needsLayout flag and dirty are false.
		calloutLayer.clearImages();

		synchronized (this) {
			for (OverlayManager callout : callouts) {
				Callout state = callout.state;
				synchronized (state.accessories) {
					for (OverlayItem accessory : state.accessories) {
						accessory.sprite.clearImages();
					}
				}
				state.anchor.clearImages();
				state.needsLayout = false;
			}
		}

		dirty = false;
	}

	public void draw(GraphicContext graphicContext, MapContext mapContext) {

		// Skips the frame while the layer is disabled or still at the invalid offset; in that case
		// drawCalloutsGl is not reached either.
		if (calloutLayer.enabled && !INVALID_POINT.equals(calloutLayer.offset)) {
			synchronized (this) {

				// mapContext must be a MapRenderer, or the cast throws.
				final NTNvProjectionCamera camera = ((MapRenderer)mapContext).camera;

				// When locked, the layer is drawn with a perspective projection, and the camera
				// goes back to ortho 2D before the callouts are drawn in it.
				if (isLocked()) {
					camera.setProjectionPerspective();
				}

				calloutLayer.draw(graphicContext, camera);

				if (isLocked()) {
					camera.setProjectionOrtho2D();
				}

				drawCalloutsGl(graphicContext, camera);
			}
		}
	}

	/**
	 * Callouts that are not highlighted are drawn and shown even if their own visible flag is
	 * false; the early return needs only one callout with a view that is visible.
	 */
	public final synchronized void drawCalloutsGl(GraphicContext graphicContext, NTNvProjectionCamera camera) {

		// 表示中の吹き出しが無ければ処理しない。
		if (!hasVisibleCallout()) return;

		for (OverlayManager callout : this.callouts) {
			// Highlighting needs visibilityMode other than 1 and a filter that reports the
			// callout as hidden.
			final boolean shouldHighlight = (visibilityMode != 1) && (filter != null)
					&& filter.isCalloutHidden(callout);

			// The highlight flag is updated only for visible callouts, so a hidden callout keeps
			// whatever flag it had before.
			if (callout.state.visible && callout.state.highlighted != shouldHighlight) {
				callout.state.highlighted = shouldHighlight;
			}

			if (!shouldHighlight) {
				callout.draw(this.context, graphicContext, camera);
				callout.showAll();
			}

		}
	}

	/*****************
	 * 個別描写 *
	 ****************/

	/**
	 * 吹き出しを追加する。
	 * 
	 * @param callout 吹き出し
	 */
	public final synchronized void addCallout(OverlayManager callout) {
		// Binding a MarkerBinding makes later notifyChanged calls on the callout invalidate this
		// overlay. The list is not checked for duplicates, so adding the same callout twice puts
		// it in the list twice.
		MarkerBinding markerAdapter = new MarkerBinding(this, callout);
		callout.state.target = markerAdapter;
		callouts.add(callout);
		invalidate();
	}

	/*****************
	 * 描画 *
	 ****************/

	/**
	 * 先頭の吹き出しを取得する。
	 * まだ吹き出しが無い場合は作成する
	 */
	public final OverlayManager getOrCreateCallout() {
		// This method does not take the lock itself and does not call invalidate. A new callout is
		// built from a null argument, hidden, bound to this overlay and appended; its view stays
		// unset until setView.
		if (!this.callouts.isEmpty()) {
			return this.callouts.get(0);
		}

		OverlayManager callout = new OverlayManager(null);
		callout.hide();

		MarkerBinding markerAdapter = new MarkerBinding(this, callout);
		callout.state.target = markerAdapter;
		this.callouts.add(callout);
		return callout;
	}

	/**
	 * 全吹き出しの位置を更新する。
	 * 
	 * @param camera カメラ
	 * @param convert 実座標→クライアント座標への変換をするか否か
	 */
	public final synchronized void drawCallouts(NTNvProjectionCamera camera, boolean convert) {

		// 表示中の吹き出しが無ければ処理しない。
		if (!hasVisibleCallout()) return;

		// placement.scale is used as the horizontal extent and placement.rotation as the vertical
		// extent of the layer rectangle.
		Placement placement = calloutLayer.getBounds();    // 吹き出しの矩形

		for (OverlayManager callout : this.callouts) {
			float offsetX = placement.position.x + placement.scale / 2f;
			float offsetY = placement.position.y + placement.rotation / 2f;
			ScreenAnchor alignment = callout.state.alignmentTarget;    // 吹き出しの向き

			// Ordinal mod 3 picks the column: 0 gives the left edge, 1 the centre, 2 the right
			// edge. With position.x 100 and scale 40, ordinal 5 gives x = 140. Ordinals above 8
			// keep the centre preset above.
			switch (alignment.ordinal()) {
				case 0:
				case 3:
				case 6:
					offsetX = placement.position.x;
					break;

				case 1:
				case 4:
				case 7:
					offsetX = placement.position.x + placement.scale / 2f;
					break;

				case 2:
				case 5:
				case 8:
					offsetX = placement.position.x + placement.scale;
					break;

				default:
					break;
			}
			// Ordinal div 3 picks the row: 0 to 2 give the top, 3 to 5 the middle, 6 to 8 the
			// bottom. With position.y 50 and rotation 20, ordinal 5 gives y = 60, so the point is
			// (140, 60).
			switch (alignment.ordinal()) {
				case 0:
				case 1:
				case 2:
					offsetY = placement.position.y;
					break;

				case 3:
				case 4:
				case 5:
					offsetY = placement.position.y + placement.rotation / 2f;
					break;

				case 6:
				case 7:
				case 8:
					offsetY = placement.position.y + placement.rotation;
					break;

				default:
					break;
			}

			Vector2 point;
			// With convert set, the point is taken as a ground coordinate and mapped to client
			// pixels through the camera; otherwise it is used as given.
			if (convert) {
				PointF client = camera.groundToClient(new PointF(offsetX, offsetY));
				point = new Vector2(client.x, client.y);
			} else {
				point = new Vector2(offsetX, offsetY);
			}

			callout.state.anchor.setOffset(point);
			callout.state.anchor.getBounds();
		}

	}

	public final Vector2 getAnchorOffset() {
		return new Vector2(calloutLayer.offset);
	}

	/**
	 * Returns 1 when zoomLevel is 1 or no filter is set. The zoom bounds come from the map control
	 * of the filter's layer.
	 */
	public final float zoomToScale(float zoom) {
		// Maps zoom linearly, so that minZoom gives zoomLevel and maxZoom gives 1. With zoomLevel
		// 0.5, bounds 10 to 20 and zoom 15, the slope is 0.05 and the result is 0.75. Zooms
		// outside the range are not clamped, so zoom 25 gives 1.25.
		synchronized (this) {
			float scale = 1f;
			if ((zoomLevel != 1f) && (filter != null)) {
				final float max = filter.getMapControl().getMaxZoomLevel();
				final float min = filter.getMapControl().getMinZoomLevel();

				float minZoom = min;
				float maxZoom = max;
				// A set zoomRange replaces the map control's bounds; x is taken as the minimum and
				// y as the maximum.
				if (zoomRange != null) {
					minZoom = zoomRange.x;
					maxZoom = zoomRange.y;
				}

				final float range = maxZoom - minZoom;
				// A negative bound or an empty or inverted range leaves the scale at 1.
				if (maxZoom < 0 || minZoom < 0 || range <= 0) return scale;

				float slope = (1f - zoomLevel) / range;

				scale = (zoom - minZoom) * slope + zoomLevel;
			}

			return scale;
		}
	}

	/*****************
	 * アイコン *
	 ****************/

	public final boolean hasIcon(int state) {
		// States 1 to 4 select the normal, highlight, selected and disabled icon. A state counts
		// as set when its resource ID is not -1 or its bitmap is not null; any other state reports
		// false.
		switch (state) {
			case 1:
			return iconResId != -1 || iconBitmap != null;
			case 2:
			return iconResIdHighlight != -1 || iconBitmapHighlight != null;
			case 3:
			return iconResIdSelected != -1 || iconBitmapSelected != null;
			case 4:
			return iconResIdDisabled != -1 || iconBitmapDisabled != null;
			default:
			return false;
		}
	}


	/**
	 * アイコンからテクスチャを作成
	 */
	public final ShapeOverlay createIconGraphic(GraphicContext graphicContext, MapContext mapContext, int iconResId, Bitmap iconBitmap) {
		// A resource ID other than -1 takes priority over the bitmap. Returns null when neither is
		// set.
		ShapeOverlay icon = null;
		if (iconResId != -1) {
			// mapContext must be a MapRenderer; its renderQueue is handed to the sprite as the
			// texture handler.
			SpriteTable textureHandler = ((MapRenderer)mapContext).renderQueue;
			TextureSprite sprite = new TextureSprite(this.context, graphicContext, iconResId, textureHandler);
			icon = ShapeOverlay.FACTORY.create(graphicContext, sprite);
		} else if (iconBitmap != null) {

			DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
			// Rescales the bitmap to the display density. A 50x30 bitmap at 160 dpi on a 320 dpi
			// display gets scale 2 and becomes 100x60.
			if (metrics.densityDpi != iconBitmap.getDensity()) {
				double scale = metrics.densityDpi / (double)iconBitmap.getDensity();
				iconBitmap = Bitmap.createScaledBitmap(iconBitmap, (int)(iconBitmap.getWidth() * scale), (int)(scale * iconBitmap.getHeight()), true);
			}

			TextureSprite sprite = new TextureSprite(graphicContext, iconBitmap);
			icon = ShapeOverlay.FACTORY.create(graphicContext, sprite);
		}
		return icon;
	}

	public final ShapeOverlay createGraphic(GraphicContext graphicContext, MapContext mapContext, int state) {
		// Any state without an icon, including states outside 1 to 4, falls back to the subclass's
		// default bitmap.
		if (!hasIcon(state)) {
			// アイコン未設定の場合は既定のビットマップからテクスチャを作成する
			Bitmap bitmap = createDefaultBitmap();
			ShapeOverlay graphic = ShapeOverlay.FACTORY.create(graphicContext, new TextureSprite(graphicContext, bitmap));
			// The default bitmap is recycled right after the sprite is built, so
			// createDefaultBitmap has to return a fresh bitmap on each call, not a cached one.
			bitmap.recycle();
			return graphic;
		}

		ShapeOverlay icon = null;
		switch (state) {
			case 1:
			icon = createIconGraphic(graphicContext, mapContext, iconResId, iconBitmap);
			break;
			case 2:
			icon = createIconGraphic(graphicContext, mapContext, iconResIdHighlight, iconBitmapHighlight);
			break;
			case 3:
			icon = createIconGraphic(graphicContext, mapContext, iconResIdSelected, iconBitmapSelected);
			break;
			case 4:
			icon = createIconGraphic(graphicContext, mapContext, iconResIdDisabled, iconBitmapDisabled);
			break;
			default:
			break;
		}
		return icon;
	}

	/**
	 * 吹き出しを描画するためのビットマップを作成する。
	 * @return 吹き出しのビットマップ
	 */
	public abstract Bitmap createDefaultBitmap();

	/**
	 * Of these hooks, onCalloutTapped is called from CalloutStateListener on a tap; an overlay that
	 * does not handle callout taps ignores it.
	 */
	public void onCalloutTapped() {
	}

	public abstract void onRelease();

	public abstract void onUpdate();

	public abstract void onAlignmentChanged(ScreenAnchor alignment);

	public abstract void onCalloutShown();

	public abstract void onCalloutHidden();

	public abstract void onInvalidate();

	public abstract void onAttach();

	public abstract void onDetach();

	/**
	 * Replaces every callout with a single new callout for view. The new callout copies alignment,
	 * scaleX, color, animation, visibility and accessories from the first old callout. The first
	 * callout is kept in previous before the list is destroyed and cleared, because it is the
	 * source of those values.
	 */
	@Deprecated
	public final synchronized void setCalloutView(View view) {
		if (this.callouts.isEmpty()) {
			getOrCreateCallout().setView(view);
			return;
		}

		OverlayManager previous = this.callouts.get(0);
		for (OverlayManager callout : this.callouts) {
			callout.destroy();
		}
		this.callouts.clear();

		OverlayManager callout = getOrCreateCallout();
		callout.setView(view);

		Callout previousState = previous.state;
		ScreenAnchor alignment;
		synchronized (previousState) {
			alignment = previousState.alignment;
		}
		callout.setDirection(alignment);

		float calloutScale;
		synchronized (previousState) {
			calloutScale = previousState.scaleX;
		}
		Callout state = callout.state;
		synchronized (state) {
			state.scaleX = calloutScale;
			// Applies the same multiplier formula as ZoomListener, scaleY times scale on the first
			// axis and scale on the second, then flags a relayout.
			state.anchor.setScaleMultiplier(state.scaleY * calloutScale, calloutScale);
			state.markLayout();
		}

		callout.setColor(previous.getColor());
		callout.setAnimation(previous.getAnimation());
		// A visible previous callout is shown at once through startAnimation(false, 0); otherwise
		// the new callout is hidden.
		if (previous.state.visible) {
			callout.startAnimation(false, 0);
		} else {
			callout.hide();
		}

		for (OverlayItem accessory : previous.state.accessories) {
			callout.addOverlay(accessory);
		}
	}

	@Deprecated
	public final void setAlignment(RelativePosition alignment) {

		ScreenAnchor defaultAnchor = ScreenAnchor.TOP;

		synchronized (this) {
			ScreenAnchor anchor;
			// Ordinals 0 to 4 map to LEFT, RIGHT, TOP, BOTTOM and CENTER; any other ordinal falls
			// back to TOP. The result is applied to the first callout, which is created if there
			// is none.
			switch (alignment.ordinal()) {
				case 0:
					anchor = ScreenAnchor.LEFT;
					break;

				case 1:
					anchor = ScreenAnchor.RIGHT;
					break;

				case 2:
					anchor = defaultAnchor;
					break;

				case 3:
					anchor = ScreenAnchor.BOTTOM;
					break;

				case 4:
					anchor = ScreenAnchor.CENTER;
					break;
				default:
					anchor = null;
					break;
			}
			if (anchor == null) anchor = defaultAnchor;

			OverlayManager callout = getOrCreateCallout();
			callout.setDirection(anchor);

		}

	}

	@Deprecated
	public final synchronized void setDefaultVisible(boolean visible) {
		// Changes only whether the first callout's anchor is interactive; the callout's visible
		// flag is left as it is.
		Callout state = getOrCreateCallout().state;
		synchronized (state) {
			state.anchor.setInteractive(visible);
		}
	}

	@Deprecated
	public final synchronized boolean isCalloutSet() {
		// Reports the first callout anchor's enabled flag, not the callout's visible flag; with no
		// callouts it reports false.
		if (this.callouts.isEmpty()) return false;
		Callout state = this.callouts.get(0).state;
		boolean visible;
		synchronized (state) {
			visible = state.anchor.enabled;
		}
		return visible;
	}

	/**
	 * A callout counts only if it has a view and is visible; the view is read under the callout's
	 * own lock.
	 */
	public final boolean hasVisibleCallout() {
		for (OverlayManager callout : this.callouts) {
			Callout state = callout.state;
			boolean hasView;
			synchronized (state) {
				hasView = state.view != null;
			}
			if (hasView && callout.state.visible) {
				return true;
			}
		}
		return false;
	}

	public final boolean isSameFloor(NTFloorData floorData) {
		// Null on both sides counts as the same floor. When exactly one side is null, the result
		// is true only if the other side is not indoor. When both are set, the floor IDs must be
		// equal.
		if (floorData == null) return this.floorData == null ? true : !this.floorData.isIndoor();
		if (this.floorData == null) {
			return !floorData.isIndoor();
		} else {
			return floorData.getFloorID() == this.floorData.getFloorID();
		}
	}

	@Deprecated
	public final void showCallout() {
		synchronized (this) {
			synchronized (this) {
				OverlayManager callout = getOrCreateCallout();
				callout.startAnimation(false, 0);
			}
		}
	}

	@Deprecated
	public final synchronized void hideCallout() {
		getOrCreateCallout().hide();
	}

	@Deprecated
	public final boolean isCalloutVisible() {
		synchronized (this) {
			if (callouts.isEmpty()) return false;
			return callouts.get(0).state.visible;
		}
	}

	/**
	 * Changes only the layer's interactive flag; the animated field is set by setAnimatedState.
	 */
	public final synchronized void setAnimated(boolean animated) {
		calloutLayer.setInteractive(animated);
	}

	public final synchronized void setAnimatedState(boolean animated) {
		this.animated = animated;
		invalidate();
	}

	public final synchronized void setMarginTop(int marginTop) {
		// Stores the value in paddingTop; setPaddingTop is the method that writes marginTop.
		this.paddingTop = marginTop;
		invalidate();
	}

	public final synchronized void setAnchor(ScreenAnchorCode anchor) {
		calloutLayer.setDrawImage(anchor);
	}

	/**
	 * ビットマップを設定する。
	 * @param graphic ビットマップ
	 */
	public final synchronized void setIconBitmap(Bitmap graphic) {
		// Clears all four resource IDs so that hasIcon falls through to the bitmaps. The
		// highlight, selected and disabled bitmaps keep their earlier values.
		this.iconResId = -1;
		this.iconResIdHighlight = -1;
		this.iconResIdSelected = -1;
		this.iconResIdDisabled = -1;
		this.iconBitmap = graphic;
		this.dirty = true;
		invalidate();
	}



	/**
	 * ビットマップを設定する。
	 * @param normalGraphic 通常時のビットマップ
	 * @param selectedGraphic 選択時等に差し替えるビットマップ
	 * @param disabledGraphic 選択不可時のビットマップ
	 */
	public final synchronized void setIconBitmaps(Bitmap normalGraphic, Bitmap selectedGraphic, Bitmap disabledGraphic) {
		this.iconResId = -1;
		this.iconResIdHighlight = -1;
		this.iconResIdSelected = -1;
		this.iconResIdDisabled = -1;
		this.iconBitmap = normalGraphic;
		// The highlight bitmap is cleared, so state 2 has no icon and uses the default bitmap.
		this.iconBitmapHighlight = null;
		this.iconBitmapSelected = selectedGraphic;
		this.iconBitmapDisabled = disabledGraphic;
		this.dirty = true;
		invalidate();
	}

	/**
	 * リソースを設定する。
	 * @param graphic リソースID
	 */
	public final synchronized void setIconResId(int graphic) {

		// Clears all four bitmaps but sets only the normal resource ID; the other three IDs keep
		// their earlier values.
		this.iconBitmap = null;
		this.iconBitmapHighlight = null;
		this.iconBitmapSelected = null;
		this.iconBitmapDisabled = null;
		this.iconResId = graphic;
		this.dirty = true;
		invalidate();
	}

	/**
	 * リソースを設定する。
	 * @param graphic リソースID
	 * @param highlightGraphic 混雑情報等によるハイライトリソースID
	 * @param selectedGraphic 選択時等に差し替えるリソースID
	 * @param selectDisabledGraphic 選択不可時のリソースID
	 */
	public final synchronized void setIconResIds(int graphic, int highlightGraphic, int selectedGraphic, int selectDisabledGraphic) {

		this.iconBitmap = null;
		this.iconBitmapHighlight = null;
		this.iconBitmapSelected = null;
		this.iconBitmapDisabled = null;
		this.iconResId = graphic;
		this.iconResIdHighlight = highlightGraphic;
		this.iconResIdSelected = selectedGraphic;
		this.iconResIdDisabled = selectDisabledGraphic;
		this.dirty = true;
		invalidate();
	}

	public final synchronized float getScale() {
		return scale;
	}

	public final synchronized List<OverlayManager> getCallouts() {
		// A copy of the list, so the caller can iterate over it or change it without holding the
		// overlay's lock.
		return new ArrayList<>(callouts);
	}

	/**
	 * パラメータ変更を通知する。
	 */
	public final void invalidate() {
		// Does nothing until a filter is set; the filter asks its layer to redraw.
		if (filter != null) {
			filter.requestRender();
		}
	}


	/**
	 * 位置を取得する。
	 * 
	 * @return 座標
	 */
	public final NTGeoLocation getLocation() {
		return new NTGeoLocation(location);
	}

	/**
	 * 位置を設定する。
	 * 
	 * @param location 座標
	 */
	public final void setLocation(NTGeoLocation location) {

		synchronized (this) {
			synchronized (this) {
				// Updates the existing location object in place rather than replacing the
				// reference.
				this.location.set(location);
				invalidate();
			}
		}
	}

	/**
	 * 上部マージンを設定する。
	 * @param scale 上部マージン
	 */
	public final void setPaddingTop(int scale) {

		this.marginTop = scale;
		invalidate();
	}


	/**
	 * ロック状態を設定する。
	 * @param locked ロック状態
	 */
	public final synchronized void setLocked(boolean locked) {
		this.locked = locked;
		invalidate();
	}

	public final synchronized boolean isLocked() {
		return this.locked;
	}

	public final synchronized void setWrapContent(boolean wrapContent) {
		PopupAnchor layer = this.calloutLayer;
		// The layer is notified only when the value actually changes.
		if (layer.useDraggingImage != wrapContent) {
			layer.useDraggingImage = wrapContent;
			layer.notifyStatusChanged();
		}
	}

	/** 表示最小ズーム & 表示最大ズーム */
	public FloatPair zoomRange;

	/**
	 * 表示するズームレベル範囲を指定する。
	 * @param zoomRange ズームレベル範囲
	 */
	public final void setZoomRange(FloatPair zoomRange) {

		// Setting null restores the map control's zoom bounds in zoomToScale.
		this.zoomRange = zoomRange;
		invalidate();
	}

	/**
	 * タップを処理する。
	 * @param hitLayer 通過中のレイヤ
	 * @param depthLayer ロック時に使うレイヤ
	 * @return true:当たり判定内
	 */
	public boolean selectTarget(RenderLayer hitLayer, RenderLayer depthLayer) {
		// While locked, the hit test is made against depthLayer instead of hitLayer.
		return locked ? calloutLayer.handleTouch(depthLayer) : calloutLayer.handleTouch(hitLayer);
	}

	/**
	 * The link from the overlay to the layer that holds it: it decides which callouts are hidden
	 * for highlighting, supplies zoom bounds, and receives render requests.
	 */
	public interface CalloutFilter {
		void startAnimation(Animation animation);

		boolean isCalloutHidden(OverlayManager callout);

		/**
		 * The map control of the layer that holds the marker, for zoom bounds and screen
		 * conversions.
		 */
		MapControl getMapControl();

		/**
		 * Asks the layer that holds the marker to redraw.
		 */
		void requestRender();
	}
}
