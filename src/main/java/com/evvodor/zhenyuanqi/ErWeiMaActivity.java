/*
 * Shows the stored user name and a QR code made from a share URL with that user_name appended as a
 * query parameter. The bitmap is generated by MyUtil.genQrCode and placed in the image view.
 */
package com.evvodor.zhenyuanqi;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvodor.zhenyuanqi.utils.MyUtil;

import qiu.niorgai.StatusBarCompat;

public class ErWeiMaActivity extends BaseActivity implements View.OnClickListener{

    private TextView name;
    private ImageView back;
    private ImageView erweima;
    private Bitmap qrcode_bitmap;

    /**
     * Makes the status bar translucent with dark (light-mode) icons for this screen.
     */
    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.changeToLightStatusBar(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erweima);
        setStatusBar();
        name = findViewById(R.id.name);
        back = findViewById(R.id.img_login_return);
        erweima = findViewById(R.id.erweima);

        name.setText(shared.getString("user_name",""));
        back.setOnClickListener(this);

        // The URL prefix is always present, so the content is never empty here even when no
        // user_name is stored.
        generateQrcodeAndDisplay("https://shop.example/fx/?user_name="+shared.getString("user_name",""),600,600);
    }

    private void generateQrcodeAndDisplay(String content, int size, int version) {
        // An empty content string skips generation and leaves the image view unchanged.
        if (content.length() <= 0) {
            return;
        }

        qrcode_bitmap = MyUtil.genQrCode(this, content, size, version);
        erweima.setImageBitmap(qrcode_bitmap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return:
                finish();
                break;
        }
    }
}
