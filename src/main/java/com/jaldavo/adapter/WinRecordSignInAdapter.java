/*
 * Lists WinRecordsInfoStatusBean steps in layout_winrecordsigninadapter rows and shows info and
 * time only for status "1". A step whose info is 确认收货 also gets the action button, which opens the
 * receipt dialog through ConfirmReceiptClickListener. That dialog is stored in the package-private
 * dialog field so the cancel listener can dismiss it. The listeners also use context to build the
 * dialog and show toasts.
 */
package com.jaldavo.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.bean.WinRecordsInfoStatusBean;

import java.util.List;

/**
 * setBackground needs API 16; the annotation keeps lint from flagging it for lower minimum SDKs.
 */
@SuppressLint("NewApi") public  class WinRecordSignInAdapter extends BaseAdapter{
	 
	 private List<WinRecordsInfoStatusBean> items;
	 Context context;
	 /**
	  * Holds only the most recently created receipt dialog; each action-button tap replaces it.
	  */
	 AlertDialog dialog;
	
	 /**
	  * Appends to the list passed to the constructor, which the adapter uses directly, then
	  * redraws the view.
	  */
	 public void addItems(List<WinRecordsInfoStatusBean> list){
		 items.addAll(list);
		 notifyDataSetChanged();
	 }
	 
	public WinRecordSignInAdapter(List<WinRecordsInfoStatusBean> items,Context context){
		this.items=items;
		this.context=context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			holder=new ViewHolder();
			convertView=LayoutInflater.from(context).inflate(R.layout.layout_winrecordsigninadapter, null);
			holder.prizeIcon=(ImageView) convertView.findViewById(R.id.iv_getprize);
			holder.infoText=(TextView) convertView.findViewById(R.id.tv_getprize);
			holder.timeText=(TextView) convertView.findViewById(R.id.tv_getprize_time);
			holder.actionButton=(Button) convertView.findViewById(R.id.btn_getprize_time);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		WinRecordsInfoStatusBean winRecodersInfoBean = items.get(position);
		// Hidden first on every bind, so a recycled row never keeps the button from an earlier
		// 确认收货 step.
		holder.actionButton.setVisibility(View.GONE);
		if("1".equals(winRecodersInfoBean.getStatus())){
		holder.infoText.setVisibility(View.VISIBLE);
		holder.timeText.setVisibility(View.VISIBLE);
		holder.infoText.setText(winRecodersInfoBean.getInfo());
		holder.timeText.setText(winRecodersInfoBean.getTime());
		// The comparison is on exact text, so only info equal to 确认收货 gets the button and the
		// winrecord_ensure icon; other status "1" rows get winrecord_noensure.
		if("确认收货".equals(winRecodersInfoBean.getInfo())){
			holder.actionButton.setVisibility(View.VISIBLE);
			holder.actionButton.setOnClickListener(new ConfirmReceiptClickListener(this));
			Drawable indexBackGround = context.getResources().getDrawable(R.mipmap.winrecord_ensure);
			holder.prizeIcon.setBackground(indexBackGround);
	   }else{
		   Drawable noBackGround = context.getResources().getDrawable(R.mipmap.winrecord_noensure);
	    	holder.prizeIcon.setBackground(noBackGround);
		  }	 
		}else{
			holder.infoText.setVisibility(View.GONE);
			holder.timeText.setVisibility(View.GONE);
		 }
		return convertView;
      }
	
	static  class ViewHolder{
		 private ImageView prizeIcon;
		 private TextView infoText;
		 private TextView timeText;
		 private Button actionButton;
	 }
	
  }
