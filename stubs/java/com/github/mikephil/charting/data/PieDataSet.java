/* Stand-in for MPAndroidChart 3 (com.github.mikephil.charting) PieDataSet: the slices with their colours and spacing. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.Collections;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = Collections.singletonList(Color.rgb(140, 234, 255));
    private float sliceSpace;
    private float valueTextSize = 17f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice i (the colours repeat). */
    public int getColor(int i) {
        return colors.get(i % colors.size());
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float space) {
        // The value is stored as given. MPAndroidChart's PieDataSet clamps the slice space to 0–20
        // dp.
        sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    /** Size of the value drawn on each slice, in dp; 0 draws none. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
