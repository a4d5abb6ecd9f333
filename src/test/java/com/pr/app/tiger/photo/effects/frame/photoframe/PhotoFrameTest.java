/*
 * Robolectric tests for the font and album adapters, the ad loaders, EffectTask and MainActivity,
 * run against the stub ad SDK. Static fields in that SDK (InterstitialAd.fill and NativeAd's
 * texts) decide whether a load fills. Photos are real PNG files written into the external Pictures
 * folder that MainActivity lists. setUp makes task work run inline and undecodable images give
 * null, so a test can read its results right after idling the main looper.
 */
package com.pr.app.tiger.photo.effects.frame.photoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airplane.phto.frme.in.ltst.anp2.stle.pstr.R;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameTest {
	Context context = RuntimeEnvironment.getApplication();
	File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
	LinearLayout layout = new LinearLayout(context);
	/**
	 * Last bitmap an effect task handed to its listener; it keeps its value between calls to
	 * effect.
	 */
	Bitmap delivered;

	@Before
	public void setUp() {
		// When false, data Robolectric cannot decode gives a null bitmap, as on a device, instead
		// of a placeholder; the missing-file case below relies on this.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		// With a direct executor the background step runs inside execute on the calling thread,
		// while the result is still posted to the main looper; this is why the helpers idle that
		// looper before reading.
		ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
	}

	/**
	 * Only pixel (0,0) is set, to 0xFF336699; every other pixel stays transparent zero, and the
	 * file's width and height are what the album test checks.
	 */
	String png(String name, int width, int height) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, 0xFF336699);
		File file = new File(pictures, name);
		ImageIO.write(image, "png", file);
		return file.getPath();
	}

	/**
	 * Sets what the next NativeAd load returns: a non-null title makes loadAd fill, and a null
	 * call to action makes hasCallToAction false.
	 */
	static void putNativeAd(String callToAction) {
		NativeAd.title = "Title";
		NativeAd.body = "Body";
		NativeAd.socialContext = "Friends";
		NativeAd.callToAction = callToAction;
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static Bitmap image(View view, int id) {
		return ((BitmapDrawable) ((ImageView) view.findViewById(id)).getDrawable()).getBitmap();
	}

	@Test
	public void fontPreviewsUseEachFontOfTheFamily() {
		String[] paths = context.getResources().getStringArray(R.array.FontFamily);
		FontAdapter adapter = new FontAdapter(context);
		assertEquals(paths.length, adapter.getCount());
		for (int i = 0; i < paths.length; i++) {
			TextView preview = (TextView) adapter.getView(i, null, null);
			assertEquals("Aa", preview.getText().toString());
			assertEquals(paths[i], shadowOf(preview.getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void interstitialIsShownOnlyWhenAnAdFills() {
		// In the stub, fill decides whether loadAd calls onAdLoaded or onError, and the test
		// expects show only after the former.
		InterstitialAd.fill = true;
		InterstitialAdLoader.loadInterstitialAd(context);
		assertTrue(InterstitialAdLoader.interstitialAd.shown);
		InterstitialAd.fill = false;
		InterstitialAdLoader.loadInterstitialAd(context);
		assertFalse(InterstitialAdLoader.interstitialAd.shown);
	}

	@Test
	public void nativeAdIsAppendedWithTitleAndButtonTakingClicksAndNoAdAddsNothing() {
		putNativeAd("Install");
		NativeAdLoader.loadNativeAd(context, layout);
		assertEquals("Title Body Friends Install", text(layout, R.id.native_ad_title) + " "
				+ text(layout, R.id.native_ad_body) + " " + text(layout, R.id.native_ad_social_context)
				+ " " + text(layout, R.id.native_ad_call_to_action));
		View button = layout.findViewById(R.id.native_ad_call_to_action);
		assertEquals(View.VISIBLE, button.getVisibility());
		// The stub's registerViewForInteraction copies the list, so this checks that exactly the
		// title and the button were registered, in that order.
		assertEquals(Arrays.asList(layout.findViewById(R.id.native_ad_title), button),
				NativeAdLoader.nativeAd.clickableViews);
		putNativeAd(null);
		NativeAdLoader.loadNativeAd(context, layout);
		// Each filled load appends another ad view, so this second one is child 1; with no call to
		// action its button is hidden but keeps its space.
		assertEquals(View.INVISIBLE, layout.getChildAt(1).findViewById(R.id.native_ad_call_to_action)
				.getVisibility());
		NativeAd.title = null;
		NativeAdLoader.loadNativeAd(context, layout);
		// A null title makes the stub report an error, so no third child is added.
		assertEquals(2, layout.getChildCount());
	}

	Bitmap effect(Bitmap source, int index) {
		new EffectTask(context, source, new EffectTask.ResultListener() {
			@Override
			public void onResult(Bitmap result) {
				delivered = result;
			}
		}).execute(index);
		shadowOf(Looper.getMainLooper()).idle();
		// Because delivered keeps its old value, the null check below passes only if the listener
		// really is called with null.
		return delivered;
	}

	@Test
	public void effectInvertsEveryPixelAndAnIndexWithNoCaseDeliversNull() {
		// Example: 0xFF102030 ^ 0xFFFFFF is 0xFFEFDFCF, and 0x80FFFFFF becomes 0x80000000, since
		// alpha is kept; pixel i sits at (i % 2, i / 2) in row order.
		int[] colours = {0xFF102030, 0x80FFFFFF, 0xFF000000, 0xFF00FF00};
		Bitmap source = Bitmap.createBitmap(colours, 2, 2, Bitmap.Config.ARGB_8888);
		Bitmap result = effect(source, 0);
		for (int i = 0; i < 4; i++)
			assertEquals(colours[i] ^ 0xFFFFFF, result.getPixel(i % 2, i / 2));
		assertNull(effect(source, 1));
	}

	@Test
	public void albumShowsEachPhotoWithItsTitleAndNoImageForAPathThatIsNone() throws Exception {
		// missing.png is never written, so decoding it gives null and its cell has no image.
		String[] paths = {png("a.png", 3, 2), png("b.png", 4, 5), pictures + "/missing.png"};
		String[] titles = {"a", "b", "missing"};
		// The activity is only built, not created, so its onCreate does not run; the adapter needs
		// it just as a context.
		AlbumAdapter adapter = new AlbumAdapter(Robolectric.buildActivity(MainActivity.class).get(),
				paths, titles);
		for (int i = 0; i < 3; i++) {
			View item = adapter.getView(i, null, null);
			assertEquals(titles[i], text(item, R.id.text));
			Bitmap bitmap = image(item, R.id.image);
			if (i == 2)
				assertNull(bitmap);
			else
				assertEquals(i == 0 ? "3x2" : "4x5", bitmap.getWidth() + "x" + bitmap.getHeight());
		}
	}

	@Test
	public void mainActivityShowsAlbumFontsAndAdsAndAppliesTheChosenEffect() throws Exception {
		png("a.png", 3, 2);
		png("b.png", 2, 2);
		putNativeAd("Install");
		InterstitialAd.fill = true;
		// setupActivity runs onCreate, so the album, font grid and both ad loaders run with the
		// stub values set above.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		GridView album = activity.findViewById(R.id.album);
		assertEquals(2, album.getAdapter().getCount());
		assertEquals("b.png", text(album.getAdapter().getView(1, null, album), R.id.text));
		assertEquals(2, ((GridView) activity.findViewById(R.id.fonts)).getAdapter().getCount());
		assertEquals("Title", text(activity.findViewById(R.id.ad), R.id.native_ad_title));
		assertTrue(InterstitialAdLoader.interstitialAd.shown);
		// Clicking cell 0 decodes a.png, and idling delivers the task result. Inverting 0xFF336699
		// gives 0xFFCC9966, so the seek bar's starting progress must select index 0.
		album.performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0xFFCC9966, image(activity.getWindow().getDecorView(), R.id.photo).getPixel(0, 0));
	}

	@Test
	public void mainActivityStartsWithAnEmptyAlbum() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// With no files in the folder, the album adapter is built from empty arrays.
		assertEquals(0, ((GridView) activity.findViewById(R.id.album)).getAdapter().getCount());
	}
}
