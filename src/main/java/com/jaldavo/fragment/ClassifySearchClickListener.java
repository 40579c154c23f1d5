/*
 * Opens SearchActivity from the fragment's activity when clicked, passing the boolean extra
 * keyIsShow as true.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.activity.SearchActivity;

class ClassifySearchClickListener implements View.OnClickListener {
    final ClassfyFragmentt classifyFragment;

    ClassifySearchClickListener(ClassfyFragmentt fragmentt) {
        classifyFragment = fragmentt;
    }

    @Override
    public void onClick(View v) {
        // setClass needs getActivity() to be non-null, so the fragment must still be attached when
        // clicked.
        Intent intent = new Intent();
        intent.setClass(classifyFragment.getActivity(), SearchActivity.class);
        intent.putExtra("keyIsShow", true);
        classifyFragment.startActivity(intent);
    }
}
