/*
 * Checks the start screen after its full setup lifecycle. It covers the titles and the Play
 * button, whether Play starts Game while the start screen stays open, and what each options-menu
 * item does there.
 */
package com.priderio.infotech.monalisa_picture_puzzle;

import static com.priderio.infotech.monalisa_picture_puzzle.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsTitlesInTheFontAndAPlayButtonWithAWord() {
		MainActivity main = start();
		assertInFont(main, R.id.TitleText, R.id.TitleSub);
		assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.TitleText)).getText());
		View play = main.findViewById(R.id.PlayButton);
		assertEquals(View.VISIBLE, play.getVisibility());
		// Takes the Play label to be the second child of the button's parent, so the test depends
		// on that layout order.
		TextView word = (TextView) ((ViewGroup) play.getParent()).getChildAt(1);
		assertEquals(main.getString(R.string.play_button), word.getText());
	}

	@Test
	public void playOpensTheGameAndTheStartScreenStays() {
		MainActivity main = start();
		main.findViewById(R.id.PlayButton).performClick();
		assertEquals(Game.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertFalse(main.isFinishing());
	}

	@Test
	public void menuOpensHelpCreditsAndHomeScreenAndHomeDoesNothing() {
		assertOpens(start(), R.id.helpmenu, Help.class);
		assertOpens(start(), R.id.creditsmenu, Credits.class);
		assertExitsHome(start());
		MainActivity main = start();
		// Home on the start screen starts nothing and leaves the screen open, unlike Help, Credits
		// and Exit, which all finish it.
		assertNull(choose(main, R.id.homemenu));
		assertFalse(main.isFinishing());
	}
}
