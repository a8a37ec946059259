/*
 * Serializable pairing of a ticket with its URL and a count kept as a string, all null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TicketInfoModel implements Serializable {

    /**
     * serial version ID
     */
    private static final long serialVersionUID = 1;

    public TicketModel ticket;

    public String ticketUrl;

    // チケット数
    public String ticketCount;

}
