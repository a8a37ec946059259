/*
 * Keeps track of which spot labels are grouped under which leader group, next to a copy of every
 * label that may be grouped. Groups are stored in insertion order, so lookups by member scan the
 * groups in the order they were added and return the first match. The set for each group is the
 * one the caller passed to addGroup, and it is stored without copying. Adding to or removing from
 * a group changes that set in place. getRemainElementSet subtracts every group's members from the
 * full label list.
 */
package com.sysazo.components.map3.render.manager.mapspot.grouping;

import app.lettering.LetteringGroup;
import app.lettering.SpotLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * グルーピングのラベルデータ.
 */
public class NTMapSpotLetteringGroupingData {

    /**
     * LinkedHashMap keeps groups in the order they were added, and both getOwnGrouped and
     * getLeaderLabelSet follow that order.
     */
    private final Map<LetteringGroup, Set<SpotLabel>> mGroupingElementMap = new LinkedHashMap<>();
    private final List<SpotLabel> mAllGroupingElements;

    public NTMapSpotLetteringGroupingData(Collection<SpotLabel> allGroupingElements) {
        // The list is copied, so later changes to the caller's collection do not change what
        // getRemainElementSet starts from.
        mAllGroupingElements = new ArrayList<>(allGroupingElements);
    }

    /**
     * すでにグルーピングされている方にラベルを追加する.
     *
     * @param label 親ラベル
     * @param item  対象のラベル
     */
    public void addElementToExistGroup(LetteringGroup label, SpotLabel item) {
        // An unknown group is ignored and no new group is created.
        if (mGroupingElementMap.get(label) == null) {
            return;
        }
        mGroupingElementMap.get(label).add(item);
    }

    /**
     * グルーピングされている要素から対象のラベルを検索する.
     *
     * @param item 検索対象
     * @return 一致したラベル
     */
    public Map.Entry<LetteringGroup, Set<SpotLabel>> getOwnGrouped(SpotLabel item) {

        // If a label sits in two groups, the group added earlier wins.
        for (Map.Entry<LetteringGroup, Set<SpotLabel>> entry : mGroupingElementMap.entrySet()) {
            if (entry.getValue().contains(item)) {
                return entry;
            }
        }
        // Null means the label is in no group; getOwnGroupedLabel dereferences this result, so its
        // argument must already be grouped.
        return null;
    }

    /**
     * 残っているラベルのセットを取得。
     *
     * @return すべてのラベルからグルーピングされたラベルを引いたもの
     */
    public Set<SpotLabel> getRemainElementSet() {

        // The copy into a HashSet drops duplicates. For example, all = {A, B, C} with groups {A}
        // and {B, X} leaves {C}, and X is ignored because it was never in the full list.
        Set<SpotLabel> remainingElements = new HashSet<>(mAllGroupingElements);
        // すべてのラベルからグルーピングされたラベルセットを引く
        for (Set<SpotLabel> labelSet : mGroupingElementMap.values()) {
            remainingElements.removeAll(labelSet);
        }
        return remainingElements;
    }

    /**
     * 対象のラベルがすでにグルーピングされているかどうか.
     *
     * @param item スポットラベル
     * @return 一致する対象がクラスタグルーピングされていればtrue
     */
    public boolean isGrouped(SpotLabel item) {
        for (Set<SpotLabel> items : mGroupingElementMap.values()) {
            if (items.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * クラスタからエレメントを外す.
     *
     * @param item      対象のラベル
     * @param toRemoved 外す対象
     */
    public void removeElementFromExistCluster(LetteringGroup item, SpotLabel toRemoved) {
        if (mGroupingElementMap.get(item) == null) {
            return;
        }
        mGroupingElementMap.get(item).remove(toRemoved);
    }

    /**
     * ラベルを削除する.
     *
     * @param item 削除対象
     */
    public void removeGroup(LetteringGroup item) {
        // The click listener is cleared before the group is dropped from the map.
        item.clickListener = null;
        mGroupingElementMap.remove(item);
    }

    /**
     * ラベルを追加する.
     *
     * @param item          追加先のオーナーになるラベル.
     * @param groupedLabels ひとつのオーナーになるラベル郡.
     */
    public void addGroup(LetteringGroup item, Set<SpotLabel> groupedLabels) {
        // An existing key has its member set replaced, not merged.
        mGroupingElementMap.put(item, groupedLabels);
    }

    /**
     * オーナーからクラスタグルーピングされた要素を取得.
     *
     * @param item オーナーのグルーピングラベル
     * @return クラスタグルーピングされた要素
     */
    public Set<SpotLabel> getGroupedElementSet(LetteringGroup item) {
        // Returns the live member set, or null for an unknown group.
        return mGroupingElementMap.get(item);
    }

    /**
     * オーナーラベルのセットを取得.
     *
     * @return オーナーラベルのセット
     */
    public Set<LetteringGroup> getLeaderLabelSet() {
        // This is a live key view, so removing a key here also removes that group.
        return mGroupingElementMap.keySet();
    }

    /**
     * 対象のラベルからオーナーを取得する.
     *
     * @param label 対象のlabel
     * @return オーナーラベル
     */
    public LetteringGroup getOwnGroupedLabel(SpotLabel label) {
        return getOwnGrouped(label).getKey();
    }
}
