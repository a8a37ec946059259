/*
 * Pairs a theater count with the address it belongs to, and prints only the parts that are set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 都道府県ごとの映画館数モデル
 */
public class TheaterPrefectureCountModel implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * -1 marks a count that has not been set, and toString leaves out any negative count.
     */
    private int count = -1;
    private SpotAddressModel address = null;


    public int getCount(){
        return count;
    }

    public SpotAddressModel getAddress(){
        return address;
    }


    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // With count 3 and no address the output is {count:3,}; with count -1 and an address it is
        // {address:...}.
        if(count >= 0){
            sb.append("count:");
            sb.append(count);
            sb.append(",");
        }
        if(address != null){
            sb.append("address:");
            sb.append(address.toString());
        }
        sb.append("}");
        return sb.toString();
    }

}
