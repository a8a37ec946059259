/*
 * Holds a station's name and node as plain public fields, with no behavior.
 */
package com.sysazo.view.routesearch.model;

public class StationInfo {
	
	public String name;
	public String node;

}
