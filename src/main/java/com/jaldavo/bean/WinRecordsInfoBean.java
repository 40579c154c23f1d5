package com.jaldavo.bean;

import java.util.List;

/**
 * Win record detail for signing: the goods and issue, the delivery address and the steps
 * (获得商品, 确认收货地址, 确认收货).
 */
public class WinRecordsInfoBean {

	private GoodsInfoBean goods_info;
	private AddressBean address;
	private List<WinRecordsInfoStatusBean> list;

	public GoodsInfoBean getGoods_info() {
		return goods_info;
	}

	public void setGoods_info(GoodsInfoBean goods_info) {
		this.goods_info = goods_info;
	}

	public AddressBean getAddress() {
		return address;
	}

	public void setAddress(AddressBean address) {
		this.address = address;
	}

	public List<WinRecordsInfoStatusBean> getList() {
		return list;
	}

	public void setList(List<WinRecordsInfoStatusBean> list) {
		this.list = list;
	}

	/**
	 * Goods title, issue and reveal time.
	 */
	public static class GoodsInfoBean {

		private String title;
		private String qishu;
		private String q_end_time;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getQishu() {
			return qishu;
		}

		public void setQishu(String qishu) {
			this.qishu = qishu;
		}

		public String getQ_end_time() {
			return q_end_time;
		}

		public void setQ_end_time(String q_end_time) {
			this.q_end_time = q_end_time;
		}
	}

	/**
	 * The delivery address; empty until one is confirmed.
	 */
	public static class AddressBean {

		private String address;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}
	}
}
