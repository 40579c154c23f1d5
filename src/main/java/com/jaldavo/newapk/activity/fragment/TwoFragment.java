/*
 * Inflates fragment_two and attaches a TwoClickListener to the ln_two view; the view must exist in
 * that layout, because findViewById's result is used directly.
 */
package com.jaldavo.newapk.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavo.MainActivity;
import com.jaldavo.R;
import com.jaldavo.fragment.BaseFragment;

public class TwoFragment extends BaseFragment {

    private static final String TAG = TwoFragment.class.getSimpleName();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_two, container, false);
        initViews();
        return rootView;
    }

    private void initViews() {
        rootView.findViewById(R.id.ln_two).setOnClickListener(new TwoClickListener(this));
    }

    /**
     * Starts MainActivity and then finishes the host activity, so back does not return here.
     * overridePendingTransition is called right after startActivity so the switch uses the
     * platform fade-in and fade-out animations.
     */
    private void navigateToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }

}
