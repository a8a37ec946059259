/*
 * Wraps a single SpotModel, created at construction so spotInformation is non-null.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

public class SpotInformationModel implements Serializable {
	private static final long serialVersionUID = 1L;
	/** スポット */
	public SpotModel spotInformation;

	public SpotInformationModel() {
		spotInformation = new SpotModel();
	}
}
