/*
 * Binds a tile map view, SelvoNexImageView, to a SelvoNexImageState whose five LiveData fields
 * drive it: reload and mapRequest select a station and may animate to it, pairs supplies route
 * markers, areaData configures the tile source, and lifecycleEvent pauses or recycles tile
 * loading. Each LiveData is registered under its own local field id (0 reload, 1 pairs, 2
 * areaData, 3 mapRequest, 4 lifecycleEvent) and raises bits 0x1 to 0x10 when it posts; 0x20 marks
 * a new state object and 0x40 full invalidation. executeBindings reads only the LiveData whose
 * bits are set, then updates the view in a fixed order: lifecycle, listener, area data, markers,
 * selected station.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.selvonex.widget.railmapimage.SelvoNexImageView;

import kotlin.collections.CollectionsKt;
import selvonex.SelvoNexImageState;
import selvonex.SelvoNexRouteColor;
import welrolix.SelvoNexStationInfo;
import kotlin.Pair;
import tiles.ImageSource;
import tiles.TileController;

import java.util.ArrayList;
import java.util.List;

public final class SelvoNexImageBinding extends ContentBinding  {

    public final SelvoNexImageView selvoNexImage;

    public SelvoNexImageBinding(DataBindingComponent bindingComponent, View root) {
        // The root view is the SelvoNexImageView itself, so there is one slot with no includes and
        // no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SelvoNexImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.selvoNexImage = (SelvoNexImageView) bindings[0];
        // Clears the tag the layout put on the map view; the root then stores this binding under
        // R.id.dataBinding.
        this.selvoNexImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x40 as well as 0x20, so an invalidation,
                // like a new state object, rereads and reapplies all five LiveData.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 is the variable id for the state object; other ids are refused with false.
        if (45 == variableId) {
            setContent((SelvoNexImageState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setContent(SelvoNexImageState content) {
        this.content = content;
        synchronized(this) {
            // 0x20 lies inside every mask, so a new state object gets all five LiveData
            // re-registered and every pass rerun.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the updateLiveDataRegistration calls in executeBindings;
        // each handler sets only its own bit.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeContentReload((LiveData) object, fieldId);
            case 1 :
                return onFieldChangeContentPairs((LiveData) object, fieldId);
            case 2 :
                return onFieldChangeContentAreaData((LiveData) object, fieldId);
            case 3 :
                return onFieldChangeContentMapRequest((LiveData) object, fieldId);
            case 4 :
                return onFieldChangeContentLifecycleEvent((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeContentReload(LiveData contentReload, int fieldId) {
        // fieldId 0 is the LiveData value change. Reload shares the 0x69 mask with mapRequest, so
        // this bit redoes the station selection pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeContentPairs(LiveData contentPairs, int fieldId) {
        // Bit 0x2 triggers only the marker pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeContentAreaData(LiveData contentAreaData, int fieldId) {
        // Bit 0x4 triggers rereading the area data and rebuilding the tile source.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeContentMapRequest(LiveData contentMapRequest, int fieldId) {
        // Bit 0x8 also falls in the 0x69 mask, so a new map request rereads reload along with it.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeContentLifecycleEvent(LiveData contentLifecycleEvent, int fieldId) {
        // Bit 0x10 triggers only the lifecycle pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means anything posted during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelvoNexImageState content = this.content;
        SelvoNexStationInfo contentMapRequestGet;
        boolean contentReloadGetValue;
        List contentPairsGet;
        SelvoNexAreaData contentAreaDataGet;
        Lifecycle.Event contentLifecycleEventGet;

        // 0x7f covers every bit in use; with none set, all values fall back to null or false and
        // none of the view passes below runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x69 is reload 0x1 plus mapRequest 0x8 plus 0x20 and 0x40. The two are always read
            // together because the selection pass needs both.
            if ((dirtyFlags & 0x69L) != 0) {
                LiveData contentReload;
                LiveData contentMapRequest;
                if (content != null) {
                    contentReload = content.reload;
                    contentMapRequest = content.mapRequest;
                } else {
                    contentReload = null;
                    contentMapRequest = null;
                }
                // Registering null drops the earlier observer for that id, so a null state stops
                // updates from the old object's LiveData.
                updateLiveDataRegistration(0, contentReload);
                updateLiveDataRegistration(3, contentMapRequest);
                Boolean contentReloadGet = contentReload != null ? (Boolean) contentReload.getValue() : null;
                if (contentMapRequest != null) {
                    contentMapRequestGet = (SelvoNexStationInfo) contentMapRequest.getValue();
                } else {
                    contentMapRequestGet = null;
                }
                // A reload LiveData with no value yet unboxes to false, which leads to the jump
                // without animation further down.
                contentReloadGetValue = ViewDataBinding.safeUnbox(contentReloadGet);
            } else {
                contentReloadGetValue = false;
                contentMapRequestGet = null;
            }
            // 0x62 is pairs 0x2 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData contentPairs;
                if (content != null) {
                    contentPairs = content.pairs;
                } else {
                    contentPairs = null;
                }
                updateLiveDataRegistration(1, contentPairs);
                if (contentPairs != null) {
                    contentPairsGet = (List) contentPairs.getValue();
                } else {
                    contentPairsGet = null;
                }
            } else {
                contentPairsGet = null;
            }
            // 0x64 is areaData 0x4 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData contentAreaData;
                if (content != null) {
                    contentAreaData = content.areaData;
                } else {
                    contentAreaData = null;
                }
                updateLiveDataRegistration(2, contentAreaData);
                if (contentAreaData != null) {
                    contentAreaDataGet = (SelvoNexAreaData) contentAreaData.getValue();
                } else {
                    contentAreaDataGet = null;
                }
            } else {
                contentAreaDataGet = null;
            }
            // 0x70 is lifecycleEvent 0x10 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData contentLifecycleEvent;
                if (content != null) {
                    contentLifecycleEvent = content.lifecycleEvent;
                } else {
                    contentLifecycleEvent = null;
                }
                updateLiveDataRegistration(4, contentLifecycleEvent);
                if (contentLifecycleEvent != null) {
                    contentLifecycleEventGet = (Lifecycle.Event) contentLifecycleEvent.getValue();
                } else {
                    contentLifecycleEventGet = null;
                }
            } else {
                contentLifecycleEventGet = null;
            }
        } else {
            contentReloadGetValue = false;
            contentLifecycleEventGet = null;
            contentMapRequestGet = null;
            contentPairsGet = null;
            contentAreaDataGet = null;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            SelvoNexImageView imageView = this.selvoNexImage;
            // Only ON_DESTROY passes true; any other event, or none, passes false.
            imageView.setDestroy$app(contentLifecycleEventGet == Lifecycle.Event.ON_DESTROY);
            // Compared with ==, so a null event (none posted yet) does nothing here.
            if (contentLifecycleEventGet == Lifecycle.Event.ON_PAUSE) {
                // ON_PAUSE only cancels the tile loader, while ON_DESTROY calls recycle on the
                // whole map function.
                imageView.getMapFunction().tileLoader.cancel();
            } else if (contentLifecycleEventGet == Lifecycle.Event.ON_DESTROY) {
                imageView.getMapFunction().recycle();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            SelvoNexImageView imageView = this.selvoNexImage;
            // The listener is the state object itself, so it is set again only on a new state or
            // an invalidation (mask 0x60), not when a LiveData posts.
            imageView.setListener$app(content);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            SelvoNexImageView imageView = this.selvoNexImage;
            // When the area data is null, the current map, markers and selection are left as they
            // are.
            if (contentAreaDataGet != null) {
                SelvoNexAreaData areaData = contentAreaDataGet;
                // The old map is recycled and the selected station and markers are cleared before
                // the new source is applied, so nothing from the previous area stays on the view.
                imageView.getMapFunction().recycle();
                imageView.setSelectedStation$app(null);
                imageView.setRouteSpotList$app(CollectionsKt.emptyList());
                areaData.getMapId();
                areaData.getMapName();
                int realTileSize = areaData.getRealTileSize();
                int baseTileSize = areaData.getRealTileSize();
                float baseSize = baseTileSize;
                // Scale the tile size by screen density, but never below the real tile size
                float scaledSize = imageView.getResources().getDisplayMetrics().density / 1.5F * baseSize;
                // Example with a tile size of 256: at density 3.0, scaledSize is 3.0 / 1.5 * 256 =
                // 512, which is used; at density 1.0 it is about 170.7, not above 256, so 256 is
                // used.
                int displayTileSize = !(scaledSize <= baseSize) ? (int) scaledSize : baseTileSize;
                int minScale = areaData.getMinScale();
                int maxScale = areaData.getMaxScale();
                int defaultScale = areaData.getDefaultScale();
                int defaultZoom = areaData.getDefaultZoom();
                int standardScale = areaData.getStandardScale();
                int standardZoom = areaData.getStandardZoom();
                int standardCenterX = areaData.getStandardCenterX();
                int standardCenterY = areaData.getStandardCenterY();
                String tileImagePath = areaData.getTileImagePath();
                String localPath = areaData.getLocalPath();
                int rowNum = areaData.getRowNum();
                int colNum = areaData.getColNum();
                ImageSource parameter = new ImageSource(realTileSize, displayTileSize, minScale, maxScale, defaultScale,
                        defaultZoom, standardScale, standardZoom, standardCenterX, standardCenterY, tileImagePath, localPath,
                        rowNum, colNum);
                // Fading is turned off, and the background and empty-tile colours are both set to
                // white, before the parameter is handed to the view.
                imageView.getMapFunction().fadeEnabled = false;
                parameter.backgroundColor = imageView.getContext().getColor(R.color.white);
                parameter.emptyImageColor = imageView.getContext().getColor(R.color.white);
                imageView.setParameter(parameter);
                // Integer.MIN_VALUE marks that no earlier view was saved. Otherwise the saved
                // scale and zoom are restored, and the saved center, passed through viewToSource,
                // is clamped and the map refreshed.
                if (areaData.getLastScale() != Integer.MIN_VALUE) {
                    imageView.getMapFunction().setScale(areaData.getLastScale(), areaData.getLastZoom(), true);
                    TileController mapFunction = imageView.getMapFunction();
                    Point point = mapFunction.viewToSource(areaData.getLastCenterX(), areaData.getLastCenterY());
                    mapFunction.clampCenter(point.x, point.y);
                    mapFunction.refresh(true);
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            SelvoNexImageView imageView = this.selvoNexImage;
            // A null or empty list leaves the current markers in place; they are cleared only when
            // new area data arrives.
            if (contentPairsGet != null && !contentPairsGet.isEmpty()) {
                // For a List this returns its size; the default of 10 applies only to iterables
                // that are not collections.
                int capacity = CollectionsKt.collectionSizeOrDefault(contentPairsGet, 10);
                ArrayList<SelvoNexImageView.CircleMarker> markers = new ArrayList<>(capacity);
                // Each pair must hold a SelvoNexStationInfo first and a SelvoNexRouteColor second,
                // or the casts throw ClassCastException.
                for (Pair pair : (List<Pair>) contentPairsGet) {
                    SelvoNexStationInfo stationInfo = (SelvoNexStationInfo) pair.getFirst();
                    SelvoNexRouteColor routeColor = (SelvoNexRouteColor) pair.getSecond();
                    Context context = imageView.getContext();
                    float size = stationInfo.size;
                    int x = stationInfo.x;
                    int y = stationInfo.y;
                    markers.add(new SelvoNexImageView.CircleMarker(context, routeColor, size, x, y));
                }
                // The new markers replace the whole list, and postInvalidate requests a redraw.
                imageView.setRouteSpotList$app(markers);
                imageView.postInvalidate();
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {
            SelvoNexImageView imageView = this.selvoNexImage;
            // A null map request clears the selected station and redraws without moving the
            // viewport.
            if (contentMapRequestGet == null) {
                imageView.setSelectedStation$app(null);
                imageView.postInvalidate();
            } else {
                Context context = imageView.getContext();
                // The selected marker always uses the SELECTED colour, whatever route the station
                // is on.
                SelvoNexRouteColor selectedColor = SelvoNexRouteColor.SELECTED;
                float size = contentMapRequestGet.size;
                int stationX = contentMapRequestGet.x;
                int stationY = contentMapRequestGet.y;
                imageView.setSelectedStation$app(
                        new SelvoNexImageView.CircleMarker(context, selectedColor, size, stationX, stationY));
                // reload true animates toward the station; false or unset jumps there at once in
                // the else branch.
                if (contentReloadGetValue) {
                    // Animate the map so that the selected station comes into view
                    TileController mapFunction = imageView.getMapFunction();
                    Point target = new Point(contentMapRequestGet.x, contentMapRequestGet.y);
                    Point offset = new Point();
                    // The station's point goes through viewToSource and then scalePoint, with the
                    // current level and step given as both source and target.
                    Point targetPixel = mapFunction.viewToSource(target.x, target.y);
                    // While a fling or another animation is running, no new animation starts and
                    // this request is dropped, not queued.
                    if (!mapFunction.isFlingRunning() && !mapFunction.isAnimating()) {
                        Point start = new Point(mapFunction.viewport.center);
                        int targetX = targetPixel.x;
                        int targetY = targetPixel.y;
                        TileController.Scale level = mapFunction.viewport.scale;
                        Point destination = mapFunction.scalePoint(targetX, targetY, level.level, level.step, level.level, level.step);
                        destination.x += offset.x;
                        destination.y += offset.y;
                        // If the viewport is already centered on the destination, nothing moves.
                        if (!destination.equals(mapFunction.viewport.center)) {
                            int destinationX = destination.x;
                            int destinationY = destination.y;
                            boolean inBounds;
                            // The destination must lie between 0 and width-in-tiles times the
                            // scaled tile size horizontally, and likewise vertically; otherwise no
                            // fling starts.
                            if (destinationX >= 0) {
                                int columnTileSize = mapFunction.scaledSize(mapFunction.viewport.scale.step);
                                if (destinationX <= mapFunction.widthAtLevel(mapFunction.viewport.scale.level) * columnTileSize
                                        && destinationY >= 0) {
                                    int rowTileSize = mapFunction.scaledSize(mapFunction.viewport.scale.step);
                                    if (destinationY <= mapFunction.heightAtLevel(mapFunction.viewport.scale.level) * rowTileSize) {
                                        inBounds = true;
                                    } else {
                                        inBounds = false;
                                    }
                                } else {
                                    inBounds = false;
                                }
                            } else {
                                inBounds = false;
                            }
                            if (inBounds) {
                                int x = destination.x;
                                Point center = mapFunction.viewport.center;
                                int dx = x - center.x;
                                int dy = destination.y - center.y;
                                // The duration grows with distance: for dx 300 and dy 400 the
                                // distance is 500, 500 / 5.0 gives 100, and the duration passed is
                                // 1100.
                                int distance = (int) (Math.sqrt(dy * dy + dx * dx) / 5.0);
                                // MapView.computeScroll moves the center along this fling on each frame.
                                mapFunction.flinger.start(mapFunction.view.getContext(), new AccelerateDecelerateInterpolator(),
                                        start.x, start.y, dx, dy, distance + 1000);
                            }
                        }
                    }
                } else {
                    // Without reload, the view jumps straight to the station: the converted point
                    // is clamped as the center and the map refreshed.
                    TileController mapFunction = imageView.getMapFunction();
                    Point point = mapFunction.viewToSource(contentMapRequestGet.x, contentMapRequestGet.y);
                    mapFunction.clampCenter(point.x, point.y);
                    mapFunction.refresh(true);
                }
                // Redraws after either the animated or the direct move so the new selected marker
                // appears.
                imageView.postInvalidate();
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
