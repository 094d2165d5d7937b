/*
 * Gives fragments a shared setup. On creation it takes the App singleton and opens the host
 * activity's private "userInfo" preferences with one editor, which subclasses read and write. It
 * also supplies an empty click handler, a toast helper and getLifecycleActivity for reaching the
 * host.
 */
package com.evvodor.zhenyuanqi.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvodor.zhenyuanqi.App;
import com.hjq.toast.Toaster;

public class BaseFragment extends Fragment implements View.OnClickListener{

    public App application;
    public SharedPreferences shared;
    public SharedPreferences.Editor editor;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = App.getInstance();
        // Runs in onCreate, when the fragment is already attached, so getLifecycleActivity is
        // non-null here; shared and editor are ready before any subclass's onCreateView.
        shared = getLifecycleActivity().getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        editor = shared.edit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

    protected void onBackPressed() {
    }

    /**
     * Shows the text through the Toaster library.
     */
    public void showToast(CharSequence text) {
        Toaster.show(text);
    }

    /** 宿主 Activity (未附着时为 null) */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
