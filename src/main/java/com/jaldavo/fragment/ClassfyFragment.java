/*
 * Shows a paged list of goods for one sort type and category and lets the user open an item or add
 * it to their list. The goods come from GoodsListRequest, with this fragment as the callback.
 * onCreateView builds the views and starts the first load. Each successful response moves page
 * forward until page equals the server's max_page, and the items go to the adapter. Adding an item
 * goes through AddListRequest; its answer comes back to onSuccess(MessageCountBean), which either
 * broadcasts the new count or opens the login window. onAttach must run before onCreateView, and
 * the goods callbacks catch NullPointerException because onDestroy nulls most fields.
 */
package com.jaldavo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.activity.LoginWindowActivity;
import com.jaldavo.adapter.ClassifyGoodsAdapter;
import com.jaldavo.bean.BaseObjectBean;
import com.jaldavo.bean.GoodsCategoryBean;
import com.jaldavo.bean.GoodsObjectCategoryBean;
import com.jaldavo.bean.MessageCountBean;
import com.jaldavo.callback.CategoryGoodsCallback;
import com.jaldavo.callback.IndexViewCallback;
import com.jaldavo.callback.MessageCountCallback;
import com.jaldavo.request.AddListRequest;
import com.jaldavo.request.GoodsListRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.util.AnimationHelper;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;
import com.jaldavo.view.NetErrorView;
import com.jaldavo.view.loadmoregridview.LoadMoreListViewContainer;
import com.jaldavo.view.refresh.PtrClassicFrameLayout;

