/*
 * A plain data holder for a response with an int status, a message and a list of nested DataBean
 * records. Each record carries titles, amounts, times, flags and goods text, and every accessor
 * only reads or writes its own field.
 */
package com.jaldavo.bean;

import java.util.List;

public class RedBean {

	private int status;
	private String message;
	/**
	 * This stays null until setData runs. getData hands back this same list reference.
	 */
	private List<DataBean> data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<DataBean> getData() {
		return data;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	/**
	 * The class is static nested, so records can be built without an outer RedBean. Unlike
	 * JpushRedBean.PacketInfoBean, status here is an int, and there are extra fields such as
	 * money, can_use and packet_type.
	 */
	public static class DataBean {

		private String packet_title;
		private String packet_tip;
		private String id;
		private long pass_time;
		private int status;
		private String name;
		private String good_catetory;
		private String goods;
		/**
		 * touch_money and money default to 0 when unset, so an amount of 0 cannot be told apart
		 * from a missing one.
		 */
		private int touch_money;
		private int money;
		/**
		 * get_time and pass_time are longs that default to 0. Nothing in this class fixes their
		 * unit.
		 */
		private long get_time;
		private String variety;
		/**
		 * can_use and packet_type are plain ints, and this class does not limit or check their
		 * values.
		 */
		private int can_use;
		private int packet_type;

		public String getPacket_title() {
			return packet_title;
		}

		public void setPacket_title(String packet_title) {
			this.packet_title = packet_title;
		}

		public String getPacket_tip() {
			return packet_tip;
		}

		public void setPacket_tip(String packet_tip) {
			this.packet_tip = packet_tip;
		}

		public int getPacket_type() {
			return packet_type;
		}

		public void setPacket_type(int packet_type) {
			this.packet_type = packet_type;
		}

		public int getCan_use() {
			return can_use;
		}

		public void setCan_use(int can_use) {
			this.can_use = can_use;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public long getPass_time() {
			return pass_time;
		}

		public void setPass_time(long pass_time) {
			this.pass_time = pass_time;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getGood_catetory() {
			return good_catetory;
		}

		public void setGood_catetory(String good_catetory) {
			this.good_catetory = good_catetory;
		}

		public String getGoods() {
			return goods;
		}

		public void setGoods(String goods) {
			this.goods = goods;
		}

		public int getTouch_money() {
			return touch_money;
		}

		public void setTouch_money(int touch_money) {
			this.touch_money = touch_money;
		}

		public int getMoney() {
			return money;
		}

		public void setMoney(int money) {
			this.money = money;
		}

		public long getGet_time() {
			return get_time;
		}

		public void setGet_time(long get_time) {
			this.get_time = get_time;
		}

		public String getVariety() {
			return variety;
		}

		public void setVariety(String variety) {
			this.variety = variety;
		}

	}
}
