/*
 * Holds one store section of dress items with a pickUp flag, and offers lookup by product ID and a
 * listing of the non-empty product IDs.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DressItemListStoreModel implements Serializable {

    public boolean pickUp = false;
    public List<DressItemModel> list = new ArrayList<>();

    /**
     * アイテム一覧から該当プロダクトのアイテムモデルを検索して取得します.
     *
     * @param productId プロダクトID
     * @return 該当アイテム
     */
    public DressItemModel getDressItemModel(final String productId) {
        for (DressItemModel item : list) {
            // TextUtils.equals treats two nulls as equal, so a null productId argument matches the
            // first item whose productId is null; when IDs repeat, the first match wins.
            if (TextUtils.equals(item.productId, productId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * アイテム一覧内のプロダクトIDを列挙します.
     *
     * @return プロダクトIDのリスト
     */
    public List<String> getProductIdList() {
        List<String> list = new ArrayList<>();
        for (DressItemModel model : this.list) {
            // Null and empty IDs are skipped but duplicates are kept, so the result can be shorter
            // than list and may repeat an ID.
            if (!TextUtils.isEmpty(model.productId)) {
                list.add(model.productId);
            }
        }
        return list;
    }
}
