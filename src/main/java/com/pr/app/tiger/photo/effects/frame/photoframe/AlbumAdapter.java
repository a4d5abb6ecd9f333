/*
 * Feeds a list or grid with one row per album image. The constructor takes parallel arrays of file
 * paths and titles. getView inflates the item layout, decodes the file at the row's position into
 * its image view and sets the matching title. Rows are recycled through the ViewHolder stored as
 * each view's tag.
 */
package com.pr.app.tiger.photo.effects.frame.photoframe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.airplane.phto.frme.in.ltst.anp2.stle.pstr.R;

public class AlbumAdapter extends BaseAdapter {

	/**
	 * Static, so each new adapter replaces the inflater shared by every instance.
	 */
	private static LayoutInflater inflater = null;
	private String[] paths;
	private String[] titles;
	private Activity activity;
	ViewHolder holder;

	public AlbumAdapter(Activity a, String[] path, String[] title) {
		activity = a;
		paths = path;
		// titles is read at the same index as paths, so it needs at least paths.length entries.
		titles = title;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	static class ViewHolder {
		public ImageView imageView;
		public TextView titleView;
	}

	@Override
	public int getCount() {
		// If paths is null, the length access throws and is caught, so the count stays 0 and the
		// list shows nothing.
		int count = 0;
		try {
			count = paths.length;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return count;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the path, so callers index paths or titles themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.myalbum_item, null);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Views are looked up again on every call, new or recycled, so the holder only keeps the
		// tag association.
		holder.imageView = convertView.findViewById(R.id.image);
		holder.titleView = convertView
				.findViewById(R.id.text);
		// Decodes the whole file each time the row is shown; decodeFile returns null for an
		// unreadable path, which clears the image.
		Bitmap bitmap = BitmapFactory.decodeFile(paths[position]);
		holder.imageView.setImageBitmap(bitmap);
		holder.titleView.setText(titles[position]);

		return convertView;
	}

}
