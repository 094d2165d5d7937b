/*
 * Lists the user's own videos in a three-column grid, split into two tabs chosen by clicking
 * like_lin or star_lin. The active tab number is kept in type and sent to the get_my_videos
 * endpoint, and each success builds a new MyVideoAdapter. When a launched screen returns with
 * request code 0 and result 111, the current tab is fetched again, so list contents follow changes
 * made there.
 */
package com.evvodor.zhenyuanqi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.adapter.MyVideoAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetMyVideosBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import qiu.niorgai.StatusBarCompat;

public class MyVideoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView like_tv,star_tv;
    private LinearLayout like_lin,star_lin;
    private RecyclerView recyclerView;
    private MyVideoAdapter myVideoAdapter;
    /**
     * 1 is the like_lin tab and 2 is the star_lin tab. It is kept in a field so onActivityResult
     * reloads whichever tab is showing.
     */
    private int type=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        StatusBarCompat.changeToLightStatusBar(this);
        back = findViewById(R.id.img_login_return);
        like_lin = findViewById(R.id.like_lin);
        like_tv = findViewById(R.id.like_tv);
        star_tv = findViewById(R.id.star_tv);
        star_lin = findViewById(R.id.star_lin);
        star_lin.setOnClickListener(this);
        like_lin.setOnClickListener(this);
        back.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);//显示的列数
        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(gridLayoutManager);
        GetMyVideos(type);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the result code MyVideoClickActivity.Back sets. Only that pairing with request
        // code 0 triggers a reload.
        if(requestCode==0&&resultCode==111){
            GetMyVideos(type);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_login_return:
                finish();
                break;
            case R.id.star_lin:
                type=2;
                // The selected tab's label takes text_color_ff78 and the other takes
                // text_color_81; the like branch below swaps them back.
                like_tv.setTextColor(getResources().getColor(R.color.text_color_81));
                star_tv.setTextColor(getResources().getColor(R.color.text_color_ff78));
                GetMyVideos(type);
                break;
            case R.id.like_lin:
                type=1;
                star_tv.setTextColor(getResources().getColor(R.color.text_color_81));
                like_tv.setTextColor(getResources().getColor(R.color.text_color_ff78));
                GetMyVideos(type);
                break;


        }
    }
    /**
     * The parameter shadows the field, but callers always pass the field. type is sent as its
     * decimal string, e.g. 2 becomes "2".
     */
    private void GetMyVideos(int type){
        Map<String,String> map = new HashMap<>();
        map.put("login_token",shared.getString("login_token",""));
        map.put("type",type+"");
        PostFormBuilder fb = OkHttpUtils.post()
                .url("https://api.example/users/api.studyZone/get_my_videos");
        fb.params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if(emptyBean.getCode() == 0){
                            GetMyVideosBean videosBean = GsonUtil.GsonToBean(response,GetMyVideosBean.class);
                            // An empty result hides the grid with INVISIBLE and keeps the previous
                            // adapter attached. The next non-empty result makes it VISIBLE again
                            // with a fresh adapter.
                            if (videosBean.getData().size()==0){
                                showToast("暂无数据");
                                recyclerView.setVisibility(View.INVISIBLE);

                            }else {
                                recyclerView.setVisibility(View.VISIBLE);
                                // A new adapter replaces the old one on each non-empty result, so
                                // switching tabs swaps the whole grid.
                                myVideoAdapter= new MyVideoAdapter(MyVideoActivity.this,videosBean.getData());
                                recyclerView.setAdapter(myVideoAdapter);

                            }

                        }else {
                            // A non-zero code only shows the server message; the grid keeps
                            // showing the previous tab's data.
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }
}
