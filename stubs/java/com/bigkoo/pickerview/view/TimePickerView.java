/*
 * Stand-in for Android-PickerView 4.1 TimePickerView: wheels for the fields setType turned on (year 1900-2100,
 * month, day, hour, minute, second), starting at now; "确定" reports the date (hidden fields keep now's values).
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = Calendar.getInstance();
        int[] from = {START_YEAR, 1, 1, 0, 0, 0};
        int[] to = {2100, 12, 31, 23, 59, 59};
        int[] at = {now.get(Calendar.YEAR) - START_YEAR, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH) - 1,
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setCurrentItem(at[i]);
            if (i != 2) {
                wheels[i].setAdapter(new ArrayWheelAdapter<>(numbers(from[i], to[i], LABELS[i])));
            }
        }
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        updateDays();
    }

    private static List<String> numbers(int from, int to, String label) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + label);
        }
        return list;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2].getCurrentItem() >= max) {
            wheels[2].setCurrentItem(max - 1);
        }
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, max, LABELS[2])));
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        // There is no null check on the listener here. Android-PickerView skips the callback when
        // timeSelectListener is null.
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
    }
}
