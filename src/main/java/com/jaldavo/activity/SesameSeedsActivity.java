/*
 * Stacks a SesameFragment above a SesameTvFragment in a vertical pager; showTvTab jumps straight
 * to the second.
 */
package com.jaldavo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jaldavo.R;
import com.jaldavo.adapter.SesameSeedsPagerAdapter;
import com.jaldavo.customview.VerticalViewPager;
import com.jaldavo.fragment.SesameFragment;
import com.jaldavo.fragment.SesameTvFragment;

import java.util.ArrayList;

/**
 * 芝麻种子
 */
public class SesameSeedsActivity extends FragmentActivity {
	
	private VerticalViewPager viewPager;
	
	private ArrayList<Fragment> fragments;
	
	private SesameSeedsPagerAdapter pagerAdapter;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_sesame_seeds);
		
		fragments= new ArrayList<Fragment>();
		SesameFragment sesameFragment = new SesameFragment();
		SesameTvFragment sesameTvFragment = new SesameTvFragment();
		fragments.add(sesameFragment);
		fragments.add(sesameTvFragment);
		
		FragmentManager  fragmentManager = getSupportFragmentManager();
		pagerAdapter= new SesameSeedsPagerAdapter(fragmentManager, fragments);
		
		// Assumes the layout's vp_vertical view is a VerticalViewPager; any other type fails the
		// cast.
		viewPager= (VerticalViewPager) findViewById(R.id.vp_vertical);
		viewPager.setVerticalScrollBarEnabled(true);
		viewPager.setAdapter(pagerAdapter);
	}
	
	
	/**
	 * Moves to index 1, the SesameTvFragment, with no scroll animation. It needs onCreate to have
	 * set viewPager first.
	 */
	public void showTvTab(){
		viewPager.setCurrentItem(1,false);
	}
	
	
	
	

}
