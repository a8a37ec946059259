/*
 * Serializable rail information for a section. All string fields are null by default, while the
 * unUseSection and links lists start empty.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SectionRailInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String sectionName;
    public String linkName;
    public String linkId;
    public String color;
    public String detail;
    public String summary;
    public String threadId;
    public String condition;
    public String id;
    public String icon;
    public String opacity;
    public String announced;
    /**
     * Created empty so callers can iterate it or add to it without a null check.
     */
    public List<String> unUseSection = new ArrayList<>();
    public List<SectionRailInfoLinkModel> links = new ArrayList<>();
}
