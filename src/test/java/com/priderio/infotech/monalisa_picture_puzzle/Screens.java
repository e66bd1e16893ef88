/*
 * Shared test helpers that start screens the way the app does and drive their options menus. start
 * runs MainActivity through setup. open checks that an intent names the wanted screen before
 * building that screen with it. choose presses a menu item and returns the intent it started. The
 * assert helpers build on choose to check where each item leads and that the current screen
 * finishes.
 */
package com.priderio.infotech.monalisa_picture_puzzle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import java.util.function.Supplier;

import org.robolectric.Robolectric;

/** Starts screens the way the app does and works their options menu. */
final class Screens {

	static final String FONT = "fonts/WiesbadenSwing-Roman.otf";

	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Starts the screen that intent names, as the app's own startActivity asked for it. */
	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Chooses the item in the screen's options menu; gives the intent it started, or null. */
	static Intent choose(Activity screen, int itemId) {
		// A screen without an action bar fails here, and an item without a title fails before
		// anything is pressed.
		assertNotNull(screen.getActionBar());
		Menu menu = shadowOf(screen).getOptionsMenu();
		assertNotNull(menu.findItem(itemId).getTitle());
		menu.performIdentifierAction(itemId, 0);
		// getNextStartedActivity hands each started intent out once, so this call sees only what
		// this choice started, or null when nothing was started.
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Chooses the item and checks that it started the given screen and finished this one. */
	static Intent assertOpens(Activity screen, int itemId, Class<?> next) {
		Intent intent = choose(screen, itemId);
		assertEquals(next.getName(), intent.getComponent().getClassName());
		assertTrue(screen.isFinishing());
		return intent;
	}

	/** Help, Credits and Home each start their screen and finish this one; Exit goes home. */
	static void assertMenuOpensEachScreen(Supplier<? extends Activity> screen) {
		assertOpens(screen.get(), R.id.helpmenu, Help.class);
		assertOpens(screen.get(), R.id.creditsmenu, Credits.class);
		assertOpens(screen.get(), R.id.homemenu, MainActivity.class);
		assertExitsHome(screen.get());
	}

	static void assertExitsHome(Activity screen) {
		Intent intent = choose(screen, R.id.exitmenu);
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
		// assertEquals on the whole flag set means any flag besides NEW_TASK fails the check.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		assertTrue(screen.isFinishing());
	}

	static void assertInFont(Activity screen, int... textIds) {
		for (int id : textIds) {
			TextView text = (TextView) screen.findViewById(id);
			// Compares the family name the shadow recorded for the view's typeface against the
			// FONT asset path.
			assertEquals(FONT, shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		}
	}
}
