/*
 * Lists the entries under Config.LOAD_VIDEO_PATH once storage permission is held, and routes each
 * tap by entry type. onCreate builds the title, state view and RecyclerView, then either loads at
 * once or requests Config.permission_storage with code 999. EasyPermissions feeds the system
 * answer back through onPermissionsGranted or onPermissionsDenied. Folders open
 * SourcesLibImgActivity and video entries open BusinessTypeVideoActivity. Other files open in
 * SourcesPreviewActivity when the X5 extension is available, or in QbSdk's file reader otherwise.
 * Each row's more button opens a bottom sheet that shares or deletes that entry.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import adapter.SourcesLibListAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.app.Config;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.evvodor.zhenyuanqi.utils.VideoHelp;
import com.evvodor.zhenyuanqi.view.MultiStateView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class SourcesLibListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private RecyclerView recycle;
    private SourcesLibListAdapter listAdapter;
    /**
     * Holds the most recent sheet. Each showMoreDialog call replaces it, and the sheet's buttons
     * dismiss through this field.
     */
    private Dialog moreDialog;
    private MultiStateView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first so the findViewById calls in the setup methods resolve.
        // setStateView and setRecycle must also precede loadData, which uses stateView and
        // recycle.
        setViewForStatusBar(R.layout.activity_soures_lib_list);
        setTitleView();
        setStateView();
        setRecycle();

        if (EasyPermissions.hasPermissions(this, Config.permission_storage)) {
            loadData();
        } else {
            // Request code 999 must match the check in onPermissionsGranted. The rationale tells
            // the user that storage access is required for this feature.
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, 999,
                            Config.permission_storage)
                            .setRationale("必须开启手机存储访问权限才能使用此功能")
                            .setPositiveButtonText("确定")
                            .setNegativeButtonText("取消")
                            .build());
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }

    private void setRecycle() {
        recycle = findViewById(R.id.recycle);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle.setLayoutManager(manager);
    }

    /**
     * The entries appear in the reverse of the order VideoHelp.getAllDataFile returns. The click
     * listeners in setData index this same files list by adapter position.
     */
    private void loadData() {
        ArrayList<FileInfoBean> files = VideoHelp.getAllDataFile(Config.LOAD_VIDEO_PATH);
        Collections.reverse(files);
        LogUtil.e("nzb", files.toString());
        stateView.setViewState(0);
        setData(files);
    }

    private void setData(final ArrayList<FileInfoBean> files) {
        listAdapter = new SourcesLibListAdapter(files);
        recycle.setAdapter(listAdapter);
        // The full path is rebuilt from the parent path and the name. For example, parent "/x/dl"
        // and name "a.mp4" give "/x/dl/a.mp4".
        listAdapter.setOnItemClick(position -> {
            FileInfoBean fileInfoBean = files.get(position);
            String sources_path = fileInfoBean.getParentPath() + File.separator + fileInfoBean.getName();
            // The type decides the route. An exact match with VideoHelp.FILE_DIRECTORY goes to the
            // folder grid. Any type containing "video" goes to the video screen with isFileVideo
            // set to true. Everything else goes to document preview.
            if (fileInfoBean.getType().equals(VideoHelp.FILE_DIRECTORY)) {
                //打开文件夹
                Intent sources_img = new Intent(SourcesLibListActivity.this, SourcesLibImgActivity.class);
                sources_img.putExtra("path", sources_path);
                startActivity(sources_img);
            } else if (fileInfoBean.getType().contains("video")) {
                //打开视频
                Intent fileVideo = new Intent(SourcesLibListActivity.this, BusinessTypeVideoActivity.class);
                fileVideo.putExtra("path", sources_path);
                fileVideo.putExtra("isFileVideo", true);
                fileVideo.putExtra("name", fileInfoBean.getName());
                startActivity(fileVideo);
            } else {
                // A WebView is constructed here only to ask whether the X5 extension is loaded. If
                // it is, SourcesPreviewActivity receives the whole FileInfoBean, which it reads
                // with getSerializableExtra. Otherwise QbSdk.openFileReader opens the file by
                // path.
                WebView webView = new WebView(SourcesLibListActivity.this);
                if (webView.getX5WebViewExtension() != null) {
                    Intent sources_preview = new Intent(SourcesLibListActivity.this, SourcesPreviewActivity.class);
                    sources_preview.putExtra("info", fileInfoBean);
                    startActivity(sources_preview);
                } else {
                    QbSdk.openFileReader(context, fileInfoBean.getFile().getPath(), null, null);
                }
            }
        });

        //分享或删除
        listAdapter.setOnItemMoreClick(position -> {
            //处理更多事件
            FileInfoBean folderBean = files.get(position);
            showMoreDialog(folderBean, position);
        });
    }

    /**
     * Builds a new bottom-anchored sheet for one entry, and folders get no share option. Delete
     * removes the file through VideoHelp.deleteFiles, drops the row at the captured position, then
     * dismisses the sheet.
     */
    private void showMoreDialog(FileInfoBean fileInfoBean, int position) {
        moreDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View dialog_child = LayoutInflater.from(context).inflate(R.layout.dialog_sources_share, null);
        TextView shareText = dialog_child.findViewById(R.id.shareText);
        if (fileInfoBean.getType().equals(VideoHelp.FILE_DIRECTORY)) {
            shareText.setVisibility(View.GONE);
        }
        TextView delText = dialog_child.findViewById(R.id.delText);
        TextView cancelText = dialog_child.findViewById(R.id.cancelText);
        shareText.setOnClickListener(v -> VideoHelp.shareFile(context, fileInfoBean.getType(), fileInfoBean.getFile()));
        delText.setOnClickListener(v -> {
            VideoHelp.deleteFiles(fileInfoBean.getFile().getPath());
            listAdapter.delItemData(position);
            moreDialog.dismiss();
        });
        cancelText.setOnClickListener(v -> moreDialog.dismiss());

        // The content is set and the dialog shown before its window is adjusted. The window is
        // then made full width and content height, pinned to the bottom, with the decor padding
        // cleared so the sheet spans edge to edge.
        moreDialog.setContentView(dialog_child);
        moreDialog.setCancelable(true);
        moreDialog.show();

        Window dialogWindow = moreDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setAttributes(lp);
        }
    }

    private void setStateView() {
        stateView = findViewById(R.id.stateView);
    }

    private void setTitleView() {
        View titleView = findViewById(R.id.titleLayout);
        titleView.findViewById(R.id.backImg).setOnClickListener(v -> finish());
        TextView titleText = titleView.findViewById(R.id.titleText);
        titleText.setText("下载列表");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request 999 triggers a load. The permission is checked again because perms may be a
        // partial grant when Config.permission_storage holds several permissions.
        if (requestCode == 999) {
            if (EasyPermissions.hasPermissions(this, Config.permission_storage)) {
                loadData();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which calls back into
        // onPermissionsGranted or onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial, whatever the request code, shows a dialog that leads to the app settings.
        // Its text asks the user to enable storage access manually under app management.
        new AppSettingsDialog.Builder(this)
                .setTitle("提示")
                .setRationale("必须开启手机存储访问权限才能使用此功能,请到设置-应用管理中手动开启")
                .setNegativeButton("取消")
                .setPositiveButton("去开启")
                .build()
                .show();
    }

}
