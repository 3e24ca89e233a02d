/*
 * Tests ShareImageLoader under Robolectric. Each test either writes a real PNG into a temporary
 * folder or names a file that does not exist, then calls one of the two display overloads. It
 * checks the bitmap's size and centre pixel, the decode config, that the ImageView shows the
 * returned bitmap itself, and that the call without a view stores it for getLoaderBitmap. A failed
 * or empty load must give the bundled app_desktop image instead.
 */
package com.fenvivex.haitao.share.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

@RunWith(RobolectricTestRunner.class)
public class ShareImageLoaderTest {
	/** app_desktop.png: 48 x 48, all of this colour */
	private static final int DESKTOP_SIZE = 48;
	private static final int DESKTOP_COLOR = Color.rgb(0x2E, 0x7D, 0x32);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	private final ShareImageLoader loader = new ShareImageLoader(context);

	/** Writes a red 20 x 10 PNG and returns its path. */
	private String writeImage() throws IOException {
		Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		// TemporaryFolder.newFile throws if share.png already exists, so each test may call
		// writeImage only once; the rule gives every test a fresh folder.
		File file = folder.newFile("share.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static void assertImage(Bitmap bitmap, int width, int height, int color) {
		assertNotNull(bitmap);
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
		// Only the centre pixel is compared, for example (10, 5) for the 20 x 10 image, so the
		// uniform fill is what makes one pixel enough.
		assertEquals(color, bitmap.getPixel(width / 2, height / 2));
	}

	@Test
	public void displayInImageViewLoadsAndShowsTheImage() throws IOException {
		ImageView imageView = new ImageView(context);
		Bitmap bitmap = loader.display(imageView, writeImage());

		assertImage(bitmap, 20, 10, Color.RED);
		// The file was saved from an ARGB_8888 bitmap, so RGB_565 here shows that the loader's
		// decode setting reached the decoder.
		assertEquals(Bitmap.Config.RGB_565, bitmap.getConfig());
		assertSame(bitmap, ((BitmapDrawable) imageView.getDrawable()).getBitmap());
	}

	@Test
	public void displayWithoutViewStoresTheImage() throws IOException {
		Bitmap bitmap = loader.display(writeImage());

		assertImage(bitmap, 20, 10, Color.RED);
		assertSame(bitmap, ShareImageLoader.getLoaderBitmap());
	}

	@Test
	public void failedLoadFallsBackToAppDesktop() {
		String missing = new File(folder.getRoot(), "missing.png").getPath();
		assertImage(loader.display(new ImageView(context), missing), DESKTOP_SIZE, DESKTOP_SIZE, DESKTOP_COLOR);
		assertImage(loader.display(""), DESKTOP_SIZE, DESKTOP_SIZE, DESKTOP_COLOR);
	}
}
