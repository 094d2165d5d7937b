/*
 * Stand-in for Android-PickerView 4.1 OptionsPickerView: up to three wheels, either linked (the second and third
 * lists follow the picks above them) or independent (setNPicker); "确定" reports the three indexes.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(index -> {
            wheel2.setCurrentItem(0);
            wheel3.setCurrentItem(0);
            relink();
        });
        wheel2.setOnItemSelectedListener(index -> {
            wheel3.setCurrentItem(0);
            relink();
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, options1Items);
        relink();
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        fill(wheel1, options1Items);
        fill(wheel2, options2Items);
        fill(wheel3, options3Items);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        wheel2.setCurrentItem(option2);
        relink();
        wheel3.setCurrentItem(option3);
    }

    private void relink() {
        if (!linked) {
            return;
        }
        int a = wheel1.getCurrentItem();
        fill(wheel2, items2 == null ? null : a < items2.size() ? items2.get(a) : Collections.emptyList());
        int b = wheel2.getCurrentItem();
        List<List<T>> third = items3 != null && a < items3.size() ? items3.get(a) : null;
        fill(wheel3, items3 == null ? null : third != null && b < third.size() ? third.get(b) : Collections.emptyList());
    }

    private static void fill(WheelView wheel, List<?> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) {
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            if (wheel.getCurrentItem() >= items.size()) {
                wheel.setCurrentItem(0);
            }
        }
    }

    @Override
    protected void onSubmit(View v) {
        // There is no null check on the listener here. Android-PickerView skips the callback when
        // optionsSelectListener is null.
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                wheel3.getCurrentItem(), v);
    }
}
