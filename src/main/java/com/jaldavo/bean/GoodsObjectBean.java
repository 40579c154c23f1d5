package com.jaldavo.bean;

import java.util.List;

/**
 * Goods list reply of a home tab.
 */
public class GoodsObjectBean {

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
	 * One page of goods.
	 */
	public static class DataBean {

		private List<ListBean> list;
		private int max_page;

		public List<ListBean> getList() {
			return list;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		public int getMax_page() {
			return max_page;
		}

		public void setMax_page(int max_page) {
			this.max_page = max_page;
		}

		/**
		 * One goods entry.
		 */
		public static class ListBean {

			private String id;
			private String qishu;
			private String default_renci;
			private String title;
			private String thumb;
			private String zongrenshu;
			private String canyurenshu;
			private int is_ten;
			private int is_pk;
			private int is_yanchi;
			private int is_zdykj;

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getQishu() {
				return qishu;
			}

			public void setQishu(String qishu) {
				this.qishu = qishu;
			}

			public String getDefault_renci() {
				return default_renci;
			}

			public void setDefault_renci(String default_renci) {
				this.default_renci = default_renci;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getThumb() {
				return thumb;
			}

			public void setThumb(String thumb) {
				this.thumb = thumb;
			}

			public String getZongrenshu() {
				return zongrenshu;
			}

			public void setZongrenshu(String zongrenshu) {
				this.zongrenshu = zongrenshu;
			}

			public String getCanyurenshu() {
				return canyurenshu;
			}

			public void setCanyurenshu(String canyurenshu) {
				this.canyurenshu = canyurenshu;
			}

			public int getIs_ten() {
				return is_ten;
			}

			public void setIs_ten(int is_ten) {
				this.is_ten = is_ten;
			}

			public int getIs_pk() {
				return is_pk;
			}

			public void setIs_pk(int is_pk) {
				this.is_pk = is_pk;
			}

			public int getIs_yanchi() {
				return is_yanchi;
			}

			public void setIs_yanchi(int is_yanchi) {
				this.is_yanchi = is_yanchi;
			}

			public int getIs_zdykj() {
				return is_zdykj;
			}

			public void setIs_zdykj(int is_zdykj) {
				this.is_zdykj = is_zdykj;
			}
		}
	}
}
