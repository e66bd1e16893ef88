/*
 * Checks the Help and Credits screens, each reached through the start screen's options menu so it
 * opens with the intent the app builds. Their texts must use the shared font and must not be
 * empty, Help must mention the blank, and each screen's own menu must lead on to the other
 * screens.
 */
package com.priderio.infotech.monalisa_picture_puzzle;

import static com.priderio.infotech.monalisa_picture_puzzle.Screens.*;
import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpAndCreditsTest {

	/** Opens Help or Credits the way the player does: from the start screen's menu. */
	private static Help help() {
		return open(Help.class, choose(start(), R.id.helpmenu));
	}

	private static Credits credits() {
		return open(Credits.class, choose(start(), R.id.creditsmenu));
	}

	@Test
	public void helpSaysHowToPlayInTheFont() {
		Help help = help();
		assertInFont(help, R.id.help);
		assertTrue(((TextView) help.findViewById(R.id.help)).getText().toString().contains("blank"));
	}

	@Test
	public void creditsShowTheirTextsInTheFont() {
		Credits credits = credits();
		assertInFont(credits, R.id.TitleText, R.id.SubTitle, R.id.webId);
		// Only the length is checked here, so any wording passes.
		for (int id : new int[] { R.id.TitleText, R.id.SubTitle, R.id.webId })
			assertTrue(((TextView) credits.findViewById(id)).getText().length() > 0);
	}

	@Test
	public void helpMenuOpensEachScreenAndFinishesHelp() {
		assertMenuOpensEachScreen(HelpAndCreditsTest::help);
	}

	@Test
	public void creditsMenuOpensEachScreenAndFinishesCredits() {
		assertMenuOpensEachScreen(HelpAndCreditsTest::credits);
	}
}
