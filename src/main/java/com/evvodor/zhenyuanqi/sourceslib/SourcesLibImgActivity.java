/*
 * Shows the image files of one folder, passed in the "path" extra, in a three-column grid with a
 * browse mode and a select mode. onCreate reads the path, initView wires the views and buttons,
 * and loadData lists the folder, drops entries whose name carries the download tag, and hands the
 * result to setData, which builds a fresh adapter. In browse mode a tap opens
 * SourcesPhotoViewActivity at that position. The title-bar toggle in clickOtherView switches the
 * adapter into select mode, where taps toggle items up to maxSelectCount and the bottom bar offers
 * share and delete.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import adapter.SourcesImgListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.utils.DownloadUtils;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.VideoHelp;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class SourcesLibImgActivity extends BaseActivity {

    private TextView otherText, numText;
    private View bottomLine;
    private String path;
    private MultiStateView stateView;
    private RecyclerView recycle;
    private SourcesImgListAdapter listAdapter;
    private SmartRefreshLayout smartRefresh;
    private ArrayList<FileInfoBean> dataFiles;
    /**
     * Upper bound on selected images. A tap on an unselected item is refused with a toast once the
     * adapter already holds this many selected items.
     */
    private int maxSelectCount = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_soureces_lib_img);
        // path must be non-null, because setTitleView, run from initView below, calls
        // path.contains on it.
        path = getIntent().getStringExtra("path");
        // initView must run before loadData, because loadData and setData write to stateView,
        // smartRefresh, bottomLine, otherText and numText, which initView looks up.
        initView();
        loadData();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Runs on create and on every pull-to-refresh. Each call rebuilds dataFiles and, through
     * setData, replaces the adapter, so the old adapter's selection is discarded and the texts
     * return to the unselected state.
     */
    private void loadData() {
        ArrayList<FileInfoBean> all_img = VideoHelp.getAllDataFile(path);
        dataFiles = reSetData(all_img);
        LogUtil.e("nzb", "img_list = " + dataFiles.toString());
        stateView.setViewState(0);
        // Ends the pull-to-refresh animation started through the listener set in initView.
        smartRefresh.finishRefresh();
        setData();
    }

    /**
     * Keeps, in their original order, only entries whose file name does not contain
     * DownloadUtils.NOT_DOWN_SUCCESS_TAG. An empty input gives an empty list.
     */
    private ArrayList<FileInfoBean> reSetData(ArrayList<FileInfoBean> all_img) {
        ArrayList<FileInfoBean> bean = new ArrayList<>();
        for (int i = 0; i < all_img.size(); i++) {
            if (!all_img.get(i).getName().contains(DownloadUtils.NOT_DOWN_SUCCESS_TAG)) {
                bean.add(all_img.get(i));
            }
        }
        return bean;
    }

    /**
     * Resets the bar, the "选择" (Select) label and the "0 photos selected" counter before attaching
     * a new adapter over dataFiles.
     */
    private void setData() {
        bottomLine.setVisibility(View.GONE);
        otherText.setText("选择");
        numText.setText("已选择0张照片");
        listAdapter = new SourcesImgListAdapter(dataFiles, context);
        // This must come before setAdapter, because RecyclerView throws if stable ids are changed
        // while the adapter has registered observers.
        listAdapter.setHasStableIds(true);
        recycle.setAdapter(listAdapter);
        listAdapter.setOnItemClick(pos -> {
            // getState is the mode flag that clickOtherView sets through setStateCheck. True means
            // select mode.
            if (listAdapter.getState()) {
                FileInfoBean fileInfoBean = (FileInfoBean) listAdapter.getData().get(pos);
                // With maxSelectCount 9 and nine items already selected, tapping a tenth
                // unselected item shows the toast. Tapping one of the nine deselects it, and the
                // counter drops to 8.
                if (!fileInfoBean.isSelect() && listAdapter.getSelectSize() == maxSelectCount) {
                    showToast("您最多选择" + maxSelectCount + "张图片!");
                } else {
                    listAdapter.setItemData(pos, !fileInfoBean.isSelect());
                    numText.setText("已选择" + listAdapter.getSelectSize() + "张照片");
                }
            } else {
                // In browse mode the viewer gets the tapped index as "id" and every path from
                // getDataPath, so it can page through the whole folder starting at the tapped
                // image.
                Intent imgDetailIntent = new Intent(context, SourcesPhotoViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", pos);
                bundle.putStringArrayList("imgList", listAdapter.getDataPath());
                imgDetailIntent.putExtras(bundle);
                context.startActivity(imgDetailIntent);
            }
        });
    }

    private void initView() {
        setTitleView();
        setStateView();
        recycle = findViewById(R.id.recycle);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recycle.setLayoutManager(manager);

        bottomLine = findViewById(R.id.bottomLine);
        numText = findViewById(R.id.numText);
        // Shares the current selection. onActivityResult reacts to VideoHelp.SHAR_FILE_CODE when
        // the share returns.
        findViewById(R.id.shareText).setOnClickListener(v -> {
            //分享
            VideoHelp.shareFiles(SourcesLibImgActivity.this, listAdapter.getSelectData());
        });
        // Deletes each selected file from storage and removes it from the adapter. It then redraws
        // the grid once and recounts the selection for the counter.
        findViewById(R.id.delText).setOnClickListener(v -> {
            //删除
            ArrayList<FileInfoBean> delFiles = listAdapter.getSelectData();
            for (int i = 0; i < delFiles.size(); i++) {
                VideoHelp.deleteFiles(delFiles.get(i).getFile().getPath());
                listAdapter.delItemData(delFiles.get(i));
            }
            listAdapter.notifyDataSetChanged();
            numText.setText("已选择" + listAdapter.getSelectSize() + "张照片");
        });
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setEnableLoadMore(false);
        // A pull re-scans the folder through loadData. Load-more is off because the whole folder
        // is read in one pass.
        smartRefresh.setOnRefreshListener(refreshLayout -> loadData());

    }

    private void setTitleView() {
        View titleView = findViewById(R.id.titleLayout);
        titleView.findViewById(R.id.backImg).setOnClickListener(v -> finish());
        TextView titleText = titleView.findViewById(R.id.titleText);
        String tPath = "";
        // The title is the last path segment passed through DownloadUtils.getSubName, so
        // "/x/dl/folder" yields getSubName("folder"). A path without "/" leaves the title empty.
        if (path.contains("/")) {
            int position = path.lastIndexOf("/");
            tPath = path.substring(position + 1);
            tPath = DownloadUtils.getSubName(tPath);
        }
        titleText.setText(tPath);
        //other
        View otherLay = titleView.findViewById(R.id.otherLin);
        otherLay.setVisibility(View.VISIBLE);
        View otherImg = titleView.findViewById(R.id.otherImg);
        otherImg.setVisibility(View.GONE);
        otherText = titleView.findViewById(R.id.otherText);
        otherText.setTextSize(14);
        otherText.setText("选择");
        otherLay.setOnClickListener(v -> clickOtherView());
    }

    /**
     * Toggles select mode. Leaving it turns checking off, clears the adapter's selection, hides
     * the share/delete bar and resets the texts. Entering it turns checking on, shows the bar and
     * relabels the title action "取消" (Cancel). While listAdapter is null, only the bar and label
     * change.
     */
    private void clickOtherView() {
        if (listAdapter != null && listAdapter.getState()) {
            if (listAdapter != null) {
                listAdapter.setStateCheck(false);
                listAdapter.resetSelectData();
            }
            bottomLine.setVisibility(View.GONE);
            otherText.setText("选择");
            numText.setText("已选择0张照片");
        } else {
            if (listAdapter != null) {
                listAdapter.setStateCheck(true);
            }
            bottomLine.setVisibility(View.VISIBLE);
            otherText.setText("取消");
        }
    }

    private void setStateView() {
        stateView = findViewById(R.id.stateView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share request code is handled. clickOtherView then toggles back out of select
        // mode, the only mode in which the share button's bar is visible.
        if (requestCode == VideoHelp.SHAR_FILE_CODE) {
            LogUtil.e("nzb", "分享成功");
            clickOtherView();
        }
    }
}
