/*
 * Drives the sign-in of one prize. onResume reloads the record's details and the user's address
 * list, and each answer arrives through its own onSuccess overload. The details decide from their
 * step list which of two buttons shows. The address button opens a dialog fed by the shared
 * addressAdapter, with addressId holding the pick. The receipt button asks for confirmation first.
 * The outcome goes to the caller through returnState. A status of 8 on the details or on the
 * address confirmation clears the stored user info and opens the login window.
 */
package com.jaldavo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.AddressAdapter;
import com.jaldavo.adapter.WinRecordSignInAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.PersonAddressBean;
import com.jaldavo.bean.WinEcsureBean;
import com.jaldavo.bean.WinEnsureAddressBean;
import com.jaldavo.bean.WinRecordsInfoBean;
import com.jaldavo.bean.WinRecordsInfoStatusBean;
import com.jaldavo.callback.AddressListCallback;
import com.jaldavo.callback.WinEcsureCallback;
import com.jaldavo.callback.WinEnsureAddressCallback;
import com.jaldavo.callback.WinRecordsDetailCallback;
import com.jaldavo.request.AddressListRequest;
import com.jaldavo.request.ConfirmReceivingRequest;
import com.jaldavo.request.EnsureAddressRequest;
import com.jaldavo.request.WinRecordsDetailRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品签收: the steps of a physical prize (extra "id" = win record id); the user confirms the
 * delivery address, then the receipt. Returns "id" and the new "qianshou" (2 address confirmed,
 * 1 received) to the record lists.
 */
