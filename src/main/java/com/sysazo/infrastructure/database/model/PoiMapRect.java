/*
 * Plain mutable bean with a getter and setter per column and no checks on the values. Nothing
 * keeps left below right, top below bottom, or the circle inside the rectangle.
 */
package com.sysazo.infrastructure.database.model;

/**
 * One node area of a rail map image: its bounding rectangle and the circle (center cx, cy and
 * radius) drawn for it, in map pixel coordinates. A row of selvonex_t.
 */
public class PoiMapRect {

    /**
     * nodeId is the only String column; the other nine are ints that read 0 until set.
     */
    private String nodeId;
    private int mapId;
    private int version;
    /**
     * The four edges are absolute, not width and height: a 20 by 10 box at (100, 50) is left 100,
     * top 50, right 120, bottom 60.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * The circle is stored apart from the edges; one centered in that box would be cx 110, cy 55.
     */
    private int cx;
    private int cy;
    private int radius;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public int getMapId() {
        return mapId;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getCx() {
        return cx;
    }

    public void setCx(int cx) {
        this.cx = cx;
    }

    public int getCy() {
        return cy;
    }

    public void setCy(int cy) {
        this.cy = cy;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
