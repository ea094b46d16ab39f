/*
 * Presents five drawables in a full-screen pager and plays a sound whenever a page is selected.
 * onCreate builds the pager and a first player, the listener swaps the player in mp on each
 * selection, and onDestroy releases the last one.
 */
package com.cyrolio.urdupoetry;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

public class SultanBahu extends Activity {
	int[] bahu;
	ViewPager viewPager;
	MediaPlayer mp;
    PagerAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android throws unless requestWindowFeature is called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.viewpager_main);
       
        bahu= new int[] {R.drawable.sultan_1, R.drawable.sultan_2, R.drawable.sultan_3,R.drawable.sultan_4,R.drawable.sultan_5};
        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(SultanBahu.this, bahu);
        viewPager.setAdapter(adapter);
        
        
        viewPager.setOnPageChangeListener(player);
        viewPager.setCurrentItem(0);
        // The player is prepared for index 0 but not started, so nothing plays on entry; the first
        // selection then has a player to release.
        mp = MediaPlayer.create(SultanBahu.this, mAudio[0]);
        
    }
    /**
     * Field initializers run at construction, so this array is filled before onCreate reads index
     * 0; selecting page 1, for example, plays mAudio[1].
     */
    private int[] mAudio = {
    	    
    	    R.raw.sound_click,R.raw.sound_click,R.raw.sound_click,
    	    R.raw.sound_click,R.raw.sound_click,R.raw.sound_click,
    	    R.raw.sound_click,R.raw.sound_click
    	};
    
	ViewPager.OnPageChangeListener player = new ViewPager.OnPageChangeListener() {
    
    	public void onPageSelected(int position) {
    	    // Each selection releases the player held in mp and builds a new one in its place.
    	    mp.release();
    	    mp = MediaPlayer.create(SultanBahu.this, mAudio[position]);
           
           mp.start();
    	}
    	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    		}
    public void onPageScrollStateChanged(int state)
    	 {
    	 }
    };

    @Override
    protected void onDestroy() {
        // Releases the native resources of the player created most recently.
        mp.release();
        super.onDestroy();
    }
}
