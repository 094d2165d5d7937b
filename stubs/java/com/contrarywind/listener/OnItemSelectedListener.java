/* Stand-in for wheelview 4.1 (com.contrarywind) OnItemSelectedListener: told the index the user picked. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
