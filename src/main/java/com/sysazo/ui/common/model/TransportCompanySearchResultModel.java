/*
 * Wraps the transport companies returned by a search in one list, which starts empty rather than
 * null.
 */
package com.sysazo.ui.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 *交通事業者の検索結果モデル
 */
public class TransportCompanySearchResultModel {
    private static final long serialVersionUID = 1L;

    /** 交通事業者モデル*/
    public List<TransportCompanyModel> items = new ArrayList<TransportCompanyModel>();
}
