/*
 * Binds saved delivery addresses into RecyclerView rows and routes each row's actions back to its
 * host. Tapping the row or its unselected-mark image returns that address to AddressListActivity
 * as result 111 and closes the activity. The edit icon starts EditAddressActivity for a result
 * with request code 0. The delete icon posts a deletion and, on success, sends a Handler message
 * with what = 2. Actions that need the activity do nothing unless the Context is an
 * AddressListActivity. The list is kept as passed in and has no update method here, so the caller
 * changes it and notifies the adapter.
 */
package com.evvodor.zhenyuanqi.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.AddressListActivity;
import com.evvodor.zhenyuanqi.EditAddressActivity;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetUserAddressListBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.hjq.toast.Toaster;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder>{
    private Context context;
    private List<GetUserAddressListBean.DataBean> mList;
    /**
     * The "userInfo" preferences, read only for the login_token sent with deletions.
     */
    private SharedPreferences shared;
    /**
     * Receives the what = 2 message after a successful deletion.
     */
    private Handler handler;
    private String goods_info;

    public AddressListAdapter(Context context,List<GetUserAddressListBean.DataBean> list,Handler handler,String goods_info) {
        this.context = context;
        mList = list;
        this.handler = handler;
        this.goods_info = goods_info;
        shared = context.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes layout params from the RecyclerView but leaves
        // attaching the view to it.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_address_list_item,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetUserAddressListBean.DataBean data = mList.get(position);
        holder.name.setText(String.valueOf(data.getBuyer_name()));
        holder.tel.setText(data.getBuyer_mobile());
        // Joins province, city and area with two spaces each, for example "P  C  A". The extras
        // below use the same format under the key province_name.
        holder.city.setText(data.getProvince_name()+"  "+data.getCity_name()+"  "+data.getArea_name());
        holder.address.setText(data.getAddress());
        // Only is_default equal to 1 shows the default label. Both branches set visibility because
        // holders are recycled and would otherwise keep a previous row's state.
        if (data.getIs_default() == 1) {
            holder.moren.setVisibility(View.VISIBLE);
        } else {
            holder.moren.setVisibility(View.GONE);
        }

        // Tapping the row returns the address's id, name, phone, street and joined region as
        // result 111 and closes the list.
        holder.lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",data.getId());
                intent.putExtra("buyer_name",data.getBuyer_name());
                intent.putExtra("buyer_mobile",data.getBuyer_mobile());
                intent.putExtra("address",data.getAddress());
                intent.putExtra("province_name",data.getProvince_name() + "  " + data.getCity_name() + "  " + data.getArea_name());
                // 获取上下文
                if (AddressListActivity.class.isInstance(context)) {
                    AddressListActivity activity = (AddressListActivity) context;
                    activity.setResult(111,intent);
                    activity.finish();
                }
            }
        });
        // Same selection result as a row tap, triggered from the unselected-mark image.
        holder.weixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",data.getId());
                intent.putExtra("buyer_name",data.getBuyer_name());
                intent.putExtra("buyer_mobile",data.getBuyer_mobile());
                intent.putExtra("address",data.getAddress());
                intent.putExtra("province_name",data.getProvince_name() + "  " + data.getCity_name() + "  " + data.getArea_name());
                // 获取上下文
                if (AddressListActivity.class.isInstance(context)) {
                    AddressListActivity activity = (AddressListActivity) context;
                    activity.setResult(111,intent);
                    activity.finish();
                }
            }
        });

        // Sends the same fields as a selection plus the province, city and area ids. It starts the
        // editor through the activity so the result comes back to AddressListActivity with request
        // code 0.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditAddressActivity.class);
                intent.putExtra("id",data.getId());
                intent.putExtra("buyer_name",data.getBuyer_name());
                intent.putExtra("buyer_mobile",data.getBuyer_mobile());
                intent.putExtra("address",data.getAddress());
                intent.putExtra("province_name",data.getProvince_name() + "  " + data.getCity_name() + "  " + data.getArea_name());
                intent.putExtra("province_id",data.getProvince_id());
                intent.putExtra("city_id",data.getCity_id());
                intent.putExtra("area_id",data.getArea_id());
                // 获取上下文
                if (AddressListActivity.class.isInstance(context)) {
                    AddressListActivity activity = (AddressListActivity) context;
                    activity.startActivityForResult(intent,0);
                }

            }
        });

        // Uses the id of the address bound to this row when the listener was set.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelOrder(data.getId());
            }
        });
    }

    /**
     * Posts the login_token and address id for deletion. On failure it shows a toast with the
     * exception message added.
     */
    private void DelOrder(String id){
        OkHttpUtils
                .post()
                .url("https://app.example/shops/api.shop/del_user_address")
                .addParams("login_token",shared.getString("login_token",""))
                .addParams("id",id+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("服务异常，请稍候再试"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            Toaster.show("删除成功");
                            // Message code 2 is the only signal sent to the host. The adapter does
                            // not remove the row or notify a change itself.
                            Message 删除 = new Message();
                            删除.what = 2;
                            handler.sendMessage(删除);
                        } else {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each row's views once, so binding only sets their values.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,tel,moren,city,address;
        LinearLayout lin;
        ImageView xuan,weixuan,edit,del;

        public ViewHolder(View view) {
            super(view);
            name = (TextView)view.findViewById(R.id.name);
            tel = (TextView)view.findViewById(R.id.tel);
            moren = (TextView)view.findViewById(R.id.moren);
            city = (TextView)view.findViewById(R.id.city);
            address = (TextView)view.findViewById(R.id.address);
            lin = (LinearLayout)view.findViewById(R.id.lin);
            xuan = (ImageView)view.findViewById(R.id.address_xuan);
            weixuan = (ImageView)view.findViewById(R.id.address_weixuan);
            edit = (ImageView)view.findViewById(R.id.edit);
            del = (ImageView)view.findViewById(R.id.del);
        }
    }
}
