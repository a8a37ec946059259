/*
 * Holds a transport company's id and name with the lines it runs, whose list starts empty so links
 * can be added at once.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交通事業者モデル
 */
public class TransportCompanyModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** ID */
    public String id = null;
    /**　事業者名 */
    public String name = null;
    /** 交通線 */
    public List<TransportLinkModel> links = new ArrayList<TransportLinkModel>();
}
