/*
 * Draws an animated glow over the map for illumination line and polygon data registered under mesh
 * keys, and only while the layer is enabled. addMeshData, removeMeshData and clearMeshData change
 * that data under a shared ReentrantLock, and drawContent holds the same lock for a whole frame.
 * Each frame it frees the previous frame's GPU objects and regroups the data by bright color in
 * buildMeshMaps. It then calls drawBlur and drawIllumination in that order, or only dims the sky
 * when no mesh data exists. Every renderable and material created in a frame is recorded in
 * drawables and renderables so the next frame's releaseDrawables can free it.
 */
package app.illumination;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;

import app.map.layer.CommonUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import app.map3.ColorRgba;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTGeoRect;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationLineData;
import com.sysazo.components.map3.options.access.loader.common.value.illumination.parse.NTIlluminationPolygonData;
import com.sysazo.components.map3.render.ndk.mapengine.NativePolygonGeometry;
import com.sysazo.components.map3.render.ndk.mapengine.NativePolygonGeometryBuilder;

import viewmodel.init.MultiAdapter;

import geo.GeoPosition;

import app.common.RenderLayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import kotlin.ranges.RangesKt;

import media.loader.GradientNoise;

import kotlin.ranges.ClosedFloatingPointRange;

import render.gl.BlendFactor;
import render.gl.BlurMaterial;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.IlluminationMaterial;
import render.gl.IlluminationMaterialInstance;
import render.gl.LineGeometry;
import render.gl.LineRenderable;
import render.gl.MapDataSource;
import render.gl.MaterialInstance;
import render.gl.Mesh;
import render.gl.NativeBlurMaterial;
import render.gl.PolygonGeometry;
import render.gl.PolygonRenderable;
import render.gl.PrimitiveType;
import render.gl.QuadRenderer;
import render.gl.RenderState;
import render.gl.RenderTarget;
import render.gl.Renderable;
import render.gl.Texture;
import render.gl.TextureSurface;
import render.gl.UnlitColorMaterial;
import render.gl.VertexData;

import kotlin.Pair;

/**
 * Fields other than the constants are shared between the caller threads that edit mesh data and
 * the render thread; the two mesh maps must only be touched while holding lock.
 */
public final class IlluminationOverlay extends BaseLayer {

	/**
	 * Value holder for one texel of the generated noise, with one float per channel before the
	 * channels are remapped and packed into ARGB.
	 */
	public static final class NoiseColor {
		public final float r;
		public final float g;
		public final float b;
		public final float a;

		public NoiseColor(float r, float g, float b, float a) {
			this.r = r;
			this.g = g;
			this.b = b;
			this.a = a;
		}

