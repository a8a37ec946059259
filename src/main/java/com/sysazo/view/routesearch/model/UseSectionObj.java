/*
 * Serializable holder of one used section: operation, start and goal ids with their names, and the
 * train's short and long names and destination, all null until set.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;

public class UseSectionObj implements Serializable {
    private static final long serialVersionUID = 1L;

    public String operation = null;
    public String start = null;
    public String goal = null;
    public String startName = null;
    public String goalName = null;
    public String trainName = null;
    public String longTrainName = null;
    public String destinationName = null;
}
