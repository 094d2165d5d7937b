/*
 * Stand-in for MPAndroidChart 3 (com.github.mikephil.charting) PieChart: draws the data set's slices as a ring
 * (hole and translucent circle radii in percent of the radius), the values as percentages and the centre text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float density;
    private PieData data;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = Color.BLACK;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (data != null) {
            PieDataSet set = data.getDataSet();
            List<PieEntry> entries = set.getEntries();
            float total = 0;
            for (PieEntry e : entries) {
                total += e.getValue();
            }
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            // The gap is cut as an angle at the centre, so it narrows toward the middle.
            // MPAndroidChart works out separate inner and outer angles so the gap keeps one width.
            float gap = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
            float angle = 270f;
            for (int i = 0; total > 0 && i < entries.size(); i++) {
                float sweep = entries.get(i).getValue() / total * 360f;
                if (sweep > 0) {
                    paint.setColor(set.getColor(i));
                    float g = sweep < 360f ? Math.min(gap, sweep) : 0;
                    canvas.drawArc(oval, angle + g / 2, sweep - g, true, paint);
                    if (set.getValueTextSize() > 0) {
                        double mid = Math.toRadians(angle + sweep / 2);
                        float r = radius * (1 + holeRadius / 100f) / 2;
                        // Values are always white here. MPAndroidChart uses the data set's value
                        // text colour, which is black unless set.
                        paint.setColor(Color.WHITE);
                        paint.setTextSize(set.getValueTextSize() * density);
                        canvas.drawText(String.format("%.1f %%", sweep / 3.6f), cx + r * (float) Math.cos(mid),
                                cy + r * (float) Math.sin(mid), paint);
                    }
                }
                angle += sweep;
            }
        }
        paint.setColor(Color.argb(100, 255, 255, 255));
        canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize * density);
            String[] lines = centerText.toString().split("\n");
            float step = paint.getFontSpacing();
            float y = cy - step * (lines.length - 1) / 2 - (paint.ascent() + paint.descent()) / 2;
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += step;
            }
        }
    }
}
