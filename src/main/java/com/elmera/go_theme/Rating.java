/*
 * Keeps a boolean "rated" flag in a shared-preferences file, where isRated reads it and falls back
 * to false when unset, and setRated stores it.
 */
package com.elmera.go_theme;

import android.content.Context;
import android.content.SharedPreferences;

public class Rating {
	final String FIELD = "israted";
	final String FILE = "rating";

	protected boolean isRated(Context c) {
		SharedPreferences sp = c.getSharedPreferences(FILE, Context.MODE_WORLD_READABLE);
		boolean status = false;
		if (sp.contains(FIELD)) {
			status = sp.getBoolean(FIELD, false);
		}
		return status;
	}

	protected boolean setRated(Context c, boolean val) {
		SharedPreferences sp = c.getSharedPreferences(FILE, Context.MODE_WORLD_WRITEABLE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(FIELD, val);
		// commit writes synchronously and returns false when the write fails.
		return editor.commit();
	}

}
