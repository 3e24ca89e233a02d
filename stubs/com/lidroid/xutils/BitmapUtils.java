/*
 * Stand-in for xUtils' BitmapUtils (xUtils 2.x), which no registry serves here.
 * Only what ShareImageLoader calls; it loads on the calling thread, with no cache.
 */
package com.lidroid.xutils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

public class BitmapUtils {
	/** The config that display decodes in and hands to the callback */
	private final BitmapDisplayConfig defaultDisplayConfig = new BitmapDisplayConfig();

	/**
	 * The context is ignored here, unlike xUtils, which builds its caches from it.
	 */
	public BitmapUtils(Context context) {
	}

	public void configDefaultBitmapConfig(Bitmap.Config config) {
		defaultDisplayConfig.setBitmapConfig(config);
	}

	/**
	 * Loads the image at uri (a URL when it has a scheme, else a file path) and tells callBack how
	 * the load went before it returns; callBack's default handling shows the bitmap in container.
	 * @param container may be null
	 */
	public <T extends View> void display(T container, String uri, DefaultBitmapLoadCallBack<T> callBack) {
		Bitmap bitmap = null;
		try (InputStream in = Uri.parse(uri).getScheme() != null
				? new URL(uri).openStream() : new FileInputStream(uri)) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = defaultDisplayConfig.getBitmapConfig();
			bitmap = BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			// bitmap stays null: the load failed
		}
		if (bitmap == null) {
			// Passes null here, where xUtils passes the config's load-failed drawable.
			callBack.onLoadFailed(container, uri, null);
			return;
		}
		callBack.onLoadCompleted(container, uri, bitmap, defaultDisplayConfig, BitmapLoadFrom.URI);
	}
}
