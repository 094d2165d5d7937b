/* Stand-in for MPAndroidChart 3 (com.github.mikephil.charting) Legend: the stand-in chart draws none, so on/off changes nothing. */
package com.github.mikephil.charting.components;

public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
