/*
 * Plain data holder with public fields for one menu item: id and type, display and resource names,
 * normal and selected icons, and a progress range.
 */
package com.melranix.queen.menu.model.bean;

/**
 * One item of a beauty menu tab. Names starting with "@" are string resource names.
 */
public class TabItemInfo {
    public int itemId;
    public int itemType;
    public String itemName;
    public String itemResName;
    public String itemIconNormal;
    public String itemIconSelected;
    public int progressMax;
    public int progressMin;
}
