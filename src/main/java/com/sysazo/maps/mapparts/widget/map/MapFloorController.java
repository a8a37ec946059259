/*
 * Shows the floors of an indoor map as a list next to an outdoor toggle button. updateFloorList
 * wraps incoming floors in FloorItem objects. It either replaces the held list or merges into it,
 * depending on whether the first item's area ID has changed, then sorts the list and hands it to
 * the adapter. setSelectedFloor marks the chosen floor, sets the toggle and scrolls the list only
 * when that floor is off screen. updateCheckedFloors flags the items whose floor IDs appear in the
 * given indoor items. Every method that touches the views or the adapter needs onFinishInflate to
 * have run first.
 */
package com.sysazo.maps.mapparts.widget.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.local.sysazo.R;
import com.sysazo.maps.MapSettings;
import com.sysazo.maps.data.IndoorItem;
import com.sysazo.maps.manager.FloorMapper;
import com.sysazo.maps.manager.IndoorManager;
import com.sysazo.maps.mapparts.view.map.subparts.FloorListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 屋内地図の階数切り替え部品.
 */
public class MapFloorController extends LinearLayout {

    public static final NTFloorData emptyFloor = new NTFloorData();

    private IndoorManager indoorManager;
    private FloorMapper floorManager;
    /**
     * Stays null until setOnClickMapFloorListener supplies a listener.
     */
    OnFloorClickListener clickListener;

    /** 屋内の屋外タグのトグルボタン. */
    ToggleButton outdoorToggle = null;

    /** 階数一覧(リスト表示ver). */
    ListView floorListView = null;
    private FloorListAdapter floorAdapter = null;

    private boolean simpleMode = false;
    /**
     * Built once with a reference to this controller and reused for every sort in updateFloorList.
     */
    private Comparator<FloorItem> floorComparator = new FloorComparator(this);
    /**
     * The same list object is passed to the adapter on every update; it is cleared and refilled in
     * place, never replaced.
     */
    List<FloorItem> floorItems = new ArrayList<>();

    public MapFloorController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindMap(final MapSettings settings) {
        // Keeps the indoor manager and floor mapper taken from the map settings.
        this.indoorManager = settings.getIndoorManager();
        this.floorManager = settings.getFloorMapper();
    }

    @Override
    protected synchronized void onFinishInflate() {
        super.onFinishInflate();

        // 屋外ボタンの初期化
        outdoorToggle = (ToggleButton) findViewById(R.id.map_floor_controller_outdoor_view);

        // 階数切り替えリストの初期化
        floorListView = (ListView) findViewById(R.id.map_floor_controller_list_view);
        // floorAdapter stays null until this line runs, so setSelectedFloor, updateFloorList and
        // updateCheckedFloors must not be called before inflation.
        floorAdapter = new FloorListAdapter(getContext());
        floorListView.setAdapter(floorAdapter);
        floorListView.setOnItemClickListener(new FloorItemClickListener(this));

        // 屋外ボタン押下時
        outdoorToggle.setOnClickListener(new OutdoorToggleListener(this));
    }

    /**
     * 選択されている階数の切り替えを行う.
     * マップの階数切り替えはOnFloorClickListener.onFloorSelectedを使用
     * @param floor 選択されている階数
     */
    public void setSelectedFloor(NTFloorData floor) {

        // 選択している階を設定
        floorAdapter.setSelectedFloor(floor);

        // ボタンの状態を設定
        if (floor.getFloorID() == 2047) {
            // 屋外の場合
            outdoorToggle.setChecked(false);
        } else {
            // Any floor ID other than 2047 turns the toggle on.
            outdoorToggle.setChecked(true);
        }

        // スクロールのみ行う
        int selectedFloorIndex = -1;
        // The search matches with NTFloorData.equals against the sorted list; if nothing matches,
        // the index stays -1 and no scrolling happens.
        for (int i = 0; i < floorItems.size(); i++ ) {
            if (floorItems.get(i).getFloor().equals(floor)) {
                selectedFloorIndex = i;
                break;
            }
        }

        // The list scrolls only when the index lies outside the visible range; with positions 2 to
        // 5 on screen, index 7 scrolls and index 4 does not.
        int firstVisblePos = floorListView.getFirstVisiblePosition();
        int lastVisblePos = floorListView.getLastVisiblePosition();
        if (selectedFloorIndex != -1 && (selectedFloorIndex < firstVisblePos || selectedFloorIndex > lastVisblePos)) {

            // 表示してない場合
            floorListView.smoothScrollToPosition(selectedFloorIndex);
        }

    }

    public interface OnFloorClickListener {
        /**
         * 被選択時にコールバック.
         *
         * @param fd 選択されたFloorData
         */
        void onFloorSelected(NTFloorData fd);

        /**
         * 被選択時にコールバック.
         *
         * @param fd 選択されたFloorData
         */
        void onStairsToggled(NTFloorData fd);

    }

    /**
     * 階数リストを取得する.
     *
     * @return 階数リスト
     */
    public synchronized List<NTFloorData> getFloorList() {
        // Returns a new list, so changes the caller makes to it do not alter floorItems; the
        // NTFloorData objects inside are the same references, not copies.
        List<NTFloorData> floorList = new ArrayList<>();
        for (FloorItem floor : floorItems) {
            floorList.add(floor.getFloor());
        }
        return floorList;
    }

