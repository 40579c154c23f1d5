/*
 * A plain data holder for a message with a count, an int type and a list of nested PacketInfoBean
 * entries. Every accessor only reads or writes its own field, so no value is checked, derived or
 * copied here.
 */
package com.jaldavo.bean;

import java.util.List;

public class JpushRedBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Nothing ties packet_num to the size of packet_info, so the two can disagree. Code that needs
     * the real number of entries should use the list, and handle it being null.
     */
    private int packet_num;
    /**
     * This is an int, while the nested entry's type is a String. They are separate fields, and
     * neither affects the other.
     */
    private int type;
    /**
     * This stays null until setPacket_info runs. getPacket_info returns this same list object, so
     * changes made through the returned list show up here.
     */
    private List<PacketInfoBean> packet_info;


    public int getPacket_num() {
        return packet_num;
    }

    public void setPacket_num(int packet_num) {
        this.packet_num = packet_num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PacketInfoBean> getPacket_info() {
        return packet_info;
    }

	public void setPacket_info(List<PacketInfoBean> packet_info) {
		this.packet_info = packet_info;
	}

	/**
	 * The class is static nested, so entries can be created without an outer JpushRedBean. Each
	 * one is a single element of packet_info.
	 */
	public static class PacketInfoBean {

        private String status;
        private String model_id;
        private String uid;
        private String variety;
        /**
         * packet_money and touch_money are ints that default to 0, while status, number and
         * is_push are Strings. Numeric checks on the String fields need parsing first.
         */
        private int packet_money;

        private String number;
        private int touch_money;
        /**
         * get_time and pass_time are longs that default to 0 when unset. Nothing in this class
         * fixes their unit.
         */
        private long get_time;
        private long pass_time;
        private String type;
        private String id;
        private String is_push;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getModel_id() {
            return model_id;
        }

        public void setModel_id(String model_id) {
            this.model_id = model_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getVariety() {
            return variety;
        }

        public void setVariety(String variety) {
            this.variety = variety;
        }

        public int getPacket_money() {
            return packet_money;
        }

        public void setPacket_money(int packet_money) {
            this.packet_money = packet_money;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getTouch_money() {
            return touch_money;
        }

        public void setTouch_money(int touch_money) {
            this.touch_money = touch_money;
        }

        public long getPass_time() {
            return pass_time;
        }

        public void setPass_time(long pass_time) {
            this.pass_time = pass_time;
        }

        public long getGet_time() {
            return get_time;
        }

        public void setGet_time(long get_time) {
            this.get_time = get_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getIs_push() {
            return is_push;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        /**
         * name is declared after the accessors but is an ordinary field like the others, and it
         * defaults to null.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
