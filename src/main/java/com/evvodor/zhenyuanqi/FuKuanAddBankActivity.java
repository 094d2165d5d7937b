/*
 * Lets the user add a bank card for payment: fetches the bank list with the saved login token,
 * lets the user pick a bank and a card type, collects card details, and passes them to
 * FuKuanVerCodeActivity. The chosen card type is stored as type_type on the chosen bank's entry in
 * bean and is read back by the adapter, the dialog and the validation in addBank. t_position links
 * the list, the dialog and addBank: it stays -1 until a row is tapped, and both the card-type
 * label and the submit button refuse to act before that. A result of 1 from the next screen closes
 * this screen with result 1.
 */
package com.evvodor.zhenyuanqi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.evvodor.zhenyuanqi.bean.AddBankBean;
import com.evvodor.zhenyuanqi.utils.GsonUtil;
import com.rey.material.app.BottomSheetDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

public class FuKuanAddBankActivity extends BaseActivity {
	private ImageView	back;
	private TextView	bank_type;
	private BottomSheetDialog	dialog;
	private RecyclerView fukuan_list;
	private AddBankBean bean;
	/**
	 * Index into bean.getData() of the bank the user tapped, or -1 while none is chosen; every
	 * read of bean with this index is guarded by a -1 check or happens after a row click.
	 */
	private int t_position=-1;
	private MyAdapter myAdapter;
	private TextView bank_name,button,youxioqi;
	private EditText kahao,code,phone;
	private LinearLayout xinyongka_info,bank_info;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setViewForStatusBar(R.layout.activity_fukuan_add_bank);
		back = (ImageView) findViewById(R.id.btn_back);
		back.setOnClickListener(this);
		bank_name=(TextView) findViewById(R.id.bank_name);
		bank_type=(TextView) findViewById(R.id.bank_type);
		button=(TextView) findViewById(R.id.fukuan_ok);
		
