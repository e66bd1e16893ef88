/*
 * Shows the help screen, giving the help text view the font from the app's assets, and offers the
 * options menu shared with the other screens. Choosing help, credits or home starts that screen
 * and finishes this one; exit opens the device home screen and finishes this one.
 */
package com.priderio.infotech.monalisa_picture_puzzle;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class Help extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		// Setting the font
		Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/WiesbadenSwing-Roman.otf");

		TextView HelpText = (TextView) findViewById(R.id.help);
		HelpText.setTypeface(tf);

	}

	// setting up options menus with actionbar
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater blowup = new MenuInflater(this);
		blowup.inflate(R.menu.menu, menu);
		// Action views are looked up only on Honeycomb or later; the menu is inflated on every
		// level, and the base class result is returned either way.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			MenuItem helpMenuItem = menu.findItem(R.id.helpmenu);
			MenuItem exitMenuItem = menu.findItem(R.id.exitmenu);
			MenuItem creditsMenuItem = menu.findItem(R.id.creditsmenu);
			View help = helpMenuItem.getActionView();
			View exit = exitMenuItem.getActionView();
			View creditsIc = creditsMenuItem.getActionView();
		}

		return super.onCreateOptionsMenu(menu);

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.helpmenu:
			// Choosing help from the help screen starts a new Help and finishes this one.
			Intent intent = new Intent(getApplicationContext(), Help.class);
			startActivity(intent);
			finish();
			break;
		// Sends the device to its home screen with a main/home intent in a new task, then finishes
		// this activity.
		case R.id.exitmenu:
			Intent homeIntent = new Intent(Intent.ACTION_MAIN);
			homeIntent.addCategory(Intent.CATEGORY_HOME);
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(homeIntent);
			finish();
			break;

		case R.id.creditsmenu:

			Intent i = new Intent(getApplicationContext(), Credits.class);
			startActivity(i);
			finish();
			break;
		case R.id.homemenu:
			Intent i1 = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(i1);
			finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