public class ClassfyFragment extends BaseFragment implements AdapterView.OnItemClickListener,
		ClassifyGoodsAdapter.AddToCartListener, ClassifyGoodsAdapter.ItemClickListener, MessageCountCallback,
		CategoryGoodsCallback,NetErrorView.OnReloadListener {
	private ClassifyGoodsAdapter goodsAdapter;
	/**
	 * Sent unchanged with every goods request; the no-argument constructor leaves it empty.
	 */
	String sortType = "";// 排序类型
	String categoryId = "0";// 分类id
	/**
	 * Advanced only in onSuccess while it is below max_page, so after a response it names the next
	 * page to fetch; onReload resends it as it stands.
	 */
	int page = 1;// 分页页码
	private NetErrorView netErrorView;
	
	private AnimationHelper imageAnimator;
	private View rootView;
	private IndexViewCallback listener;

	public ClassfyFragment() {
		super();
	}
	
	/**
	 * The three values are kept only in fields, and Android recreates fragments through the
	 * no-argument constructor, which would drop them; that is what the ValidFragment lint check
	 * warns about.
	 */
	@SuppressLint("ValidFragment")
	public ClassfyFragment(String sortType, String categoryId, boolean isDesc) {
		super();
		this.sortType = sortType;
		this.categoryId = categoryId;
		// The third argument is stored here and sent as it is with each goods request.
		this.isChildCategory = isDesc;
	}

	/**
	 * Fails at once if the host activity does not implement IndexViewCallback, since onCreateView
	 * builds the animation helper from listener.
	 */
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		if (!(activity instanceof IndexViewCallback)) {
			throw new RuntimeException(activity.toString()
					+ " must implement OnFragmentInteractionListener");
		}
		listener = (IndexViewCallback) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_goods_listt, container,
				false);
		
		// listener is null until onAttach above has run; calling getView() before
		// that throws.
		imageAnimator=new AnimationHelper(getActivity(), listener.getView(),getActivity().getWindow());
		imageAnimator.init();
		initViews(rootView);
		ActivityUtil.setup(getActivity());
		// addRequest must exist before any add button is pressed, because onGoodsItemClick uses it
		// without a check.
		addRequest=new AddListRequest();
		// The first page is requested as soon as the views exist, before the fragment's view is
		// attached.
		loadGoodsPage();
		return rootView;
	}

	private LoadMoreListViewContainer loadMoreContainer;
	GoodsListRequest categoryRequest;
	private AddListRequest addRequest;


	ListView listView;
	PtrClassicFrameLayout refreshLayout;
	
	/**
	 * The error view is also the list's empty view, so it shows whenever the adapter holds no
	 * items.
	 */
	private void initViews(View rootView) {
		
		
		
		netErrorView=(NetErrorView) rootView.findViewById(R.id.classfy_fragment_netErrorView);
		netErrorView.setOnReloadListener(this);
		loadMoreContainer = (LoadMoreListViewContainer) rootView
				.findViewById(R.id.classfy_fragment_load_more_listView);
		loadMoreContainer.useDefaultFooter();

		loadMoreContainer.setAutoLoadMore(true);
		// 默认首页显示刷新
		loadMoreContainer.setShowLoadingForFirstPage(true);
		loadMoreContainer.setLoadMoreHandler(new ClassifyLoadMoreHandler(this));
		listView = (ListView) rootView.findViewById(R.id.classfy_fragment_goodsList);
		listView.setEmptyView(netErrorView);
		goodsAdapter = new ClassifyGoodsAdapter(getContext(),this);
		goodsAdapter.setClickListener(this);
		listView.setAdapter(goodsAdapter);
		listView.setOnItemClickListener(this);
		refreshLayout=(PtrClassicFrameLayout) rootView.findViewById(R.id.refreshView);
		refreshLayout.setLastUpdateTimeRelateObject(this);
		refreshLayout.setPtrHandler(new ClassifyRefreshListener(this));
		
	}


	/*
	 * 条目点击进入详情界面
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The detail screen receives the item's id, getQishu and getDefault_renci values under the
		// keys id, issue and default.
		Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
		GoodsCategoryBean category = goodsAdapter.getCategoryAt(position);
		intent.putExtra("id", category.getId());
		intent.putExtra("issue", category.getQishu());
		intent.putExtra("default", category.getDefault_renci());
		startActivity(intent);
	}

	/**
	 * 加载商品列表
	 */
	private void loadGoodsPage() {
		// Kept in categoryRequest so that onReload can send another request through the same
		// object.
		categoryRequest=new GoodsListRequest();
		categoryRequest.loadGoods(sortType, categoryId, page,isChildCategory, this, getActivity());
	}

	@Override
	public void onSuccess(BaseObjectBean result) {
		// A response that arrives after onDestroy has nulled loadMoreContainer or netErrorView
		// throws NullPointerException, which is caught here and the update is dropped.
		try {
			if (refreshLayout != null) {
				refreshLayout.refreshComplete();
			}
			
			if (result != null) {
				if (result.getStatus() == 1) {

					GoodsObjectCategoryBean categoryObject = (GoodsObjectCategoryBean) result
							.getData();

					// Example: with max_page "3" and page 1, page becomes 2 and the footer is told
					// more exists; when a response arrives with page already 3, page stays and the
					// footer stops offering more.
					if (page == Integer.parseInt(categoryObject.getMax_page())) {
						loadMoreContainer.loadMoreFinish(false, false);
						Log.d("tag", "================================="
								+ categoryObject.getList().size());
					} else {
						page++;
						loadMoreContainer.loadMoreFinish(false, true);
					}
					// loadingMore chooses between replaceItems and addItems, and it is reset to
					// false after every handled response.
					if (loadingMore) {

						goodsAdapter.replaceItems(categoryObject.getList());
					} else {
						goodsAdapter.addItems(categoryObject.getList());
					}

				} else {
					// Any status other than 1 is shown both as a footer error and on the error
					// view.
					loadMoreContainer.loadMoreError(0, "请求失败");
					netErrorView.showError();
				}
			} else {
				netErrorView.showError();
			}
			loadingMore = false;
		} catch (NullPointerException e){
			return;
		}
	}

	@Override
	public void onError(VolleyError error) {
		// Does the same as the failure branch of onSuccess and also ends the pull-to-refresh
		// spinner; the catch covers calls that arrive after onDestroy.
		try {
			refreshLayout.refreshComplete();
			loadMoreContainer.loadMoreError(0, "请求失败");
			netErrorView.showError();
			loadingMore = false;
		} catch (NullPointerException e){
			return;
		}
	}

	/**
	 * Set only by the three-argument constructor and false otherwise.
	 */
	boolean isChildCategory;

	boolean loadingMore = false;

	@Override
	// 加入清单
	public void onGoodsItemClick(GoodsCategoryBean category) {
		// Sends the stored uid with the item's default_renci and id; the answer arrives in
		// onSuccess(MessageCountBean) or in onError3.
		String uid = PreferenceUtil.getString(getActivity(),"uid");
		addRequest.addToList(uid,category.getDefault_renci(),category.getId(), ClassfyFragment.this,
				getActivity());
	}

	@Override
	// 加入清单返回
	public void onSuccess(MessageCountBean result) {
		// Status 1 broadcasts messageStateChange with the new count; status 8 clears the stored
		// preferences and opens the login window; status 0 shows the failure toast; a null result
		// or any other status does nothing.
		if (result != null) {
			if (result.getStatus() == 1) {
				Intent intent = new Intent();
				intent.setAction("messageStateChange");
				// 成功则将数目广播出去以便更新
				intent.putExtra("count", result.getData());
				getActivity().sendBroadcast(intent);

				ToastUtil.show(getActivity(), R.string.addlistsuccess);
			} else if (result.getStatus() == 8) {
				// 进入登录窗口
				PreferenceUtil.clear(getActivity());
				Intent intent = new Intent(getActivity(), LoginWindowActivity.class);
				intent.putExtra("isNeedFinishActivity", true);
				startActivity(intent);
				getActivity().overridePendingTransition(R.anim.down_up, R.anim.staticanim);
			} else if (result.getStatus() == 0) {
				ToastUtil.show(getActivity(), R.string.addlistfail);
			}
		}
	}

	@Override
	public void onError3(VolleyError error) {
		ToastUtil.show(getActivity(), R.string.addlistfail);
	}

	@Override
	public void onDestroy() {
		
		// Clears listeners and references after destruction; goods callbacks still pending then
		// meet nulls, which onSuccess and onError catch.
		super.onDestroy();
		if (refreshLayout != null){
			refreshLayout.setLastUpdateTimeKey(null);
			refreshLayout=null;
		}
		
		loadMoreContainer=null;
		if (listView !=null){
			listView.setEmptyView(null);
		}
		if (goodsAdapter!=null){
			// Relies on listView being non-null whenever goodsAdapter is, since initViews creates
			// both.
			listView.setOnItemClickListener(null);
			goodsAdapter.setClickListener((ClassifyGoodsAdapter.ItemClickListener)null);
			goodsAdapter.release();
			goodsAdapter=null;
		}
		categoryRequest=null;
		addRequest=null;
		if (netErrorView !=null){
			netErrorView.setOnReloadListener(null);
			netErrorView.release();netErrorView=null;
		}
		categoryId=null;
		
	
	}

	@Override
	public void onReload() {
		// Resends with the current page, so after a failed first load it asks for page 1 again.
		categoryRequest.loadGoods(sortType, categoryId, page, isChildCategory, this, getActivity());
	}
	@Override
	public void onAddToCart(GoodsCategoryBean category,Drawable drawable,int[] locationView) {
		// Only runs the fly-to-cart animation; the category argument is not used here.
		imageAnimator.startAnimation(drawable, locationView);
	}
}
