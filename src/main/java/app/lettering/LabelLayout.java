/*
 * Holds one visual arrangement of a spot label: an optional text sprite, an optional tinted
 * origin-point graphic, and extra lettering items sorted by priority. The constructor builds these
 * pieces from a label style. SpotLabel.updateBounds writes screenPosition and bounds each frame,
 * and draw then renders every piece at one shared alpha. Additions with negative priority go
 * beneath the origin point and text, and the rest go above them.
 */
package app.lettering;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringAdditionStyle;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.geometry.Vector2;
import app.map.sprite.BitmapSprite2;
import app.map.sprite.TextureSprite;
import app.popup.PopupAnchor;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;
import render.gl.GraphicContext;

public final class LabelLayout
{
	public PopupAnchor sprite;

	public TextureSprite originGraphic;

	public int originColor;

	public ArrayList<LetteringItem> additions;

	/**
	 * Written by SpotLabel.updateBounds before each draw; draw reads it to place the origin
	 * graphic.
	 */
	public Vector2 screenPosition = new Vector2();

	public float labelScale;

	public RectF bounds = new RectF();

	/**
	 * Ascending priority, so within each draw pass lower values are drawn first and end up
	 * underneath.
	 */
	public static final Comparator<LetteringItem> priorityOrder = new Comparator<LetteringItem>()
	{
		@Override
		public int compare(LetteringItem lhs, LetteringItem rhs)
		{
			return lhs.priority - rhs.priority;
		}
	};

	/**
	 * Leaves every part null, so draw renders nothing; SpotLabel keeps one such instance for when
	 * no layout matches.
	 */
	public LabelLayout()
	{
	}

	public LabelLayout(Context context, NTMapSpotData spotInfo, NTMapSpotLetteringLabelStyle style,
				BitmapSprite2 textGraphic, TextureSprite originGraphic)
	{
		// Without a text graphic no sprite exists and labelScale stays 0.
		if (textGraphic != null) {
			sprite = new PopupAnchor(0, 0);
			sprite.setImage(textGraphic, 1);
			sprite.setDrawImage(style.getGravity());
			sprite.setOrigin(style.getOffset());
			labelScale = style.getLabelScale();
		}

		// The origin graphic is kept only when the style enables it; otherwise it stays null and
		// draw skips it.
		if (style.getOriginPointEnable()) {
			this.originGraphic = originGraphic;
			originColor = style.getOriginPointColor();
		}

		if (style.getAdditionStyleList() != null) {

			ArrayList<LetteringItem> addition = new ArrayList<>();
			for (NTMapSpotLetteringAdditionStyle additionStyle : style.getAdditionStyleList()) {

				// Each addition style builds its own item for this spot, and the item inherits the
				// label scale.
				LetteringItem item = additionStyle.create(context, spotInfo);
				item.scale = style.getLabelScale();
				addition.add(item);
			}

			Collections.sort(addition, priorityOrder);
			this.additions = addition;
		}
	}

	void draw(GraphicContext ggc, MapContext map, float globalAlpha, NTMapSpotLetteringStyleInfoModifier styleModifier)
	{
		NTNvProjectionCamera camera = ((MapRenderer) map).camera;

		if (sprite != null) {

			if (styleModifier != null) {
				// The sprite size is labelScale times the modifier scale, e.g. 1.5 × 2 gives 3.
				sprite.setSizeMultiplier(labelScale * styleModifier.getScale(), labelScale * styleModifier.getScale());
			} else {
				sprite.setSizeMultiplier(labelScale, labelScale);
			}
		}

		// First pass draws only additions with negative priority, beneath the origin point and the
		// text.
		if (additions != null) {
			for (LetteringItem addition : additions) {

				if (addition.priority < 0) {
					addition.opacity = globalAlpha;
					addition.draw(ggc, map, styleModifier);
				}
			}
		}

		if (originGraphic != null) {

			// Channels are turned from 0–255 into 0–1 tints, e.g. 0xFF8000 gives red 1.0, green
			// about 0.5 and blue 0.
			float tintR = Color.red(this.originColor) / 255.0f;
			float tintG = Color.green(this.originColor) / 255.0f;
			float tintB = Color.blue(this.originColor) / 255.0f;

			originGraphic.tintRed = tintR;
			originGraphic.tintGreen = tintG;
			originGraphic.tintBlue = tintB;
			originGraphic.setAlpha(globalAlpha);
			originGraphic.drawAt(ggc, camera, screenPosition.x, screenPosition.y, true);
		}

		if (sprite != null) {
			sprite.alpha = globalAlpha;
			sprite.draw(ggc, camera);
		}

		// Second pass draws additions with priority zero or more, on top of the text sprite.
		if (additions != null) {
			for (LetteringItem addition : additions) {

				if (addition.priority >= 0) {
					addition.opacity = globalAlpha;
					addition.draw(ggc, map, styleModifier);
				}
			}
		}
	}
}
