/*
 * Wraps a reply with status and message, plus a nested data object that holds title, subtitle and
 * left_time.
 */
package com.jaldavo.bean;

/**
 * Sesame reply; status 0 shows the message.
 */
public class SesameSeedsBean {

	/**
	 * 0 is also the default when the key is absent, so a missing status looks the same as a status
	 * of 0.
	 */
	private int status;
	private String message;
	private DataBean data;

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

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Title, subtitle and seconds left.
	 */
	public static class DataBean {

		private String title;
		private String subtitle;
		/**
		 * An int count of seconds; for example, 125 splits into 125 / 60 = 2 minutes and 125 % 60
		 * = 5 seconds.
		 */
		private int left_time;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public void setSubtitle(String subtitle) {
			this.subtitle = subtitle;
		}

		public int getLeft_time() {
			return left_time;
		}

		public void setLeft_time(int left_time) {
			this.left_time = left_time;
		}
	}
}
