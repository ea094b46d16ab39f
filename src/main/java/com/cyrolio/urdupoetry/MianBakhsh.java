/*
 * Shows a poet's five images as full-screen swipeable pages and plays a click whenever a new page
 * is selected. onCreate sets up the bare window, gives the drawable ids to a ViewPagerAdapter,
 * registers the page listener and then creates the first MediaPlayer. The listener and onDestroy
 * share mp, so only one player is held at a time, and each one is released by whichever of them
 * runs next.
 */
package com.cyrolio.urdupoetry;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

public class MianBakhsh extends Activity {
	ViewPager viewPager;
    PagerAdapter adapter;
    int[] mian;
    /**
     * Null until the end of onCreate. onPageSelected releases it without a check, so no page
     * selection may reach the listener before then.
     */
    MediaPlayer mp;
    // Sound resources
	private int[] mAudio={
			R.raw.sound_click,R.raw.sound_click,
			R.raw.sound_click,R.raw.sound_click,
			R.raw.sound_click,R.raw.sound_click,
			R.raw.sound_click,R.raw.sound_click
			 };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws, so keep this
		// order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.viewpager_main);
		
        // Five page images. onPageSelected indexes mAudio by page position, so every position must
        // stay below mAudio's eight entries.
        mian = new int[] { R.drawable.mian_1,R.drawable.mian_2, R.drawable.mian_3, R.drawable.mian_4,R.drawable.mian_5};
        viewPager = findViewById(R.id.pager);
         
        adapter = new ViewPagerAdapter(this, mian);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(player);
        viewPager.setCurrentItem(0);
	    
	    // Created but not started, so the opening page is silent. Each later page selection
	    // releases and replaces this player.
	    mp=MediaPlayer.create(this, mAudio[0]);	    
	    }
	
    ViewPager.OnPageChangeListener player=new ViewPager.OnPageChangeListener()
	    {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			
		}

		@Override
		public void onPageSelected(int pos) {
			// Releases the last player, then builds a new one from mAudio[pos] and assigns it to mp.
			mp.release();
			// The outer this passes the activity as the Context. For example, swiping from page 0
			// to 1 releases the silent first player and plays mAudio[1].
			mp=MediaPlayer.create(MianBakhsh.this, mAudio[pos]);
			mp.start();
		}
	    	
	    };
	    
	    

	    
	@Override
	protected void onDestroy() {
		// Releases the player from the last page selection, or the unstarted one from onCreate if
		// no page was ever selected. Earlier players were already released when they were
		// replaced.
		mp.release();
		super.onDestroy();
	}
	}
