/*
 * One tenant spot: IDs, name, relation, subgenre and genres, with no defaults set.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.List;

public class TenantSpotModel implements Serializable {
	public String spotId;
	public String name;
	public String provId;
	public String relation;
	public String subgenre;
	public List<String> genres;
}
