/*
 * Runs ShareImageLoader on each comma-separated entry of the uri system property. For each entry
 * it prints the bitmap shown in a new ImageView, whether that same bitmap object became the view's
 * drawable, and what the display call without a view returns.
 */
package com.fenvivex.haitao.share.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Example: loads each image of the system property uri (paths or URLs, comma-separated) and prints
 * what ShareImageLoader returned.
 * mvn -q test -Dtest=ShareImageLoaderExample -Duri=/tmp/a.png,http://127.0.0.1:8000/b.png
 */
@RunWith(RobolectricTestRunner.class)
public class ShareImageLoaderExample {

	private static String describe(Bitmap bitmap) {
		return bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight() + " " + bitmap.getConfig();
	}

	@Test
	public void run() {
		Context context = RuntimeEnvironment.getApplication();
		ShareImageLoader loader = new ShareImageLoader(context);
		// With no uri property, the default "" still splits into one empty entry, so a single
		// empty uri is tried.
		for (String uri : System.getProperty("uri", "").split(",")) {
			ImageView imageView = new ImageView(context);
			Bitmap shown = loader.display(imageView, uri);
			// This compares by reference, so it is true only when the view holds the very bitmap
			// that display returned.
			boolean inView = imageView.getDrawable() instanceof BitmapDrawable
					&& ((BitmapDrawable) imageView.getDrawable()).getBitmap() == shown;
			System.out.println(uri + ": display(imageView, uri) " + describe(shown)
					+ ", shown in the ImageView: " + inView
					+ "; display(uri) " + describe(loader.display(uri)));
		}
	}
}
