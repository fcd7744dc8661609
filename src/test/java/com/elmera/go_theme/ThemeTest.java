/*
 * Checks that the theme activity leaves its content frame empty and that every drawable and the
 * wallpaper list can be found by resource name, the way another app would look them up.
 */
package com.elmera.go_theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

	@Test
	public void themeShowsEmptyWindow() {
		theme activity = Robolectric.setupActivity(theme.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// No children means the activity never set a content view.
		assertEquals(0, content.getChildCount());
	}

	@Test
	public void launcherFindsWallpapersAndIconsByName() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// getIdentifier gives 0 when the name is unknown, and getStringArray(0) then throws.
		int list = res.getIdentifier("wallpaperlist", "array", "com.elmera.go_theme");
		assertArrayEquals(new String[] {"default_wallpaper"}, res.getStringArray(list));
		// Reflecting over R.drawable checks every drawable, so one added later is covered too.
		for (Field f : R.drawable.class.getFields()) {
			int id = res.getIdentifier(f.getName(), "drawable", "com.elmera.go_theme");
			// The field holds the static id, so equality shows that lookup by name resolves to
			// that same resource.
			assertEquals(f.getName(), f.getInt(null), id);
			assertNotNull(f.getName(), res.getDrawable(id, null));
		}
	}
}
