/*
 * Builds the launched screen and its prompt for inspection, printing the dialog text and saving
 * the window and dialog as PNGs. NATIVE graphics mode lets Canvas drawing produce real pixels.
 */
package com.elmera.go_theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts GOThemeActivity as Android launches it, prints its prompt and draws window and dialog to target/. Not a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	private static void draw(View view, String file) throws Exception {
		// The size comes from layout, so the view must already be laid out: a zero width or height
		// makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// FileOutputStream fails if target/ does not exist.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + file);
	}

	@Test
	public void start() throws Exception {
		GOThemeActivity activity = Robolectric.setupActivity(GOThemeActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(shadowOf(dialog).getTitle());
		System.out.println(shadowOf(dialog).getMessage());
		draw(activity.getWindow().getDecorView(), "target/window.png");
		draw(dialog.getWindow().getDecorView(), "target/dialog.png");
	}
}
