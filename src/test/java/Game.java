import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import server.GameServer;

/** Plays one game as a user does: the server stand-in in this JVM, the programs as child processes. */
final class Game {
	/** A program started as a child process, with its output in files. */
	record Player(Process process, Path out, Path err) {
	}

	/** Plays a game on the field between the program on 2009 and the one on 2010; returns the server's result. */
	static String play(String field, int turns, String c, String h) throws Exception {
		// Both ports are bound before the programs start, so their first connect finds a listener;
		// a second game at once would fail to bind.
		try (ServerSocket cs = new ServerSocket(2009); ServerSocket hs = new ServerSocket(2010)) {
			FutureTask<String> result = start(field, turns, cs, hs);
			return finish(result, launch(c), launch(h));
		}
	}

	static FutureTask<String> start(String field, int turns, ServerSocket c, ServerSocket h) {
		FutureTask<String> result = new FutureTask<>(() -> new GameServer(field.lines().toList(), turns).play(c, h));
		Thread thread = new Thread(result);
		// Daemon, so a server still blocked on a socket after a timeout does not keep the JVM
		// alive.
		thread.setDaemon(true);
		thread.start();
		return result;
	}

	/** Starts {@code java NAME ARGS...} on this machine's server, with standard input closed. */
	static Player launch(String commandLine) throws IOException {
		// The property points the client at this machine, whatever host the program names.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dconnect2010.host=127.0.0.1", "-cp", System.getProperty("java.class.path")));
		// Split on single spaces, so no argument can hold one.
		command.addAll(List.of(commandLine.split(" ")));
		Path out = Files.createTempFile("out", ".txt"), err = Files.createTempFile("err", ".txt");
		out.toFile().deleteOnExit();
		err.toFile().deleteOnExit();
		Process process = new ProcessBuilder(command).redirectOutput(out.toFile()).redirectError(err.toFile()).start();
		process.getOutputStream().close();
		return new Player(process, out, err);
	}

	/** Waits for the game and the players; each must end by itself, with exit code 0 and nothing thrown. */
	static String finish(FutureTask<String> result, Player... players) throws Exception {
		try {
			String text = result.get(60, TimeUnit.SECONDS);
			for (Player player : players) {
				assertTrue(player.process().waitFor(20, TimeUnit.SECONDS), "the program ends by itself");
				String err = Files.readString(player.err());
				assertFalse(err.contains("Exception"), err);
				assertEquals(0, player.process().exitValue());
			}
			return text;
		} finally {
			for (Player player : players) {
				// Runs on success too, and ends any child left running after a failed wait or
				// assertion.
				player.process().destroyForcibly();
			}
		}
	}
}
