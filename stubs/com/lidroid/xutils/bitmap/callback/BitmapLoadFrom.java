/*
 * Stand-in for xUtils' BitmapLoadFrom (xUtils 2.x): where a bitmap came from. The stand-in
 * BitmapUtils has no cache, so it loads from the uri alone.
 */
package com.lidroid.xutils.bitmap.callback;

public enum BitmapLoadFrom {
	URI
}
