/*
 * Shows a two-level list of poetry categories and poets, opens a poet's screen when a poet row is
 * tapped, and runs a banner ad and an interstitial ad alongside that navigation. A tap on a poet
 * row either starts the poet's activity at once or, if an interstitial is loaded, sets that poet's
 * boolean flag and shows the ad. The interstitial's onAdClosed callback then reads the flags,
 * clears the one that is set and starts the matching activity. listLevel, the list's adapter and
 * its click listener always change together: a category tap moves to level 1, and the back key at
 * level 1 restores the category adapter and rebuilds the category listener. At level 0 the back
 * key shows an exit dialog the first time and ends the process the next time.
 */
package com.cyrolio.urdupoetry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Single screen with two levels in one ListView: the five poetry categories, and the five poets of
 * the chosen category. Levels switch by swapping both the adapter and the click listener.
 * listLevel records which level is showing.
 */
public class MainActivity extends Activity {
    
	/**
	 * Six adapters, all built once in onCreate and kept for the activity's life. Switching levels
	 * only passes one of them to setAdapter, so no adapter is rebuilt when the user moves back and
	 * forth.
	 */
	CustomListview adapter;
	Romanticlistview radapter;
	punjabilistview ladapter;
	Sadlistview sadadapter;
	Revolutionarylistview revadapter;
	Sufilistview sufadapter;
	/**
	 * 0 while the category list is showing and 1 while a poet list is showing. Every category case
	 * sets it to 1, and only onBackPressed sets it back to 0; that method reads it to choose
	 * between returning to the categories and the exit path.
	 */
	int listLevel=0;
	/**
	 * Category labels for level 0. Their order must match the outer switch: index 0 leads to the
	 * romantic poets, 1 to Punjabi, 2 to sad, 3 to revolutionary and 4 to Sufi. Reordering this
	 * array without reordering the cases would open the wrong list.
	 */
	String[] poetrytype =
		{
			"RomanticPoetry ","Punjabi Poetry ","SadPoetry ",
				"Revolutionary poetry ","SufiPoetry "
		};
	String[] descriptions =
		{
			"romance", "Punjabi", "sad", "revolution", "sufi"
		};
	/**
	 * Each poet array is shown by its adapter row by row, and a row's index is also the case
	 * number in that category's listener. For example, RomanticPoets[3] is row 3 and case 3 starts
	 * JaunElia. A name, its image and its case must stay at the same index.
	 */
	String[] RomanticPoets =
		{
			"Wasi Shah ","Bashir Badar ","Abdul Hamid Adam ","Jaun Elia ","Akhtar Shirani "
		};
	String[] PunjabiPoets =
		{
			"Anwar Masood ","Munir Niazi ","Baba Bullay Shah ","Mian M Bakhsh ","Waris Shah "
		};
	String[] SadPoets =
		{
			"Mirza Ghalib ","Mir Taqi Mir ","Munir Niazi ","Nasir Kazmi ","Parveen Shakir "
		};
	String[] RevPoets =
		{
			"Habib Jalib ","Shakeeb Jalali ","Ahmed Faraz ","Faiz Ahmed Faiz ","Saghar Siddiqui "
		};
	String[] SufPoets =
		{
			"Allama Muhammad Iqbal ","Khawaja Mir Dard ","Sultan Bahu ","Naseer-ul-Din Naseer ","Wasif Ali Wasif "
		};
	/**
	 * Image resource ids, one per row, parallel to poetrytype. Each of the image arrays below
	 * likewise holds five entries, in the same order as the poet names of the same category.
	 */
	Integer[] imageId =
		{
			R.drawable.imrom , R.drawable.impun , R.drawable.imsad ,
				R.drawable.imrev , R.drawable.imsufi
		};
	Integer[] romanticimageId =
		{
			R.drawable.imwasi , R.drawable.imbashir , R.drawable.imadam ,
				R.drawable.imjaun , R.drawable.imakhtar
		};
	Integer[] punimageId =
		{
			R.drawable.imanwar , R.drawable.immunir , R.drawable.imbullay ,
				R.drawable.imbakhsh , R.drawable.imwaris
		};
	/**
	 * Index 2 reuses R.drawable.immunir, which punimageId also holds at index 1. This matches the
	 * same name appearing at PunjabiPoets[1] and SadPoets[2].
	 */
	Integer[] sadimageId =
		{
			R.drawable.immirza ,R.drawable.immir , R.drawable.immunir ,
				R.drawable.imnasir , R.drawable.imparveen
		};
	Integer[] revimageId =
		{
			R.drawable.imjalib ,R.drawable.imshakib , R.drawable.imfaraz ,
				R.drawable.imfaiz , R.drawable.imsaghar
		};	
	Integer[] sufimageId =
		{
			R.drawable.imiqbal ,R.drawable.imdard , R.drawable.imsultanbahu ,
				R.drawable.imnaseer , R.drawable.imwasif
		};	
	/**
	 * The single ListView whose adapter and OnItemClickListener are swapped to move between
	 * levels. It is assigned in onCreate before any listener can run.
	 */
	ListView list; 
	
