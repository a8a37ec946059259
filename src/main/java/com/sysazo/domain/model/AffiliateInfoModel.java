/*
 * Serializable pairing of a provider and its link-back URL, both null until set.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class AffiliateInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public ProviderModel provider = null;

    public LinkBackUrlModel linkBackUrl = null;

}
