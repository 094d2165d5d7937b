/* Stand-in for wheelview 4.1 (com.contrarywind) WheelAdapter: the items a WheelView shows. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
