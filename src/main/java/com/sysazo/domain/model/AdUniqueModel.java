/*
 * Serializable ad content: images, texts, copies and information start as empty lists and link as
 * a new AdLinkModel, while coupon and catchCopy start null and need a check.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdUniqueModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<SpotImageModel> images = new ArrayList<>();

    public List<SpotTextModel> texts = new ArrayList<>();

    public List<SpotTextModel> copies = new ArrayList<>();

    public AdLinkModel link = new AdLinkModel();

    public List<AdInformationModel> information = new ArrayList<>();

    public AdInformationModel coupon = null;

    public String catchCopy = null;

}
