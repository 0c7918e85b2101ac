/*
 * Stand-in for the game maker's client class, which can't be had here. It talks to the server
 * stand-in (stubs/server/GameServer.java) over TCP, one line a command and one line a reply.
 */
package edu.garnelia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class Connect2010 {
	private final Socket socket;
	private final BufferedReader in;
	private final PrintWriter out;
	private boolean over;

	public Connect2010(String name, int port) {
		this(name, "", port);
	}

	/** Connects and sends the name; the system property connect2010.host, where set, replaces host. */
	public Connect2010(String name, String host, int port) {
		String h = System.getProperty("connect2010.host", host);
		try {
			socket = h == null || h.isEmpty() ? new Socket(InetAddress.getLoopbackAddress(), port) : new Socket(h, port);
			in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		out.println(name);
	}

	public int[] getReady() { return call("getReady"); }
	public int[] walkUp() { return call("walkUp"); }
	public int[] walkDown() { return call("walkDown"); }
	public int[] walkLeft() { return call("walkLeft"); }
	public int[] walkRight() { return call("walkRight"); }
	public int[] putUp() { return call("putUp"); }
	public int[] putDown() { return call("putDown"); }
	public int[] putLeft() { return call("putLeft"); }
	public int[] putRight() { return call("putRight"); }
	public int[] lookUp() { return call("lookUp"); }
	public int[] lookDown() { return call("lookDown"); }
	public int[] lookLeft() { return call("lookLeft"); }
	public int[] lookRight() { return call("lookRight"); }
	public int[] searchUp() { return call("searchUp"); }
	public int[] searchDown() { return call("searchDown"); }
	public int[] searchLeft() { return call("searchLeft"); }
	public int[] searchRight() { return call("searchRight"); }

	public void exit() {
		over = true;
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/** Sends one command and returns the reply; once the game is over, every reply is all zeros. */
	private int[] call(String command) {
		int[] reply = new int[10];
		if (over) {
			return reply;
		}
		String line;
		try {
			out.println(command);
			line = in.readLine();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (line == null) {
			over = true;
			return reply;
		}
		String[] cells = line.trim().split(" ");
		for (int i = 0; i < 10; i++) {
			reply[i] = Integer.parseInt(cells[i]);
		}
		over = reply[0] == 0;
		return reply;
	}
}
