/*
 * Hosts the category screen: a category list, and in its frame layout a ClassfyFragment that shows
 * goods for the chosen category and sort. The categories are fetched once the view is built. When
 * they arrive with status 1, the adapter is filled and the first goods fragment is shown. Each
 * sort-button or category click builds a new ClassfyFragment from the current sortKey, categoryId
 * and ascending and replaces the one in the frame.
 */
package com.jaldavo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaldavo.R;
import com.jaldavo.adapter.ClassifyAdapter;
import com.jaldavo.bean.BaseListBean;
import com.jaldavo.callback.ClassifyListCallback;
import com.jaldavo.request.CategoryListRequest;
import com.jaldavo.util.ActivityUtil;
import com.jaldavo.view.NetErrorView;

public class ClassfyFragmentt extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, ClassifyListCallback,NetErrorView.OnReloadListener {

	private android.support.v4.app.FragmentManager fragmentManager;

	/**
	 * Points at the latest instance; assigned in onCreate below.
	 */
	public static ClassfyFragmentt instance = null;
	private View rootView;

	public ClassfyFragmentt() {
		super();
	}

	/**
	 * Starts false and flips on every sort-button click, whichever button it is; it is passed as
	 * the third constructor argument of each new ClassfyFragment.
	 */
	private boolean ascending;
	private String sortKey = "renqi";// 排序方式: renqi 人气, zuixin 最新, shengyurenshu 剩余人数, zongxurenci 总需人次

	@Override
	public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		instance = this;
	}

	private Button leftButton, rightButton;
	private ImageView upArrow, downArrow;
	private LinearLayout tabBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragmentt_classfy, container,
				false);

		bindClickListeners(rootView);

		netErrorView = (NetErrorView) rootView
				.findViewById(R.id.fragmentt_classfy_netErrorView);
		netErrorView.setOnReloadListener(this);

		listView = (ListView) rootView.findViewById(R.id.fragmentt_classfy_listview);
		listView.setOnItemClickListener(this);
		// The cast fails if the host is not a FragmentActivity; replaceFragment commits all its
		// transactions through this manager.
		fragmentManager = ((android.support.v4.app.FragmentActivity) getActivity()).getSupportFragmentManager();
			listView.setEmptyView(netErrorView);
		categoryAdapter = new ClassifyAdapter(getActivity());
		listView.setAdapter(categoryAdapter);
		// The category request starts here; the result arrives in onSuccess or onError.
		loadCategories();
		ActivityUtil.setup(getActivity());
		return rootView;
	}

	private ClassifyAdapter categoryAdapter;
	private ListView listView;
	private NetErrorView netErrorView;

	private void bindClickListeners(View rootView) {

		rootView.findViewById(R.id.fragmentt_classfy_renqi).setOnClickListener(this);

		rootView.findViewById(R.id.fragmentt_classfy_zuixin).setOnClickListener(this);

		rootView.findViewById(R.id.fragmentt_classfy_shengyurenshu).setOnClickListener(this);

		rootView.findViewById(R.id.fragmentt_classfy_zongrenshu).setOnClickListener(this);

		upArrow = (ImageView) rootView.findViewById(R.id.iv_up);
		downArrow = (ImageView) rootView.findViewById(R.id.iv_down);
		rootView.findViewById(R.id.iv_down);

		rootView.findViewById(R.id.fragmentt_classfy_search).setOnClickListener(new ClassifySearchClickListener(this));
		rootView.findViewById(R.id.fragmentt_classfy_back).setOnClickListener(new ClassfyFragmentBackClickListener(this));
		
	}

	
	
	
	/**
	 * Replaces whatever is in the frame under the tag ClassfyFragment; commitAllowingStateLoss
	 * lets the commit go through even after the activity has saved its state, and that change is
	 * then not restored.
	 */
	private void replaceFragment(Fragment fragment) {
		// 创建fragment的事务
		android.support.v4.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 替换
		transaction.replace(R.id.fragmentt_classfy_frameLayout, fragment,
				"ClassfyFragment");
		transaction.commitAllowingStateLoss();
	}


	private CategoryListRequest categoryRequest;

	/**
	 * 加载分类列表
	 */
	private void loadCategories() {

		categoryRequest= new CategoryListRequest();
		categoryRequest.loadCategories(this, getActivity());
	}

	@Override
	public void onSuccess(BaseListBean result) {
		// With status 1 the categories are added and goods are shown for the current categoryId,
		// "0" at first; any other status, or null, shows the error view.
		if (result != null) {
			if (result.getStatus() == 1) {
				categoryAdapter.addClassifies(result.getData());
				replaceFragment(new ClassfyFragment(sortKey, categoryId,
						ascending));
				
			} else {
				 netErrorView.showError();
			}
		} else {
			 netErrorView.showError();

		}
	}

	@Override
	public void onError(VolleyError error) {
		netErrorView.showError();
	}

	@Override
	public void onClick(View view) {
		// The clicked button is highlighted before sortKey changes, so the color and the new sort
		// always match the same button.
		highlightSortButton(view.getId());
		switch (view.getId()) {
		case R.id.fragmentt_classfy_renqi:
			sortKey = "renqi";
			break;
		case R.id.fragmentt_classfy_zuixin:
			sortKey = "zuixin";
			break;
		case R.id.fragmentt_classfy_shengyurenshu:
			sortKey = "shengyurenshu";
			break;
		case R.id.fragmentt_classfy_zongrenshu:

			sortKey = "zongxurenci";
			// The arrows show ascending as it is before it flips below; for example, with
			// ascending false the a1_up and b1_down images are set, then ascending becomes true
			// for the new fragment.
			if (ascending) {
				upArrow.setBackgroundResource(R.mipmap.b1_up);
				downArrow.setBackgroundResource(R.mipmap.a1_down);
			} else {
				upArrow.setBackgroundResource(R.mipmap.a1_up);
				downArrow.setBackgroundResource(R.mipmap.b1_down);
			}

			break;

		default:
			break;
		}
		// Because the flip follows every case, moving from one sort key to another also reverses
		// the direction.
		ascending = !ascending;
		replaceFragment(new ClassfyFragment(sortKey, categoryId, ascending));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// selectedIndex marks the chosen row, and notifyDataSetChanged redraws the list so the
		// mark shows.
		categoryAdapter.selectedIndex = position;
		categoryAdapter.notifyDataSetChanged();

		// The id is kept so that later sort clicks stay in this category.
		categoryId = categoryAdapter.getClassify(position).getCateid();
		replaceFragment(new ClassfyFragment(sortKey, categoryId, ascending));
	}

	@Override
	public void onReload() {
		loadCategories();
	}
	
	private String categoryId = "0";

	/**
	 * Gives the matching button the first color and the other three the second; an id that is not
	 * in the array leaves all four in the second color.
	 */
	private void highlightSortButton(int buttonId) {
		int[] ids = { R.id.fragmentt_classfy_renqi, R.id.fragmentt_classfy_zuixin,
				R.id.fragmentt_classfy_shengyurenshu, R.id.fragmentt_classfy_zongrenshu, };

		for (final int id : ids) {
			Button button = (Button) rootView.findViewById(id);
			if (id == buttonId) {
				button.setTextColor(Color.parseColor("#d1324d"));
			} else {
				button.setTextColor(Color.parseColor("#363636"));
			}
		}
	}

}