    public synchronized void updateFloorList(List<NTFloorData> floorDataList) {

        // An empty input leaves floorItems as it was, but the list is still sorted and handed to
        // the adapter again.
        List<FloorItem> nextFloorArray = toFloorItems(floorDataList);

        // もともとのリストからソートを含めて該当する要素を絞り込む
        if (!nextFloorArray.isEmpty()) {
            // リストが空の場合またはareaIDが異なる場合
            // その場合は前の階リスト配列をクリアして、新しい階リストを追加
            if (floorItems.isEmpty()) {
                // With nothing held yet, the new items are taken as they are.
                floorItems.clear();
                floorItems.addAll(nextFloorArray);
            } else if (floorItems.get(0).getFloor().getAreaID() != nextFloorArray.get(0).getFloor().getAreaID()) {
                // Only the first item's area ID is compared; when it differs, the whole list is
                // replaced and any checked flags on the old items are lost.
                floorItems.clear();
                floorItems.addAll(nextFloorArray);
            } else if (floorItems.get(0).getFloor().getAreaID() == nextFloorArray.get(0).getFloor().getAreaID()) {

                // areaID が同じ場合
                // フロアデータを更新
                List<FloorItem> updatedItems = mergeFloorItems(floorItems, nextFloorArray);
                // For the same area, the old items are kept with their checked flags and unseen
                // floors are added; old {1F, 2F} plus new {2F, 3F} gives {1F, 2F, 3F}, and the
                // sort below then orders them.
                floorItems.clear();
                floorItems.addAll(updatedItems);
            }
        }

        //並び替え
        Collections.sort(floorItems, floorComparator);

        // 更新
        floorAdapter.setFloorItems(floorItems);
        // The adapter has to be told to redraw after receiving the list, or the view keeps showing
        // the old rows.
        floorAdapter.notifyDataSetChanged();
    }

    private List<FloorItem> toFloorItems(List<NTFloorData> array) {
        // 新しいリストから流用するデータを取り出し、見た目の状態を更新する
        List<FloorItem> items = new ArrayList<>();
        List<NTFloorData> checkedFloors = new ArrayList<>();
        for (NTFloorData floor : array) {
            // Each input floor becomes one item, in the same order, and duplicates in the input
            // are not removed here.
            FloorItem item = new FloorItem(floor);

            for (NTFloorData checkedFloor : checkedFloors) {
                if (floor.equals(checkedFloor)) {
                    item.setChecked(true);
                    continue;
                }
                item.setChecked(false);
            }
            items.add(item);
        }
        return items;
    }

    private List<FloorItem> mergeFloorItems(List<FloorItem> orgFloorItems, List<FloorItem> newFloorItems) {
        List<FloorItem> merged = new ArrayList<>();
        // Existing items come first; a new item is appended only if its floor equals none of the
        // original items, so two equal floors inside newFloorItems are both added.
        merged.addAll(orgFloorItems);

        // 先に取得済みのデータがない場合は追加し、それ以外は棄てる
        for (FloorItem floor : newFloorItems) {
            boolean added = false;
            // 追加済みのデータがないか調べる。
            for (FloorItem addedFloor : orgFloorItems) {
                if (addedFloor.getFloor().equals(floor.getFloor())) {
                    added = true;
                    break;
                }
            }
            // まだ追加されていない場合は追加する
            if (!added) {
                merged.add(floor);
            }
        }
        return merged;
    }

    /**
     * すべての階数のチェック状態を表示反映する.
     *
     * @param viewerAreaArray 表示階数.
     */
    public void updateCheckedFloors(List<IndoorItem> viewerAreaArray) {
        // 表示するエリアデータを選択する
        int count = floorAdapter.getCount();
        // An empty adapter returns early, without a redraw.
        if (count == 0) {
            return;
        }

        for (int index = 0; index < count; index++) {
            // The cast requires the adapter's items to be FloorItem instances.
            FloorItem item = (FloorItem) floorAdapter.getItem(index);
            // Each item is reset before it is matched, so floors missing from viewerAreaArray end
            // up unchecked; matching uses the floor ID alone, not the area ID.
            item.setChecked(false);
            for (int i = 0; i < viewerAreaArray.size(); i++) {
                IndoorItem viewerArea = viewerAreaArray.get(i);
                if (item.getFloor().getFloorID() == viewerArea.getFloorData().getFloorID()) {
                    item.setChecked(true);
                    break;
                }
            }
        }

        floorAdapter.notifyDataSetChanged();
    }


    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    /**
     * 階数リスト一覧の表示非表示設定.
     *
     * @param visibility 可視状態
     */
    public void setFloorListVisibility(int visibility) {
        // In simple mode, requests to change the list's visibility are ignored; turning simple
        // mode on does not itself hide the list.
        if (simpleMode) {
            return;
        }

        floorListView.setVisibility(visibility);
    }

    public void setStairsTglBtnVisibility(int visibility){
        // Unlike the floor list, the toggle's visibility does not depend on simple mode.
        outdoorToggle.setVisibility(visibility);
    }

    /**
     * リスナの登録.
     *
     * @param listener リスナ.
     */
    public void setOnClickMapFloorListener(MapFloorController.OnFloorClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Pairs a floor that cannot be changed with a checked flag that can; the flag starts as false.
     */
    public static class FloorItem {
        private final NTFloorData floor;
        private boolean checked;

        public FloorItem(NTFloorData floor) {
            this.floor = floor;
        }

        public NTFloorData getFloor() {
            return floor;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
