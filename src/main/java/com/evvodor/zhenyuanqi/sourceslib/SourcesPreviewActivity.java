/*
 * Shows one document, the FileInfoBean from the "info" extra, inside a TbsReaderView. onCreate
 * makes sure a TbsReaderTemp folder exists at the root of external storage and derives the file
 * type from the path's extension. It opens the file only if preOpen accepts that type; otherwise
 * it clears QbSdk's WebView cache and the view stays empty. onDestroy stops the reader.
 */
package com.evvodor.zhenyuanqi.sourceslib;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.BaseActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.utils.LogUtil;
import com.jaeger.library.StatusBarUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class SourcesPreviewActivity extends BaseActivity {

    private RelativeLayout contentCon;
    private FileInfoBean fileInfoBean;
    private TbsReaderView mTbsReaderView;
    private String bsReaderTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewForStatusBar(R.layout.activity_sources_preview);

        fileInfoBean = (FileInfoBean) getIntent().getSerializableExtra("info");
        contentCon = findViewById(R.id.contentCon);

        initTitle();
        // Scratch folder handed to the reader as tempPath. mkdir creates only the last level, and
        // a failure is only logged, so opening still proceeds.
        bsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        File bsReaderTempFile = new File(bsReaderTemp);
        if (!bsReaderTempFile.exists()) {
            LogUtil.e("nzb", bsReaderTemp + "cg");
            boolean mkdir = bsReaderTempFile.mkdir();
            if (!mkdir) {
                LogUtil.e("nzb", bsReaderTemp + "失败");
            }
        }
        // Bundle that openFile receives: the document's own path and the scratch folder.
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", fileInfoBean.getFile().getPath());
        localBundle.putString("tempPath", bsReaderTemp);

        if (mTbsReaderView == null) {
            // The reader callback only logs the integer it receives. The view fills contentCon.
            mTbsReaderView = new TbsReaderView(this, (integer, o, o1) -> LogUtil.e("nzb", "" + integer));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            contentCon.addView(mTbsReaderView, params);
        }
        String fileType = getFileType(fileInfoBean.getFile().getPath());
        // preOpen gets the bare extension returned by getFileType, so a path without a dot passes
        // "".
        boolean result = mTbsReaderView.preOpen(fileType, false);
        if (result) {
            mTbsReaderView.openFile(localBundle);
        } else {
            QbSdk.clearAllWebViewCache(this, true);
        }
    }

    private void initTitle() {
        View titleView = findViewById(R.id.titleLayout);
        titleView.findViewById(R.id.backImg).setOnClickListener(v -> finish());
        TextView titleText = titleView.findViewById(R.id.titleText);
        titleText.setText(fileInfoBean.getName());
    }

    /**
     * Returns the text after the last '.', or "" when the input is null, empty or has no dot. For
     * example, "/a/b/report.docx" gives "docx", and a trailing dot gives "".
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) return str;

        int i = paramString.lastIndexOf('.');
        if (i <= -1) return str;

        str = paramString.substring(i + 1);
        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader, if one was created, when the activity is destroyed.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            mTbsReaderView.destroyDrawingCache();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
    }
}
