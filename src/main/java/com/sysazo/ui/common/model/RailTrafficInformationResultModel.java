/*
 * Holds TrainInformationMocha entries from the route search package in a list that starts empty,
 * so an empty result iterates zero times.
 */
package com.sysazo.ui.common.model;

import com.sysazo.ui.routesearch.model.mocha.TrainInformationMocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInformationResultModel implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<TrainInformationMocha> items;

	public RailTrafficInformationResultModel() {
		items = new ArrayList<TrainInformationMocha>();
	}
}
