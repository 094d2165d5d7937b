/*
 * Stand-in for wheelview 4.1 (com.contrarywind) WheelView: a single-choice list, each name on one line. Tapping a row
 * selects it and tells the listener; the current index survives a new adapter, as with the wheel.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    /**
     * The library's enum also has FILL, and the list here draws no divider of either kind.
     */
    public enum DividerType { WRAP }

    private int current;
    private com.contrarywind.listener.OnItemSelectedListener listener; // (AdapterView has its own OnItemSelectedListener)

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            current = position;
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            items.add(text(adapter.getItem(i)));
        }
        float density = getResources().getDisplayMetrics().density;
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // a name on one line beside its mark: narrower ends than the list row's, the text shrinking to fit
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setPaddingRelative((int) (8 * density), 0, (int) (4 * density), 0);
                row.setMaxLines(1);
                row.setAutoSizeTextTypeUniformWithConfiguration(10, 16, 1, TypedValue.COMPLEX_UNIT_SP);
                return row;
            }
        });
        setCurrentItem(current);
    }

    public void setCurrentItem(int index) {
        current = index;
        if (getAdapter() != null && index >= 0 && index < getAdapter().getCount()) {
            setItemChecked(index, true);
            setSelection(index);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(com.contrarywind.listener.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Beans shown in pickers name themselves with getPickerViewText(); anything else with toString(). */
    private static String text(Object item) {
        // The library names an item through the IPickerViewData interface. This stub instead finds
        // any public getPickerViewText method by name. The library also shows Integers below 10
        // with a leading zero and null as an empty string; here they fall through to
        // String.valueOf, giving "7" and "null".
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            m.setAccessible(true);
            return String.valueOf(m.invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
