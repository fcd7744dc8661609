/*
 * Robolectric tests for GOThemeActivity's launch screen and its "Rate me in market" prompt, whose
 * shown or hidden state depends on the "israted" flag in the "rating" preferences. Three helpers
 * carry the checks: rating() reads that flag, prompt() fetches the current dialog and checks it,
 * and click() presses a button and then runs the queued work. Each test starts from fresh
 * preferences and dialog history, so the flag is unset when each test begins.
 */
package com.elmera.go_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GOThemeActivityTest {

	private SharedPreferences rating() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("rating", Context.MODE_PRIVATE);
	}

	private AlertDialog prompt() {
		// If no alert dialog was built, this is null and the next line fails the test with a
		// NullPointerException.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Rate me in market", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Dialog button clicks are posted to the main looper, so the listener and the dismiss run
		// only once the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchShowsThemeScreenWithAdBanner() {
		GOThemeActivity activity = Robolectric.setupActivity(GOThemeActivity.class);
		assertTrue(activity.findViewById(R.id.imageView1) instanceof ImageView);
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		assertEquals("Windows 7 theme", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void promptShowsAtEveryCreationWhileFlagIsFalse() {
		// The controller is kept so that recreate() can run onCreate again on the same application
		// and preferences.
		ActivityController<GOThemeActivity> controller = Robolectric.buildActivity(GOThemeActivity.class).setup();
		AlertDialog first = prompt();
		// A stored false must still prompt, so the prompt depends on the flag's value and not only
		// on whether the key exists.
		rating().edit().putBoolean("israted", false).commit();
		controller.recreate();
		assertNotSame(first, prompt());
	}

	@Test
	public void okOpensMarketAndEndsPrompt() {
		GOThemeActivity activity = Robolectric.setupActivity(GOThemeActivity.class);
		click(prompt(), DialogInterface.BUTTON_POSITIVE);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=com.elmera.go_theme"), market.getData());
		assertTrue(rating().getBoolean("israted", false));
		// Any new prompt would add to the shown-dialog count, so an equal count means a set flag
		// suppresses it.
		int shown = ShadowDialog.getShownDialogs().size();
		Robolectric.setupActivity(GOThemeActivity.class);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void okWithoutStoreAppEndsPromptWithoutCrash() {
		// With this set, startActivity throws ActivityNotFoundException because no app handles
		// market: links, so this passes only if the activity catches that and still stores the
		// flag.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Robolectric.setupActivity(GOThemeActivity.class);
		click(prompt(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(rating().getBoolean("israted", false));
	}

	@Test
	public void cancelClosesAndStoresNothing() {
		Robolectric.setupActivity(GOThemeActivity.class);
		AlertDialog first = prompt();
		click(first, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(first.isShowing());
		// Cancel must write no key at all, not even false.
		assertFalse(rating().contains("israted"));
		Robolectric.setupActivity(GOThemeActivity.class);
		assertNotSame(first, prompt());
	}
}
