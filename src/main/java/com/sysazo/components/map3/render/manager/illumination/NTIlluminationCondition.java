/*
 * Holds the illumination display settings (a visibility flag, a zoom range and a list of spot-id
 * filters) and tells one registered listener whenever any of them really changes. Visibility and
 * zoom range are stored in Kotlin ObservableProperty delegates. Their afterChange hooks compare
 * the old and new values and call update only when they differ. The filter-list methods make the
 * same check with contains or isEmpty before they call update. update forwards to the listener set
 * through setOnStatusChangeListener, and every path in this class passes clearCache as false.
 */
package com.sysazo.components.map3.render.manager.illumination;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.map3.FloatPair;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.properties.ObservableProperty;

import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;


public final class NTIlluminationCondition {

    public interface NTIlluminationStatusChangeListener {
        /**
         * The flag asks the receiver to drop its cached data as well as redraw. This class only
         * ever sends false.
         */
        void onChangeStatus(boolean clearCache);
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Every new instance starts with this same FloatPair object as its zoom range, covering 15 to
     * 21.
     */
    private static final FloatPair DEFAULT_ZOOM_RANGE = new FloatPair(15.0f, 21.0f);
    /**
     * The getters and setters below index this array, so the order matters: index 0 is isVisible
     * and index 1 is zoomRange.
     */
    public static final KProperty[] delegatedProperties;

    static {
        // Property references handed to the delegates of isVisible and zoomRange
        KProperty[] references = new KProperty[2];
        references[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                NTIlluminationCondition.class, "isVisible", "isVisible()Z", 0));
        references[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                NTIlluminationCondition.class, "zoomRange",
                "getZoomRange()Lcom/sysazo/components/map3/type/NTZoomRange;", 0));
        delegatedProperties = references;
    }

    /**
     * The add method keeps this list free of duplicates. Callers only ever see a copy of it
     * through getFilterSpotIds.
     */
    private final List<String> _filterSpotIds;
    private final ReadWriteProperty isVisibleDelegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public NTIlluminationCondition() {
        Boolean initialVisible = Boolean.TRUE;
        // The delegate starts as true, so calling setVisible(true) on a new instance stores an
        // equal value and notifies nobody.
        this.isVisibleDelegate = new ObservableProperty(initialVisible) {
            @Override // kotlin.properties.ObservableProperty
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                // areEqual uses equals(), so setting an equal value is silent and only a real
                // change reaches the listener.
                if (Intrinsics.areEqual(oldValue, newValue)) {
                    return;
                }
                update(false);
            }
        };
        final FloatPair defaultZoomRange = DEFAULT_ZOOM_RANGE;
        // A new pair that equals() the current one causes no notification.
        this.zoomRangeDelegate = new ObservableProperty(defaultZoomRange) {
            @Override // kotlin.properties.ObservableProperty
            public void afterChange(KProperty property, Object old, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                if (Intrinsics.areEqual(old, newValue)) {
                    return;
                }
                update(false);
            }
        };
        this._filterSpotIds = new ArrayList();
    }

    private final ReadWriteProperty zoomRangeDelegate;
    /**
     * Stays null until a listener is set. While it is null, every change is stored without
     * notifying anyone.
     */
    private NTIlluminationStatusChangeListener statusChangeListener;

    /**
     * Replaces any earlier listener. Passing null detaches it, which the manager does when it
     * swaps conditions.
     */
    public final void setOnStatusChangeListener(NTIlluminationStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    final void update(boolean clearCache) {
        NTIlluminationStatusChangeListener listener = this.statusChangeListener;
        if (listener != null) {
            listener.onChangeStatus(clearCache);
        }
    }

    /**
     * Adding an id that is already present returns early with no notification. For example, adding
     * "a" twice notifies only once.
     */
    public final void addFilterSpotId(String spotId) {
        Intrinsics.checkNotNullParameter(spotId, "spotId");
        if (this._filterSpotIds.contains(spotId)) {
            return;
        }
        this._filterSpotIds.add(spotId);
        update(false);
    }

    /**
     * Clearing an already empty list notifies nobody.
     */
    public final void clearFilterSpotId() {
        if (this._filterSpotIds.isEmpty()) {
            return;
        }
        this._filterSpotIds.clear();
        update(false);
    }

    public final List<String> getFilterSpotIds() {
        // Returns a read-only snapshot, so later edits to this condition do not show up in lists
        // that callers already hold.
        return CollectionsKt.toList(this._filterSpotIds);
    }

    public final void removeFilterSpotId(String spotId) {
        Intrinsics.checkNotNullParameter(spotId, "spotId");
        // Removing an absent id is silent. Because add never stores duplicates, the single remove
        // call takes out the only copy.
        if (!this._filterSpotIds.contains(spotId)) {
            return;
        }
        this._filterSpotIds.remove(spotId);
        update(false);
    }

    public final FloatPair getZoomRange() {
        return (FloatPair) this.zoomRangeDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setZoomRange(FloatPair floatPair) {
        Intrinsics.checkNotNullParameter(floatPair, "<set-?>");
        this.zoomRangeDelegate.setValue(this, delegatedProperties[1], floatPair);
    }

    public final boolean isVisible() {
        return ((Boolean) this.isVisibleDelegate.getValue(this, delegatedProperties[0])).booleanValue();
    }

    public final void setVisible(boolean visible) {
        this.isVisibleDelegate.setValue(this, delegatedProperties[0], Boolean.valueOf(visible));
    }

    /**
     * A null zoom is never valid. Otherwise the current zoom range pair's inRange decides.
     */
    public final boolean isValidZoom(Float zoom) {
        if (zoom != null) {
            return getZoomRange().inRange(zoom);
        }
        return false;
    }
}
