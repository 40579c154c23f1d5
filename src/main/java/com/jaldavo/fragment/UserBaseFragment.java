package com.jaldavo.fragment;

/**
 * PkFragment holds its pages as this type, so updateTab can be called on any of them.
 */
public class UserBaseFragment extends UmengFragment{

	/**
	 * Hook for subclasses; does nothing by default.
	 */
	 public void updateTab(String msg, int index){

	}
}
