/*
 * Serializable link target and label for a dress item campaign, both null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DressItemCampaignModel implements Serializable {

    public String linkUrl = null;
    public String linkText = null;

}
