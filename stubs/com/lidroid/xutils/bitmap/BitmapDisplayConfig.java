/*
 * Stand-in for xUtils' BitmapDisplayConfig (xUtils 2.x): the Bitmap.Config that BitmapUtils decodes in.
 */
package com.lidroid.xutils.bitmap;

import android.graphics.Bitmap;

public class BitmapDisplayConfig {
	/** null: BitmapFactory's own default */
	private Bitmap.Config bitmapConfig;

	public Bitmap.Config getBitmapConfig() {
		return bitmapConfig;
	}

	public void setBitmapConfig(Bitmap.Config bitmapConfig) {
		this.bitmapConfig = bitmapConfig;
	}
}