	/**
	 * Pending-navigation flags, one per poet screen. A poet tap sets a flag only when the
	 * interstitial is loaded and about to be shown, so the flag carries the chosen destination
	 * across the ad until onAdClosed reads it.
	 */
	boolean wasiFlag = false;
	boolean bashirFlag = false;
	boolean ademFlag = false;
	boolean jaunFlag = false;
	boolean akhtarFlag = false;
	boolean anwarFlag = false;
	boolean munirPunjabiFlag = false;
	boolean bullayFlag = false;
	boolean mianFlag = false;
	boolean warisFlag = false;
	boolean mirzaFlag = false;
	/**
	 * Kept separate from munirPunjabiFlag because the same poet appears in two categories with
	 * different screens. munirPunjabiFlag opens MunirPunjabi from the Punjabi list; this one opens
	 * MunirNiazi from the sad list.
	 */
	boolean munirNiaziFlag = false;
	boolean mirFlag = false;
	boolean nasirFlag = false;
	boolean parveenFlag = false;
	boolean jalibFlag = false;
	boolean shakibFlag = false;
	boolean farazFlag = false;
	boolean faizFlag = false;
	boolean sagharFlag = false;
	boolean iqbalFlag = false;
	boolean dardFlag = false;
	boolean bahuFlag = false;
	boolean naseerFlag = false;
	boolean wasifFlag = false;

