/*
 * Serializable trail data: an elevation string and a list of routes, both null until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 登山道情報
 **/
public class MountainTrailInfoModel implements Serializable {
    public String elevation; //標高
    public List<MountainTrailRouteModel> mountainTrailRoute;
}
