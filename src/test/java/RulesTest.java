import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The rules that the programs' games rest on, each shown by a small field; the other player sits behind a wall. */
class RulesTest {
	private static final String WIN = "result: port 2009 wins: turn limit, higher score";

	@ParameterizedTest
	@ValueSource(strings = {"junkai8", "ts"})
	void startedWithoutPortConnectsOnThePortThatAnswers(String program) throws Exception {
		try (ServerSocket c = new ServerSocket(2009)) {
			Game.Player player = Game.launch(program);
			long deadline = System.currentTimeMillis() + 20_000;
			while (!new String(Files.readAllBytes(player.out()), StandardCharsets.ISO_8859_1).contains("args[0]=2009")) {
				if (System.currentTimeMillis() > deadline) {
					player.process().destroyForcibly();
					fail("connects on 2009, the only port served");
				}
				Thread.sleep(100);
			}
			try (ServerSocket h = new ServerSocket(2010)) {
				String result = Game.finish(Game.start("CH0\n000\n", 5, c, h), player, Game.launch("bookverlast 2010"));
				assertTrue(result.contains("result: port 2009 wins: port 2010 was put on"), result);
			}
		}
	}

	@Test
	void solWalksItsStartHeading() throws Exception {
		String result = Game.play("00000\n00C03\n00000\n22222\n0000H\n", 2, "sol 2009 2", "bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void iwillwinPutsABlockOnAnItemInADeadEnd() throws Exception {
		String result = Game.play("C3200\n02000\n22222\n00000\n0000H\n", 20, "Iwillwin 2009", "bookverlast 2010");
		assertTrue(result.contains("player NOVA port 2009 score 0") && result.contains("result: draw"), result);
	}

	@Test
	void kanazawa1StepsToAnItemOnTheLeftFirst() throws Exception {
		// Up holds an item too, in a dead end: stepping up first boxes it in.
		String result = Game.play("02320\n03C00\n00000\n22222\n0000H\n", 1, "Kanazawa1 2009", "bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void junkai8TakesAnItemBelowBetweenBlocksWhenUpIsBlocked() throws Exception {
		String result = Game.play("00200\n00C00\n02320\n00000\n22222\n0000H\n", 1, "junkai8 2009", "bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void junkai8TakesLeftOnATieOnlyWhenLeftIsAmongTheLargest() throws Exception {
		// At C up and left are walls; right and down count the same.
		String result = Game.play("C00\n000\n000\n222\n000\n000\n00H\n", 3, "junkai8 2009", "bookverlast 2010");
		assertTrue(result.contains("result: draw: turn limit, equal scores"), result);
	}

	@Test
	void testKeepsPlayingAfterFiftyChangesOfDirection() throws Exception {
		String result = Game.play("C00\n000\n000\n222\n000\n000\n00H\n", 150, "test 2009", "bookverlast 2010");
		assertTrue(result.contains("result: draw: turn limit, equal scores"), result);
	}
}
