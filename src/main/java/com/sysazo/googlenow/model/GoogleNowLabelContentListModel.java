/*
 * Serializable list of label and content pairs; the list starts empty rather than null, so callers
 * can add entries straight away.
 */
package com.sysazo.googlenow.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Google Now 用のデータリスト
 */
public class GoogleNowLabelContentListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<GoogleNowLabelContentModel> labelContentPairs = new ArrayList<GoogleNowLabelContentModel>();
}
