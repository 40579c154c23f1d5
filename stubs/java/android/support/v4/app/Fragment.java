package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under the names the app calls. The framework
 * Fragment does the work; each lifecycle callback calls its obfuscated hook.
 */
public class Fragment extends android.app.Fragment {

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		a(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		d(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		h();
	}

	@Override
	public void onResume() {
		super.onResume();
		K();
	}

	@Override
	public void onPause() {
		super.onPause();
		L();
	}

	@Override
	public void onStop() {
		super.onStop();
		i();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		M();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		g();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		h(isVisibleToUser);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		a(requestCode, resultCode, data);
	}

	// Hooks: empty unless a subclass overrides them.

	public void a(Context context) {
	}

	public void a(Bundle savedInstanceState) {
	}

	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	public void d(Bundle savedInstanceState) {
	}

	public void h() {
	}

	public void K() {
	}

	public void L() {
	}

	public void i() {
	}

	public void M() {
	}

	public void g() {
	}

	public void h(boolean isVisibleToUser) {
	}

	public void a(int requestCode, int resultCode, Intent data) {
	}

	// Calls under their obfuscated names.

	public FragmentActivity r() {
		return (FragmentActivity) getActivity();
	}

	public Context q() {
		return getContext();
	}

	public Resources t() {
		return getResources();
	}

	/** The child fragment manager, for pagers nested in this fragment. */
	public FragmentManager v() {
		return new FragmentManager(getChildFragmentManager());
	}

	public void a(Intent intent) {
		startActivity(intent);
	}

	public void a(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}
}
