/* Stand-in for MPAndroidChart 3 (com.github.mikephil.charting) PieData: holds the chart's one data set. */
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
