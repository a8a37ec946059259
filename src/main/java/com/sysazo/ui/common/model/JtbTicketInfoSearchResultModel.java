package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 公認チケットインフォ取得モデル.<br>
 */
public class JtbTicketInfoSearchResultModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /** チケット詳細情報.<br> */
    public TicketInfoModel ticketInfo;
}
