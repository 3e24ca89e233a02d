/*
 * Stand-in for xUtils' DefaultBitmapLoadCallBack (xUtils 2.x): what BitmapUtils.display tells of a load.
 */
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

public abstract class DefaultBitmapLoadCallBack<T extends View> {

	/** Default handling: shows bitmap in container when that is an ImageView. */
	public void onLoadCompleted(T container, String uri, Bitmap bitmap,
			BitmapDisplayConfig config, BitmapLoadFrom from) {
		if (container instanceof ImageView) {
			((ImageView) container).setImageBitmap(bitmap);
		}
	}

	/**
	 * Abstract in this stub, whereas xUtils' default shows the given drawable in the container.
	 */
	public abstract void onLoadFailed(T container, String uri, Drawable drawable);
}