public class WinRecordSignInActivity extends LoadingActivity implements View.OnClickListener, WinRecordsDetailCallback,
		AddressListCallback, WinEnsureAddressCallback, WinEcsureCallback, AdapterView.OnItemClickListener {

	String uid;
	String id;
	String addressId;
	AddressAdapter addressAdapter;
	EnsureAddressRequest ensureAddressRequest;
	ConfirmReceivingRequest confirmReceiptRequest = new ConfirmReceivingRequest();
	View confirmReceiptView;
	/**
	 * This is the last dialog shown from showAddressDialog. onItemClick retitles it, and a
	 * confirmed address dismisses it.
	 */
	Dialog dialog;
	/**
	 * Comes from the "finish" extra and is 0 when the extra is absent; only the value 2 changes
	 * what back does.
	 */
	private int finishFlag;
	private View confirmAddressView;
	private TextView goodsText;
	private TextView timeText;
	private TextView addressText;
	private ListView stepListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_win_record_sign_in);
		uid = PreferenceUtil.getString(this, "uid");
		id = getIntent().getStringExtra("id");
		finishFlag = getIntent().getIntExtra("finish", 0);
		goodsText = (TextView) findViewById(R.id.tv_sign_goods);
		timeText = (TextView) findViewById(R.id.tv_sign_time);
		addressText = (TextView) findViewById(R.id.tv_sign_address);
		stepListView = (ListView) findViewById(R.id.lv_sign_steps);
		confirmAddressView = findViewById(R.id.btn_sign_address);
		confirmReceiptView = findViewById(R.id.btn_sign_receipt);
		confirmAddressView.setOnClickListener(this);
		confirmReceiptView.setOnClickListener(this);
		// Starts empty, and the address list answer fills it through replaceAll, so
		// showAddressDialog sees zero rows until that reply has arrived.
		addressAdapter = new AddressAdapter(this, new ArrayList<PersonAddressBean>());
		ActivityUtil.addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every return, e.g. after an address was added.
		String secretUid = PreferenceUtil.getString(this, "secret_uid");
		// The two requests run independently, so their answers can arrive in either order.
		new WinRecordsDetailRequest().requestDetails(uid, id, secretUid, this, this);
		new AddressListRequest().getAddressList(uid, secretUid, this, this);
	}

	// 返回: opened from a push (finish 2), back goes to the win records.
	public void back(View view) {
		// For example, finish 2 opens WinRecordActivity before closing, while 0 or any other value
		// just closes.
		if (finishFlag == 2) {
			startActivity(new Intent(this, WinRecordActivity.class));
		}
		finish();
	}

	@Override
	public void finish() {
		// ReceiptConfirmClickListener hides the receipt button when it sends the receipt.
		if (confirmReceiptView != null && confirmReceiptView.getVisibility() == View.INVISIBLE) {
			returnState("1");
		}
		super.finish();
	}

	/**
	 * setResult only stores the reply; the caller gets it when the screen finishes, and a later
	 * call replaces it.
	 */
	private void returnState(String qianshou) {
		setResult(RESULT_OK, new Intent().putExtra("id", id).putExtra("qianshou", qianshou));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sign_address:
			showAddressDialog();
			break;
		case R.id.btn_sign_receipt:
			new AlertDialog.Builder(this).setMessage("确定收货吗?")
					.setPositiveButton("确定", new ReceiptConfirmClickListener(this))
					.setNegativeButton("取消", new CancelDialogClickListener(this)).show();
			break;
		}
	}

	/**
	 * Lets the user pick one of the addresses (the default one is picked first), or add one.
	 */
	private void showAddressDialog() {
		if (addressAdapter.getCount() == 0) {
			dialog = new AlertDialog.Builder(this).setMessage("您还没有收货地址，请先添加")
					.setPositiveButton("去添加", new OpenAddressDismissClickListener(this))
					.setNegativeButton("取消", new SignInDismissClickListener(this)).show();
			return;
		}
		ListView listView = new ListView(this);
		listView.setAdapter(addressAdapter);
		listView.setOnItemClickListener(this);
		// The new ListView shares addressAdapter, so the rows follow later replaceAll calls, and
		// the title shows the current pick.
		dialog = new AlertDialog.Builder(this).setTitle(chosenTitle()).setView(listView)
				.setPositiveButton("确定", new AddressSubmitClickListener(this))
				.setNeutralButton("新增地址", new OpenAddressClickListener(this))
				.setNegativeButton("取消", new CancelDialogClickListener(this)).show();
	}

	/**
	 * Matches addressId by id against the adapter's rows. With no match, for example a null
	 * addressId or an address that is no longer listed, it falls back to the prompt.
	 */
	private String chosenTitle() {
		for (int i = 0; i < addressAdapter.getCount(); i++) {
			PersonAddressBean address = addressAdapter.getAddressAt(i);
			if (address.getId() != null && address.getId().equals(addressId)) {
				return "寄送至：" + address.getShouhuoren() + " " + address.getAddress();
			}
		}
		return "请选择收货地址";
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		// The pick is kept as an id, not a position, so a reload that reorders the rows still
		// finds it in chosenTitle.
		addressId = addressAdapter.getAddressAt(position).getId();
		dialog.setTitle(chosenTitle());
	}

	// 奖品详情
	@Override
	public void onSuccess(BaseObjectBean result) {
		if (result == null) {
			return;
		}
		// Status 8 is tested before status 1, so it never reaches the message toast.
		if (result.getStatus() == 8) {
			signInAgain();
			return;
		}
		if (result.getStatus() != 1 || result.getData() == null) {
			ToastUtil.show(this, result.getMessage());
			return;
		}
		WinRecordsInfoBean info = (WinRecordsInfoBean) result.getData();
		if (info.getGoods_info() != null) {
			goodsText.setText("第" + info.getGoods_info().getQishu() + "期 " + info.getGoods_info().getTitle());
			timeText.setText("揭晓时间：" + info.getGoods_info().getQ_end_time());
		}
		String address = info.getAddress() == null ? null : info.getAddress().getAddress();
		addressText.setText(TextUtils.isEmpty(address) ? "收货地址：未确认" : "收货地址：" + address);
		// A null step list is treated as empty, which leaves pending null and hides both buttons.
		List<WinRecordsInfoStatusBean> steps = info.getList() == null ? new ArrayList<WinRecordsInfoStatusBean>() : info.getList();
		stepListView.setAdapter(new WinRecordSignInAdapter(steps, this));
		// The first step not done yet decides which button shows.
		String pending = null;
		// For example, steps with statuses "1" and "0", where the second has info "确认收货", give
		// pending "确认收货", so only the receipt button shows.
		for (WinRecordsInfoStatusBean step : steps) {
			if (!"1".equals(step.getStatus())) {
				pending = step.getInfo();
				break;
			}
		}
		// These lines set only VISIBLE or GONE, which leaves INVISIBLE as the mark of a sent
		// receipt that finish and onError check for.
		confirmAddressView.setVisibility("确认收货地址".equals(pending) ? View.VISIBLE : View.GONE);
		confirmReceiptView.setVisibility("确认收货".equals(pending) ? View.VISIBLE : View.GONE);
	}

	// 收货地址列表
	@Override
	public void onSuccess(BaseListBean result) {
		if (result == null || result.getStatus() != 1 || result.getData() == null) {
			return;
		}
		List<PersonAddressBean> addresses = result.getData();
		addressAdapter.replaceAll(addresses);
		// A default address wins over any earlier pick on every reload. With no default, a null
		// addressId takes the first address. For example, rows A, B(Y) and C end at B.
		for (PersonAddressBean address : addresses) {
			if (addressId == null || "Y".equals(address.getIs_default())) {
				addressId = address.getId();
			}
		}
	}

	// 确认收货地址
	@Override
	public void onSuccess(WinEnsureAddressBean result) {
		if (result == null) {
			return;
		}
		ToastUtil.show(this, result.getMessage());
		if (result.getStatus() == 1) {
			if (dialog != null) {
				dialog.dismiss();
			}
			// Records "2" for the caller, then reloads the details so the buttons move on to the
			// next step.
			returnState("2");
			new WinRecordsDetailRequest().requestDetails(uid, id, PreferenceUtil.getString(this, "secret_uid"), this, this);
		} else if (result.getStatus() == 8) {
			signInAgain();
		}
	}

	// 确认收货: the screen closes on success; a refusal is told and the button comes back.
	@Override
	public void onSuccess(WinEcsureBean result) {
		// A null reply changes nothing, so the hidden receipt button stays hidden.
		if (result != null && result.getStatus() == 1) {
			ToastUtil.show(this, "收货成功");
			finish();
		} else if (result != null) {
			confirmReceiptView.setVisibility(View.VISIBLE);
			ToastUtil.show(this, result.getMessage());
		}
	}

	@Override
	public void onError(VolleyError error) {
		// A receipt that was sent (its button hidden) can be sent again.
		if (confirmReceiptView.getVisibility() == View.INVISIBLE) {
			confirmReceiptView.setVisibility(View.VISIBLE);
		}
		ToastUtil.show(this, "网络不给力，请稍后再试");
	}

	/**
	 * Clears the stored user info and opens the login window with isNeedFinishActivity set; this
	 * screen itself is not finished here.
	 */
	private void signInAgain() {
		PreferenceUtil.clearUserInfo(this);
		Intent intent = new Intent(this, LoginWindowActivity.class);
		intent.putExtra("isNeedFinishActivity", true);
		startActivity(intent);
	}
}
