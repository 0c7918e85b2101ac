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
	/**
	 * With H walled off, 2009 can win only on score, so a win shows it took an item.
	 */
	private static final String WIN = "result: port 2009 wins: turn limit, higher score";

	@ParameterizedTest
	@ValueSource(strings = {"junkai8", "ts"})
	void startedWithoutPortConnectsOnThePortThatAnswers(String program) throws Exception {
		// Only 2009 is bound until the program names it, so a try on 2010 finds nothing listening.
		try (ServerSocket c = new ServerSocket(2009)) {
			Game.Player player = Game.launch(program);
			long deadline = System.currentTimeMillis() + 20_000;
			// ISO-8859-1 decodes any bytes, so a half-written file never throws while polling.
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
		// Taking the dead-end item would box it in, a loss; score 0 in a draw shows it left the
		// item alone.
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
		// The cell it leaves becomes a block, but the floor below the item keeps that cell open.
		String result = Game.play("00200\n00C00\n02320\n00000\n22222\n0000H\n", 1, "junkai8 2009", "bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void junkai8TakesLeftOnATieOnlyWhenLeftIsAmongTheLargest() throws Exception {
		// At C up and left are walls; right and down count the same.
		String result = Game.play("C00\n000\n000\n222\n000\n000\n00H\n", 3, "junkai8 2009", "bookverlast 2010");
		// There is no item anywhere, so a draw only shows three turns without a losing move.
		assertTrue(result.contains("result: draw: turn limit, equal scores"), result);
	}

	@Test
	void testKeepsPlayingAfterFiftyChangesOfDirection() throws Exception {
		// A draw needs all 150 turns played without a losing move or leaving.
		String result = Game.play("C00\n000\n000\n222\n000\n000\n00H\n", 150, "test 2009", "bookverlast 2010");
		assertTrue(result.contains("result: draw: turn limit, equal scores"), result);
	}

	@Test
	void testKeepsPlayingAGameTwiceTheDefaultLength() throws Exception {
		// Each cell goes into walked once, however often it is seen again.
		String result = Game.play("C00\n000\n000\n222\n000\n000\n00H\n", 300, "test 2009", "bookverlast 2010");
		assertTrue(result.contains("result: draw: turn limit, equal scores"), result);
	}

	@Test
	void kanazawa1ResetsItsLeftwardStripNearTheLeftEdge() throws Exception {
		// From its start at (1,17) the route steps right and down to (2,16), where that strip reaches past x = 0.
		String result = Game.play("C02\n002\n222\n000\n00H\n", 5, "Kanazawa1 2009", "bookverlast 2010");
		assertTrue(result.contains("result: draw: turn limit, equal scores"), result);
	}

	@Test
	void junkai8KeepsItsPositionAfterSteppingAwayFromAnItemBetweenBlocks() throws Exception {
		// Back on row 4 the cell two to the right is still unknown, and the way there leads to the item.
		String result = Game.play("232000\n00C000\n000200\n000030\n222222\n000000\n00000H\n", 20, "junkai8 2009",
				"bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void junkai8HeadsForTheNearerUnknownCellFarAlongItsRow() throws Exception {
		// After 50 steps in the corridor, the unseen cell past its right end (x 102) is nearer from x 98 than the one past
		// its left end (x 93), so it keeps to the right end (x 98 to 100) instead of the left (x 95 to 97).
		try (ServerSocket c = new ServerSocket(2009); ServerSocket h = new ServerSocket(2010)) {
			Game.Player player = Game.launch("junkai8 2009");
			Game.finish(Game.start("200000C\n2222222\n0000000\n000000H\n", 70, c, h), player, Game.launch("bookverlast 2010"));
			String out = Files.readString(player.out(), StandardCharsets.ISO_8859_1);
			// An unprinted position gives -1, so this fails unless (100,100) was printed, and
			// printed after any (97,100).
			assertTrue(out.lastIndexOf("(100,100)") > out.lastIndexOf("(97,100)"), out);
		}
	}

	@Test
	void katou2010_08EscapesAfterThreeLooksAtADiagonalEnemy() throws Exception {
		// The other katou2010_08 stays up-left; the escape steps down, next to the item.
		String result = Game.play("2022\n0H02\n20C2\n2202\n2232\n2202\n", 6, "katou2010_08 2009", "katou2010_08 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void katou2010_08WalksOnWhenTheDiagonalEnemyLeaves() throws Exception {
		// The enemy can leave only upward, and the item is two walks below C.
		String result = Game.play("002\nH22\n2C2\n202\n232\n202\n", 3, "katou2010_08 2009", "bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void lenVer3WalksOnWhenTheEnemyBesideItIsGone() throws Exception {
		// It takes the item on the right instead of putting on the enemy; afterwards only down is open.
		String result = Game.play("HC32\n0202\n0202\n0002\n", 3, "len_ver3 2009", "bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}

	@Test
	void solStepsBackOutOfACellBoxedInByDeadEnds() throws Exception {
		// Two items in dead ends mark both ends of its corridor; the way back leads down to a third item.
		String result = Game.play("222\n232\n202\n302\n2C2\n202\n232\n202\n202\n222\n000\n00H\n", 12, "sol 2009 1",
				"bookverlast 2010");
		assertTrue(result.contains(WIN), result);
	}
}
