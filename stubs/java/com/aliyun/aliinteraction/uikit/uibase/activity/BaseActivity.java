/* Stand-in for the Aliyun AUI kit's BaseActivity: asks for parsePermissionArray(), then runs the granted or the guidance action. */
package com.aliyun.aliinteraction.uikit.uibase.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alivc.auicommon.common.base.util.Utils;

public class BaseActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSIONS = 1001;
    protected Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = parsePermissionArray();
        if (granted(permissions)) {
            run(asPermissionGrantedAction());
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            run(granted(permissions) ? asPermissionGrantedAction() : asPermissionGuidanceAction());
        }
    }

    private boolean granted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void run(Runnable action) {
        if (action != null) {
            action.run();
        }
    }

    protected String[] parsePermissionArray() {
        return new String[0];
    }

    protected Runnable asPermissionGrantedAction() {
        return null;
    }

    protected Runnable asPermissionGuidanceAction() {
        return null;
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected boolean isActivityValid() {
        return Utils.isActivityValid(this);
    }
}
