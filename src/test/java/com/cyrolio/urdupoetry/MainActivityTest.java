/*
 * Robolectric tests that launch MainActivity and the poet screens, then check them through their
 * views and their package-visible fields. SCREENS maps each category row and poet row to the
 * activity a tap should open, and launch, tap and the assert helpers are shared by all the tests.
 * The tests cover the category list and its banner, each category's poet list, poet taps with and
 * without an interstitial ad, the paging and click sound of every poet screen, and the back-button
 * dialog with its three buttons and their store or web fallbacks.
 */
package com.cyrolio.urdupoetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app's jobs (../shared/JOBS.md), driven through MainActivity and its poet screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Row n of category c opens SCREENS[c][n]. */
	private static final Class<?>[][] SCREENS = {
		{ WasiShah.class, BashirBadr.class, Adem.class, JaunElia.class, AkhtarShairani.class },
		{ AnwarMasood.class, MunirPunjabi.class, BullayShah.class, MianBakhsh.class, WarisShah.class },
		{ MirzaGhalib.class, MirTaqiMir.class, MunirNiazi.class, NasirKazmi.class, ParveenShakir.class },
		{ HabibJalib.class, ShakeebJalali.class, AhmedFaraz.class, FaizAhmedFaiz.class, SagharSiddiqui.class },
		{ AllamaIqbal.class, KhawjaMirDard.class, SultanBahu.class, Naseer_ul_Din.class, WasifaliWasif.class },
	};

	private static MainActivity launch() {
		// setup() takes the activity through create, start and resume, so its views, adapters and
		// ad objects exist by the time a test reads them.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void tap(MainActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		// performItemClick needs the row's view, which getView builds here. Passing the position
		// as the id matches what an ArrayAdapter reports for that row.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static boolean fullScreenWithoutTitle(Activity activity) {
		// Both conditions must hold: the no-title feature was requested, and the fullscreen bit is
		// set in the window's flags.
		return activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE)
				&& (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	/** Checks each row's name, its font and its image against the arrays the adapter was given. */
	private static void assertRows(MainActivity activity, Typeface font, int txt, int img, String[] names,
			Integer[] images) {
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
		assertEquals(5, adapter.getCount());
		for (int n = 0; n < 5; n++) {
			View row = adapter.getView(n, null, null);
			TextView name = (TextView) row.findViewById(txt);
			assertEquals(names[n], name.getText().toString());
			assertSame(font, name.getTypeface());
			ImageView image = (ImageView) row.findViewById(img);
			// getCreatedFromResId gives the resource id the drawable was loaded from, so the test
			// compares ids rather than pixels.
			assertEquals((int) images[n], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void startShowsTheFiveCategoriesAndTheBanner() {
		MainActivity activity = launch();
		assertTrue(fullScreenWithoutTitle(activity));
		// The expected values are MainActivity's own adapter font and arrays, so this checks that
		// the rows show them in order.
		assertRows(activity, activity.adapter.monotype, R.id.ctxt, R.id.cimg, activity.poetrytype, activity.imageId);
		// The trailing space is part of the expected first category name.
		assertEquals("RomanticPoetry ", activity.poetrytype[0]);

		RelativeLayout root = (RelativeLayout) activity.findViewById(R.id.relativepoetry);
		// The banner is taken as the root layout's last child, and it must be pinned to the bottom
		// of the parent.
		View banner = root.getChildAt(root.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}

	@Test
	public void aCategoryTapShowsItsFivePoets() {
		for (int c = 0; c < 5; c++) {
			MainActivity a = launch();
			tap(a, c);
			// Row c of this table gives, for category c, the adapter the list must switch to, that
			// adapter's font, the row's text and image ids, and the expected names and images.
			Object[] category = new Object[][] {
				{ a.radapter, a.radapter.monotype, R.id.rtxt, R.id.rimg, a.RomanticPoets, a.romanticimageId },
				{ a.ladapter, a.ladapter.monotype, R.id.ltxt, R.id.limg, a.PunjabiPoets, a.punimageId },
				{ a.sadadapter, a.sadadapter.monotype, R.id.sadtxt, R.id.sadimg, a.SadPoets, a.sadimageId },
				{ a.revadapter, a.revadapter.monotype, R.id.revtxt, R.id.revimg, a.RevPoets, a.revimageId },
				{ a.sufadapter, a.sufadapter.monotype, R.id.suftxt, R.id.sufimg, a.SufPoets, a.sufimageId },
			}[c];
			// assertSame requires the list to hold that exact adapter object, not just an equal
			// one.
			assertSame(category[0], ((ListView) a.findViewById(R.id.list)).getAdapter());
			assertRows(a, (Typeface) category[1], (Integer) category[2], (Integer) category[3], (String[]) category[4],
					(Integer[]) category[5]);
		}
	}

	/**
	 * Walks every poet through both copies of the handlers (onCreate's, then onBackPressed's): the
	 * first tap goes through the interstitial, the second, with no ad loaded, opens at once.
	 */
	@Test
	public void everyPoetTapOpensItsScreenOnceWithOrWithoutAnAd() {
		for (int c = 0; c < 5; c++) {
			for (int p = 0; p < 5; p++) {
				MainActivity activity = launch();
				for (int round = 0; round < 2; round++) {
					tap(activity, c);
					// A category tap leaves an interstitial loaded. The poet tap that follows uses
					// it up, so isLoaded turns false.
					assertTrue(activity.mInterstitialAd.isLoaded());
					tap(activity, p);
					assertFalse(activity.mInterstitialAd.isLoaded());
					// Exactly one start: closing the ad must not open the screen a second time.
					assertOpensOnly(activity, SCREENS[c][p]);
					// With no ad loaded, a repeated tap must open the same screen directly, and
					// only once.
					tap(activity, p);
					assertOpensOnly(activity, SCREENS[c][p]);

					// The flag was cleared: a later ad close opens nothing.
					activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
					activity.mInterstitialAd.show();
					// Showing a freshly loaded ad fires its close handling, which must now start
					// nothing.
					assertNull(shadowOf(activity).getNextStartedActivity());
					activity.onBackPressed();
				}
			}
		}
	}

	private static void assertOpensOnly(MainActivity activity, Class<?> screen) {
		// Takes the next started activity and checks its class, then requires the queue to be
		// empty, so a double start fails the test.
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * Every screen pages through five images of its own and clicks on each page selection; each
	 * player is released when the next page replaces it, and the last one when the screen closes.
	 */
	@Test
	public void aPoetScreenPagesItsOwnImagesAndClicks() throws Exception {
		// Registers the click sound's resource URI so MediaPlayer.create can prepare it under
		// Robolectric. MediaInfo(20, 0) means a 20 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.cyrolio.urdupoetry/" + R.raw.sound_click),
				new ShadowMediaPlayer.MediaInfo(20, 0));
		// Collects every page's resource id across all 25 screens: 25 times 5 gives 125, so the
		// final count proves no two pages share an image.
		Set<Integer> pages = new HashSet<>();
		for (Class<?>[] category : SCREENS) {
			for (Class<?> screen : category) {
				ActivityController<? extends Activity> controller =
						Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
				Activity activity = controller.get();
				assertTrue(fullScreenWithoutTitle(activity));
				ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
				PagerAdapter adapter = pager.getAdapter();
				assertEquals(5, adapter.getCount());
				for (int n = 0; n < 5; n++) {
					ImageView page = (ImageView) adapter.instantiateItem(pager, n);
					pages.add(shadowOf(page.getDrawable()).getCreatedFromResId());
				}
				// The test shares the screens' package, so their package-private mp field can be
				// read by reflection without setAccessible.
				java.lang.reflect.Field mp = screen.getDeclaredField("mp");
				// The player made in onCreate must not be playing before any page is selected.
				assertFalse(((MediaPlayer) mp.get(activity)).isPlaying());
				// Starts at 1 because page 0 is already current, and selecting it again would not
				// count as a new selection.
				for (int n = 1; n < 5; n++) {
					MediaPlayer last = (MediaPlayer) mp.get(activity);
					pager.setCurrentItem(n);
					assertTrue(screen.getSimpleName() + " page " + n, ((MediaPlayer) mp.get(activity)).isPlaying());
					// The player held before the swipe must have been released, which the shadow
					// reports as END.
					assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(last).getState());
				}
				controller.destroy();
				// After destroy, the last player held must also be released.
				assertEquals(screen.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) mp.get(activity)).getState());
			}
		}
		assertEquals(125, pages.size());
	}

	@Test
	public void backOnAPoetListShowsTheCategoriesAndTheyOpenAgain() {
		MainActivity activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.list);
		tap(activity, 0);
		activity.onBackPressed();
		assertSame(activity.adapter, list.getAdapter());
		// Back from a poet list must return to the categories without raising the exit dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		tap(activity, 2);
		assertSame(activity.sadadapter, list.getAdapter());
	}

	private static AlertDialog exitDialog(MainActivity activity) {
		// On the category list, back raises the exit dialog, which this returns as the latest
		// dialog shown.
		activity.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void theFirstBackOnTheCategoriesShowsTheDialog() {
		MainActivity activity = launch();
		AlertDialog dialog = exitDialog(activity);
		assertTrue(dialog.isShowing());
		assertEquals("All In One Poetry", shadowOf(dialog).getTitle().toString());
		assertEquals("Rate Us", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		assertEquals("More Apps", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Quit App", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertFalse(activity.isFinishing());
	}

	/** Clicks a dialog button; with {@code storeApp} false nothing takes market: links. */
	private static Uri click(int button, boolean storeApp, String fallback) {
		MainActivity activity = launch();
		if (!storeApp) {
			// checkActivities(true) makes starts fail for intents that nothing resolves, so the
			// market: intent cannot start. The browser entry lets only the web URL resolve.
			shadowOf(activity.getApplication()).checkActivities(true);
			ResolveInfo browser = new ResolveInfo();
			browser.activityInfo = new ActivityInfo();
			browser.activityInfo.packageName = "browser";
			browser.activityInfo.name = "Browser";
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(fallback)), browser);
		}
		exitDialog(activity).getButton(button).performClick();
		// Runs any work posted to the main looper before the test reads the started activity.
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		return opened.getData();
	}

	private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.cyrolio.urdupoetry";
	private static final String PUBLISHER_PAGE = "https://play.google.com/store/apps/developer?id=Example%20Studio";

	@Test
	public void rateUsOpensTheAppsStorePage() {
		// When market: links resolve, Rate Us opens this package's details page directly.
		assertEquals("market://details?id=com.cyrolio.urdupoetry",
				click(AlertDialog.BUTTON_NEGATIVE, true, STORE_PAGE).toString());
	}

	@Test
	public void rateUsFallsBackToTheWebStorePage() {
		assertEquals(STORE_PAGE, click(AlertDialog.BUTTON_NEGATIVE, false, STORE_PAGE).toString());
	}

	@Test
	public void moreAppsOpensThePublishersStoreSearch() {
		assertEquals("market://search?q=pub:Example%20Studio",
				click(AlertDialog.BUTTON_NEUTRAL, true, PUBLISHER_PAGE).toString());
	}

	@Test
	public void moreAppsFallsBackToThePublishersWebPage() {
		assertEquals(PUBLISHER_PAGE, click(AlertDialog.BUTTON_NEUTRAL, false, PUBLISHER_PAGE).toString());
	}

	@Test
	public void quitAppFinishesTheActivity() {
		MainActivity activity = launch();
		exitDialog(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Quit only has to mark the activity as finishing.
		assertTrue(activity.isFinishing());
	}
}
