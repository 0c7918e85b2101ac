/*
 * Stand-in for the game's server, which can't be had here. It plays one game between the two
 * players that connect through the client stand-in (stubs/edu/garnelia/Connect2010.java), by the
 * plain rules in README.md, prints the result and exits.
 *
 * Usage: java -cp target/classes server.GameServer FIELD [--ports 2009 2010] [--turns 150]
 */
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class GameServer {
	private static final int[][] STEPS = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}}; // Up, Down, Left, Right
	private static final List<String> DIRECTIONS = List.of("Up", "Down", "Left", "Right");

	private final int[][] grid; // 0 floor, 2 block, 3 item
	private final int limit;
	private final int[] row = new int[2], col = new int[2], score = new int[2], turns = new int[2];
	private final boolean[] pendingReady = new boolean[2];
	private final String[] names = new String[2];
	private final int[] ports = new int[2];
	private final Socket[] sockets = new Socket[2];
	private final BufferedReader[] in = new BufferedReader[2];
	private final PrintWriter[] out = new PrintWriter[2];
	private String outcome;

	public GameServer(List<String> field, int limit) {
		this.limit = limit;
		grid = new int[field.size()][];
		for (int r = 0; r < grid.length; r++) {
			String line = field.get(r);
			grid[r] = new int[line.length()];
			for (int c = 0; c < line.length(); c++) {
				char ch = line.charAt(c);
				int p = "CH".indexOf(ch);
				if (p >= 0) {
					row[p] = r;
					col[p] = c;
				} else {
					grid[r][c] = ch - '0';
				}
			}
		}
	}

	public static void main(String[] args) throws IOException {
		int c = 2009, h = 2010, turns = 150;
		for (int i = 1; i < args.length; i++) {
			if (args[i].equals("--ports")) {
				c = Integer.parseInt(args[++i]);
				h = Integer.parseInt(args[++i]);
			} else if (args[i].equals("--turns")) {
				turns = Integer.parseInt(args[++i]);
			}
		}
		GameServer game = new GameServer(Files.readAllLines(Path.of(args[0])), turns);
		try (ServerSocket cs = new ServerSocket(c); ServerSocket hs = new ServerSocket(h)) {
			System.out.println("listening on " + c + " and " + h);
			System.out.print(game.play(cs, hs));
		}
	}

	/** Takes one player on each socket, the first one moving first, plays the game and returns the result. */
	public String play(ServerSocket c, ServerSocket h) throws IOException {
		ServerSocket[] listeners = {c, h};
		for (int p = 0; p < 2; p++) {
			sockets[p] = listeners[p].accept();
			ports[p] = listeners[p].getLocalPort();
			in[p] = new BufferedReader(new InputStreamReader(sockets[p].getInputStream(), StandardCharsets.UTF_8));
			out[p] = new PrintWriter(sockets[p].getOutputStream(), true, StandardCharsets.UTF_8);
			names[p] = in[p].readLine();
		}
		for (int p = 0; outcome == null; p = 1 - p) {
			playTurn(p);
			if (outcome == null && turns[0] >= limit && turns[1] >= limit) {
				outcome = score[0] == score[1] ? "draw: turn limit, equal scores"
						: "port " + ports[score[0] > score[1] ? 0 : 1] + " wins: turn limit, higher score";
			}
		}
		for (int p = 0; p < 2; p++) {
			drain(p);
		}
		StringBuilder result = new StringBuilder();
		for (int p = 0; p < 2; p++) {
			result.append("player ").append(names[p]).append(" port ").append(ports[p]).append(" score ").append(score[p]).append('\n');
		}
		return result.append("result: ").append(outcome).append('\n').toString();
	}

	private void playTurn(int p) {
		boolean open = pendingReady[p];
		pendingReady[p] = false;
		if (open) {
			reply(p, view(p, row[p], col[p]));
		}
		while (true) {
			String command = read(p);
			if (command == null || command.equals("exit")) {
				lose(p, "left the game");
				return;
			}
			if (command.equals("getReady")) {
				if (open) {
					pendingReady[p] = true; // passes this turn; answered when the next one starts
					break;
				}
				open = true;
				reply(p, view(p, row[p], col[p]));
			} else {
				act(p, command);
				break;
			}
		}
		turns[p]++;
	}

	private void act(int p, String command) {
		int verbEnd = 0;
		while (Character.isLowerCase(command.charAt(verbEnd))) {
			verbEnd++;
		}
		int d = DIRECTIONS.indexOf(command.substring(verbEnd));
		String verb = command.substring(0, verbEnd);
		int r = row[p] + STEPS[d][0], c = col[p] + STEPS[d][1];
		int[] reply = new int[10];
		switch (verb) {
		case "walk" -> {
			if (cell(p, r, c) == 1) {
				lose(p, "walked onto the other player");
			} else if (cell(p, r, c) == 2) {
				lose(p, "walked into a block");
			} else {
				if (grid[r][c] == 3) {
					score[p]++;
					grid[row[p]][col[p]] = 2;
					grid[r][c] = 0;
				}
				row[p] = r;
				col[p] = c;
			}
		}
		case "put" -> {
			if (cell(p, r, c) == 1) {
				lose(1 - p, "was put on");
			} else if (inside(r, c)) {
				grid[r][c] = 2;
			}
		}
		case "look" -> reply = view(p, row[p] + 2 * STEPS[d][0], col[p] + 2 * STEPS[d][1]);
		default -> {
			for (int k = 1; k <= 9; k++) {
				reply[k] = cell(p, row[p] + k * STEPS[d][0], col[p] + k * STEPS[d][1]);
			}
		}
		}
		if (outcome == null) {
			boolean first = boxedIn(0), second = boxedIn(1);
			if (first && second) {
				outcome = "draw: both players boxed in";
			} else if (first || second) {
				lose(first ? 0 : 1, "is boxed in");
			}
		}
		if (verb.equals("walk") || verb.equals("put")) {
			reply = view(p, row[p], col[p]);
		}
		reply[0] = outcome == null ? 1 : 0;
		reply(p, reply);
	}

	private boolean boxedIn(int p) {
		for (int[] step : STEPS) {
			int r = row[p] + step[0], c = col[p] + step[1];
			if (inside(r, c) && grid[r][c] != 2) {
				return false;
			}
		}
		return true;
	}

	private void lose(int p, String why) {
		outcome = "port " + ports[1 - p] + " wins: port " + ports[p] + " " + why;
	}

	/** The 3x3 around (r, c) in keypad order, as player p sees it. */
	private int[] view(int p, int r, int c) {
		int[] view = new int[10];
		for (int k = 1; k <= 9; k++) {
			view[k] = cell(p, r + (k - 1) / 3 - 1, c + (k - 1) % 3 - 1);
		}
		view[0] = outcome == null ? 1 : 0;
		return view;
	}

	private int cell(int p, int r, int c) {
		if (r == row[1 - p] && c == col[1 - p]) {
			return 1;
		}
		return inside(r, c) ? grid[r][c] : 2;
	}

	private boolean inside(int r, int c) {
		return r >= 0 && r < grid.length && c >= 0 && c < grid[r].length;
	}

	private String read(int p) {
		try {
			return in[p].readLine();
		} catch (IOException e) {
			return null;
		}
	}

	private void reply(int p, int[] values) {
		StringBuilder line = new StringBuilder();
		for (int v : values) {
			line.append(v).append(' ');
		}
		out[p].println(line.toString().trim());
	}

	/** After the game: answers what each player still asks with all zeros, until it leaves or stays quiet. */
	private void drain(int p) throws IOException {
		try (Socket socket = sockets[p]) {
			socket.setSoTimeout(2000);
			if (pendingReady[p]) {
				reply(p, new int[10]);
			}
			for (String command = read(p); command != null && !command.equals("exit"); command = read(p)) {
				reply(p, new int[10]);
			}
		}
	}
}
