/*
 * A floor picker for indoor maps: a list of floors plus a toggle that switches between outdoor and
 * indoor. updateFloorList turns incoming floor data into FloorItem rows, replaces the held list
 * when the area changes or merges into it when the area is the same, then sorts by descending
 * floor ID and gives the rows to the adapter. A tap on a row or on the toggle selects a floor
 * through setSelectedFloor and then notifies the listener; setSelectedFloor marks the floor in the
 * adapter, syncs the toggle and scrolls the row into view. onFinishInflate creates the adapter and
 * wires these handlers, so it must run before the other methods. updateFloorList and getFloorList
 * are synchronized on the controller.
 */
package com.sysazo.infrastructure.ntcomponent.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.infrastructure.ntcomponent.maps.mapparts.view.map.subparts.FloorAdapter;
import com.sysazo.local.sysazo.R;

import lib.component.common.util.EventTracker;
import lib.component.maps.parts.core.MapState;
import lib.component.maps.parts.core.floor.FloorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MapFloorController extends LinearLayout {

    /**
     * Outdoor and indoor choices are reported through separate callbacks; onOutdoorSelected is
     * called only with OUTDOOR_FLOOR.
     */
    public interface OnFloorSelectedListener {

        void onOutdoorSelected(NTFloorData floor);

        void onFloorSelected(NTFloorData floor);
    }

    // アウトドア扱いのフロアデータ.
    public static final NTFloorData OUTDOOR_FLOOR = new NTFloorData();

    private ToggleButton outdoorToggle = null;
    private ListView floorListView = null;
    private FloorAdapter floorAdapter = null;
    private OnFloorSelectedListener floorSelectedListener;
    /**
     * While true, setFloorListVisibility leaves the list as it is; switching the toggle to indoor
     * sets it back to false.
     */
    private boolean simpleMode = false;
    /**
     * Orders rows by floor ID from highest to lowest, so IDs 1, 3, 2 become 3, 2, 1; equal IDs
     * keep their relative order because Collections.sort is stable.
     */
    private Comparator<FloorItem> floorComparator = new Comparator<FloorItem>() {
        @Override
        public int compare(FloorItem o1, FloorItem o2) {
            if (o1.getFloorData().getFloorID() < o2.getFloorData().getFloorID()) {
                return 1;
            } else if (o1.getFloorData().getFloorID() > o2.getFloorData().getFloorID()) {
                return -1;
            } else {
                return 0;
            }
        }
    };

    /**
     * The held rows, rebuilt by updateFloorList and read by the toggle handler and
     * setSelectedFloor.
     */
    private List<FloorItem> floorItems = new ArrayList<>();

    public MapFloorController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps each floor in a new FloorItem in input order, duplicates included; a new item starts
     * unchecked.
     */
    private List<FloorItem> toFloorItems(List<NTFloorData> floorDatas) {
        List<FloorItem> floorItems = new ArrayList<>();
        List<NTFloorData> checkedFloorDatas = new ArrayList<>();
        for (NTFloorData floorData : floorDatas) {
            FloorItem item = new FloorItem(floorData);
            for (NTFloorData checkedFloorData : checkedFloorDatas) {
                if (floorData.equals(checkedFloorData)) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }

            floorItems.add(item);
        }

        return floorItems;
    }

    /**
     * Keeps every item of the first list in order and appends each item of the second list whose
     * floor data equals none of the first; a floor in both keeps the first list's item and its
     * checked state. Held A, B and incoming B, C give A, B, C. Duplicates within the second list
     * are all appended.
     */
    private List<FloorItem> mergeFloorItems(List<FloorItem> floorItems1, List<FloorItem> floorItems2) {
        List<FloorItem> retFloorItems = new ArrayList<>();
        retFloorItems.addAll(floorItems1);
        for (FloorItem floorItem2 : floorItems2) {
            boolean isContains = false;
            for (FloorItem floorItem1 : floorItems1) {
                if (floorItem1.getFloorData().equals(floorItem2.getFloorData())) {
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                retFloorItems.add(floorItem2);
            }
        }

        return retFloorItems;
    }

    public static class FloorItem {
        private final NTFloorData floorData;
        private boolean checked;

        public FloorItem(NTFloorData floorData) {
            this.floorData = floorData;
        }

        public NTFloorData getFloorData() {
            return floorData;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * An empty incoming list leaves the held rows unchanged but still sorts and refreshes the
     * adapter. Otherwise the first load, or a different area, replaces the rows and the same area
     * merges; holding area 10 with floors 1, 2 and receiving area 10 with floors 2, 3 gives 3, 2,
     * 1.
     */
    synchronized public void updateFloorList(List<NTFloorData> floorList) {
        List<FloorItem> floorItems = toFloorItems(floorList);
        if (!floorItems.isEmpty()) {
            if (this.floorItems.isEmpty()) {
                this.floorItems.clear();
                this.floorItems.addAll(floorItems);
            } else if (this.floorItems.get(0).getFloorData().getAreaID() != floorItems.get(0).getFloorData().getAreaID()) {
                this.floorItems.clear();
                this.floorItems.addAll(floorItems);
            } else if (this.floorItems.get(0).getFloorData().getAreaID() == floorItems.get(0).getFloorData().getAreaID()) {
                // mergeFloorItems returns a new list, so clearing this.floorItems next does not
                // empty the merged result.
                floorItems = mergeFloorItems(this.floorItems, floorItems);
                this.floorItems.clear();
                this.floorItems.addAll(floorItems);
            }
        }

        // Sorting runs on every call, which also places floors appended by the merge in order.
        Collections.sort(this.floorItems, floorComparator);
        floorAdapter.setFloorItems(this.floorItems);
        floorAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the area layer and then the view mode of the given map state; the floor rows are left
     * unchanged.
     */
    public void resetMapState(MapState mapState) {
        mapState.resetAreaLayer();

        mapState.resetViewMode();
    }

    /**
     * Returns a new list of floor data in the current sorted order; changing it does not change
     * the held rows.
     */
    synchronized public List<NTFloorData> getFloorList() {
        List<NTFloorData> floorList = new ArrayList<>();

        for (FloorItem floorItem : this.floorItems) {
            floorList.add(floorItem.getFloorData());
        }

        return floorList;
    }

    /**
     * Checks a row when any entity has the same floor ID, comparing IDs only, and unchecks every
     * other row; an empty entity list unchecks all rows, and an empty adapter returns without a
     * refresh.
     */
    public void updateCheckedFloors(List<FloorEntity> checkedFloorEntities) {

        final int count = floorAdapter.getCount();

        if (count == 0) {
            return;
        }

        for (int i = 0; i < count; i++) {

            final FloorItem item = (FloorItem) floorAdapter.getItem(i);
            item.setChecked(false);

            for (int j = 0; j < checkedFloorEntities.size(); j++) {

                FloorEntity floorEntity = checkedFloorEntities.get(j);

                if (item.getFloorData().getFloorID() == floorEntity.getFloorData().getFloorID()) {
                    item.setChecked(true);
                    break;
                }
            }
        }

        floorAdapter.notifyDataSetChanged();
    }

    @Override
    protected synchronized void onFinishInflate() {
        super.onFinishInflate();

        outdoorToggle = findViewById(R.id.map_floor_controller_outdoor_view);
        floorListView = findViewById(R.id.map_floor_controller_list_view);
        floorAdapter = new FloorAdapter(getContext());

        floorListView.setAdapter(floorAdapter);
        floorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FloorItem item = (FloorItem) parent.getItemAtPosition(position);
                MapFloorController.this.setSelectedFloor(item.getFloorData());
                if (MapFloorController.this.floorSelectedListener != null) {
                    MapFloorController.this.floorSelectedListener.onFloorSelected(item.getFloorData());
                }
            }
        });

        outdoorToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                EventTracker.sendEvent(getContext(), "map_indoor_tap");

                // A ToggleButton has already flipped its state when the click listener runs, so
                // checked here means the tap switched to indoor.
                if (outdoorToggle.isChecked()) {
                    MapFloorController.this.setSimpleMode(false);
                    MapFloorController.this.setFloorListVisibility(VISIBLE);
                    int count = MapFloorController.this.floorItems.size();
                    // Needs at least one held floor; on an empty list get(0) throws
                    // IndexOutOfBoundsException.
                    FloorItem item = MapFloorController.this.floorItems.get(0);
                    // フロアIDが5に最も近いフロアを選択する
                    int storedFloorID = 5;
                    // The scan relies on the descending sort: it moves on while the next floor is
                    // strictly closer to ID 5 and stops at the first one that is not. With IDs 8,
                    // 6, 4, 2 the distances are 3, 1, 1, so 6 is chosen and the tie with 4 keeps
                    // the higher floor.
                    for (int i = 1; i < count; i++) {
                        FloorItem tempItem = MapFloorController.this.floorItems.get(i);
                        if (Math.abs(item.getFloorData().getFloorID() - storedFloorID) > Math.abs(tempItem.getFloorData().getFloorID() - storedFloorID)) {
                            item = tempItem;
                        } else {
                            break;
                        }
                    }
                    MapFloorController.this.setSelectedFloor(item.getFloorData());
                    if (MapFloorController.this.floorSelectedListener != null) {
                        MapFloorController.this.floorSelectedListener.onFloorSelected(item.getFloorData());
                    }
                } else {
                    // The toggle hides itself on the switch to outdoor only when the list is
                    // already not visible.
                    if (floorListView.getVisibility() != VISIBLE) {
                        MapFloorController.this.setStairsTglBtnVisibility(INVISIBLE);
                    }
                    MapFloorController.this.setSelectedFloor(OUTDOOR_FLOOR);
                    if (MapFloorController.this.floorSelectedListener != null) {
                        MapFloorController.this.floorSelectedListener.onOutdoorSelected(OUTDOOR_FLOOR);
                    }
                }
            }
        });
    }

    /**
     * マップ上の屋内リスト表示・非表示を設定します.<br>
     */
    public void setFloorListVisibility(int visibility) {
        // In simple mode the call is ignored and the list keeps its current visibility.
        if (!simpleMode) {
            floorListView.setVisibility(visibility);
        }
    }

    public void setOnClickMapFloorListener(OnFloorSelectedListener listener) {
        floorSelectedListener = listener;
    }

    /**
     * Requires onFinishInflate to have run. setChecked on the toggle does not call its click
     * listener, so selecting a floor here fires no listener callback.
     */
    public void setSelectedFloor(NTFloorData floorData) {
        floorAdapter.setSelectedFloor(floorData);

        // 屋外のフロアIDならトグルをオフにする
        if (floorData.getFloorID() == 2047) {
            outdoorToggle.setChecked(false);
        } else {
            outdoorToggle.setChecked(true);
        }

        // Matches by equals on the floor data; a floor not among the held rows leaves the index at
        // -1, and no scroll happens.
        int selectableIndex = -1;
        for (int i = 0; i < this.floorItems.size(); i++) {
            FloorItem item = this.floorItems.get(i);
            if (item.getFloorData().equals(floorData)) {
                selectableIndex = i;
                break;
            }
        }

        int firstIndex = floorListView.getFirstVisiblePosition();
        int lastIndex = floorListView.getLastVisiblePosition();

        if (selectableIndex != -1) {
            // Scrolls only when the row is outside the visible range: with rows 2 to 6 on screen,
            // selecting row 8 scrolls and selecting row 4 does not.
            if (selectableIndex < firstIndex || selectableIndex > lastIndex) {
                floorListView.smoothScrollToPosition(selectableIndex);
            }
        }
    }

    public void setSimpleMode(boolean enabled) {
        // Only stored here; it takes effect on the next setFloorListVisibility call.
        simpleMode = enabled;
    }

    /**
     * アウトドアトグルボタンの表示・非表示を設定します.<br>
     */
    public void setStairsTglBtnVisibility(int visibility) {
        outdoorToggle.setVisibility(visibility);
    }
}
