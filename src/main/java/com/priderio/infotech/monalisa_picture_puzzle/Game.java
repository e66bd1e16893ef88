/*
 * Runs one round of a 3x3 sliding puzzle against a countdown. onCreate shuffles the tiles 0..8
 * into cells, with tile 0 as the blank, corrects the shuffle's parity so it can be solved, and
 * calls fill_grid to place each tile's button at its slot's pixel coordinates. Each click goes to
 * makeMove, which checks that the tile is next to the blank, swaps the two in cells, redraws,
 * counts the move and compares cells with goal. The inner timer rewrites timerText every second
 * and ends the screen when time runs out; a win cancels the timer.
 */
package com.priderio.infotech.monalisa_picture_puzzle;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

public class Game extends Activity {

	// this allows counting in minutes, seconds, and hours
	static final long seconds_in_millies = 1000;
	static final long minutes_in_millies = seconds_in_millies * 60;
	static final long hours_in_millies = minutes_in_millies * 60;

	// Getting the time (startTime is in minutes)
	private GameCountDownTimer countDownTimer;
	/**
	 * In minutes, not milliseconds; GameCountDownTimer converts it, so 10 gives 600000 ms.
	 */
	private final long startTime = 10;
	/**
	 * One second between onTick calls, so the shown time changes once a second.
	 */
	private final long interval = 1 * seconds_in_millies;
	private boolean timerHasStarted = false;

	/**
	 * Indexed by tile number, not by position: buttons[t] is the button for tile t, and fill_grid
	 * moves it to wherever t sits in cells.
	 */
	private Button buttons[];
	private Boolean bad_move = false;