		bank_info=(LinearLayout) findViewById(R.id.fukuan_add_bank_bankinfo);
		// Card number, phone and credit-card fields stay hidden until a card type has been
		// confirmed in the dialog.
		bank_info.setVisibility(View.GONE);
		youxioqi=(TextView) findViewById(R.id.fukuan_add_bank_bankinfo_youxiaoqi);
		kahao=(EditText) findViewById(R.id.fukuan_add_bank_bankinfo_kahao);
		code=(EditText) findViewById(R.id.fukuan_add_bank_bankinfo_code);
		phone=(EditText) findViewById(R.id.fukuan_add_bank_bankinfo_phone);
		xinyongka_info=(LinearLayout) findViewById(R.id.xinyongka_info);
		
		
		fukuan_list=(RecyclerView) findViewById(R.id.fukuan_list);
		fukuan_list.setLayoutManager(new LinearLayoutManager(this));
		bank_type.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v){
					// Reopening the type dialog needs a chosen bank, because the dialog writes to
					// that bank's entry in bean.
					if(t_position==-1){
						showToast("请选择银行");
						return;
					}
					showLingQuanDialog(t_position);
				}
			});
		youxioqi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View p1){
					// card expiry is picked as month and year, shown as MMyy
					new TimePickerBuilder(FuKuanAddBankActivity.this, new OnTimeSelectListener(){
							@Override
							public void onTimeSelect(Date date, View v){
							// The picker shows only the year and month wheels; month 3 of a year
							// ending in 27 is formatted as 0327.
							youxioqi.setText(new SimpleDateFormat("MMyy",Locale.getDefault()).format(date));
							}
						}).setType(new boolean[]{true,true,false,false,false,false})
						.setSubmitColor(getResources().getColor(R.color.main_color))
						.setTitleText("选择有效期")
						.setTitleColor(getResources().getColor(R.color.black))
						.setCancelColor(getResources().getColor(R.color.main_color))
						.setDividerType(WheelView.DividerType.WRAP)
						.build()
						.show();
					}});
			button.setOnClickListener(this);
		// The adapter is attached only after this request succeeds, so the list stays empty until
		// then.
		getBankList();
	}

	private void getBankList(){
		OkHttpUtils.post().url("https://pay.example/users/api.appPay/get_banks")
			.addParams("login_token", shared.getString("login_token",""))
			.build()
			.execute(new StringCallback() {
				@Override
				public void onError(Call call, Exception e, int id){
					showToast("获取银行列表失败，请重试");
					// Without a bank list nothing on this screen can work, so a failed request
					// closes it.
					finish();
				}

				@Override
				public void onResponse(String response, int id){
					// Any non-zero code leaves bean null and no adapter set, with no message to
					// the user.
					if(GsonUtil.GsonToEmptyBean(response).getCode()==0){
						bean=GsonUtil.GsonToBean(response,AddBankBean.class);
						myAdapter=new MyAdapter(FuKuanAddBankActivity.this);
						fukuan_list.setAdapter(myAdapter);
					}
				}
			});
	}

	/**
	 * Builds a fresh bottom sheet on each call for the bank at position; radio-style checks record
	 * type 1 (debit) or 2 (credit) straight into that bank's entry.
	 */
	private void showLingQuanDialog(final int position){
		dialog = new BottomSheetDialog(this);
		View v = LayoutInflater.from(this).inflate(R.layout.activity_fukuan_add_bank_dialog,null);
		final ImageView chuxuka_check=(ImageView) v.findViewById(R.id.chuxuka_check);
		final ImageView xinyongka_check=(ImageView) v.findViewById(R.id.xinyongka_check);
		TextView check_bank_ok=(TextView) v.findViewById(R.id.check_bank_ok);
		LinearLayout chuxuka_check_lin=(LinearLayout) v.findViewById(R.id.chuxuka_check_lin);
		LinearLayout xinyongka_check_lin=(LinearLayout) v.findViewById(R.id.xinyongka_check_lin);
		chuxuka_check_lin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View p1){
					chuxuka_check.setVisibility(View.VISIBLE);
					xinyongka_check.setVisibility(View.INVISIBLE);
					bean.getData().get(position).setType_type(1);
				}
			});
		xinyongka_check_lin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View p1){
					chuxuka_check.setVisibility(View.INVISIBLE);
					xinyongka_check.setVisibility(View.VISIBLE);
					bean.getData().get(position).setType_type(2);
				}
			});
		check_bank_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View p1){
					// Type 0 means no type chosen yet; the sheet cannot be cancelled or closed by
					// touching outside, so this button is the only way out and it closes only once
					// a type is chosen.
					if(bean.getData().get(position).getType_type()==0){
						showToast("请选择卡类型");
					}else{
						if(bean.getData().get(position).getType_type()==1){
							bank_type.setText("储蓄卡");
							xinyongka_info.setVisibility(View.GONE);
						}else if(bean.getData().get(position).getType_type()==2){
							bank_type.setText("信用卡");
							xinyongka_info.setVisibility(View.VISIBLE);
						}
						// Clears the type on every other bank so only the selected row shows a
						// label. For example, with three banks and row 1 set to credit, rows 0 and
						// 2 go back to 0 and show an empty label.
						for(int i=0;i<bean.getData().size();i++){
							if(i!=t_position){
								bean.getData().get(i).setType_type(0);
							}
						}
						myAdapter.notifyDataSetChanged();
						bank_info.setVisibility(View.VISIBLE);
						dialog.dismiss();
					}
				}
			});
		dialog.contentView(v)
			.canceledOnTouchOutside(false)
			.cancelable(false)
			.inDuration(500)
			.outDuration(500)
			.show();
	}

	@Override
	public void onClick(View v){
		switch(v.getId()){
			case R.id.btn_back:
				finish();
				break;
			case R.id.fukuan_ok:
				addBank();
				break;
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first missing value: bank, card number, then for
	 * credit cards (type 2) the code and expiry, then phone.
	 */
	private void addBank(){
		if(t_position==-1){
			showToast("请选择银行");
			return;
		}else if(TextUtils.isEmpty(kahao.getText().toString().trim())){
			showToast("请输入银行卡号");
			return;
		}else if(bean.getData().get(t_position).getType_type()==2){
			if(TextUtils.isEmpty(code.getText().toString().trim())){
				showToast("请输入信用卡背面签名条末三位");
				return;
			}else if(TextUtils.isEmpty(youxioqi.getText().toString().trim())){
				showToast("请输入信用卡有效期");
				return;
			}
		}
		if(TextUtils.isEmpty(phone.getText().toString().trim())){
			showToast("请输入银行预留手机号");
			return;
		}
		Intent intent=new Intent(this,FuKuanVerCodeActivity.class);
		intent.putExtra("tel_no",phone.getText().toString().trim());
		// type and bank_id are sent as strings, for example "2" for a credit card; vip_code and
		// expiration are sent for debit cards too, then usually empty.
		intent.putExtra("type",""+bean.getData().get(t_position).getType_type());
		intent.putExtra("card_id",kahao.getText().toString().trim());
		intent.putExtra("bank_id",""+bean.getData().get(t_position).getId());
		intent.putExtra("vip_code",code.getText().toString().trim());
		intent.putExtra("expiration",youxioqi.getText().toString().trim());
		// Request code 1 is matched in onActivityResult.
		startActivityForResult(intent,1);
	}

	@Override
	public void onBackPressed(){
		// Result 0 tells the caller that no card was added.
		setResult(0);
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Only a result of 1 from the verification screen is passed up; any other result leaves
		// this screen open so the user can edit the details.
		if(requestCode==1&&resultCode==1){
			setResult(1);
			finish();
		}
	}

	/**
	 * Shows one row per bank in bean, with name, icon and the label for any card type stored on
	 * that entry.
	 */
	public class MyAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{
		private Context context;
		public MyAdapter(Context context){
			this.context=context;
		}
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p1, int p2){
			return new MyHolder(LayoutInflater.from(context).inflate(R.layout.activity_fukuan_add_bank_item,p1,false));
		}

		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder p1, final int position){
			MyHolder holder=(MyHolder) p1;
			holder.name.setText(bean.getData().get(position).getBank_name());
			// Values other than 1 and 2, including 0, show an empty label.
			if(bean.getData().get(position).getType_type()==0){
				holder.type.setText("");
			}else if(bean.getData().get(position).getType_type()==1){
				holder.type.setText("储蓄卡");
			}else if(bean.getData().get(position).getType_type()==2){
				holder.type.setText("信用卡");
			}else{
				holder.type.setText("");
			}
			Glide.with(FuKuanAddBankActivity.this).load(bean.getData().get(position).getBank_icon()).into(holder.item_icon);
			holder.linearLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View p1){
						// Records the chosen bank before opening the dialog, since the dialog and
						// later checks read it through t_position.
						t_position=position;
						showLingQuanDialog(t_position);
						bank_name.setText(bean.getData().get(t_position).getBank_name());
					}
				});
		}

		@Override
		public int getItemCount(){
			// Only called once bean has been set, because the adapter is created only after a
			// successful parse.
			return FuKuanAddBankActivity.this.bean.getData().size();
		}

		class MyHolder extends RecyclerView.ViewHolder{
			private ImageView item_icon;
			private LinearLayout linearLayout;
			private TextView name,type;
			public MyHolder(View v){
				super(v);
				item_icon=(ImageView) v.findViewById(R.id.lin_fukuan_add_bank_item_icon);
				linearLayout=(LinearLayout) v.findViewById(R.id.lin_fukuan_add_bank_item_lin);
				name=(TextView) v.findViewById(R.id.lin_fukuan_add_bank_item_name);
				type=(TextView) v.findViewById(R.id.lin_fukuan_add_bank_item_type);
			}
		}
	}
}
