/*
 * Loads an image from a URI through xUtils BitmapUtils, optionally into an ImageView, and keeps
 * the result in a static bitmap shared by every instance. The load callback stores the loaded
 * bitmap, or the decoded app_desktop drawable when the bitmap is null or loading fails. Both
 * display overloads return whatever that static field holds when they return.
 */
package com.fenvivex.haitao.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.fenvivex.haitao.R;

/**  
 * <p>Project：Haitao</p> 
 * <p>Title：ShareImageLoader.java</p>  
 * <p>Description：分享图片加载类</p>  
 */
public class ShareImageLoader {
	/** 本地Context */
	private Context mContext;
	/** BitmapUtils */
	private BitmapUtils bitmapUtils;
	/** 加载到的图片 */
	private static Bitmap loaderBitmap;
	
	
	public static Bitmap getLoaderBitmap() {
		return loaderBitmap;
	}


	public static void setLoaderBitmap(Bitmap loaderBitmap) {
		ShareImageLoader.loaderBitmap = loaderBitmap;
	}


	public ShareImageLoader(Context context) {
		mContext = context;
		bitmapUtils = new BitmapUtils(mContext);
		// Decoded bitmaps default to RGB_565, two bytes per pixel with no alpha channel.
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
	}
	
	/**
	 * 仅获取图片
	 * @param uri
	 * @return
	 */
	public Bitmap display(String uri){
		return display(null, uri);	
	}
	
	/**
	 * 获取并设置图片
	 * @param imageView
	 * @param uri
	 * @return
	 */
	public Bitmap display(ImageView imageView, String uri){
		bitmapUtils.display(imageView, uri, 
    			new DefaultBitmapLoadCallBack<ImageView>(){

					@Override
					public void onLoadCompleted(ImageView container,
							String uri, Bitmap bitmap,
							BitmapDisplayConfig config, BitmapLoadFrom from) {
						// The default completion handling runs first, before the static bitmap is
						// replaced.
						super.onLoadCompleted(container, uri, bitmap, config, from);
						if(bitmap != null){
							setLoaderBitmap(bitmap);
						}else{
	    					 setLoaderBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_desktop));
	    				}
					}
					
					@Override
					public void onLoadFailed(ImageView container, String uri,
							Drawable drawable) {
						 setLoaderBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.app_desktop));
					}
		});
		
		// Reads the static field as it stands now, so the value depends on whether a callback has
		// already run.
		return getLoaderBitmap();	
	}

}
