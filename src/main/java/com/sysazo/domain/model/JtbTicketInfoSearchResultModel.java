/*
 * Serializable search result wrapping a single ticket info object, which is null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class JtbTicketInfoSearchResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public TicketInfoModel ticketInfo;
}
