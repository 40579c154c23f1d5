/*
 * Inflates fragment_three and wires its ln_three view to a ThreeClickListener, so a click leaves
 * for MainActivity through navigateToMain.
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

public class ThreeFragment extends BaseFragment {

    private static final String TAG = ThreeFragment.class.getSimpleName();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_three, container, false);
        initViews();
        return rootView;
    }

    private void initViews() {
        rootView.findViewById(R.id.ln_three).setOnClickListener(new ThreeClickListener(this));
    }

    /**
     * Package-private so ThreeClickListener can call it. Starts MainActivity, applies the platform
     * fade animations to that transition, then finishes the host activity so back does not return
     * to it.
     */
    final void navigateToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getActivity().finish();
    }
}
