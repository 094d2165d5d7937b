/*
 * Shows the user's shopping cart as a swipeable list and sends it on to order confirmation.
 * getShoppingCart loads the cart and replaces listGoods. It also builds a fresh ShopCartAdapter
 * and reads the all-live flag into live. The adapter reports back through handler: message 1
 * refreshes the total, 2 refreshes it and syncs a quantity through AddShoppingCart, and 4 asks to
 * delete one item. Swipe delete, handler delete and "clear cart" all go through deleteOne, which
 * reloads the whole cart on success. Pull-to-refresh also reloads.
 */
package com.evvodor.zhenyuanqi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvodor.zhenyuanqi.adapter.ShopCartAdapter;
import com.evvodor.zhenyuanqi.bean.EmptyBean;
import com.evvodor.zhenyuanqi.bean.GetShoppingCartBean;
import com.evvodor.zhenyuanqi.utils.DividerGridItemDecoration;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.evvodor.zhenyuanqi.utils.MyUtil;
import com.hjq.toast.Toaster;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopCartActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView money;
    private TextView tijiao, qingkong;
    private LinearLayout shop_car_jiesuan_lin;
    private CheckBox checkBox_yixuan;
    private GetShoppingCartBean bean = null;

    private SwipeRecyclerView recyclerView;
    private RefreshLayout refreshLayout;
    private ShopCartAdapter shopCartAdapter;
    private LinearLayout shop_car_isnot, shop_car_null;
    /**
     * Paired select-all controls: clicking whichever is visible sets every item's select flag and
     * swaps which image is shown, so xuan being visible matches the all-selected state.
     */
    private ImageView xuan, weixuan;
    /**
     * 0 or 1, taken from is_all_live on each successful load and forwarded to the confirmation
     * screen; it stays 0 until the first load succeeds.
     */
    private int live = 0;
    /**
     * Replaced by the server's good list on every successful load; the select-all loops edit items
     * through this list before notifying the adapter.
     */
    private List<GetShoppingCartBean.DataBean.GoodListsBean> listGoods = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shoppingcart);

        setStatusBar();

        money = findViewById(R.id.shop_car_heji);
        tijiao = findViewById(R.id.ok_button);

        back = findViewById(R.id.btn_back);
        qingkong = findViewById(R.id.shop_cart_qingkong);
        shop_car_isnot = findViewById(R.id.shop_car_isnot);
        shop_car_jiesuan_lin = findViewById(R.id.shop_car_jiesuan_lin);
        recyclerView = findViewById(R.id.shop_car_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        xuan = findViewById(R.id.xuan);
        weixuan = findViewById(R.id.weixuan);

        tijiao.setOnClickListener(this);
        back.setOnClickListener(this);
        qingkong.setOnClickListener(this);
        xuan.setOnClickListener(this);
        weixuan.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);// 布局管理器。
        // swipeMenuCreator and mMenuItemClickListener are set up in field initializers, which run
        // before onCreate, so both are already non-null here.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this)); // 添加分割线。

        initRefreshAndLoad();
        // The adapter stays null until this request succeeds, which is why Next and both
        // select-all branches return early when it is missing.
        getShoppingCart();
    }

    /**
     * Copies the adapter's getmList() into an ArrayList because putParcelableArrayListExtra takes
     * an ArrayList. An empty copy stops with a "select goods" toast, and an is_re of "1" stops
     * with an order-type mismatch toast. Otherwise the confirmation screen receives the list,
     * total price, goods string, live flag and is_re.
     */
    public void Next() {
        if (shopCartAdapter == null) {
            return;
        }
        ArrayList<GetShoppingCartBean.DataBean.GoodListsBean> beanGoods = new ArrayList<>();
        beanGoods.addAll(shopCartAdapter.getmList());

        if (beanGoods.size() == 0) {
            showToast("请选择商品");
        } else if(shopCartAdapter.getIsRe().equals("1")){
            showToast("订单类型不一致");
        }else {
            Intent intent = new Intent(ShopCartActivity.this, ShopCartQuerenDingdanActivity.class);
            intent.putParcelableArrayListExtra("list", beanGoods);
            intent.putExtra("price", shopCartAdapter.getAllPrice());
            intent.putExtra("goods_info", shopCartAdapter.getGoodString());
            intent.putExtra("live", live);
            intent.putExtra("is_re", shopCartAdapter.getIsRe());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                ShopCartActivity.this.finish();
                break;
            case R.id.ok_button:
                Next();
                break;
            case R.id.shop_cart_qingkong:
                MyUtil.setDialogStyle(new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您确认要清空购物车吗？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clear-all sends an empty buy_goods with del_all "1", unlike single
                            // deletes, which send a JSON id list with "0".
                            deleteOne("", "1");
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show());
                break;
            case R.id.xuan:
                if (shopCartAdapter == null) break;
                weixuan.setVisibility(View.VISIBLE);
                xuan.setVisibility(View.GONE);
                // Example: with three items, all three get select 0; notifyDataSetChanged redraws
                // the rows, and the total is then recomputed by the adapter.
                for (int i = 0; i < listGoods.size(); i++) {
                    listGoods.get(i).setSelect(0);
                }
                shopCartAdapter.notifyDataSetChanged();
                money.setText(String.valueOf(shopCartAdapter.getAllPrice()));
                break;
            case R.id.weixuan:
                if (shopCartAdapter == null) break;
                weixuan.setVisibility(View.GONE);
                xuan.setVisibility(View.VISIBLE);
                for (int i = 0; i < listGoods.size(); i++) {
                    listGoods.get(i).setSelect(1);
                }
                shopCartAdapter.notifyDataSetChanged();
                money.setText(String.valueOf(shopCartAdapter.getAllPrice()));
                break;
        }
    }

    /**
     * Sends new_version "1". On a zero code it rebuilds the list and adapter and ends the refresh
     * as successful. On a network error or non-zero code it ends the refresh as failed and keeps
     * the previous adapter and list.
     */
    private void getShoppingCart() {
        OkHttpUtils.post()
                .url("https://shop.example/orders/api.orders/get_shopping_cart")//
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("new_version", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshLayout.finishRefresh(false);
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            GetShoppingCartBean cartBean = GsonUtil.GsonToBean(response, GetShoppingCartBean.class);

                            listGoods = cartBean.getData().getGood_lists();

                            shopCartAdapter = new ShopCartAdapter(ShopCartActivity.this,
                                    cartBean.getData().getGood_lists(), handler);
                            recyclerView.setAdapter(shopCartAdapter);

                            refreshLayout.finishRefresh(true);//刷新完成

                            // Any non-zero is_all_live becomes 1, so live only ever holds 0 or 1.
                            if(cartBean.getData().getIs_all_live() == 0){
                                live = 0;
                            }else{
                                live = 1;
                            }
                        } else {
                            refreshLayout.finishRefresh(false);
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Holds the id from a message-4 request until its dialog is confirmed; a second message 4
     * arriving first overwrites it.
     */
    private String good_id;
    /**
     * Created during activity construction, so it is bound to the main thread and may touch views
     * directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                money.setText(String.valueOf(shopCartAdapter.getAllPrice()));
            } else if (msg.what == 2) {
                money.setText(String.valueOf(shopCartAdapter.getAllPrice()));
                String buyGoodsString = (String) msg.obj;
                String mode = String.valueOf(msg.arg2);
                AddShoppingCart(buyGoodsString, mode);
            }else if(msg.what == 4){
                // arg1 is an integer good id; it is wrapped in a one-element list and serialized,
                // so arg1 = 42 is sent as ["42"].
                good_id = String.valueOf(msg.arg1);
                MyUtil.setDialogStyle(new AlertDialog.Builder(ShopCartActivity.this)
                        .setTitle("提示")
                        .setMessage("您确认要删除该商品吗？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<String> listGoodId = new ArrayList<>();
                                listGoodId.add(good_id);
                                deleteOne(String.valueOf(GsonUtil.BeanToJson(listGoodId)), "0");
                            }
                        }).setNegativeButton("取消", null)
                    .show());
            }
        }
    };

    /**
     * buyGoods is either a JSON array of good ids or empty when delAll is "1". Success reloads the
     * full cart rather than removing rows locally, so list, adapter and live all come fresh from
     * the server.
     */
    private void deleteOne(String buyGoods, String delAll) {
        OkHttpUtils.post()
                .url("https://shop.example/orders/api.orders/delete_shopping_cart")//
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", buyGoods)
                .addParams("del_all", delAll)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务异常，请稍候再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() == 0) {
                            showToast("删除成功");
                            getShoppingCart();
                        } else {
                            showToast(emptyBean.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends type "2" on every call. Only failures are reported, through Toaster; a success changes
     * nothing on screen, and the cart is not reloaded.
     */
    private void AddShoppingCart(String buyGoods, String mode) {
        OkHttpUtils.post()
                .url("https://shop.example/orders/api.orders/add_shopping_cart")//
                .addParams("login_token", shared.getString("login_token", ""))
                .addParams("buy_goods", "" + buyGoods)
                .addParams("mode", "" + mode)
                .addParams("type", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("服务异常，请稍候再试" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBean emptyBean = GsonUtil.GsonToEmptyBean(response);
                        if (emptyBean.getCode() != 0) {
                            Toaster.show(emptyBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 设置刷新和加载
     */
    private void initRefreshAndLoad() {
        //开启刷新
        refreshLayout.setEnableRefresh(true);
        //下拉刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Reruns getShoppingCart, whose callbacks call finishRefresh on every path, so the
            // pull indicator always stops.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //开始刷新
                getShoppingCart();
            }
        });

        //关闭加载更多
        refreshLayout.setEnableLoadMore(false);
        //上拉加载更多监听器
        refreshLayout.setOnLoadMoreListener(null);
    }

    /**
     * 创建菜单：删除时。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Called for each row position, and every row gets the same single right-side delete item,
        // 150 pixels wide and full row height.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(ShopCartActivity.this)
                                               .setBackground(R.color.main_color)
                                               .setText("删除")
                                               .setTextColor(Color.WHITE)
                                               .setWidth(150)
                                               .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // Closes the swiped-open row first, so it slides back whether or not the deletion is
            // then confirmed.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。


            // Only a right menu is ever created, so this check admits just the delete item.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) { // 如果是右侧菜单。
                MyUtil.setDialogStyle(new AlertDialog.Builder(ShopCartActivity.this)
                    .setTitle("提示")
                    .setMessage("您确认要删除该商品吗？")
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            List<String> listGoodId = new ArrayList<>();
                            // The id is looked up in listGoods at the captured position when the
                            // dialog is confirmed, then sent as a one-element JSON array like the
                            // handler path.
                            listGoodId.add(String.valueOf(listGoods.get(position).getGood_id()));
                            deleteOne(GsonUtil.BeanToJson(listGoodId), "0");
                        }
                    }).setNegativeButton("取消", null)
                    .show());
            }
        }
    };
}