	/**
	 * One interstitial serves the whole activity. requestNewInterstitial loads it in onCreate, on
	 * every onResume and on every category tap, so a new ad can load after one has been shown.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Counts back presses at level 0. At 0 the exit dialog has not yet been shown, and a press
	 * that finds 1 exits. No code in this class sets it back to 0, so once the dialog has
	 * appeared, the next back press at the top level exits, even if the dialog was dismissed or
	 * the user visited a poet list in between.
	 */
	int backCheck = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must be called before setContentView, so the title bar is removed
		// and the fullscreen flag is set before activity_main is inflated.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		mInterstitialAd = new InterstitialAd(MainActivity.this);
		// The ad unit id comes from the string resource inter. Loading starts here so an ad may be
		// ready by the first poet tap. The listener attached next is used only when the ad is
		// shown, so it can be set after the load request.
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.inter));
		requestNewInterstitial();
		
		// onAdClosed is the second half of a poet tap: it runs after the user dismisses the ad and
		// starts the screen whose flag was set. Each branch clears its flag before startActivity,
		// so a later ad close does not reopen the same screen. The checks are separate ifs, so
		// every flag that is true at that moment has its screen started in turn.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				if(wasiFlag){
					wasiFlag = false;
					Intent wasi = new Intent(MainActivity.this,WasiShah.class);
					startActivity(wasi);
				}
				
				if(bashirFlag){
					bashirFlag = false;
					Intent bashir = new Intent(MainActivity.this,BashirBadr.class);
					startActivity(bashir);
				}
				if(ademFlag){
					ademFlag = false;
					Intent adem = new Intent(MainActivity.this,Adem.class);
					startActivity(adem);
				}
				if(jaunFlag){
					jaunFlag = false;
					Intent jaun = new Intent(MainActivity.this,JaunElia.class);
					startActivity(jaun);
				}
				if(akhtarFlag){
					akhtarFlag = false;
					Intent akhtar = new Intent(MainActivity.this,AkhtarShairani.class);
					startActivity(akhtar);
				}
				if(anwarFlag){
					anwarFlag = false;
					Intent anwar = new Intent(MainActivity.this,AnwarMasood.class);
					startActivity(anwar);
				}
				if(munirPunjabiFlag){
					munirPunjabiFlag = false;
					Intent munir = new Intent(MainActivity.this,MunirPunjabi.class);
					startActivity(munir);
				}
				if(bullayFlag){
					bullayFlag = false;
					Intent bullay = new Intent(MainActivity.this,BullayShah.class);
					startActivity(bullay);
				}
				if(mianFlag){
					mianFlag = false;
					Intent mian = new Intent(MainActivity.this,MianBakhsh.class);
					startActivity(mian);
				}
				if(warisFlag){
					warisFlag = false;
					Intent waris = new Intent(MainActivity.this,WarisShah.class);
					startActivity(waris);
				}
				if(mirzaFlag){
					mirzaFlag = false;
					Intent mirza = new Intent(MainActivity.this,MirzaGhalib.class);
					startActivity(mirza);
				}
				if(munirNiaziFlag){
					munirNiaziFlag = false;
					Intent munir = new Intent(MainActivity.this,MunirNiazi.class);
					startActivity(munir);
				}
				if(mirFlag){
					mirFlag = false;
					Intent mir = new Intent(MainActivity.this,MirTaqiMir.class);
					startActivity(mir);
				}
				if(nasirFlag){
					nasirFlag = false;
					Intent nasir = new Intent(MainActivity.this,NasirKazmi.class);
					startActivity(nasir);
				}
				if(parveenFlag){
					parveenFlag = false;
					Intent parveen = new Intent(MainActivity.this,ParveenShakir.class);
					startActivity(parveen);
				}
				if(jalibFlag){
					jalibFlag = false;
					Intent jalib = new Intent(MainActivity.this,HabibJalib.class);
					startActivity(jalib);
				}
				if(shakibFlag){
					shakibFlag = false;
					Intent shakib = new Intent(MainActivity.this,ShakeebJalali.class);
					startActivity(shakib);
				}
				if(farazFlag){
					farazFlag = false;
					Intent faraz = new Intent(MainActivity.this,AhmedFaraz.class);
					startActivity(faraz);
				}
				if(faizFlag){
					faizFlag = false;
					Intent faiz = new Intent(MainActivity.this,FaizAhmedFaiz.class);
					startActivity(faiz);
				}
				if(sagharFlag){
					sagharFlag = false;
					Intent saghar = new Intent(MainActivity.this,SagharSiddiqui.class);
					startActivity(saghar);
				}
				if(iqbalFlag){
					iqbalFlag = false;
					Intent iqbal = new Intent(MainActivity.this,AllamaIqbal.class);
					startActivity(iqbal);
				}
				if(dardFlag){
					dardFlag = false;
					Intent dard = new Intent(MainActivity.this,KhawjaMirDard.class);
					startActivity(dard);
				}
				if(bahuFlag){
					bahuFlag = false;
					Intent bahu = new Intent(MainActivity.this,SultanBahu.class);
					startActivity(bahu);
				}
				if(naseerFlag){
					naseerFlag = false;
					Intent naseer = new Intent(MainActivity.this,Naseer_ul_Din.class);
					startActivity(naseer);
				}
				if(wasifFlag){
					wasifFlag = false;
					Intent wasif = new Intent(MainActivity.this,WasifaliWasif.class);
					startActivity(wasif);
				}
			}
		});

		// The banner is built in code and added to the relativepoetry layout. Its width matches
		// the parent and its height wraps the SMART_BANNER content.
		mAdView = new AdView(this);
		mAdView.setAdUnitId(getResources().getString(R.string.bannr));
		mAdView.setAdSize(AdSize.SMART_BANNER);
		RelativeLayout layout = findViewById(R.id.relativepoetry);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Pins the banner to the bottom edge of relativepoetry.
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(mAdView, adParams);
		// The banner is loaded only once, here. onDestroy releases it through mAdView.
		mAdView.loadAd(new AdRequest.Builder().build());
		
		// The same descriptions array is handed to every adapter. Each adapter gets its own
		// names and images but shares this five-entry list.
		adapter = new CustomListview(MainActivity.this, poetrytype, descriptions, imageId);
		radapter= new Romanticlistview(MainActivity.this, RomanticPoets, descriptions, romanticimageId);
		ladapter= new punjabilistview(MainActivity.this, PunjabiPoets, descriptions, punimageId);
		sadadapter= new Sadlistview(MainActivity.this, SadPoets, descriptions, sadimageId);
		revadapter= new Revolutionarylistview(MainActivity.this, RevPoets, descriptions, revimageId);
		sufadapter= new Sufilistview(MainActivity.this, SufPoets, descriptions, sufimageId);
		
		// The list starts at level 0 with the category adapter. onBackPressed builds this same
		// category listener again, so any change to navigation must be made in both places.
		list=findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@SuppressWarnings("rawtypes")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// position is the tapped category row, 0 to 4, in poetrytype order. Each case
				// takes the same three steps: request a fresh interstitial, switch to that
				// category's poet adapter with listLevel set to 1, and replace this listener with
				// one for the category's poets.
				switch (position) {
				case 0:
					// Starting a load on every category entry gives the interstitial time to
					// arrive before the user picks a poet.
					requestNewInterstitial();
					list.setAdapter(radapter);
					listLevel = 1;
					// The new listener replaces the current one, so later taps are read as poet
					// rows until onBackPressed installs a category listener again.
					list.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int rposition,
								long id) {
							// rposition is the tapped row in RomanticPoets order. Every case makes
							// the same choice: if mInterstitialAd.isLoaded(), set the poet's flag
							// and show the ad, leaving onAdClosed to start the screen; otherwise
							// start the screen now. For example, tapping row 0 with no ad loaded
							// starts WasiShah at once, while with an ad loaded it sets wasiFlag
							// and WasiShah starts only when the ad closes.
							switch (rposition) {
							case 0:
								if(mInterstitialAd.isLoaded()){
									wasiFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent wasi = new Intent(MainActivity.this,WasiShah.class);
									startActivity(wasi);
								}									
								break;
							case 1:
								if(mInterstitialAd.isLoaded()){
									bashirFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent bashir = new Intent(MainActivity.this,BashirBadr.class);
									startActivity(bashir);
								}									
								break;
							case 2:
								if(mInterstitialAd.isLoaded()){
									ademFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent adem = new Intent(MainActivity.this,Adem.class);
									startActivity(adem);
								}									
								break;
							case 3:
								if(mInterstitialAd.isLoaded()){
									jaunFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent jaun = new Intent(MainActivity.this,JaunElia.class);
									startActivity(jaun);
								}									
								break;
							case 4:
								if(mInterstitialAd.isLoaded()){
									akhtarFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent akhtar = new Intent(MainActivity.this,AkhtarShairani.class);
									startActivity(akhtar);
								}									
								break;
							default:
								break;
							}
						}
					});
					break;
				// Punjabi list: lposition indexes PunjabiPoets. Row 1 sets munirPunjabiFlag, so
				// the screen that opens after the ad is MunirPunjabi.
				case 1:
					requestNewInterstitial();
					list.setAdapter(ladapter);
					listLevel = 1;
					list.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int lposition,
								long id) {
							switch (lposition) {
							case 0:
								if(mInterstitialAd.isLoaded()){
									anwarFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent anwar = new Intent(MainActivity.this,AnwarMasood.class);
									startActivity(anwar);
								}									
								break;
							case 1:
								if(mInterstitialAd.isLoaded()){
									munirPunjabiFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent munir = new Intent(MainActivity.this,MunirPunjabi.class);
									startActivity(munir);
								}									
								break;
							case 2:
								if(mInterstitialAd.isLoaded()){
									bullayFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent bullay = new Intent(MainActivity.this,BullayShah.class);
									startActivity(bullay);
								}									
								break;
							case 3:
								if(mInterstitialAd.isLoaded()){
									mianFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent mian = new Intent(MainActivity.this,MianBakhsh.class);
									startActivity(mian);
								}									
								break;
							case 4:
								if(mInterstitialAd.isLoaded()){
									warisFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent waris = new Intent(MainActivity.this,WarisShah.class);
									startActivity(waris);
								}									
								break;
							default:
								break;
							}
						}
					});
					break;
				// Sad list: lposition indexes SadPoets. Row 2 sets munirNiaziFlag, which
				// onAdClosed turns into MunirNiazi rather than MunirPunjabi.
				case 2:
					requestNewInterstitial();
					list.setAdapter(sadadapter);
					listLevel = 1;
					list.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int lposition,
								long id) {
							switch (lposition) {
							case 0:
								if(mInterstitialAd.isLoaded()){
									mirzaFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent mirza = new Intent(MainActivity.this,MirzaGhalib.class);
									startActivity(mirza);
								}									
								break;
							case 1:
								if(mInterstitialAd.isLoaded()){
									mirFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent mir = new Intent(MainActivity.this,MirTaqiMir.class);
									startActivity(mir);
								}									
								break;
							case 2:
								if(mInterstitialAd.isLoaded()){
									munirNiaziFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent munir = new Intent(MainActivity.this,MunirNiazi.class);
									startActivity(munir);
								}									
								break;
							case 3:
								if(mInterstitialAd.isLoaded()){
									nasirFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent nasir = new Intent(MainActivity.this,NasirKazmi.class);
									startActivity(nasir);
								}									
								break;
							case 4:
								if(mInterstitialAd.isLoaded()){
									parveenFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent parveen = new Intent(MainActivity.this,ParveenShakir.class);
									startActivity(parveen);
								}									
								break;
							default:
								break;
							}
						}
					});
					break;
				// Revolutionary list: rposition indexes RevPoets, and jalibFlag through sagharFlag
				// follow that array's order.
				case 3:
					requestNewInterstitial();
					list.setAdapter(revadapter);
					listLevel = 1;
					list.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int rposition,
								long id) {
							switch (rposition) {
							case 0:
								if(mInterstitialAd.isLoaded()){
									jalibFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent jalib = new Intent(MainActivity.this,HabibJalib.class);
									startActivity(jalib);
								}									
								break;
							case 1:
								if(mInterstitialAd.isLoaded()){
									shakibFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent shakib = new Intent(MainActivity.this,ShakeebJalali.class);
									startActivity(shakib);
								}									
								break;
							case 2:
								if(mInterstitialAd.isLoaded()){
									farazFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent faraz = new Intent(MainActivity.this,AhmedFaraz.class);
									startActivity(faraz);
								}									
								break;
							case 3:
								if(mInterstitialAd.isLoaded()){
									faizFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent faiz = new Intent(MainActivity.this,FaizAhmedFaiz.class);
									startActivity(faiz);
								}									
								break;
							case 4:
								if(mInterstitialAd.isLoaded()){
									sagharFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent saghar = new Intent(MainActivity.this,SagharSiddiqui.class);
									startActivity(saghar);
								}									
								break;
							default:
								break;
							}
						}
					});
					break;
				// Sufi list: rposition indexes SufPoets, and iqbalFlag through wasifFlag follow
				// that array's order. After the listener is set, control runs on into default,
				// which only breaks.
				case 4: 
					requestNewInterstitial();
					list.setAdapter(sufadapter);
					listLevel = 1;
					list.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int rposition,
								long id) {
							switch (rposition) {
							case 0:
								if(mInterstitialAd.isLoaded()){
									iqbalFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent iqbal = new Intent(MainActivity.this,AllamaIqbal.class);
									startActivity(iqbal);
								}									
								break;
							case 1:
								if(mInterstitialAd.isLoaded()){
									dardFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent dard = new Intent(MainActivity.this,KhawjaMirDard.class);
									startActivity(dard);
								}									
								break;
							case 2:
								if(mInterstitialAd.isLoaded()){
									bahuFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent bahu = new Intent(MainActivity.this,SultanBahu.class);
									startActivity(bahu);
								}									
								break;
							case 3:
								if(mInterstitialAd.isLoaded()){
									naseerFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent naseer = new Intent(MainActivity.this,Naseer_ul_Din.class);
									startActivity(naseer);
								}									
								break;
							case 4:
								if(mInterstitialAd.isLoaded()){
									wasifFlag = true;
									mInterstitialAd.show();
								}
								else{
									Intent wasif = new Intent(MainActivity.this,WasifaliWasif.class);
									startActivity(wasif);
								}									
								break;
							default:
								break;
							}
						}
					});
				// Positions outside 0 to 4 leave the list and listLevel unchanged.
				default:
					break;
				}
			}
		});
	}
		
	@Override
	public void onBackPressed() {
		if(listLevel==1){					
			// The adapter, listLevel and the top-level listener are reset together. Swapping only
			// the adapter would leave the poet handler active on the category rows.
			list.setAdapter(adapter);
			listLevel=0;

			// A new copy of onCreate's category listener with the same cases, adapters and flags.
			// Each later category tap again swaps in a poet adapter and a poet listener from here.
			list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@SuppressWarnings("rawtypes")
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					switch (position) {
					case 0:
						requestNewInterstitial();
						list.setAdapter(radapter);
						listLevel = 1;
						list.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int rposition,
									long id) {
								switch (rposition) {
								case 0:
									if(mInterstitialAd.isLoaded()){
										wasiFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent wasi = new Intent(MainActivity.this,WasiShah.class);
										startActivity(wasi);
									}									
									break;
								case 1:
									if(mInterstitialAd.isLoaded()){
										bashirFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent bashir = new Intent(MainActivity.this,BashirBadr.class);
										startActivity(bashir);
									}									
									break;
								case 2:
									if(mInterstitialAd.isLoaded()){
										ademFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent adem = new Intent(MainActivity.this,Adem.class);
										startActivity(adem);
									}									
									break;
								case 3:
									if(mInterstitialAd.isLoaded()){
										jaunFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent jaun = new Intent(MainActivity.this,JaunElia.class);
										startActivity(jaun);
									}									
									break;
								case 4:
									if(mInterstitialAd.isLoaded()){
										akhtarFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent akhtar = new Intent(MainActivity.this,AkhtarShairani.class);
										startActivity(akhtar);
									}									
									break;
								default:
									break;
								}
							}
						});
						break;
					case 1:
						requestNewInterstitial();
						list.setAdapter(ladapter);
						listLevel = 1;
						list.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int lposition,
									long id) {
								switch (lposition) {
								case 0:
									if(mInterstitialAd.isLoaded()){
										anwarFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent anwar = new Intent(MainActivity.this,AnwarMasood.class);
										startActivity(anwar);
									}									
									break;
								case 1:
									if(mInterstitialAd.isLoaded()){
										munirPunjabiFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent munir = new Intent(MainActivity.this,MunirPunjabi.class);
										startActivity(munir);
									}									
									break;
								case 2:
									if(mInterstitialAd.isLoaded()){
										bullayFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent bullay = new Intent(MainActivity.this,BullayShah.class);
										startActivity(bullay);
									}									
									break;
								case 3:
									if(mInterstitialAd.isLoaded()){
										mianFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent mian = new Intent(MainActivity.this,MianBakhsh.class);
										startActivity(mian);
									}									
									break;
								case 4:
									if(mInterstitialAd.isLoaded()){
										warisFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent waris = new Intent(MainActivity.this,WarisShah.class);
										startActivity(waris);
									}									
									break;
								default:
									break;
								}
							}
						});
						break;
					case 2:
						requestNewInterstitial();
						list.setAdapter(sadadapter);
						listLevel = 1;
						list.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int rposition,
									long id) {
								switch (rposition) {
								case 0:
									if(mInterstitialAd.isLoaded()){
										mirzaFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent mirza = new Intent(MainActivity.this,MirzaGhalib.class);
										startActivity(mirza);
									}									
									break;
								case 1:
									if(mInterstitialAd.isLoaded()){
										mirFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent mir = new Intent(MainActivity.this,MirTaqiMir.class);
										startActivity(mir);
									}									
									break;
								case 2:
									if(mInterstitialAd.isLoaded()){
										munirNiaziFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent munir = new Intent(MainActivity.this,MunirNiazi.class);
										startActivity(munir);
									}									
									break;
								case 3:
									if(mInterstitialAd.isLoaded()){
										nasirFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent nasir = new Intent(MainActivity.this,NasirKazmi.class);
										startActivity(nasir);
									}									
									break;
								case 4:
									if(mInterstitialAd.isLoaded()){
										parveenFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent parveen = new Intent(MainActivity.this,ParveenShakir.class);
										startActivity(parveen);
									}									
									break;
								default:
									break;
								}
							}
						});
						break;
					case 3:
						requestNewInterstitial();
						list.setAdapter(revadapter);
						listLevel = 1;
						list.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int rposition,
									long id) {
								switch (rposition) {
								case 0:
									if(mInterstitialAd.isLoaded()){
										jalibFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent jalib = new Intent(MainActivity.this,HabibJalib.class);
										startActivity(jalib);
									}									
									break;
								case 1:
									if(mInterstitialAd.isLoaded()){
										shakibFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent shakib = new Intent(MainActivity.this,ShakeebJalali.class);
										startActivity(shakib);
									}									
									break;
								case 2:
									if(mInterstitialAd.isLoaded()){
										farazFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent faraz = new Intent(MainActivity.this,AhmedFaraz.class);
										startActivity(faraz);
									}									
									break;
								case 3:
									if(mInterstitialAd.isLoaded()){
										faizFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent faiz = new Intent(MainActivity.this,FaizAhmedFaiz.class);
										startActivity(faiz);
									}									
									break;
								case 4:
									if(mInterstitialAd.isLoaded()){
										sagharFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent saghar = new Intent(MainActivity.this,SagharSiddiqui.class);
										startActivity(saghar);
									}									
									break;
								default:
									break;
								}
							}
						});
						break;
					case 4: 
						requestNewInterstitial();
						list.setAdapter(sufadapter);
						listLevel = 1;
						list.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int rposition,
									long id) {
								switch (rposition) {
								case 0:
									if(mInterstitialAd.isLoaded()){
										iqbalFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent iqbal = new Intent(MainActivity.this,AllamaIqbal.class);
										startActivity(iqbal);
									}									
									break;
								case 1:
									if(mInterstitialAd.isLoaded()){
										dardFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent dard = new Intent(MainActivity.this,KhawjaMirDard.class);
										startActivity(dard);
									}									
									break;
								case 2:
									if(mInterstitialAd.isLoaded()){
										bahuFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent bahu = new Intent(MainActivity.this,SultanBahu.class);
										startActivity(bahu);
									}									
									break;
								case 3:
									if(mInterstitialAd.isLoaded()){
										naseerFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent naseer = new Intent(MainActivity.this,Naseer_ul_Din.class);
										startActivity(naseer);
									}									
									break;
								case 4:
									if(mInterstitialAd.isLoaded()){
										wasifFlag = true;
										mInterstitialAd.show();
									}
									else{
										Intent wasif = new Intent(MainActivity.this,WasifaliWasif.class);
										startActivity(wasif);
									}									
									break;
								default:
									break;
								}
							}
						});
					// Reached by running on from case 4 and for any position outside 0 to 4. It
					// does nothing further in either case.
					default:
						break;
					}
				}
			});
		}
		else{
			// Back at level 0. The first press raises backCheck to 1 and shows the dialog instead
			// of leaving. A press that finds backCheck already at 1 calls finish and then
			// System.exit(0), which ends the whole process, not just this activity.
			if(backCheck == 1){
				finish();
				System.exit(0);
			}
			else{
				backCheck++;
				showExitDialog();
			}
		}
	}
	
	/**
	 * The NewApi suppression silences lint's API-level check for the themed two-argument
	 * AlertDialog.Builder constructor. The dialog is built with create(), and its three buttons
	 * are then added with setButton, one each in the negative, neutral and positive slots.
	 */
	@SuppressLint("NewApi")
	public void showExitDialog() {
		AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).create();
		alertDialog.setTitle("All In One Poetry");
	
		alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Rate Us",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The store link is built from this app's own package name, read when the
						// button is clicked.
						final String appPackageName = getPackageName();
						// The market scheme is tried first so an installed store app can open it.
						// If no activity accepts that URI, startActivity throws
						// ActivityNotFoundException and the same details page is opened as a web
						// URL instead.
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=" + appPackageName)));
						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ appPackageName)));
						}
					}
				});

		alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "More Apps",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Same fallback as Rate Us: a market search for the publisher's apps
						// first, and on ActivityNotFoundException the publisher's page on the web
						// store.
						try {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("market://search?q=pub:Example%20Studio")));
						} catch (ActivityNotFoundException anfe) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Studio"))); 
						}
					}
				});
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Quit App",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Quit App only finishes this activity. Unlike the second back press, it
						// does not call System.exit.
						finish();
					}
				});

		alertDialog.setIcon(R.drawable.icon);
		alertDialog.show();
	}

	/**
	 * Banner view field. It is created and attached in onCreate, so it is set by the time
	 * onDestroy calls destroy on it.
	 */
	@SuppressLint("NewApi")
	AdView mAdView;
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume means that after a poet screen closes, where the last
		// interstitial may have been shown, a new one starts loading.
		requestNewInterstitial();
	}

	@Override
	protected void onDestroy() {
		// Releases the banner that was created and loaded in onCreate.
		mAdView.destroy();
		super.onDestroy();
	}

// Load a new instance of ad

	private void requestNewInterstitial() {
		// Each call builds a new default AdRequest and starts a load on the single
		// mInterstitialAd. Callers check isLoaded before show, so a poet tap made while a load is
		// still in progress opens the poet screen directly.
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}
}
