// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry here serves: only the members this app
// calls. The text drawn in a corner of a chart; this app only turns it off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
