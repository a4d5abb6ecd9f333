/*
 * Supplies a gallery of font previews. The constructor loads asset paths from the FontFamily
 * string array. Each getView builds a new TextView that shows "Aa" in the typeface loaded from
 * that asset and takes its size from integer resources.
 */
package com.pr.app.tiger.photo.effects.frame.photoframe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.airplane.phto.frme.in.ltst.anp2.stle.pstr.R;

public final class FontAdapter extends BaseAdapter {

	Context context;
	/**
	 * Static, so the most recently constructed adapter sets the paths that every instance reads.
	 */
	public static String[] fontPaths;
	/**
	 * previewText and typeface hold whatever getView built last.
	 */
	public TextView previewText;
	public Typeface typeface;
	
	public FontAdapter(Context context) {
		this.context = context;
		fontPaths = context.getResources().getStringArray(R.array.FontFamily);
	}

	@Override
	public final int getCount() {
		return fontPaths.length;
	}

	@Override
	public final Object getItem(final int position) {
		// Items carry no data, so callers map a selected position to fontPaths themselves.
		return null;
	}

	@Override
	public final long getItemId(final int position) {
		return 0;
	}

	@Override
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		// convertView is ignored, so every call allocates a new view and loads the typeface from
		// assets again.
		previewText = new TextView(context);
		typeface = Typeface.createFromAsset(context.getAssets(),
				fontPaths[position]);
		previewText.setTypeface(typeface);
		previewText.setText("Aa");
		previewText.setPadding(6, 6, 6, 6);
		previewText.setTextColor(Color.BLACK);
		previewText.setBackgroundColor(Color.WHITE);
		previewText.setGravity(Gravity.CENTER);
		previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		// setWidth and setHeight take pixels, so the resource integers are used as pixel sizes.
		previewText.setWidth(context.getResources().getInteger(
				R.integer.text_gallery_width));
		previewText.setHeight(context.getResources().getInteger(
				R.integer.text_gallery_height));
		return previewText;

	}
}
