/*
 * Builds the LUT (color lookup table) filter menu and maps taps and slider moves onto the shared
 * LUT record in QueenParamHolder. getItemList scans the LUT resource folder once and caches the
 * items. The item list always leads with a "none" entry. Clicks switch the filter on or off and
 * store the chosen file path. Slider values go into the record's strength. getFocusIndex and
 * getValueByItem read the record back to restore the selection and strength, so both rely on
 * getItemList having filled the cache first.
 */
package com.melranix.queen.menu.action;

import android.content.Context;

import com.aliyun.android.libqueen.QueenMaterial;
import com.melranix.queen.menu.model.bean.TabInfo;
import com.melranix.queen.menu.model.bean.TabItemInfo;
import com.melranix.queen.menu.utils.BeautyContextUtils;
import com.melranix.queen.menu.utils.ResoureUtils;
import com.melranix.queen.param.QueenParam;
import com.melranix.queen.param.QueenParamHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OnLutAction extends IItemAction {
    /**
     * Resource folder scanned for LUT files; item icons are looked up under LUT_ICON_PATH with the
     * same file name.
     */
    private final String LUT_PATH = "lookups";
    private final String LUT_ICON_PATH = "icon" + File.separator + "lut";
    private final String SUFFIX_ICON = ".png";
    private final String SUFFIX_SELECTED_NAME = "_selected.png";

    /**
     * Every read and write goes to the global parameter record, so changes here reach whatever
     * else reads QueenParamHolder.
     */
    private QueenParam.LUTRecord getParam() {
        return QueenParamHolder.getQueenParam().lutRecord;
    }

    public OnLutAction() {
        super();
    }

    /**
     * The item's resource name plus ".png" is resolved to a full path; the same string is stored
     * on click and compared in getFocusIndex, so the two must stay built the same way.
     */
    private String fullItemPath(TabItemInfo itemInfo) {
        return ResoureUtils.fulfillLutPath(itemInfo.itemResName + SUFFIX_ICON);
    }

    @Override
    public void onAcitonClick(TabItemInfo itemInfo) {
        // A negative id turns the filter off and keeps the previous path; ids from the scan start
        // at 0.
        if (itemInfo.itemId < 0) {
            getParam().lutEnable = false;
        } else {
            getParam().lutEnable = true;
            getParam().lutPath = fullItemPath(itemInfo);
        }
    }

    @Override
    public void onValueChanged(TabItemInfo itemInfo, int value) {
        getParam().lutParam = formatParam(value);
    }

    @Override
    public int getFocusIndex(TabInfo tabInfo) {
        int defIndex = super.getFocusIndex(tabInfo);

        if (getParam().lutEnable) {
            String lutPath = getParam().lutPath;
            // Returns the position of the cached item whose resolved path equals the stored path;
            // with no match or the filter off, the base class's index is used.
            for (int i = 0; i < mLocalResItemsList.size(); i++) {
                TabItemInfo tabItemInfo = mLocalResItemsList.get(i);
                if (lutPath.equals(fullItemPath(tabItemInfo))) {
                    return i;
                }
            }
        }
        return defIndex;
    }

    @Override
    public int getValueByItem(TabItemInfo tabItemInfo) {
        if (getParam().lutEnable && getParam().lutPath != null) {
            String name = tabItemInfo.itemResName;
            // Substring match: the stored strength is shown for any item whose resource name
            // appears inside the stored path; other items show 0.
            if (getParam().lutPath.contains(name)) {
                return deFormatParam(getParam().lutParam);
            }
        }
        return 0;
    }

    @Override
    public List<TabItemInfo> getItemList(TabInfo tabInfo) {
        // A cache of one entry or fewer holds only the "none" item, so an earlier empty or failed
        // scan is retried on every call.
        if (mLocalResItemsList == null || mLocalResItemsList.size() <= 1) {
            mLocalResItemsList = scanList(tabInfo);
        }

        // The tab's own list is cleared and refilled from the cache each time, so callers always
        // get the cached order.
        tabInfo.tabItemInfoList.clear();
        if (mLocalResItemsList != null) {
            tabInfo.tabItemInfoList.addAll(mLocalResItemsList);
        }

        return tabInfo.tabItemInfoList;
    }

    private List<TabItemInfo> mLocalResItemsList = null;

    private List<TabItemInfo> scanList(TabInfo tabInfo) {
        Context context = BeautyContextUtils.getAppContext();
        // The "none" item goes first, so scanned item i sits at list position i + 1.
        List<TabItemInfo> itemInfoList = new ArrayList<>(1);
        itemInfoList.add(createNoneItemInfo(tabInfo.tabType));

        try {
            String[] nameArray = ResoureUtils.scanResourceFileList(context, LUT_PATH, QueenMaterial.MaterialType.LUT, "");
            if (nameArray == null || nameArray.length == 0) {
                return itemInfoList;//仅返回空选项
            }


            TabItemInfo tabItemInfo;
            for (int i = 0; i < nameArray.length; i++) {

                tabItemInfo = new TabItemInfo();
                tabItemInfo.itemType = tabInfo.tabType;
                tabItemInfo.itemId = i;

                String fileName = nameArray[i];

                // For example "warm.png" gives the resource name "warm" and the icon
                // "icon/lut/warm.png". A name without a dot makes substring throw; the catch below
                // then returns the items added so far.
                String itemName = fileName.substring(0, fileName.indexOf("."));
                tabItemInfo.itemResName = itemName;

                // A localized label is used only when a string resource named prefix + name
                // exists. Otherwise the bare file name is prefixed with "@".
                boolean hasStringItemInfo = (mItemPrefixName != null && ResoureUtils.getStringId(mItemPrefixName + itemName) > 0);

                tabItemInfo.itemName = hasStringItemInfo ? ("@" + mItemPrefixName + itemName) : "@" + itemName;
                tabItemInfo.itemIconNormal = LUT_ICON_PATH + File.separator + fileName;
                tabItemInfo.itemIconSelected = "@focus";
                tabItemInfo.progressMax = 100;
                tabItemInfo.progressMin = 0;

                itemInfoList.add(tabItemInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemInfoList;
    }

    @Override
    protected QueenMaterial.MaterialType[] getRemoteMaterialType() {
        return new QueenMaterial.MaterialType[]{QueenMaterial.MaterialType.LUT};
    }
}