	// goal state of the puzzle
	private final static Integer goal[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	/**
	 * Maps grid position (row-major, 0 top-left to 8 bottom-right) to the tile shown there; after
	 * onCreate it holds each of 0..8 exactly once, and moves only swap entries.
	 */
	private ArrayList<Integer> cells = new ArrayList<Integer>();

	// Declaring Variables to the ones on the xml files
	private TextView timerText;
	private TextView moveCounter;
	private TextView feedbackText;
	private TextView MoveText;
	private TextView FeedbackTitleText;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		// Setting the font
		Typeface tf = Typeface.createFromAsset(getBaseContext().getAssets(),
				"fonts/WiesbadenSwing-Roman.otf");

		// Calling/Declaring the new CountDownTimer

		timerText = (TextView) findViewById(R.id.timer);

		countDownTimer = new GameCountDownTimer(startTime, interval);
		// Appends 10 to whatever text the layout gave the view; the first onTick replaces this
		// with the running time.
		timerText.setText(timerText.getText() + String.valueOf(startTime));
		countDownTimer.start();
		timerHasStarted = true;

		// Find the rest of the views from game.xml

		moveCounter = (TextView) findViewById(R.id.MoveCounter);
		feedbackText = (TextView) findViewById(R.id.FeedbackText);

		MoveText = (TextView) findViewById(R.id.MoveText);
		FeedbackTitleText = (TextView) findViewById(R.id.FeedbackTitleText);

		// Set the text views to the loaded typeface
		moveCounter.setTypeface(tf);
		feedbackText.setTypeface(tf);
		timerText.setTypeface(tf);
		MoveText.setTypeface(tf);
		FeedbackTitleText.setTypeface(tf);

		buttons = findButtons();

		// Adding the new cell to the grid
		for (int i = 0; i < 9; i++)
			cells.add(i);

		// Shuffling the grid to get random pieces on each screen.
		Collections.shuffle(cells);
		// Only boards with an even number of inversions among tiles 1..8 can reach the goal;
		// swapping two tiles turns an odd count even.
		int inversions = 0;
		// Counts out-of-order pairs while skipping the blank: a 0 in the earlier slot fails the >
		// test, and a 0 in the later slot is excluded. For example, 2,1,0,3,4,5,6,7,8 has one
		// inversion, so tiles 1 and 2 are swapped to give 1,2,0,3,... with none.
		for (int a = 0; a < 9; a++)
			for (int c = a + 1; c < 9; c++)
				if (cells.get(c) != 0 && cells.get(a) > cells.get(c))
					inversions++;
		if (inversions % 2 == 1)
			Collections.swap(cells, cells.indexOf(1), cells.indexOf(2));
		fill_grid();

		// Starts at 1, so the blank's button (tile 0) gets no click handler.
		for (int j = 1; j < 9; j++) {
			buttons[j].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						makeMove((Button) v);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			});
		}

		moveCounter.setText("0");
		feedbackText.setText(R.string.game_feedback_text);

	}

	// finding the buttons in the grid
	public Button[] findButtons() {
		// fill_grid uses entry i as tile i, while makeMove takes the tile from the button's text,
		// so the label of Button0i must read i.
		Button[] b = { (Button) findViewById(R.id.Button00),
				(Button) findViewById(R.id.Button01),
				(Button) findViewById(R.id.Button02),
				(Button) findViewById(R.id.Button03),
				(Button) findViewById(R.id.Button04),
				(Button) findViewById(R.id.Button05),
				(Button) findViewById(R.id.Button06),
				(Button) findViewById(R.id.Button07),
				(Button) findViewById(R.id.Button08) };
		return b;
	}

	// MAKING MOVES
	public void makeMove(Button b) throws InterruptedException {
		// The move counts as invalid until the switch finds the clicked tile next to the blank.
		bad_move = true;
		String value = (String) b.getText();

		// Integer.parseInt throws NumberFormatException unless the button label is a plain number.
		int b_text = Integer.parseInt(value);

		int b_pos = find_pos(b_text);
		int blank_pos = find_pos(0);

		// Before making the move, make sure its a good one
		switch (blank_pos) {
		case 0:
			if (b_pos == 1 || b_pos == 3)
				bad_move = false;
			break;
		case 1:
			if (b_pos == 0 || b_pos == 2 || b_pos == 4)
				bad_move = false;
			break;
		case 2:
			if (b_pos == 1 || b_pos == 5)
				bad_move = false;
			break;
		case 3:
			if (b_pos == 0 || b_pos == 4 || b_pos == 6)
				bad_move = false;
			break;
		case 4:
			if (b_pos == 1 || b_pos == 3 || b_pos == 5 || b_pos == 7)
				bad_move = false;
			break;
		case 5:
			if (b_pos == 2 || b_pos == 4 || b_pos == 8)
				bad_move = false;
			break;
		case 6:
			if (b_pos == 3 || b_pos == 7)
				bad_move = false;
			break;
		case 7:
			if (b_pos == 4 || b_pos == 6 || b_pos == 8)
				bad_move = false;
			break;
		case 8:
			if (b_pos == 5 || b_pos == 7)
				bad_move = false;
			break;
		default:
			break;
		}

		// Make a good move
		if (!bad_move) {
			feedbackText.setTextColor(Color.GREEN);
			feedbackText.setText("Move OK");

			// Go!
			cells.remove(b_pos);
			cells.add(b_pos, 0);
			cells.remove(blank_pos);
			cells.add(blank_pos, b_text);

			// Update GUI, count move

			fill_grid();

			// The counter's text is the move count itself, set to 0 in onCreate; it is read back,
			// parsed and incremented.
			moveCounter.setText(Integer.toString(Integer.parseInt((String) moveCounter
					.getText()) + 1));

			boolean win_match = true;
			for (int i = 0; i < 9; i++) {
				// Both sides are Integer, so != compares references; this agrees with value
				// equality because boxing the values 0..8 yields the shared cached instances.
				if (cells.get(i) != goal[i]) {
					win_match = false;
					break;
				}

			}
			if (win_match) {
				feedbackText.setText("YOU WIN");
				countDownTimer.cancel();
				Toast.makeText(this, "!! YOU WIN !! Press Back Button",
						Toast.LENGTH_LONG).show();
				// The timer is cancelled just before this, so its onFinish does not run for a game
				// already won.
				finish();
			}
		} else {
			feedbackText.setTextColor(Color.RED);
			feedbackText.setText("Move Not Allowed");
		}
	}

	// The rest of the Helper methods

	// Layouting the grid
	public void fill_grid() {
		// For each grid position i, moves the button of the tile at i to that slot's pixel offset
		// in the AbsoluteLayout; the blank's button is placed too.
		for (int i = 0; i < 9; i++) {
			int tile = cells.get(i);

			// change position for each resolution

			AbsoluteLayout.LayoutParams absParams = (AbsoluteLayout.LayoutParams) buttons[tile]
					.getLayoutParams();
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;
			int height = dm.heightPixels;

			// Column i % 3 sets x and row i / 3 sets y. For example, on a 480 by 800 screen,
			// position 5 (row 1, column 2) gets x 215 and y 110.
			switch (i) {
			case 0:
				// There are three pixel grids. A screen exactly 764 pixels high gets 75-pixel
				// steps from 0 (0, 75, 150), a screen narrower than 320 gets 75-pixel steps from 5
				// (5, 80, 155), and any other gets 105-pixel steps from 5 (5, 110, 215). The
				// height test wins when both hold.
				if (height == 764) {
					absParams.x = 0;
					absParams.y = 0;
				} else if (width < 320) {
					absParams.x = 5;
					absParams.y = 5;
				} else {
					absParams.x = 5;
					absParams.y = 5;
				}

				buttons[tile].setLayoutParams(absParams);
				break;
			case 1:
				if (height == 764) {
					absParams.x = 75;
					absParams.y = 0;
				} else if (width < 320) {
					absParams.x = 80;
					absParams.y = 5;
				} else {
					absParams.x = 110;
					absParams.y = 5;
				}

				buttons[tile].setLayoutParams(absParams);
				break;

			case 2:
				if (height == 764) {
					absParams.x = 150;
					absParams.y = 0;
				} else if (width < 320) {
					absParams.x = 155;
					absParams.y = 5;
				} else {
					absParams.x = 215;
					absParams.y = 5;
				}

				buttons[tile].setLayoutParams(absParams);
				break;
			case 3:
				if (height == 764) {
					absParams.x = 0;
					absParams.y = 75;
				} else if (width < 320) {
					absParams.x = 5;
					absParams.y = 80;
				} else {
					absParams.x = 5;
					absParams.y = 110;
				}
				buttons[tile].setLayoutParams(absParams);
				break;
			case 4:
				if (height == 764) {
					absParams.x = 75;
					absParams.y = 75;
				} else if (width < 320) {
					absParams.x = 80;
					absParams.y = 80;
				} else {
					absParams.x = 110;
					absParams.y = 110;
				}
				buttons[tile].setLayoutParams(absParams);
				break;

			case 5:
				if (height == 764) {
					absParams.x = 150;
					absParams.y = 75;
				} else if (width < 320) {
					absParams.x = 155;
					absParams.y = 80;
				} else {
					absParams.x = 215;
					absParams.y = 110;
				}

				buttons[tile].setLayoutParams(absParams);
				break;
			case 6:
				if (height == 764) {
					absParams.x = 0;
					absParams.y = 150;
				} else if (width < 320) {
					absParams.x = 5;
					absParams.y = 155;
				} else {
					absParams.x = 5;
					absParams.y = 215;
				}

				buttons[tile].setLayoutParams(absParams);
				break;
			case 7:
				if (height == 764) {
					absParams.x = 75;
					absParams.y = 150;
				} else if (width < 320) {
					absParams.x = 80;
					absParams.y = 155;
				} else {
					absParams.x = 110;
					absParams.y = 215;
				}

				buttons[tile].setLayoutParams(absParams);
				break;
			case 8:
				if (height == 764) {
					absParams.x = 150;
					absParams.y = 150;
				} else if (width < 320) {
					absParams.x = 155;
					absParams.y = 155;
				} else {
					absParams.x = 215;
					absParams.y = 215;
				}

				buttons[tile].setLayoutParams(absParams);
				break;

			default:
				break;
			}
		}
	}

	// Finding positions

	public int find_pos(int element) {
		// Linear scan that returns 9 when the element is not in cells; int is compared with an
		// unboxed Integer, so the test is by value.
		int i = 0;
		while (i < 9 && cells.get(i) != element)
			i++;
		return i;
	}

	// Setting up the timer
	public class GameCountDownTimer extends CountDownTimer {

		public GameCountDownTimer(long startTime, long interval) {
			// 10 minutes * 60000 = 600000 ms, ticking every 1000 ms.
			super(startTime * minutes_in_millies, interval);
		}

		@Override
		public void onFinish() {

			final String timesup = "Time's up!";
			timerText.setText(timesup);
			// Shows the time-up text for 3000 ms before the toast and finish, without blocking the
			// UI thread.
			new Handler(getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(Game.this, timesup, Toast.LENGTH_LONG).show();
					finish();
				}
			}, 3000);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Splits the remaining milliseconds into hours, minutes and seconds without zero
			// padding: 125000 ms gives 0 h, 2 min and 5 s, shown as 0:2:5.
			long hours = 0, minutes = 0, seconds = 0, current = millisUntilFinished;

			hours = current / hours_in_millies;
			current = current % hours_in_millies;

			minutes = current / minutes_in_millies;
			current = current % minutes_in_millies;

			seconds = current / seconds_in_millies;

			timerText.setText("TIME REMAIN :  " + hours + ":" + minutes + ":"
					+ seconds);
		}
	}

	// setting up options menus with actionbar
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressLint("NewApi")	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater blowup = new MenuInflater(this);
		blowup.inflate(R.menu.menu, menu);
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

	// Leaving the screen, by the menu or a rotation, stops its countdown.
	@Override
	protected void onDestroy() {
		countDownTimer.cancel();
		super.onDestroy();
	}

	/**
	 * Each handled item starts its screen, or the device home screen for exit, and finishes this
	 * game; onDestroy then stops the countdown.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.helpmenu:
			Intent intent = new Intent(getApplicationContext(), Help.class);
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
