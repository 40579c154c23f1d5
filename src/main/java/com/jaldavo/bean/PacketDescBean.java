/*
 * Holds a reply made of an integer status and a nested data object that wraps one packet's info.
 * Reading the packet takes getData().getPacket_info(), and either step can return null when its
 * key was absent, because reference fields start as null.
 */
package com.jaldavo.bean;

/**
 * Red packet of an order.
 */
public class PacketDescBean {

	private int status;
	private DataBean data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Holds the packet.
	 */
	public static class DataBean {

		/**
		 * Null until set, so check it before reading any packet field.
		 */
		private PacketInfoBean packet_info;

		public PacketInfoBean getPacket_info() {
			return packet_info;
		}

		public void setPacket_info(PacketInfoBean packet_info) {
			this.packet_info = packet_info;
		}

		/**
		 * One packet; packet_type is "0" or "1".
		 */
		public static class PacketInfoBean {

			private String id;
			/**
			 * This is a float, so amounts are not exact; for example, 0.1f is stored as about
			 * 0.100000001.
			 */
			private float packet_money;
			private String variety;
			/**
			 * Kept as a String, so test it with "0".equals(packet_type) rather than ==; this also
			 * reads a null value as false instead of throwing.
			 */
			private String packet_type;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public float getPacket_money() {
				return packet_money;
			}

			public void setPacket_money(float packet_money) {
				this.packet_money = packet_money;
			}

			public String getVariety() {
				return variety;
			}

			public void setVariety(String variety) {
				this.variety = variety;
			}

			public String getPacket_type() {
				return packet_type;
			}

			public void setPacket_type(String packet_type) {
				this.packet_type = packet_type;
			}
		}
	}
}
