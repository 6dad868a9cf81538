/*
 * Each case sets main._id directly, lets _selecionafrase load that quote, clicks the character
 * picture and checks which asset the shared player holds. Every check reads the same player, so a
 * quote with no sound shows up as the previous sound still playing.
 */
package frases.the.big.bang.theory;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: tapping the character plays Sheldon's or Penny's sound, and nothing for the others. */
@RunWith(RobolectricTestRunner.class)
public class CharacterSoundTest {
	@Test
	public void tappingTheCharacterPlaysItsSound() throws Exception {
		main activity = Launch.start();
		tapCharacterOnQuote(activity, 1);
		Launch.assertPlaying("bazinga.mp3");
		tapCharacterOnQuote(activity, 13);
		Launch.assertPlaying("ppp.mp3");
		tapCharacterOnQuote(activity, 15);
		Launch.assertPlaying("softkitty.mp3");

		// Leonard's quote: the player keeps what it had
		tapCharacterOnQuote(activity, 3);
		Launch.assertPlaying("softkitty.mp3");
	}

	/**
	 * performClick returns true only when a click listener is attached, so the assertion also
	 * proves the click event was wired. The 10 ms idle lets the event's handler run before the
	 * player is checked.
	 */
	private static void tapCharacterOnQuote(main activity, int id) throws Exception {
		main._id = id;
		main._selecionafrase();
		assertTrue(activity._frente.getObject().performClick());
		Launch.idle(10);
	}
}
