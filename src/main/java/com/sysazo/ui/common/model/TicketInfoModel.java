/*
 * Public-field holder tying a ticket count and a ticket URL to one TicketModel, with no logic of
 * its own.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * イベントの障害情報のチケットモデル
 */
public class TicketInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String ticketCount;
    public TicketModel ticket;
    public String ticketUrl;
}
