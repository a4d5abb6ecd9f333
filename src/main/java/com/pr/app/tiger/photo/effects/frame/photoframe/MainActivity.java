/*
 * Builds the main screen and wires its controls together. It lists the files in the app's external
 * Pictures folder as cells in an album grid, fills a font grid, and loads a native ad into the ad
 * view and an interstitial. Clicking a cell decodes that file and runs EffectTask with the seek
 * bar's current position as the effect index. The task's listener then puts the delivered bitmap
 * into the photo view.
 */
package com.pr.app.tiger.photo.effects.frame.photoframe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.airplane.phto.frme.in.ltst.anp2.stle.pstr.R;

import java.io.File;
import java.util.Arrays;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		final ImageView photo = findViewById(R.id.photo);
		final SeekBar effect = findViewById(R.id.effect);
		File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
		// File's natural order compares whole pathnames, and every file here shares one folder, so
		// the grid is in file-name order. paths and titles stay index-aligned, so a clicked
		// position maps straight to its file.
		Arrays.sort(files);
		final String[] paths = new String[files.length];
		String[] titles = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			paths[i] = files[i].getPath();
			titles[i] = files[i].getName();
		}
		GridView album = findViewById(R.id.album);
		album.setAdapter(new AlbumAdapter(this, paths, titles));
		album.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bitmap source = BitmapFactory.decodeFile(paths[position]);
				// A file that does not decode as an image gives null, and then the click does
				// nothing.
				if (source != null)
					new EffectTask(MainActivity.this, source, new EffectTask.ResultListener() {
						@Override
						public void onResult(Bitmap result) {
							photo.setImageBitmap(result);
						}
					}).execute(effect.getProgress());
			}
		});
		((GridView) findViewById(R.id.fonts)).setAdapter(new FontAdapter(this));
		NativeAdLoader.loadNativeAd(this, findViewById(R.id.ad));
		InterstitialAdLoader.loadInterstitialAd(this);
	}
}