		@Override
		public final boolean equals(Object obj) {
			// Uses Float.compare, so two NaN components count as equal while 0.0f and -0.0f do
			// not, matching the floatToIntBits-based hashCode below.
			if (this != obj) {
				if (obj instanceof NoiseColor) {
					NoiseColor other = (NoiseColor) obj;
					if (Float.compare(this.r, other.r) == 0
							&& Float.compare(this.g, other.g) == 0
							&& Float.compare(this.b, other.b) == 0
							&& Float.compare(this.a, other.a) == 0) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public final int hashCode() {
			// Combines the raw bit patterns of r, g, b and a with multiplier 31, so instances that
			// are equal under equals always hash alike.
			return (((Float.floatToIntBits(this.r) * 31
					+ Float.floatToIntBits(this.g)) * 31
					+ Float.floatToIntBits(this.b)) * 31
					+ Float.floatToIntBits(this.a));
		}

		@Override
		public final java.lang.String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("NoiseColor(r=");
			builder.append(this.r);
			builder.append(", g=");
			builder.append(this.g);
			builder.append(", b=");
			builder.append(this.b);
			builder.append(", a=");
			builder.append(this.a);
			builder.append(")");
			return builder.toString();
		}
	}

	/**
	 * Target ranges for remap, one per noise channel; G and B reach past [0, 1] so that after
	 * clamping their extremes saturate at 0 and 255.
	 */
	public static final ClosedFloatingPointRange<Float> A_RANGE = RangesKt.rangeTo(0.0f, 1.0f);
	public static final ClosedFloatingPointRange<Float> B_RANGE = RangesKt.rangeTo(-0.1f, 1.1f);

	/**
	 * Fallback glow color for any data item whose bright color list does not hold exactly one
	 * entry.
	 */
	public static final ColorRgba DEFAULT_COLOR = new ColorRgba(1.0f, 0.93f, 0.3f, 1.0f);
	public static final ClosedFloatingPointRange<Float> R_RANGE = RangesKt.rangeTo(0.1f, 1.0f);
	public static final ClosedFloatingPointRange<Float> G_RANGE = RangesKt.rangeTo(-0.1f, 1.1f);

	/**
	 * Passed to the illumination material as its cell size.
	 */
	public static final PointF BLUR_OFFSET = new PointF(0.004f, 0.004f);

	/**
	 * Keyed by mesh string in insertion order; values are the lists handed to addMeshData, which
	 * may be replaced or removed at any time under lock.
	 */
	public final LinkedHashMap lineDataByMesh = new LinkedHashMap();
	public final LinkedHashMap polygonDataByMesh = new LinkedHashMap();

	/**
	 * Rebuilt each frame by buildMeshMaps; starts as an empty map so drawIllumination and drawBlur
	 * see no colors before the first build.
	 */
	public Map<ColorRgba, ? extends List<? extends List<? extends NTGeoLocation>>> brightLineLocations = (Map) MapsKt.emptyMap();
	public List<? extends List<? extends NTGeoLocation>> lineLocations = (List) EmptyList.INSTANCE;
	/**
	 * Starts as the same empty instances as the line fields and is replaced by buildMeshMaps.
	 */
	public Map<ColorRgba, ? extends List<? extends List<? extends NTGeoLocation>>> brightPolygonLocations = this.brightLineLocations;
	public List<? extends List<? extends NTGeoLocation>> polygonLocations = this.lineLocations;

	/**
	 * The line cache draws lineDrawables and the polygon cache draws polygonDrawables; the
	 * constructor wires each cache to its data source.
	 */
	public final MultiAdapter lineCache = new MultiAdapter(10);
	public final MapDataSource lineDrawables = new MapDataSource();
	public final MultiAdapter polygonCache = new MultiAdapter(10);
	public final MapDataSource polygonDrawables = new MapDataSource();

	/**
	 * Construction time in milliseconds; drawIllumination subtracts it from the current time to
	 * feed the material an elapsed time in seconds.
	 */
	public final long startTime = new Date().getTime();

	/**
	 * Offscreen surfaces and their bindings for the blur pass, created on demand by drawBlur at
	 * viewport size and dropped by onUnload.
	 */
	public TextureSurface fieldTarget;
	public RenderTarget fieldTexture;
	public TextureSurface glowTarget;
	public RenderTarget glowTexture;

	/**
	 * Draws the translucent black quad used by drawSky.
	 */
	public final QuadRenderer skyDrawer = new QuadRenderer();

	/**
	 * Display density, used to scale every line width so widths stay the same physical size across
	 * screens.
	 */
	public final float density;

	public final ReentrantLock lock;

	/**
	 * Noise seed texture built once by drawIllumination and reused until onUnload clears it.
	 */
	public Texture illuminationTexture;

	/**
	 * drawables holds the renderables created in the current frame and renderables holds the
	 * material instances and render states; both are emptied by releaseDrawables.
	 */
	public final ArrayList drawables;
	public final ArrayList renderables;

	// 값을 [min, max] 구간에서 range 구간으로 선형 변환
	public final float remap(float value, float min, float max, ClosedFloatingPointRange<Float> range) {
		ClosedFloatingPointRange<Float> floatRange = range;
		// Example: value 0.5 in [0.0, 1.0] to R_RANGE [0.1, 1.0] gives 0.1 + 0.9 * 0.5 = 0.55;
		// when max equals min the quotient is not finite.
		float offset = (((Number) floatRange.getEndInclusive()).floatValue() - ((Number) floatRange.getStart()).floatValue()) * ((value - min) / (max - min));
		return ((Number) floatRange.getStart()).floatValue() + offset;
	}

	@Override
	public final void prepare(GraphicContext context) {
	}

	@Override
	public final boolean handleTap(RenderLayer layer) {
		return false;
	}

	public IlluminationOverlay(Context context, MapContext mapContext) {
		super(mapContext);
		this.drawables = new ArrayList();
		this.renderables = new ArrayList();
		this.density = context.getResources().getDisplayMetrics().density;
		this.lock = new ReentrantLock();
		this.lineCache.setDataSource(this.lineDrawables);
		this.polygonCache.setDataSource(this.polygonDrawables);
		// Starts disabled, so drawContent returns at once until the layer is enabled.
		this.setEnabled(false);
	}

	@Override
	public final void onUnload() {
		// Drops references to the offscreen targets and noise texture; the next drawBlur recreates
		// the targets and the next drawIllumination rebuilds the texture.
		this.fieldTarget = null;
		this.fieldTexture = null;
		this.glowTarget = null;
		this.glowTexture = null;
		this.illuminationTexture = null;
		this.drawables.clear();
		this.renderables.clear();
	}

	@Override
	public final void onDestroy() {
	}

	@Override
	public final void drawContent(GraphicContext context, MapContext mapContext) {
		// A null context or map context skips the frame entirely, including the sky dimming.
		if (context != null && mapContext != null) {
			if (!this.enabled) {
				return;
			}

			// The map context is cast to MapRenderer to reach its camera; the perspective
			// projection is set first because the mesh draws expect it.
			NTNvProjectionCamera camera = ((MapRenderer) mapContext).camera;
			camera.setProjectionPerspective();
			ReentrantLock lock = this.lock;
			// Held for the whole frame so mesh data cannot change between buildMeshMaps and the
			// draws that read the maps it builds.
			lock.lock();

			try {
				// With data, the full pipeline runs; with both maps empty, only the sky is dimmed
				// at half alpha.
				if (!this.lineDataByMesh.isEmpty() || !this.polygonDataByMesh.isEmpty()) {
					// Frees the previous frame's renderables and materials before the data sources
					// are cleared and refilled for this frame.
					this.releaseDrawables(context);
					this.lineDrawables.clear();
					this.polygonDrawables.clear();
					// Example: zoom 13 gives medium only; zoom 16 gives both flags, since any
					// level of 15 or more is also at least 12.
					boolean isMediumLevel = camera.getTileZoomLevel() >= 12.0F;
					boolean isHighLevel = camera.getTileZoomLevel() >= 15.0F;
					this.buildMeshMaps(camera);
					GlGraphicContext glContext = (GlGraphicContext) context;
					glContext.setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
					// drawBlur runs before drawIllumination; drawBlur leaves the camera in 2D
					// projection, and drawIllumination switches back to perspective before adding
					// its lines.
					this.drawBlur(context, camera);
					boolean isDrawable = this.drawIllumination(context, camera, isMediumLevel, isHighLevel);
					// Blending is left at ONE, ONE_MINUS_SRC_ALPHA after this layer draws.
					glContext.setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_ALPHA);
					// The illumination material is animated by elapsed time, so another frame is
					// requested whenever the high-zoom lines were drawn.
					if (isDrawable && isHighLevel) {
						this.requestRedraw();
					}
					return;
				}

				this.drawSky(context, camera, 0.5F);
			} finally {
				lock.unlock();
			}

		}
	}

