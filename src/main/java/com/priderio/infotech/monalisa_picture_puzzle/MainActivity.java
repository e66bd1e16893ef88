/*
 * Shows the title screen, with its two title texts in the font from the assets and a play button
 * that opens the game. Its options menu offers help, exit and credits, and each finishes this
 * screen after starting the next one. Unlike the other screens, it has no case for the home item.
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
import android.widget.ImageButton;
import android.widget.TextView;

public class MainActivity extends Activity {
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		//Set the title font
		Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),"fonts/WiesbadenSwing-Roman.otf");
		
		TextView TitleText = (TextView) findViewById(R.id.TitleText);
		TextView TitleSub = (TextView) findViewById(R.id.TitleSub);
		TitleText.setTypeface(tf);
		TitleSub.setTypeface(tf);
		
		//set the button id to the imagebutton in the xml
		ImageButton play = (ImageButton) findViewById(R.id.PlayButton);
		play.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The title screen is not finished here, so leaving the game with back or through
				// a win returns to it.
				Intent intent = new Intent(getApplicationContext(),Game.class);
				//Set intent to Game class
				startActivity(intent);
				//Call the intent
			}
		});
	}
	// setting up options menus with actionbar
		@SuppressLint("NewApi")
		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		public boolean onCreateOptionsMenu(Menu menu)
		{
			MenuInflater blowup = new MenuInflater(this);
			blowup.inflate(R.menu.menu, menu);
			// Here the check is Ice Cream Sandwich, matching this method's @TargetApi, rather than
			// Honeycomb as on the other screens.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				MenuItem helpMenuItem = menu.findItem(R.id.helpmenu);
				MenuItem exitMenuItem = menu.findItem(R.id.exitmenu);
				MenuItem creditsMenuItem = menu.findItem(R.id.creditsmenu);
				View help = helpMenuItem.getActionView();
				View exit = exitMenuItem.getActionView();
				View creditsIc = creditsMenuItem.getActionView();
			}
			return super.onCreateOptionsMenu(menu);
		}
		
		/**
		 * An item with no case, including home, falls through to the base class result; the
		 * handled items also return that result after finishing this screen.
		 */
		public boolean onOptionsItemSelected(MenuItem item)
		{
			switch (item.getItemId())
			{
				case R.id.helpmenu:
					Intent intent = new Intent(getApplicationContext(),Help.class);
					startActivity(intent);
					finish();
					break;
				case R.id.exitmenu:
					Intent homeIntent = new Intent(Intent.ACTION_MAIN);
					homeIntent.addCategory(Intent.CATEGORY_HOME);
					homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(homeIntent);
					finish();
					break;
					
				case R.id.creditsmenu:

					Intent i = new Intent(getApplicationContext(),Credits.class);
					startActivity(i);
					finish();
					break;
			}
			return super.onOptionsItemSelected(item);
		}
}
