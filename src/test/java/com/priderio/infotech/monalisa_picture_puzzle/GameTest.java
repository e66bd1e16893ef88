/*
 * Drives the puzzle screen in Robolectric after reaching it through the start screen's Play
 * button, then checks moves, shuffling, winning, the countdown and the menu. Each test builds its
 * own Game from the intent Play produced. It reads the board through find_pos, which gives a
 * tile's cell index 0..8 in a grid three cells wide, with tile 0 as the blank, and presses tiles
 * with performClick. Time moves only when a test idles the main looper, so the countdown advances
 * exactly as far as each test asks.
 */
package com.priderio.infotech.monalisa_picture_puzzle;

import static com.priderio.infotech.monalisa_picture_puzzle.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/** What Play on the start screen asks for. */
	private static Intent play() {
		MainActivity main = start();
		main.findViewById(R.id.PlayButton).performClick();
		// getNextStartedActivity returns the intent Play started, so Game opens with whatever the
		// start screen put into it.
		return shadowOf(main).getNextStartedActivity();
	}

	private static Game game() {
		return open(Game.class, play());
	}

	private static Button tile(Game game, int number) {
		// Relies on the tile button ids being consecutive, from Button00 for tile 0 up to Button00
		// + 8.
		return (Button) game.findViewById(R.id.Button00 + number);
	}

	private static String text(Game game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private static boolean beside(int a, int b) {
		// Cells run row by row in rows of three, so a gap of 3 is the cell above or below. A gap
		// of 1 counts only within one row: cells 2 and 3 sit in rows 0 and 1, so they are not
		// beside each other.
		return Math.abs(a - b) == 3 || (Math.abs(a - b) == 1 && a / 3 == b / 3);
	}

	/** The tile that stands beside the blank, or not beside it, whichever is asked for. */
	private static int tileBesideBlank(Game game, boolean besideIt) {
		// Scans tiles 1..8 in order and returns the first match, so the blank itself is never
		// returned.
		int blank = game.find_pos(0);
		for (int t = 1; t < 9; t++)
			if (beside(game.find_pos(t), blank) == besideIt)
				return t;
		throw new AssertionError("no such tile");
	}

	private static void idle(Duration time) {
		// Runs the main-looper tasks due within the given time, which is what makes the countdown
		// tick.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	@Test
	public void tileBesideTheBlankSlidesIntoItsPlaceAndCounts() {
		Game game = game();
		for (int t = 0; t < 9; t++)
			assertEquals(String.valueOf(t), tile(game, t).getText());
		assertEquals("0", text(game, R.id.MoveCounter));
		assertEquals(game.getString(R.string.game_feedback_text), text(game, R.id.FeedbackText));
		assertInFont(game, R.id.timer, R.id.MoveCounter, R.id.FeedbackText, R.id.MoveText, R.id.FeedbackTitleText);

		int blank = game.find_pos(0);
		AbsoluteLayout.LayoutParams blankPlace = (AbsoluteLayout.LayoutParams) tile(game, 0).getLayoutParams();
		// The blank's drawn position is saved before the click so the moved tile can be checked to
		// land on exactly that spot.
		int blankX = blankPlace.x, blankY = blankPlace.y;
		int t = tileBesideBlank(game, true);
		tile(game, t).performClick();

		assertEquals("Move OK", text(game, R.id.FeedbackText));
		assertEquals(Color.GREEN, ((TextView) game.findViewById(R.id.FeedbackText)).getCurrentTextColor());
		assertEquals(blank, game.find_pos(t));
		AbsoluteLayout.LayoutParams place = (AbsoluteLayout.LayoutParams) tile(game, t).getLayoutParams();
		assertEquals(blankX, place.x);
		assertEquals(blankY, place.y);
		assertEquals("1", text(game, R.id.MoveCounter));
	}

	@Test
	public void everyShuffledBoardCanBeSolved() {
		// Only boards with an even number of inversions among tiles 1..8 reach the goal.
		for (int n = 0; n < 20; n++) {
			Game game = game();
			int inversions = 0;
			// Counts pairs where the lower-numbered tile sits in a later cell; the blank is left
			// out of the count.
			for (int x = 1; x < 9; x++)
				for (int y = x + 1; y < 9; y++)
					if (game.find_pos(x) > game.find_pos(y))
						inversions++;
			assertEquals(0, inversions % 2);
		}
	}

	@Test
	public void tileNotBesideTheBlankIsRefusedAndNotCounted() {
		Game game = game();
		int t = tileBesideBlank(game, false);
		int from = game.find_pos(t);
		tile(game, t).performClick();

		assertEquals("Move Not Allowed", text(game, R.id.FeedbackText));
		assertEquals(Color.RED, ((TextView) game.findViewById(R.id.FeedbackText)).getCurrentTextColor());
		assertEquals(from, game.find_pos(t));
		assertEquals("0", text(game, R.id.MoveCounter));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theSolvingMoveWinsStopsTheClockAndFinishes() throws Exception {
		Game game = game();
		// The board is shuffled at random: set it one move short of solved.
		Field cells = Game.class.getDeclaredField("cells");
		cells.setAccessible(true);
		ArrayList<Integer> board = (ArrayList<Integer>) cells.get(game);
		board.clear();
		// Tile 1 sits in cell 0 beside the blank in cell 1, so one click turns the board into
		// 0,1,2,...,8.
		board.addAll(Arrays.asList(1, 0, 2, 3, 4, 5, 6, 7, 8));
		game.fill_grid();

		tile(game, 1).performClick();

		assertEquals("YOU WIN", text(game, R.id.FeedbackText));
		assertEquals("!! YOU WIN !! Press Back Button", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isFinishing());
		// A running countdown would reach its end within ten more minutes, so a timer that does
		// not read Time's up shows the win stopped it.
		idle(Duration.ofMinutes(10));
		assertNotEquals("Time's up!", text(game, R.id.timer));
	}

	@Test
	public void countdownShowsTheTimeLeftThenEndsTheGame() {
		// Created only, so the first tick has not yet replaced the label and the starting minutes.
		Game game = Robolectric.buildActivity(Game.class, play()).create().get();
		assertTrue(text(game, R.id.timer).matches(".+ 10"));
		idle(Duration.ofSeconds(1));
		// Either 58 or 59 seconds is accepted, since the test does not pin down where the tick
		// falls within that second.
		assertTrue(text(game, R.id.timer).matches("TIME REMAIN :  0:9:5[89]"));
		assertFalse(game.isFinishing());

		idle(Duration.ofMinutes(10));
		assertEquals("Time's up!", text(game, R.id.timer));
		// The toast and the finish come a few seconds after the label changes, hence the extra
		// idle.
		idle(Duration.ofSeconds(3));
		assertEquals("Time's up!", ShadowToast.getTextOfLatestToast());
		assertTrue(game.isFinishing());
	}

	@Test
	public void menuOpensHelpCreditsStartAndHomeScreen() {
		assertMenuOpensEachScreen(GameTest::game);
	}

	@Test
	public void leavingTheGameStopsItsCountdown() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class, play()).setup();
		Game game = controller.get();
		// The menu finishes the game first, and then the controller takes it through pause, stop
		// and destroy, as leaving it does.
		assertOpens(game, R.id.helpmenu, Help.class);
		controller.pause().stop().destroy();

		// Eleven minutes runs past the whole ten-minute countdown, so any tick still scheduled
		// would have shown Time's up or a toast.
		idle(Duration.ofMinutes(11));
		assertNotEquals("Time's up!", text(game, R.id.timer));
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
