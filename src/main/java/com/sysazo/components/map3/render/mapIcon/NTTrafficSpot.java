package com.sysazo.components.map3.render.mapIcon;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * マップ上に表示するトラフィックスポットの情報を持つクラスです。<br>
 */
public class NTTrafficSpot extends NTBaseSpot implements Parcelable {

    /**
     * Stays -1 when the spot is built with the no-argument constructor.
     */
    private int type = -1;
    private String name = null;
    private String description = null;
    public static final Parcelable.Creator<NTTrafficSpot> CREATOR = new NTTrafficSpotCreator();

    /**
     * コンストラクタ
     */
    public NTTrafficSpot() {
        super();
    }

    /**
     * コンストラクタ
     * @param type スポットのタイプ
     * @param location スポットの設置位置
     * @param name スポット名
     * @param description スポットの説明
     */
    public NTTrafficSpot(int type, NTGeoLocation location, String name, String description) {
        super();
        this.mLocation = location;
        this.type = type;
        this.name = name;
        this.description = description;
    }

    /**
     * Reads the base spot's fields, then type, name and description, the same order writeToParcel
     * writes them; changing one side alone misreads the parcel.
     */
    NTTrafficSpot(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
    }

    /**
     * タイプを取得します。
     * @return スポットのタイプ
     */
    public int getType() {
        return type;
    }

    /**
     * 説明を取得します。
     * @return 説明文
     */
    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base spot's fields, then this class's three, in the order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(description);
    }
}
