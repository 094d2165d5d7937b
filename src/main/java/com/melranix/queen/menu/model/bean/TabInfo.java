/*
 * Data holder for one beauty menu tab; the item list starts empty, so it is never null unless a
 * caller sets it so.
 */
package com.melranix.queen.menu.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the beauty menu and its items.
 */
public class TabInfo {
    public int tabType;
    public List<TabItemInfo> tabItemInfoList = new ArrayList<>();
}
