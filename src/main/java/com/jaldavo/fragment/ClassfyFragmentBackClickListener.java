/*
 * Handles the classify fragment's back click by relaunching MainActivity at position 0 and
 * swapping its visible view from the fragment container back to the view pager.
 */
package com.jaldavo.fragment;

import android.content.Intent;
import android.view.View;

import com.jaldavo.MainActivity;

class ClassfyFragmentBackClickListener implements View.OnClickListener {
     final ClassfyFragmentt classfyFragmentt;

    ClassfyFragmentBackClickListener(ClassfyFragmentt classfyFragmentt) {
        this.classfyFragmentt = classfyFragmentt;
    }

    @Override
    public void onClick(View view) {

        Intent backIntent = new Intent(classfyFragmentt.getActivity(),
                MainActivity.class);
        backIntent.putExtra("position", 0);
        classfyFragmentt.startActivity(backIntent);

        // Uses the static MainActivity.instance, which must be non-null here, to hide the
        // container and show the pager directly.
        MainActivity.instance.fragmentContainer.setVisibility(View.GONE);
        MainActivity.instance.viewPager.setVisibility(View.VISIBLE);
    }
};