	/**
	 * Replaces any lists stored earlier for the same mesh key; a new key goes to the end of the
	 * insertion order that buildMeshMaps iterates.
	 */
	public final void addMeshData(String mesh, List<NTIlluminationLineData> lineDataList, List<NTIlluminationPolygonData> polygonDataList) {
		ReentrantLock lock = this.lock;
		lock.lock();

		try {
			this.lineDataByMesh.put(mesh, lineDataList);
			this.polygonDataByMesh.put(mesh, polygonDataList);
		} finally {
			lock.unlock();
		}

	}

	/**
	 * Empties both maps, so the next drawContent only dims the sky.
	 */
	public final void clearMeshData() {
		ReentrantLock lock = this.lock;
		lock.lock();

		try {
			this.lineDataByMesh.clear();
			this.polygonDataByMesh.clear();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Fills corner 3 of the position into the first location and corner 2 into the second, and
	 * builds the rect from them in that order for camera intersection tests.
	 */
	public final NTGeoRect toGeoRect(GeoPosition position) {
		NTGeoLocation bottomleft = new NTGeoLocation();
		position.setCorner(3, bottomleft);
		NTGeoLocation topright = new NTGeoLocation();
		position.setCorner(2, topright);
		return new NTGeoRect(bottomleft, topright);
	}

	/**
	 * Removing an absent key leaves both maps unchanged.
	 */
	public final void removeMeshData(String mesh) {
		ReentrantLock lock = this.lock;
		lock.lock();

		try {
			this.lineDataByMesh.remove(mesh);
			this.polygonDataByMesh.remove(mesh);
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Each renderable drops its material instance before being destroyed, then each material or
	 * state is disposed on its own, as the two lists hold them separately.
	 */
	public final void releaseDrawables(GraphicContext context) {
		Iterator iterator = this.drawables.iterator();

		while (iterator.hasNext()) {
			Renderable renderable = (Renderable) iterator.next();
			renderable.clearMaterialInstance();
			renderable.destroy();
		}

		this.drawables.clear();
		iterator = this.renderables.iterator();

		while (iterator.hasNext()) {
			Object material = iterator.next();
			((MaterialInstance) material).dispose();
		}

		this.renderables.clear();
	}

	// 밝은 색상별로 화면에 보이는 라인/폴리곤 좌표를 묶는다
	public final void buildMeshMaps(NTNvProjectionCamera camera) {
		// Flattens all meshes into one list of line data, in mesh insertion order.
		List lineDataList = CollectionsKt.flatten(this.lineDataByMesh.values());
		LinkedHashMap lineDataByColor = new LinkedHashMap();

		for (Object item : lineDataList) {
			NTIlluminationLineData data = (NTIlluminationLineData) item;
			ColorRgba color;
			// Example: an item with one bright color is grouped under that color; an item with
			// zero or with two colors goes under DEFAULT_COLOR.
			if (data.getBrightColors().size() == 1) {
				color = CollectionsKt.first(data.getBrightColors());
			} else {
				color = DEFAULT_COLOR;
			}

			// Groups use ColorRgba as the map key, so items whose colors are equal under
			// ColorRgba.equals share one group.
			Object group = lineDataByColor.get(color);
			if (group == null) {
				group = new ArrayList();
				lineDataByColor.put(color, group);
			}

			((List) group).add(item);
		}

		ArrayList lineEntries = new ArrayList(lineDataByColor.size());
		for (Object object : lineDataByColor.entrySet()) {
			Map.Entry entry = (Map.Entry) object;
			ColorRgba key = (ColorRgba) entry.getKey();
			Iterable value = (List) entry.getValue();
			ArrayList visibleLocations = new ArrayList();
			for (Object item : value) {
				NTIlluminationLineData data = (NTIlluminationLineData) item;
				NTGeoRect geoRect = this.toGeoRect(data.getBbox());
				List<NTGeoLocation> locations;
				// Only items whose bounding box meets the camera's bounding rect contribute
				// locations, so a color can end up with an empty list when none of its items is on
				// screen.
				if (camera.getBoundingRect().intersects(geoRect)) {
					locations = data.getLocations();
				} else {
					locations = null;
				}
				if (locations != null) {
					visibleLocations.add(locations);
				}
			}
			// Each color is kept even if its visible list is empty, so brightLineLocations has one
			// key per distinct color in the data.
			lineEntries.add(new Pair(key, visibleLocations));
		}

		this.brightLineLocations = MapsKt.toMap(lineEntries);
		ArrayList allLineLocations = new ArrayList();
		// Unlike the bright map, this collects every line's locations from every mesh with no
		// visibility test; it feeds the thin white lines drawn at medium zoom.
		for (Object object : this.lineDataByMesh.entrySet()) {
			Iterable value = (List) ((Map.Entry) object).getValue();
			ArrayList meshLocations = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
			for (Object item : value) {
				meshLocations.add(((NTIlluminationLineData) item).getLocations());
			}
			CollectionsKt.addAll(allLineLocations, meshLocations);
		}

		this.lineLocations = allLineLocations;

		// Polygon data goes through the same grouping and culling as the lines above, using each
		// item's list of location lists.
		List polygonDataList = CollectionsKt.flatten(this.polygonDataByMesh.values());
		LinkedHashMap polygonDataByColor = new LinkedHashMap();

		for (Object item : polygonDataList) {
			NTIlluminationPolygonData data = (NTIlluminationPolygonData) item;
			ColorRgba color;
			if (data.getBrightColors().size() == 1) {
				color = CollectionsKt.first(data.getBrightColors());
			} else {
				color = DEFAULT_COLOR;
			}

			Object group = polygonDataByColor.get(color);
			if (group == null) {
				group = new ArrayList();
				polygonDataByColor.put(color, group);
			}

			((List) group).add(item);
		}

		ArrayList polygonEntries = new ArrayList(polygonDataByColor.size());
		for (Object object : polygonDataByColor.entrySet()) {
			Map.Entry entry = (Map.Entry) object;
			ColorRgba key = (ColorRgba) entry.getKey();
			Iterable value = (List) entry.getValue();
			ArrayList visibleLocations = new ArrayList();
			for (Object item : value) {
				NTIlluminationPolygonData data = (NTIlluminationPolygonData) item;
				NTGeoRect geoRect = this.toGeoRect(data.getBbox());
				List locationsList;
				if (camera.getBoundingRect().intersects(geoRect)) {
					locationsList = data.getLocationsList();
				} else {
					locationsList = null;
				}
				if (locationsList != null) {
					visibleLocations.add(locationsList);
				}
			}
			polygonEntries.add(new Pair(key, visibleLocations));
		}

		this.brightPolygonLocations = MapsKt.toMap(polygonEntries);
		// Collects every polygon's location lists with no visibility test; drawBlur builds the
		// transparent stencil polygon from these.
		ArrayList allPolygonLocations = new ArrayList();
		for (Object object : this.polygonDataByMesh.entrySet()) {
			Iterable value = (List) ((Map.Entry) object).getValue();
			ArrayList meshLocations = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
			for (Object item : value) {
				meshLocations.add(((NTIlluminationPolygonData) item).getLocationsList());
			}
			CollectionsKt.addAll(allPolygonLocations, meshLocations);
		}

		this.polygonLocations = allPolygonLocations;
	}

	public final void drawSky(GraphicContext context, NTNvProjectionCamera camera, float alpha) {
		// Switches to 2D projection for the screen-space quad, then restores perspective for later
		// draws.
		camera.setProjectionOrtho2D();
		RectF skyRect = camera.getSkyRect();
		ColorRgba color = new ColorRgba(0.0F, 0.0F, 0.0F, alpha);
		float bottom = skyRect.bottom;
		float clientWidth = camera.getClientWidth();
		float clientHeight = camera.getClientHeight();
		// Draws black at the given alpha from x 0 and the sky rect's bottom edge with the client
		// width and height, so the sky region is dimmed.
		this.skyDrawer.drawQuadWithStencil(context, camera, null, 0.0F, bottom, clientWidth, clientHeight, color, true);
		camera.setProjectionPerspective();

	}

	public final boolean drawIllumination(GraphicContext context, NTNvProjectionCamera camera, boolean isMediumLevel, boolean isHighLevel) {
		// Nothing is drawn and false is returned when no bright line colors exist or the zoom is
		// below 12; the texture is not built in that case either.
		if (!this.brightLineLocations.isEmpty() && (isMediumLevel || isHighLevel)) {
			Texture texture = this.illuminationTexture;

			// The noise texture is generated only on the first qualifying frame and then cached in
			// illuminationTexture.
			if (texture == null) {
				final int width = 16;
				final int height = 16;
				final int channels = 4;
				final int pixelCount = width * height;
				final int totalValues = pixelCount * channels;
				float[] values = new float[totalValues];
				Arrays.fill(values, 0.0F);

				// 4개 채널에 대해 16x16개의 노이즈 값을 생성
				for (int channel = 0; channel < channels; ++channel) {
					float totalAmplitude = 0.0F;
					float maxValue = 1.0F;
					// With a cell size of one third, pixel x maps to noise coordinate x / 3, so
					// the 16 pixels span coordinates 0 to 5.
					float currentCellSize = 0.33333334F;

					for (int octave = 0; octave < 1; ++octave) {
						// Example: ceil(0.33333334 * 16) = ceil(5.33) = 6 gradient cells per axis.
						int gradWidth = (int) (float) Math.ceil((double) (currentCellSize * 16));
						int gradHeight = (int) (float) Math.ceil((double) (currentCellSize * 16));

						// Each channel gets its own seed, 1 to 4, so the four channels hold
						// different noise.
						GradientNoise noise = new GradientNoise(gradWidth, gradHeight, channel + 1 + octave);

						for (int y = 0; y < 16; ++y) {

							for (int x = 0; x < 16; ++x) {
								float currentX = x * currentCellSize;
								float currentY = y * currentCellSize;
								// Example: x = 7 gives currentX 2.33, cell ix 2 and fraction tx
								// 0.33 inside that cell.
								int ix = (int) (float) Math.floor((double) currentX);
								int iy = (int) (float) Math.floor((double) currentY);
								float tx = currentX - (float) ix;
								float ty = currentY - (float) iy;

								// When ix is the last column of noise the right neighbour wraps to
								// column 0, and likewise for rows, so the pattern tiles.
								int x2 = ix == noise.width - 1 ? 0 : ix + 1;
								int y2 = iy == noise.height - 1 ? 0 : iy + 1;


								// 4개의 모서리 값 계산
								float c00 = noise.sample(ix, iy, tx, ty);
								float c10 = noise.sample(x2, iy, tx - 1, ty);
								float c01 = noise.sample(ix, y2, tx, ty - 1);
								float c11 = noise.sample(x2, y2, tx - 1, ty - 1);

								// 부드럽게 보간
								float top = (c10 - c00) * noise.fade(tx) + c00;
								float bottom = (c11 - c01) * noise.fade(tx) + c01;
								float value = (bottom - top) * noise.fade(ty) + top;

								// Texels are interleaved RGBA: pixel (x 2, y 1) starts at (1 * 16
								// + 2) * 4 = 72, with channel 0 at 72 and channel 3 at 75.
								int index = (y * 16 + x) * 4 + channel;

								// gradient noise 값을 더함
								float newValue = value * (float) Math.pow(maxValue, 1.0F);
								values[index] += newValue;

							}
						}

						totalAmplitude += (float) Math.pow(maxValue, 1.0F);
						maxValue *= 0.5F; // 다음 옥타브를 위해 진폭 감소

						currentCellSize *= 2.0F;
					}

					// With one octave totalAmplitude is 1, so the normalizer is 1 and the values
					// pass through unchanged.
					float normalizer = 1 / totalAmplitude;

					for (int row = 0; row < 16; ++row) {
						for (int col = 0; col < 16; ++col) {
							int index = (row * 16 + col) * 4 + channel;
							values[index] *= normalizer;
						}
					}
				}

				// Packs the interleaved float array into one NoiseColor per pixel, row by row,
				// giving 256 entries.
				ArrayList colorList = new ArrayList();

				for (int y = 0; y < 16; ++y) {
					for (int x = 0; x < 16; ++x) {
						int texelIndex = (y * 16 + x) * 4;
						colorList.add(
								new NoiseColor(
										values[texelIndex],
										values[texelIndex + 1],
										values[texelIndex + 2],
										values[texelIndex + 3]
								)
						);
					}
				}

				ArrayList listR = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator rIterator = colorList.iterator();

				while (rIterator.hasNext()) {
					Object item = rIterator.next();
					listR.add(((NoiseColor) item).r);
				}

				// Per-channel minimum and maximum over all 256 texels; the 0 fallbacks apply only
				// to an empty list, which cannot occur here.
				Float extreme = CollectionsKt.minOrNull((Iterable<Float>) listR);

				float col1Start;
				if (extreme != null) {
					col1Start = extreme.floatValue();
				} else {
					col1Start = 0.0F;
				}

				ArrayList listG = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator col2Start = colorList.iterator();

				while (col2Start.hasNext()) {
					Object item = col2Start.next();
					listG.add(((NoiseColor) item).g);
				}

				extreme = CollectionsKt.minOrNull((Iterable<Float>) listG);
				float col2Start1;
				if (extreme != null) {
					col2Start1 = extreme.floatValue();
				} else {
					col2Start1 = 0.0F;
				}

				ArrayList listB = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator bIterator = colorList.iterator();

				while (bIterator.hasNext()) {
					Object item = bIterator.next();
					listB.add(((NoiseColor) item).b);
				}

				extreme = CollectionsKt.minOrNull((Iterable<Float>) listB);
				float minB;
				if (extreme != null) {
					minB = extreme.floatValue();
				} else {
					minB = 0.0F;
				}

				ArrayList listA = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator aIterator = colorList.iterator();

				while (aIterator.hasNext()) {
					Object item = aIterator.next();
					listA.add(((NoiseColor) item).a);
				}

				extreme = CollectionsKt.minOrNull((Iterable<Float>) listA);
				float minA;
				if (extreme != null) {
					minA = extreme.floatValue();
				} else {
					minA = 0.0F;
				}

				ArrayList maxListR = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator maxRIterator = colorList.iterator();

				while (maxRIterator.hasNext()) {
					Object item = maxRIterator.next();
					maxListR.add(((NoiseColor) item).r);
				}

				extreme = CollectionsKt.maxOrNull((Iterable<Float>) maxListR);
				float maxR;
				if (extreme != null) {
					maxR = extreme.floatValue();
				} else {
					maxR = 0.0F;
				}

				ArrayList maxListG = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator maxGIterator = colorList.iterator();

				while (maxGIterator.hasNext()) {
					Object item = maxGIterator.next();
					maxListG.add(((NoiseColor) item).g);
				}

				extreme = CollectionsKt.maxOrNull((Iterable<Float>) maxListG);
				float maxG;
				if (extreme != null) {
					maxG = extreme.floatValue();
				} else {
					maxG = 0.0F;
				}

				ArrayList maxListB = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator maxBIterator = colorList.iterator();

				while (maxBIterator.hasNext()) {
					Object item = maxBIterator.next();
					maxListB.add(((NoiseColor) item).b);
				}

				extreme = CollectionsKt.maxOrNull((Iterable<Float>) maxListB);
				float maxB;
				if (extreme != null) {
					maxB = extreme.floatValue();
				} else {
					maxB = 0.0F;
				}

				ArrayList maxListA = new ArrayList(CollectionsKt.collectionSizeOrDefault(colorList, 10));
				Iterator maxAIterator = colorList.iterator();

				while (maxAIterator.hasNext()) {
					Object item = maxAIterator.next();
					maxListA.add(((NoiseColor) item).a);
				}

				extreme = CollectionsKt.maxOrNull((Iterable<Float>) maxListA);
				float maxA;
				if (extreme != null) {
					maxA = extreme.floatValue();
				} else {
					maxA = 0.0F;
				}

				ArrayList remappedColors = new ArrayList();
				Iterator colorIterator = colorList.iterator();

				while (colorIterator.hasNext()) {
					Object item = colorIterator.next();
					NoiseColor color = (NoiseColor) item;

					// Stretches each channel from its own observed span onto its target range, so
					// the darkest R texel becomes 0.1 and the brightest 1.0.
					float remappedR = remap(
							color.r,
							col1Start, maxR,
							R_RANGE
					);
					float remappedG = remap(
							color.g,
							col2Start1, maxG,
							G_RANGE
					);
					float remappedB = remap(
							color.b,
							minB, maxB,
							B_RANGE
					);
					float remappedA = remap(
							color.a,
							minA, maxA,
							A_RANGE
					);

					remappedColors.add(new NoiseColor(remappedR, remappedG, remappedB, remappedA));
				}

				ArrayList pixels = new ArrayList();

				// remappedColors always holds 256 entries here, so every pixel takes the packed
				// color; the zero fallback covers a shorter list.
				for (int i = 0; i < width * height; ++i) {
					if (i < remappedColors.size()) {
						NoiseColor color = (NoiseColor) remappedColors.get(i);
						// Alpha is fixed at 255; each channel is clamped to [0, 1] and truncated,
						// so G 1.1 gives 255, G -0.1 gives 0 and G 0.5 gives 127.
						int argb = Color.argb(
								255,
								(int) (RangesKt.coerceIn(color.r, 0.0F, 1.0F) * 255),
								(int) (RangesKt.coerceIn(color.g, 0.0F, 1.0F) * 255),
								(int) (RangesKt.coerceIn(color.b, 0.0F, 1.0F) * 255)
						);
						pixels.add(argb);
					} else {
						pixels.add(0);
					}
				}

				int[] argbValues = new int[256];

				for (int i = 0; i < 256; ++i) {
					Object pixel = CollectionsKt.getOrNull(pixels, i);
					int value;
					if (pixel != null) {
						value = ((Number) pixel).intValue();
					} else {
						value = 0;
					}

					argbValues[i] = value;
				}

				// Pixels are in row order, matching the 16 x 16 ARGB_8888 bitmap layout.
				Bitmap bitmap = Bitmap.createBitmap(argbValues, 16, 16, Bitmap.Config.ARGB_8888);
				texture = GraphicContext.GraphicContextDefaults.createTexture(context, bitmap, null, 2, null);
				this.illuminationTexture = texture;
			}

			camera.setProjectionPerspective();

			// At zoom 15 and above, each bright color gets one wide animated line renderable built
			// from its visible locations; a color whose geometry is null is skipped.
			if (isHighLevel) {
				Iterator entryIterator = this.brightLineLocations.entrySet().iterator();
				while (entryIterator.hasNext()) {
					Map.Entry entry = (Map.Entry) entryIterator.next();
					ColorRgba color = (ColorRgba) entry.getKey();
					List locations = (List) entry.getValue();
					LineGeometry geometry = LineGeometry.Companion.fromLocations(locations);
					if (geometry != null) {
						IlluminationMaterialInstance materialInstance = ((GlGraphicContext) context).createIlluminationMaterial();
						IlluminationMaterial instance = (IlluminationMaterial) materialInstance;
						instance.setSeedTexture(texture);
						// Elapsed milliseconds since construction divided by 1000, so the material
						// receives time in seconds.
						instance.setTime((float) (System.currentTimeMillis() - this.startTime) / (float) 1000);
						instance.setZoomLevel(camera.getTileZoomLevel());
						PointF worldToPixelScale = camera.getWorldToPixelScale();
						instance.nativeMaterial.setWorldToPixelScale(worldToPixelScale);
						instance.setCellSize(BLUR_OFFSET);
						// Example: density 2.0 gives a 64 pixel wide glow line.
						instance.setLineWidth(this.density * (float) 32);
						instance.setColor(color);
						this.renderables.add(materialInstance);
						LineRenderable renderable = new LineRenderable(geometry, materialInstance, 1L);
						// The key carries the color's hex string, so distinct colors get distinct
						// entries in lineDrawables.
						this.lineDrawables.addRenderable("illumination_" + color.toHexString() + "_line", renderable);
						this.drawables.add(renderable);
					}
				}
			}

			// From zoom 12, every line in every mesh, visible or not, is drawn as one thin white
			// depth-tested line set.
			if (isMediumLevel) {
				LineGeometry geometry = LineGeometry.Companion.fromLocations((List) this.lineLocations);
				if (geometry != null) {
					RenderState renderState = ((GlGraphicContext) context).getRenderState();

					UnlitColorMaterial instance = (UnlitColorMaterial) renderState;
					instance.setDepthTestEnable(true);
					instance.setColor(new ColorRgba(1.0F, 1.0F, 1.0F, 1.0F));
					// Example: density 3.0 gives a 12 pixel wide core line.
					instance.setLineWidth(this.density * (float) 4);
					this.renderables.add(renderState);
					LineRenderable renderable = new LineRenderable(geometry, renderState, 0L);
					renderable.setSelected(true);
					this.lineDrawables.addRenderable("solid_line", renderable);
					this.drawables.add(renderable);
				}
			}

			// Draws whatever is in lineDrawables, which drawBlur cleared at its end, so only the
			// lines added above are drawn here.
			this.lineCache.draw(context, camera);
			return true;
		}

		return false;
	}

	public final void drawBlur(GraphicContext context, NTNvProjectionCamera camera) {
		// Without polygon data the blur pass is skipped and only the sky is dimmed at half alpha.
		if (this.polygonDataByMesh.isEmpty()) {
			this.drawSky(context, camera, 0.5F);
		} else {
			float clientWidth = camera.getClientWidth();
			float clientHeight = camera.getClientHeight();
			int viewportWidth = (int) clientWidth;
			int viewportHeight = (int) clientHeight;
			TextureSurface fieldTarget;
			// With a zero-sized viewport the existing targets are kept; if none exist yet, the
			// null checks below end the pass.
			if (viewportWidth > 0 && viewportHeight > 0) {
				fieldTarget = this.fieldTarget;
				// A target is recreated when it is missing or its width or height differs from the
				// viewport; the old one is released first.
				if (fieldTarget == null || fieldTarget.getWidth() != viewportWidth || (fieldTarget = this.fieldTarget) == null || fieldTarget.getHeight() != viewportHeight) {
					fieldTarget = this.fieldTarget;
					if (fieldTarget != null) {
						((GlGraphicContext) context).releaseTarget(fieldTarget);
					}
					this.fieldTarget = ((GlGraphicContext) context).createTarget(viewportWidth, viewportHeight);
					this.fieldTexture = ((GlGraphicContext) context).createBinding(this.fieldTarget);
				}

				TextureSurface currentGlow = this.glowTarget;
				if (currentGlow == null || currentGlow.getWidth() != viewportWidth || (currentGlow = this.glowTarget) == null || currentGlow.getHeight() != viewportHeight) {
					currentGlow = this.glowTarget;
					if (currentGlow != null) {
						((GlGraphicContext) context).releaseTarget(currentGlow);
					}

					this.glowTarget = ((GlGraphicContext) context).createTarget(viewportWidth, viewportHeight);
					this.glowTexture = ((GlGraphicContext) context).createBinding(this.glowTarget);
				}
			}

			fieldTarget = this.fieldTarget;
			if (fieldTarget == null) {
				return;
			}

			RenderTarget fieldTexture = this.fieldTexture;
			if (fieldTexture == null) {
				return;
			}

			TextureSurface glowTarget = this.glowTarget;
			if (glowTarget == null) {
				return;
			}

			RenderTarget glowTexture = this.glowTexture;
			if (glowTexture == null) {
				return;
			}

			GlGraphicContext glContext = (GlGraphicContext) context;
			// Depth writes are switched off for the blur pass.
			glContext.setDepthMask(false, false);
			// Iterates every color present in either bright map, so a color with only polygons
			// still gets its own material.
			Set colors = CollectionsKt.union(this.brightLineLocations.keySet(), this.brightPolygonLocations.keySet());

			Iterator colorIterator = colors.iterator();

			while (colorIterator.hasNext()) {
				ColorRgba color = (ColorRgba) colorIterator.next();
				List lines = (List) this.brightLineLocations.get(color);
				List polygons = (List) this.brightPolygonLocations.get(color);
				// Lines and polygon outlines of one color share a single 12-density-pixel
				// material, and polygon outlines are drawn as line geometry.
				if (lines != null || polygons != null) {
					RenderState renderState = glContext.getRenderState();

					UnlitColorMaterial instance = (UnlitColorMaterial) renderState;
					instance.setDepthTestEnable(true);
					instance.setColor(color);
					instance.setLineWidth(this.density * (float) 12);
					this.renderables.add(renderState);
					LineGeometry geometry;
					LineRenderable renderable;
					if (lines != null) {
						geometry = LineGeometry.Companion.fromLocations(lines);
						if (geometry != null) {
							renderable = new LineRenderable(geometry, renderState, 0L);
							renderable.setSelected(true);
							this.polygonDrawables.addRenderable("blur_" + color.toHexString() + "_line", renderable);
							this.drawables.add(renderable);
						}
					}

					if (polygons != null) {
						geometry = LineGeometry.Companion.fromLocations(polygons);
						if (geometry != null) {
							renderable = new LineRenderable(geometry, renderState, 0L);
							renderable.setSelected(true);
							this.polygonDrawables.addRenderable("blur_" + color.toHexString() + "_polygon", renderable);
							this.drawables.add(renderable);
						}
					}
				}
			}

			// The blur renderables are added to polygonDrawables before this task on the field
			// target is submitted with this layer and the camera.
			glContext.submitTask(fieldTexture, new MapRenderAction(this, fieldTexture, glContext, camera));
			// Merges every polygon's location lists into one native geometry; a null build means
			// no polygon is drawn.
			NativePolygonGeometryBuilder builder = NativePolygonGeometryBuilder.Companion.builder();

			Iterator locationIterator = this.polygonLocations.iterator();
			while (locationIterator.hasNext()) {
				builder.addLocations((List) locationIterator.next());
			}

			NativePolygonGeometry nativeGeometry = builder.build();

			PolygonGeometry polygonGeometry;
			if (nativeGeometry != null) {
				polygonGeometry = new PolygonGeometry(nativeGeometry);
			} else {
				polygonGeometry = null;
			}

			if (polygonGeometry != null) {

				RenderState renderState = glContext.getRenderState();
				UnlitColorMaterial instance = (UnlitColorMaterial) renderState;
				instance.setDepthTestEnable(true);
				// Fully transparent fill with stencil test enabled; the polygon adds no color and
				// is drawn only for its stencil effect.
				instance.setColor(new ColorRgba(0.0F, 0.0F, 0.0F, 0.0F));
				instance.setStencilTestEnable(true);
				this.renderables.add(renderState);
				PolygonRenderable renderable = new PolygonRenderable(polygonGeometry, renderState);
				this.lineDrawables.addRenderable("transparent_polygon", renderable);
				this.drawables.add(renderable);
			}

			// Draws lineDrawables, which at this point holds only the transparent polygon.
			this.lineCache.draw(glContext, camera);
			Texture fieldSurfaceTexture = fieldTarget.getTexture();
			// The composite quad is drawn in 2D screen space over the full client area.
			camera.setProjectionOrtho2D();
			float width = camera.getClientWidth();
			float height = camera.getClientHeight();
			// Four corners (0,0), (0,h), (w,h), (w,0) as a fan cover the viewport; their V
			// coordinates run opposite to y, so screen y 0 samples texture V 1.
			VertexData vertexData = glContext.createVertexBuffer(
					4,
					new VertexData.PositionAttribute(CommonUtils.toFloatBuffer(new float[]{
							// x1,  y1,    x2,    y2,   x3,     y3,   x4,     y4
							0.0F, 0.0F, 0.0F, height, width, height, width, 0.0F
					}), 2, 8),
					new VertexData.UvAttribute(CommonUtils.toFloatBuffer(new float[]{
							0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 1.0F, 1.0F
					}), 2, 8)

			);

			Mesh drawState = glContext.createDrawState(0, 4, PrimitiveType.TRIANGLE_FAN, vertexData);
			BlurMaterial caps = glContext.getCaps();
			NativeBlurMaterial blur = (NativeBlurMaterial) caps;
			// Blur weight size and factor of 20 and stencil test are set before the quad is
			// attached and the matrices are bound.
			blur.setWeightSize(20);
			blur.setWeightFactor(20.0F);
			blur.setStencilTestEnable(true);
			blur.setMesh(drawState);

			blur.setMatrix(glContext, null, camera.getModelViewMatrix(), camera.getProjectionMatrix());
			this.renderables.add(caps);

			// The field texture is first blurred into the glow target by this task, then the glow
			// texture is blurred again with horizontal off into the current target.
			glContext.submitTask(glowTexture, new MapLoadAction(glowTexture, glContext, caps, fieldSurfaceTexture));
			blur.setTexture(glowTarget.getTexture());
			blur.setHorizontal(false);


			// Sets the clear color passed to the blur material before the final draw.
			blur.setClearColor(new ColorRgba(1.0F, 1.0F, 1.0F, 0.5F));


			blur.draw(glContext);

			glContext.bindState(drawState);
			// Cleared so the transparent stencil polygon added above is not drawn a second time
			// when drawIllumination adds its lines to lineDrawables and calls lineCache.draw. The
			// renderable stays in drawables, so it is still released next frame.
			this.lineDrawables.clear();
		}
	}
}
