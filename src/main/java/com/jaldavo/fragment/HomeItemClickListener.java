/*
 * Opens the detail screen for a tapped newest-lottery item, choosing PkGoodsDetailActivity or
 * GoodsDetailActivity from the item's is_pk value.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jaldavo.activity.GoodsDetailActivity;
import com.jaldavo.activity.PkGoodsDetailActivity;
import com.jaldavo.bean.BeanBestNewList;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment homeFragment;

    HomeItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent();
        // The click position is used directly as the adapter index, so list and adapter positions
        // must match.
        BeanBestNewList bestNewList = homeFragment.newestLotteryAdapter
                .getItemBean(position);
        // Any is_pk above 0 picks the PK screen, and 0 or below the regular one; both get "id" and
        // "issue", with qishu 12 sent as "12".
        if (bestNewList.getIs_pk() > 0) {
            intent.setClass(homeFragment.getActivity(),
                    PkGoodsDetailActivity.class);
            intent.putExtra("id", bestNewList.getId());
            intent.putExtra("issue", bestNewList.getQishu() + "");
            homeFragment.startActivity(intent);
        } else {
            intent.setClass(homeFragment.getActivity(),
                    GoodsDetailActivity.class);
            intent.putExtra("id", bestNewList.getId());
            intent.putExtra("issue", bestNewList.getQishu() + "");
            homeFragment.startActivity(intent);
        }


    }
}
