package com.sysazo.infrastructure.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sysazo.infrastructure.database.model.SaveBundleModel
import io.reactivex.Single

/**
 * BundleModelテーブル用DAO
 */
@Dao
interface SaveBundleDao {
    /**
     * BundleModelを挿入する
     * もしbundleIdのデータが既に存在する場合、上書きされる
     *
     * @param saveBundleModel 保存するBundle
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBundle(saveBundleModel: SaveBundleModel)

    /**
     * 指定のIdに対応するBundleModelを取得する
     *
     * @param id [SaveBundleModel] に紐づくID
     */
    @Query("SELECT * FROM BUNDLE WHERE bundle_id = :id")
    fun getBundleById(id: Int): Single<SaveBundleModel?>

    /**
     * 指定のIDに対応するBundleModelを削除する
     *
     * @param id [SaveBundleModel] に紐づくID
     */
    @Query("DELETE FROM BUNDLE WHERE bundle_id = :id")
    fun deleteBundleById(id: Int)

    /**
     * 全BundleModelを削除する
     */
    @Query("DELETE FROM BUNDLE")
    fun deleteAllBundles()
}
