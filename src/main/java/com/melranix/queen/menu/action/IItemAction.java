/*
 * Base class for each beauty-menu tab. Subclasses supply the item list, handle taps and slider
 * changes, and map items to slider values, while the shared helpers convert slider integers to
 * parameters and build the "none" item.
 */
package com.melranix.queen.menu.action;

import com.aliyun.android.libqueen.QueenMaterial;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;

import java.util.List;

/**
 * What a beauty menu tab does with its items: the list, taps and slider values (0-100 on the
 * slider, 0-1 in the params).
 */
public abstract class IItemAction {
    protected String mItemPrefixName;

    public int getFocusIndex(TabInfo tabInfo) {
        // By default the first item has the focus.
        return 0;
    }

    public abstract void onAcitonClick(TabItemInfo itemInfo);

    public abstract void onValueChanged(TabItemInfo itemInfo, int value);

    public abstract int getValueByItem(TabItemInfo itemInfo);

    public abstract List<TabItemInfo> getItemList(TabInfo tabInfo);

    protected QueenMaterial.MaterialType[] getRemoteMaterialType() {
        // null means the tab uses no remote materials.
        return null;
    }

    protected float formatParam(int value) {
        // Example: a slider value of 75 gives 0.75.
        return value / 100f;
    }

    protected int deFormatParam(float param) {
        // Rounding undoes formatParam, so 0.754 gives 75 and 0.75 round-trips to 75.
        return Math.round(param * 100);
    }

    /**
     * The "none" entry: a negative id turns the tab's effect off.
     */
    protected TabItemInfo createNoneItemInfo(int tabType) {
        TabItemInfo info = new TabItemInfo();
        info.itemId = -1;
        info.itemType = tabType;
        info.itemName = "@none";
        info.itemResName = "none";
        info.itemIconSelected = "@focus";
        return info;
    }
}
