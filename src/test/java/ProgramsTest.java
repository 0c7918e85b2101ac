import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Each program plays a whole game: the other player stands beside it, and it buries it with a put. */
class ProgramsTest {
	@ParameterizedTest
	@ValueSource(strings = {"Iwillwin 2009", "Kanazawa1 2009", "bookverlast 2009", "junkai8 2009", "katou2010_08 2009",
			"len_ver3 2009", "sol 2009 1", "test 2009", "ts 2009"})
	void buriesTheOtherPlayerBesideIt(String program) throws Exception {
		// H starts right beside C, so a put to the right ends the game at once.
		String result = Game.play("CH0\n000\n", 5, program, "bookverlast 2010");
		assertTrue(result.contains("result: port 2009 wins: port 2010 was put on"), result);
	}
}
