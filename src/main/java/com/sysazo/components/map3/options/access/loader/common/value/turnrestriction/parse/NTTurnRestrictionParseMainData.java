/*
 * Gson root for a turn-restriction response: the general block and the list of nodes, each with
 * its entering and exiting links.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NTTurnRestrictionParseMainData implements Serializable {

    @SerializedName(value = "general")
    private NTTurnRestrictionParseGeneral mGeneral;

    @SerializedName(value = "nodes")
    private List<NTTurnRestrictionParseNode> mNodes;

    /**
     * Builds a placeholder whose node list is empty and non-null. mGeneral stays null, so callers
     * must not assume it is set.
     */
    public static NTTurnRestrictionParseMainData createEmptyData() {
        NTTurnRestrictionParseMainData data = new NTTurnRestrictionParseMainData();
        data.mNodes = new ArrayList<>();
        return data;
    }

    public NTTurnRestrictionParseGeneral getGeneral() {
        return mGeneral;
    }

    public List<NTTurnRestrictionParseNode> getNodes() {
        return mNodes;
    }
}
