/*
 * Plays a turn-based grid game against a server reached through Connect2010, keeping its picture
 * of the field in the static arrays map and la2, with the player at index (100 + rx, 100 + ry).
 * main alternates two kinds of call. getReady fetches the 3x3 view, has scan fold it into map and
 * has print draw the board. Between those calls main sends one action: a block put beside the
 * other player, a step toward an item, a look, or a step chosen by select. select asks firstMask
 * and Mask for a side to prefer or avoid, based on remembered items or on how much of each side is
 * known, then filters candidate directions through rules that read map. look, scanWall, scanWallB
 * and fill fix the field's edges and wall off everything beyond them, and scan mirrors known cells
 * once through the point (mapX1 + 12, mapY1 + 9).
 */
import edu.garnelia.Connect2010;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * All state is static; self, the single instance, lets static main call the instance methods.
 */
public class ts {
	private static final int NORAL_MODE = 0; // 通常モード
	private static final int RIGHT_MODE = 1; // 右回りモード
	private static final int LEFT_MODE = 2;
	private static final int MODE = RIGHT_MODE; // 現在の移動モード

	/**
	 * Not final: once all four edges are known, select raises it to 25 when the enclosed area is
	 * over 300 cells and lowers it to 10 when it is under 150; between those it keeps its current
	 * value.
	 */
	private static int UNKNOWN_LIMIT = 18; // 制限未知面積
	private static final int TURN_LIMIT = 70; // 制限ターン数
	/**
	 * scan tests turn == MAPCOPY_TURN, so the copy step runs on that one turn only.
	 */
	private static final int MAPCOPY_TURN = 30; // 地図コピーを行うターン数

	/**
	 * Until the edges are known, print shows WIDTH columns and HEIGHT rows on each side of the
	 * player, a window of 25 by 17 cells.
	 */
	private static final int HEIGHT = 8, WIDTH = 12; // 表示範囲の縦横

	/**
	 * Last reply from the server. main and scan treat slot 0 being 0 as the end of the game. Slots
	 * 1 to 9 hold a 3x3 area read row by row: around the player after getReady, a walk or a put,
	 * and around the cell two steps away after a look.
	 */
	private static int value[] = new int[10];
	/**
	 * Field memory with the starting cell at index (100, 100). Codes: 0 unknown, 2 wall or block,
	 * 3 item, -1 seen and neither wall nor item, 1 stepped on recently, and 5 the player's cell as
	 * stamped by print.
	 */
	private static int map[][] = new int[201][201];
	/**
	 * Offset of the player from the start; a step up lowers ry by one and a step left lowers rx by
	 * one.
	 */
	private static int rx = 0, ry = 0;
	/**
	 * icnt counts steps onto items directly beside the player; turn counts getReady calls.
	 */
	private static int icnt, turn = 0;

	/**
	 * Dir uses the codes 2 up, 4 left, 6 right and 8 down, which match the value slots of those
	 * neighbours; select also returns 0 for a look up and -1 for a wait. allUnKnown stays -1 until
	 * scan can count the unknown cells inside all four edges.
	 */
	private static int allUnKnown = -1, Dir = 0, oldDir = 0, pattern = 0, mode = 0;
	/**
	 * Set by firstMask or Mask inside select, to the direction to avoid (DirMask) and the
	 * direction to prefer (DirUnmask), in the same codes as Dir; select clears both before it
	 * returns.
	 */
	private static int DirMask = 0, DirUnmask = 0;

	/**
	 * Cflg is set for port 2009 and Hflg for port 2010; they only change the order in which main
	 * tries looks.
	 */
	private static boolean Hflg = false, Cflg = false; // サーバーの種類
	private static int wallFlg1 = -100, wallFlg2 = -100;
	/**
	 * Set by scan when most cells around the player are known; while it is true, several of
	 * select's steering rules are skipped.
	 */
	private static boolean sFlg = false;
	/**
	 * Previous scan's sFlg, so that scan can detect a change from false to true.
	 */
	private static boolean sFlgOld = false;
	/**
	 * Counts scans since the passed history was last reset by the sFlg rule.
	 */
	private static int sResetcnt = 0;
	/**
	 * Field edges as map indices, with -100 meaning not yet known. scanWall sets one when a look
	 * sees solid wall with nothing explored beyond it, and scanWallB derives the opposite edge
	 * from a fixed width or height. Each new edge is followed by fill.
	 */
	private static int mapX1 = -100, mapX2 = -100, mapY1 = -100, mapY2 = -100;
	/**
	 * trappos holds a direction code saved by main when a look shows an item sits in a dead end;
	 * the next pass puts a block in that direction and then clears it.
	 */
	private static int trappos = 0, ttrappos = 0;
	private static Connect2010 target; // 対戦サーバ
	private static ts self = new ts(); // 自分への参照
	/**
	 * Set by lookCHK when a side is a solid three-cell wall with only unknown or wall cells beyond
	 * it. It lets main look even when only one side qualifies, and each such look clears it.
	 */
	private static boolean wallLookFlg = false;
	private static boolean stopFlg = false;
	/**
	 * look sets only the entry for the direction it used, so main can skip repeating a look that
	 * way while that edge is still unknown.
	 */
	private static boolean ldir[] = new boolean[4]; // UP,LEFT,RIGHT,DOWN
	private static char cg;
	private static boolean tFlg = false;
	/**
	 * cnt steers select. At 0, every try draws a random direction; otherwise the first four tries
	 * keep the current Dir. lcnt counts the sides worth a look this pass.
	 */
	private static int tpos = -1, lcnt, cnt = 0, rnd;
	/**
	 * True when firstMask found a remembered item; it suppresses main's looks and several of
	 * select's rules.
	 */
	private static boolean itemFlg, waitFlg = false;
	private static int bcnt;
	private static boolean targetFlg = false;
	/**
	 * Made to refer to the same array as map on turn MAPCOPY_TURN; scan reads it when mirroring
	 * the field.
	 */
	private static int la[][] = new int[201][201];
	/**
	 * Trail kept beside map: 2 where a block was put or where a cell was left when stepping onto
	 * an item, 3 for the cell stepped into. scan mirrors these marks, and print falls back to the
	 * 2 for cells map shows with no other code.
	 */
	private static int la2[][] = new int[201][201];
	/**
	 * Makes the mirroring in scan run once per game.
	 */
	private static boolean reFlg = false;
	private static InputStreamReader ir = new InputStreamReader(System.in); // 入力ストリームを開く
	private static BufferedReader br = new BufferedReader(ir); // 終了時の入力待ち用

	public static void main(String args[]) { // 引数がない場合は 2009 と 2010 を交互に試しながら接続できるまで繰り返す

		int i = 0;
		String s1 = "2009";
		boolean flg = true;
		if (args.length == 0)
			s1 = "2009";
		else
			s1 = args[0];
		// With no argument, the port alternates per failed try: i = 0 gives 2010, i = 1 gives 2009
		// and i = 2 gives 2010 again. With an argument, the same port is retried. flg is never
		// cleared, so this loop ends only through System.exit.
		while (flg) {
			if (i % 2 == 1 && args.length == 0)
				s1 = "2009";
			if (i % 2 == 0 && args.length == 0)
				s1 = "2010";
			try {
				// A refused connection, or an argument that is not a number, lands in the catch,
				// which waits 10 ms, moves to the next try and continues.
				target = new Connect2010("サンプルチーム", "172.16.1.200", Integer.parseInt(s1));
			} catch (Exception e) {
				i++;
				try {
					Thread.sleep(10);
				} catch (Exception ee) {
				}
				continue;
			}
			System.out.println("main:接続しました args[0]=" + s1);
			if (Integer.parseInt(s1) == 2009)
				Cflg = true;
			if (Integer.parseInt(s1) == 2010)
				Hflg = true;
			for (int tX = 0; tX < 200; tX++) {
				for (int tY = 0; tY < 200; tY++) {
					map[tX][tY] = 0;
				}
			}
			// This first getReady fills value before the loop tests slot 0.
			self.getReady(); // 以下メイン部分
			while (value[0] != 0) {
				while (waitFlg) {
					try {
						Thread.sleep(500);
					} catch (Exception e) {
					}
				}
				// value[1..9] is the 3x3 view around the player, read row by row: 1 top left, 2
				// up, 4 left, 5 centre, 6 right, 8 down. value[0] == 0 means the game is over. The
				// other player (1) directly up, left, right or down is answered by a block put on it.
				if (value[2] == 1) {
					// These four put branches neither continue nor call getReady, so the checks
					// below run in the same pass on the reply the put returned.
					value = target.putUp();
					// 置いたブロックを記録
					map[100 + rx][99 + ry] = 2;
					// la2 keeps the block separately; scan's mirroring turns each la2 mark of 2
					// into an explored cell at the mirrored position.
					la2[100 + rx][99 + ry] = 2;
					self.scan();
					self.print();
				} else if (value[4] == 1) {
					value = target.putLeft();
					// 置いたブロックを記録
					map[99 + rx][100 + ry] = 2;
					la2[99 + rx][100 + ry] = 2;
					self.scan();
					self.print();
				} else if (value[6] == 1) {
					value = target.putRight();
					// 置いたブロックを記録
					map[101 + rx][100 + ry] = 2;
					la2[101 + rx][100 + ry] = 2;
					self.scan();
					self.print();
				} else if (value[8] == 1) {
					value = target.putDown();
					// 置いたブロックを記録
					map[100 + rx][101 + ry] = 2;
					la2[100 + rx][101 + ry] = 2;
					self.scan();
					self.print();
				}
				// The other player on a diagonal is boxed in by a block on the open side next to it,
				// unless that side is already a wall. Each branch ends the turn with continue.
				if (value[1] == 1 && value[4] == 2 && value[2] != 2) {
					// For the other player on a diagonal, the two cells we share with it are
					// checked. With both shared cells already walls, none of these twelve branches
					// fires and the pass goes on.
					value = target.putUp();
					// 置いたブロックを記録
					map[100 + rx][99 + ry] = 2;
					la2[100 + rx][99 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[1] == 1 && value[2] == 2 && value[4] != 2) {
					value = target.putLeft();
					// 置いたブロックを記録
					map[99 + rx][100 + ry] = 2;
					la2[99 + rx][100 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				// With both shared cells open, the top-left case defaults to up; the top-right,
				// bottom-left and bottom-right cases below default to right, left and down.
				if (value[1] == 1 && value[2] != 2 && value[4] != 2) {
					value = target.putUp();
					// 置いたブロックを記録
					map[100 + rx][99 + ry] = 2;
					la2[100 + rx][99 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[3] == 1 && value[2] == 2 && value[6] != 2) {
					value = target.putRight();
					// 置いたブロックを記録
					map[101 + rx][100 + ry] = 2;
					la2[101 + rx][100 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[3] == 1 && value[6] == 2 && value[2] != 2) {
					value = target.putUp();
					// 置いたブロックを記録
					map[100 + rx][99 + ry] = 2;
					la2[100 + rx][99 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[3] == 1 && value[6] != 2 && value[2] != 2) {
					value = target.putRight();
					// 置いたブロックを記録
					map[101 + rx][100 + ry] = 2;
					la2[101 + rx][100 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[7] == 1 && value[8] == 2 && value[4] != 2) {
					value = target.putLeft();
					// 置いたブロックを記録
					map[99 + rx][100 + ry] = 2;
					la2[99 + rx][100 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[7] == 1 && value[4] == 2 && value[8] != 2) {
					value = target.putDown();
					// 置いたブロックを記録
					map[100 + rx][101 + ry] = 2;
					la2[100 + rx][101 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[7] == 1 && value[4] != 2 && value[8] != 2) {
					value = target.putLeft();
					// 置いたブロックを記録
					map[99 + rx][100 + ry] = 2;
					la2[99 + rx][100 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[9] == 1 && value[6] == 2 && value[8] != 2) {
					value = target.putDown();
					// 置いたブロックを記録
					map[100 + rx][101 + ry] = 2;
					la2[100 + rx][101 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[9] == 1 && value[8] == 2 && value[6] != 2) {
					value = target.putRight();
					// 置いたブロックを記録
					map[101 + rx][100 + ry] = 2;
					la2[101 + rx][100 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				if (value[9] == 1 && value[8] != 2 && value[6] != 2) {
					value = target.putDown();
					// 置いたブロックを記録
					map[100 + rx][101 + ry] = 2;
					la2[100 + rx][101 + ry] = 2;
					self.scan();
					self.print();
					self.getReady();
					continue;
				}
				// A trappos saved on the previous pass is acted on now by putting a block into the
				// neighbour in that direction. These branches call getReady but do not continue,
				// so the pass goes on with the new view.
				if (trappos == 2) {
					value = target.putUp();
					// 置いたブロックを記録
					map[100 + rx][99 + ry] = 2;
					la2[100 + rx][99 + ry] = 2;
					self.getReady();
				}
				if (trappos == 4) {
					value = target.putLeft();
					// 置いたブロックを記録
					map[99 + rx][100 + ry] = 2;
					la2[99 + rx][100 + ry] = 2;
					self.getReady();
				}
				if (trappos == 6) {
					value = target.putRight();
					// 置いたブロックを記録
					map[101 + rx][100 + ry] = 2;
					la2[101 + rx][100 + ry] = 2;
					self.getReady();
				}
				if (trappos == 8) {
					value = target.putDown();
					// 置いたブロックを記録
					map[100 + rx][101 + ry] = 2;
					la2[100 + rx][101 + ry] = 2;
					self.getReady();
				}
				trappos = 0;

				// An item directly beside the player is taken next, tried in the order up, left,
				// right, down. If the item has walls on both diagonal cells flanking it, look
				// first checks the cell beyond it, which is value[5] of the look reply. A wall or
				// the other player there saves trappos and skips the step.
				if (value[2] == 3) {
					if (value[1] == 2 && value[3] == 2) {
						self.look(2);
						if (value[5] == 2 || value[5] == 1) {
							trappos = 2;
							self.getReady();
							continue;
						}
						// Otherwise getReady runs between the look and the walk, so the walk is
						// sent as the next turn's action.
						self.getReady();
					}
					// Stepping onto an item records the cell being left as 2 in map and la2, marks
					// the new cell 3 in la2, and counts the step in icnt.
					value = target.walkUp();
					// 自分の位置を更新
					map[100 + rx][100 + ry] = 2;
					la2[100 + rx][100 + ry] = 2;
					ry--;
					la2[100 + rx][100 + ry] = 3;
					self.getReady();
					icnt++;
					continue;
				}
				if (value[4] == 3) {
					if (value[1] == 2 && value[7] == 2) {
						self.look(4);
						if (value[5] == 2 || value[5] == 1) {
							trappos = 4;
							self.getReady();
							continue;
						}
						self.getReady();
					}
					value = target.walkLeft();
					// 自分の位置を更新
					map[100 + rx][100 + ry] = 2;
					la2[100 + rx][100 + ry] = 2;
					rx--;
					la2[100 + rx][100 + ry] = 3;
					self.getReady();
					icnt++;
					continue;
				}
				if (value[6] == 3) {
					if (value[3] == 2 && value[9] == 2) {
						self.look(6);
						if (value[5] == 2 || value[5] == 1) {
							trappos = 6;
							self.getReady();
							continue;
						}
						self.getReady();
					}
					value = target.walkRight();
					cnt = 1;
					// 自分の位置を更新
					map[100 + rx][100 + ry] = 2;
					la2[100 + rx][100 + ry] = 2;
					rx++;
					la2[100 + rx][100 + ry] = 3;
					self.getReady();
					icnt++;
					continue;
				}
				if (value[8] == 3) {
					if (value[7] == 2 && value[9] == 2) {
						self.look(8);
						if (value[5] == 2 || value[5] == 1) {
							trappos = 8;
							self.getReady();
							continue;
						}
						self.getReady();
					}
					value = target.walkDown();

					// 自分の位置を更新
					map[100 + rx][100 + ry] = 2;
					la2[100 + rx][100 + ry] = 2;
					ry++;
					la2[100 + rx][100 + ry] = 3;
					self.getReady();
					icnt++;
					continue;
				}
				// Items on a diagonal are approached through an open shared side: top left via up
				// then left, top right via right then up, bottom right via down then right, bottom
				// left via left then down. The cell left is marked 1 and cnt is reset.
				if (value[1] == 3 && value[2] != 2) {
					value = target.walkUp();

					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					ry--;
					self.getReady();
					continue;
				}
				if (value[1] == 3 && value[4] != 2) {
					value = target.walkLeft();

					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					rx--;
					self.getReady();
					continue;
				}
				if (value[3] == 3 && value[6] != 2) {
					value = target.walkRight();

					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					rx++;
					self.getReady();
					continue;
				}
				if (value[3] == 3 && value[2] != 2) {
					value = target.walkUp();

					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					ry--;
					self.getReady();
					continue;
				}
				if (value[9] == 3 && value[8] != 2) {
					value = target.walkDown();
					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					ry++;
					self.getReady();
					continue;
				}
				if (value[9] == 3 && value[6] != 2) {
					value = target.walkRight();
					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					rx++;
					self.getReady();
					continue;
				}
				if (value[7] == 3 && value[4] != 2) {
					value = target.walkLeft();

					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					rx--;
					self.getReady();
					continue;
				}
				if (value[7] == 3 && value[8] != 2) {
					value = target.walkDown();
					// 自分の位置を更新
					cnt = 0;
					map[100 + rx][100 + ry] = 1;
					ry++;
					self.getReady();
					continue;
				}

				// With no player or item adjacent, main decides whether to look before moving.
				// lookCHK rates each side, and the else-if chain then drops at most one side that
				// the last look already covered while its edge is still unknown.
				Dir = 0;
				lcnt = 0;
				// 周りの先を確認
				boolean ld[] = new boolean[4];
				ld[0] = self.lookCHK(2);
				ld[1] = self.lookCHK(4);
				ld[2] = self.lookCHK(6);
				ld[3] = self.lookCHK(8);
				if (mapY1 == -100 && ldir[0] && ld[0]) {
					ld[0] = false;
				} else if (mapX1 == -100 && ldir[1] && ld[1]) {
					ld[1] = false;
				} else if (mapX2 == -100 && ldir[2] && ld[2]) {
					ld[2] = false;
				} else if (mapY2 == -100 && ldir[3] && ld[3]) {
					ld[3] = false;
				}
				if (ld[0])
					lcnt++;
				if (ld[1])
					lcnt++;
				if (ld[2])
					lcnt++;
				if (ld[3])
					lcnt++;
				// A look happens when two or more sides qualify, or lookCHK saw a solid wall, and
				// the last select found no item. Port 2009 tries right, left, down, up, and port
				// 2010 tries right, left, up, down. Each look ends the pass; if no side is left in
				// ld, the pass falls through to select.
				if ((lcnt > 1 || wallLookFlg) && !itemFlg) {
					if (DirUnmask == 2 && ld[0]) {
						ld[0] = false;
					} else if (DirUnmask == 4 && ld[1]) {
						ld[1] = false;
					} else if (DirUnmask == 6 && ld[2]) {
						ld[2] = false;
					} else if (DirUnmask == 8 && ld[3]) {
						ld[3] = false;
					} else if (Cflg) {
						if (ld[2]) {
							// 右の壁をlook
							self.look(6);
							self.getReady();
							wallLookFlg = false;
							continue;
						} else if (ld[1]) {
							// 左の壁をlook
							self.look(4);
							self.getReady();
							wallLookFlg = false;
							continue;
						} else if (ld[3]) {
							// 下の壁をlook
							self.look(8);
							self.getReady();
							wallLookFlg = false;
							continue;
						} else if (ld[0]) {
							// 上の壁をlook
							self.look(2);
							self.getReady();
							wallLookFlg = false;
							continue;
						}
					} else if (Hflg) {
						if (ld[2]) {
							// 右の壁をlook
							self.look(6);
							self.getReady();
							wallLookFlg = false;
							continue;
						} else if (ld[1]) {
							// 左の壁をlook
							self.look(4);
							self.getReady();
							wallLookFlg = false;
							continue;
						} else if (ld[0]) {
							// 上の壁をlook
							self.look(2);
							self.getReady();
							wallLookFlg = false;
							continue;
						} else if (ld[3]) {
							// 下の壁をlook
							self.look(8);
							self.getReady();
							wallLookFlg = false;
							continue;
						}
					}
				}

				// 移動ディレクションを決定
				self.select();
				pattern = Dir;
				// Left alone, select sees cnt as 0, 1, 2, 3, then wraps 4 back to 0. It therefore
				// draws a random direction from the first try on one pass in four.
				cnt++;
				switch (pattern) { // 決定した移動ディレクションにより移動
				case -1: // 待機
					self.getReady();
					break;
				case 0: // 方向なし
					// select returns 0 when all four neighbours are walls, among other paths; the
					// turn is spent on a look up instead of a step.
					self.look(2);
					self.print();
					self.getReady();
					break;
				case 2: // 上
					value = target.walkUp();
					// 自分の位置を更新
					map[100 + rx][100 + ry] = 1;
					ry--;
					self.getReady();
					break;
				case 4: // 左
					value = target.walkLeft();
					// 自分の位置を更新
					map[100 + rx][100 + ry] = 1;
					rx--;
					self.getReady();
					break;
				case 6: // 右
					value = target.walkRight();
					// 自分の位置を更新
					map[100 + rx][100 + ry] = 1;
					rx++;
					self.getReady();
					break;
				case 8: // 下
					value = target.walkDown();
					// 自分の位置を更新
					map[100 + rx][100 + ry] = 1;
					ry++;
					self.getReady();
					break;
				}
				Dir = 0;
			} // while(value...)
			System.out.println("main:抜け出しました。終了します。");
			try {
				br.readLine();
			} catch (IOException e) {
			}
			System.exit(0);
		}

	}

	/**
	 * Retries candidate directions until one passes the rules below, with k counting tries. Most
	 * rules apply only while k is under a limit (20, 30, 40, 60, 65 or 100), so after enough
	 * rejected tries a random choice is rejected only when its neighbour is a wall. Two cases
	 * break out early: a nearly known field after TURN_LIMIT turns, which waits (-1) only if cnt
	 * is below 2, and four walled neighbours, which give 0.
	 */
	void select() { // 経路思考
		String s = "";
		DirMask = 0;
		DirUnmask = 0;

		if (cnt > 3)
			cnt = 0;
		int k = 0;
		// firstMask always runs because DirMask was just cleared. Mask runs only if firstMask
		// found no item and so left DirMask at 0.
		if (DirMask == 0)
			firstMask();
		if (DirMask == 0)
			Mask();
		while (true) {
			k++;
			// (int)(Math.random() * 1000) % 4 gives 0 to 3, mapped to up, right, down and left.
			// rnd = 5 matches none of them, so Dir keeps its value from before.
			if (cnt == 0) {
				rnd = (int) (Math.random() * 1000);
				rnd %= 4;
			} else if (cnt != 0 && k > 4) {
				rnd = (int) (Math.random() * 1000);
				rnd %= 4;
			} else
				rnd = 5;
			if (rnd == 0)
				Dir = 2;
			else if (rnd == 1)
				Dir = 6;
			else if (rnd == 2)
				Dir = 8;
			else if (rnd == 3)
				Dir = 4;
			int tKnown = 0;
			s = k + "|";
			// 地図の四辺が確定していれば広さに応じて未知数の上限を変える
			if (mapX1 != -100 && mapX2 != -100 && mapY1 != -100 && mapY2 != -100) {
				// For example, a 24 by 18 field gives 432, which is over 300, so the limit becomes
				// 25.
				if ((mapX2 - mapX1) * (mapY2 - mapY1) > 300)
					UNKNOWN_LIMIT = 25;
				if ((mapX2 - mapX1) * (mapY2 - mapY1) < 150)
					UNKNOWN_LIMIT = 10;
				System.out.println("taiki:広さ" + ((mapX2 - mapX1) * (mapY2 - mapY1)) + " UUNKNOWN_LIMIT:" + UNKNOWN_LIMIT);

			}
			// Late in the game (turn above 70), with fewer unknown cells inside the edges than the
			// limit, select stops searching. It waits only if cnt is under 2; otherwise it keeps
			// the Dir it has.
			if (allUnKnown != -1 && allUnKnown < UNKNOWN_LIMIT && turn > TURN_LIMIT) {
				bcnt = 0;
				if (value[2] == 2)
					bcnt++;
				if (value[4] == 2)
					bcnt++;
				if (value[8] == 2)
					bcnt++;
				if (value[6] == 2)
					bcnt++;
				if (cnt < 2) {
					System.out.println("select:待機します unKnown:" + allUnKnown);
					Dir = -1;
				}

				break;
			}
			if (value[2] == 2 && value[6] == 2 && value[8] == 2 && value[4] == 2) {
				System.out.println(" 四方囲まれました。");
				Dir = 0;
				break;
			}
			// ここから選択
			if (k < 20 && DirUnmask != 0) { // 未探索の方向を優先論理マスクの方向も優先
				// DirUnmask overrides the random draw on tries 1 to 19.
				Dir = DirUnmask;
			}
			// Unless sFlg is set, an unknown cell two steps toward DirUnmask with a wall three
			// steps away, in any of the three lanes, sets cnt to 1. Tries up to the fourth then
			// keep Dir instead of drawing.
			if (k < 40 && !sFlg) { // 未探索の方向を優先論理マスクの方向も優先
				if (DirUnmask == 2 && map[101 + rx][98 + ry] == 0 && map[101 + rx][97 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 2 && map[100 + rx][98 + ry] == 0 && map[100 + rx][97 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 2 && map[99 + rx][98 + ry] == 0 && map[99 + rx][97 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 6 && map[102 + rx][101 + ry] == 0 && map[103 + rx][101 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 6 && map[102 + rx][100 + ry] == 0 && map[103 + rx][100 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 6 && map[102 + rx][99 + ry] == 0 && map[103 + rx][99 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 8 && map[101 + rx][102 + ry] == 0 && map[101 + rx][103 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 8 && map[100 + rx][102 + ry] == 0 && map[100 + rx][103 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 8 && map[99 + rx][102 + ry] == 0 && map[99 + rx][103 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 4 && map[98 + rx][101 + ry] == 0 && map[97 + rx][101 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 4 && map[98 + rx][100 + ry] == 0 && map[97 + rx][100 + ry] == 2)
					cnt = 1;
				if (DirUnmask == 4 && map[98 + rx][99 + ry] == 0 && map[97 + rx][99 + ry] == 2)
					cnt = 1;

				// The same unknown-then-wall pattern on the centre lane of any side picks that
				// side. Later tests overwrite earlier ones, so left wins over down, right and up.
				// This block is nested in the k < 40 test, so it runs only for k below 40.
				if (k < 55 && !sFlg) { // 未探索の方向を優先論理マスクの方向も優先
					if (map[100 + rx][98 + ry] == 0 && map[100 + rx][97 + ry] == 2) {
						Dir = 2;
					}
					if (map[102 + rx][100 + ry] == 0 && map[103 + rx][100 + ry] == 2) {
						Dir = 6;
					}
					if (map[100 + rx][102 + ry] == 0 && map[100 + rx][103 + ry] == 2) {
						Dir = 8;
					}
					if (map[98 + rx][100 + ry] == 0 && map[97 + rx][100 + ry] == 2) {
						Dir = 4;
					}
				}
			}
			// 探索済みの方向へ進もうとしていて、周りに未知がある場合は選び直す
			if (k < 60 && !itemFlg && !sFlg) {
				// The chosen cell two steps ahead is already explored (-1), so the retry fires if
				// any of the other cells two steps away is still unknown. cnt = 0 makes the next
				// try random.
				if (Dir == 2 && map[100 + rx][98 + ry] == -1) { // UPへの前進
					if (map[100 + rx][98 + ry] == 0 || map[98 + rx][100 + ry] == 0 || map[102 + rx][100 + ry] == 0 || map[100 + rx][102 + ry] == 0) {
						cnt = 0;
						continue;
					}
				}
				if (Dir == 6 && map[102 + rx][100 + ry] == -1) { // RIGHTへの前進
					if (map[100 + rx][98 + ry] == 0 || map[98 + rx][100 + ry] == 0 || map[102 + rx][100 + ry] == 0 || map[100 + rx][102 + ry] == 0) {
						cnt = 0;
						continue;
					}
				}
				if (Dir == 8 && map[100 + rx][102 + ry] == -1) { // DOWNへの前進
					if (map[100 + rx][98 + ry] == 0 || map[98 + rx][100 + ry] == 0 || map[102 + rx][100 + ry] == 0 || map[100 + rx][102 + ry] == 0) {
						cnt = 0;
						continue;
					}
				}
				if (Dir == 4 && map[98 + rx][100 + ry] == -1) { // LEFTへの前進
					if (map[100 + rx][98 + ry] == 0 || map[98 + rx][100 + ry] == 0 || map[102 + rx][100 + ry] == 0 || map[100 + rx][102 + ry] == 0) {
						cnt = 0;
						continue;
					}
				}
			}

			// Two walls in a row beside the player turn Dir away. Up and up-right send it down;
			// right and down-right send it left; down and down-right send it up; left and
			// down-left send it right. The last matching test wins.
			if (k < 30 && !itemFlg && !sFlg) {
				// 環状回避
				if (map[100 + rx][99 + ry] == 2 && map[101 + rx][99 + ry] == 2) {
					Dir = 8;
					s += "C1";
				}
				if (map[101 + rx][100 + ry] == 2 && map[101 + rx][101 + ry] == 2) {
					Dir = 4;
					s += "C2";
				}
				if (map[100 + rx][101 + ry] == 2 && map[101 + rx][101 + ry] == 2) {
					Dir = 2;
					s += "C3";
				}
				if (map[99 + rx][100 + ry] == 2 && map[99 + rx][101 + ry] == 2) {
					Dir = 6;
					s += "C4";
				}
			}
			if (k < 65) {
				// A step back onto a recently passed cell (1) is rejected for tries below 65. cnt
				// is left as it is, so on tries 2 to 4 the same Dir can return and be rejected
				// again until random draws take over.
				if ((Dir == 2 && map[100 + rx][99 + ry] == 1) || (Dir == 6 && map[101 + rx][100 + ry] == 1) || (Dir == 8 && map[100 + rx][101 + ry] == 1)
						|| (Dir == 4 && map[99 + rx][100 + ry] == 1)) {
					continue;
				}
			}
			// When all four cells two steps away are known, cnt is set to 1.
			if (map[100 + rx][98 + ry] != 0 && map[98 + rx][100 + ry] != 0 && map[102 + rx][100 + ry] != 0 && map[100 + rx][102 + ry] != 0) {
				s += "D1";
				cnt = 1;
			}
			if (k < 100 && !sFlg) { // 無限ループ脱出
				// A wall two cells ahead rejects the choice and makes the next try random, for
				// tries below 100 while sFlg is off.
				if (Dir == 2 && map[100 + rx][98 + ry] == 2) {
					cnt = 0;
					continue;
				}
				if (Dir == 6 && map[102 + rx][100 + ry] == 2) {
					cnt = 0;
					continue;
				}
				if (Dir == 8 && map[100 + rx][102 + ry] == 2) {
					cnt = 0;
					continue;
				}
				if (Dir == 4 && map[98 + rx][100 + ry] == 2) {
					cnt = 0;
					continue;
				}
			}

			// value[Dir] is the neighbour in that direction, because the direction codes equal the
			// 3x3 slot numbers.
			if (value[Dir] == 2)
				continue; // 壁なら選び直す
			break; // 方向が決まった
		}
		System.out.println("□SELECT    -> try:" + k + " Dir:" + Dir + " mask :" + DirMask + " UnMask:" + DirUnmask);
		DirUnmask = 0;
		DirMask = 0;
	}

	/**
	 * Looks for remembered items (3) in widening zones. If any are found, DirUnmask points to the
	 * side with the most items and DirMask to the opposite side. The first zone holds two cells
	 * per side, checked in the order left, right, up, down, and it stops at the first side with an
	 * item. The second compares 9 by 4 strips on all sides, and the third compares wide bands
	 * reaching 30 cells out.
	 */
	void firstMask() {
		DirMask = 0;
		DirUnmask = 0;
		int up = 0, right = 0, left = 0, down = 0;
		int dirM = 0, dirU = 0;
		itemFlg = false;
		int t = 0, rr = 0;
		for (int j = (99 + ry); j < (101 + ry); j++) { // left
			if (map[100 + rx - 1][j] == 3) {
				left++;
				itemFlg = true;
			}
		}
		if (!itemFlg) {
			for (int j = (99 + ry); j < (101 + ry); j++) { // right
				if (map[100 + rx + 1][j] == 3) {
					right++;
					itemFlg = true;
				}
			}
		}
		if (!itemFlg) {
			for (int j = (99 + rx); j < (101 + rx); j++) { // up
				if (map[j][100 + ry - 1] == 3) {
					up++;
					itemFlg = true;
				}
			}
		}
		if (!itemFlg) {
			for (int j = (99 + rx); j < (101 + rx); j++) { // Down
				if (map[j][100 + ry + 1] == 3) {
					down++;
					itemFlg = true;
				}
			}
		}
		if (!itemFlg) {
			rr = 1;
			up = 0;
			right = 0;
			left = 0;
			down = 0;
			for (int j = (90 + rx); j < (100 + rx - 1); j++) {
				for (int q = (98 + ry); q < (102 + ry); q++) { // left
					if (map[j][q] == 3) {
						left++;
						itemFlg = true;
					}
				}
			}
			for (int j = (100 + rx + 1); j < (110 + rx); j++) {
				for (int q = (98 + ry); q < (102 + ry); q++) { // right
					if (map[j][q] == 3) {
						right++;
						itemFlg = true;
					}
				}
			}
			for (int j = (98 + rx); j < (102 + rx); j++) {
				for (int q = (90 + ry); q < (100 + ry - 1); q++) { // up
					if (map[j][q] == 3) {
						up++;
						itemFlg = true;
					}
				}
			}
			for (int j = (98 + rx); j < (102 + rx); j++) {
				for (int q = (100 + ry + 1); q < (110 + ry); q++) { // Down
					if (map[j][q] == 3) {
						down++;
						itemFlg = true;
					}
				}
			}
		}
		if (!itemFlg) {
			rr = 1;
			up = 0;
			right = 0;
			left = 0;
			down = 0;
			for (int j = (70 + rx); j < (100 + rx - 2); j++) {
				for (int q = (70 + ry); q < (130 + ry); q++) { // left
					if (map[j][q] == 3) {
						left++;
						itemFlg = true;
					}
				}
			}
			for (int j = (100 + rx + 2); j < (130 + rx); j++) {
				for (int q = (70 + ry); q < (130 + ry); q++) { // right
					if (map[j][q] == 3) {
						right++;
						itemFlg = true;
					}
				}
			}
			for (int j = (70 + rx); j < (130 + rx); j++) {
				for (int q = (70 + ry); q < (100 + ry - 2); q++) { // up
					if (map[j][q] == 3) {
						up++;
						itemFlg = true;
					}
				}
			}
			for (int j = (70 + rx); j < (130 + rx); j++) {
				for (int q = (100 + ry + 2); q < (130 + ry); q++) { // Down
					if (map[j][q] == 3) {
						down++;
						itemFlg = true;
					}
				}
			}
		}

		// Finding an item clears every passed mark (1 becomes -1) and cnt, so select's back-step
		// rule no longer blocks the way toward it.
		if (itemFlg) {
			// 通過履歴を探索済みに戻す
			for (int j = 0; j < 200; j++) {
				for (int q = 0; q < 200; q++) {
					if (map[j][q] == 1)
						map[j][q] = -1;
				}
			}
			cnt = 0;
			// アイテムの最も多い方向を選ぶ 0:左 1:右 2:上 3:下
			int count[] = { left, right, up, down };
			t = 0;
			// Only a strictly larger count moves t, so ties keep the earlier side. For example,
			// counts {left 1, right 3, up 0, down 2} give t = 1, so DirUnmask = 6 (right) and
			// DirMask = 4.
			for (int p = 0; p < 4; p++) {
				if (count[t] < count[p])
					t = p;
			}
			if (t == 0) {
				DirMask = 6;
				DirUnmask = 4;
			}
			if (t == 1) {
				DirMask = 4;
				DirUnmask = 6;
			}
			if (t == 2) {
				DirMask = 8;
				DirUnmask = 2;
			}
			if (t == 3) {
				DirMask = 2;
				DirUnmask = 8;
			}
			System.out.println("◇FARSTMASK" + rr + " -> DirMask:" + DirMask + " DirUnmask" + DirUnmask);
		}

	}

	/**
	 * Used when no item steers select. It compares how much is known on each side and prefers the
	 * least known side, in up to three stages that stop once a DirUnmask is chosen. Stage one
	 * counts known cells (-1, 1, 2) in a 4 by 3 strip per side, and stage two in 8 by 5 strips
	 * further out. Stage three counts unknown cells in wide regions instead.
	 */
	void Mask() {
		int up = 0, right = 0, left = 0, down = 0;
		int dirM = -1, dirU = -1, rr = 0;
		itemFlg = false;
		int a[] = { 0, 0, 0, 0 }; // 0:左 1:右 2:上 3:下
		int b[] = { 0, 0, 0, 0 };
		int u[] = { 0, 0, 0, 0 }; // 未知マスの数
		// 周囲の既知マスの数を方向ごとに数え、少ない方へ
		for (int j = (95 + rx); j <= (100 + rx - 2); j++) { // left
			for (int q = (99 + ry); q <= (101 + ry); q++) { // left
				if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
					left++;
			}
		}
		for (int j = (100 + rx + 2); j <= (105 + rx); j++) {
			for (int q = (99 + ry); q <= (101 + ry); q++) { // right
				if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
					right++;
			}
		}
		for (int j = (99 + rx); j <= (101 + rx); j++) { // up
			for (int q = (95 + ry); q <= (100 + ry - 2); q++) { // up
				if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
					up++;
			}
		}
		for (int j = (99 + rx); j <= (101 + rx); j++) { // down
			for (int q = (102 + ry); q <= (105 + ry); q++) { // down
				if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
					down++;
			}
		}
		a[0] = left;
		a[1] = right;
		a[2] = up;
		a[3] = down;
		// max and min are the first sides to reach the largest and smallest counts, because only
		// strict comparisons update them.
		int pMax = 0;
		int pMin = a[0];
		int max = 0;
		int min = 0;
		for (int j = 0; j < 4; j++) {
			if (pMax < a[j]) {
				pMax = a[j];
				max = j;
			}
			if (pMin > a[j]) {
				pMin = a[j];
				min = j;
			}
		}
		DirMask = 0;
		DirUnmask = 0;
		// Stage one sets DirMask when the spread is above 2 and DirUnmask when it is above 4. For
		// example, left 10, right 3, up 6, down 5 gives pMax 10 and pMin 3, so DirMask = 4 (left)
		// and DirUnmask = 6 (right).
		if (pMin + 2 < pMax) {
			switch (max) {
			case 0:
				DirMask = 4;
				break;
			case 1:
				DirMask = 6;
				break;
			case 2:
				DirMask = 2;
				break;
			case 3:
				DirMask = 8;
				break;
			}

		}
		if (pMin + 4 < pMax) {
			switch (min) {
			case 0:
				DirUnmask = 4;
				break;
			case 1:
				DirUnmask = 6;
				break;
			case 2:
				DirUnmask = 2;
				break;
			case 3:
				DirUnmask = 8;
				break;
			}

		}
		// マスクされていない場合
		if (DirUnmask == 0) {
			rr = 1;
			itemFlg = false;
			up = 0;
			right = 0;
			left = 0;
			down = 0;
			a[0] = 0;
			a[1] = 0;
			a[2] = 0;
			a[3] = 0;
			b[0] = 0;
			b[1] = 0;
			b[2] = 0;
			b[3] = 0;
			for (int j = (90 + rx); j <= (100 + rx - 3); j++) {
				for (int q = (98 + ry); q <= (102 + ry); q++) { // left
					b[0]++;
					if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
						left++;
				}
			}
			for (int j = (100 + rx + 3); j <= (110 + rx); j++) {
				for (int q = (98 + ry); q <= (102 + ry); q++) { // right
					b[1]++;
					if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
						right++;
				}
			}
			for (int j = (98 + rx); j <= (102 + rx); j++) {
				for (int q = (90 + ry); q <= (100 + ry - 3); q++) { // up
					b[2]++;
					if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
						up++;
				}
			}
			for (int j = (98 + rx); j <= (102 + rx); j++) {
				for (int q = (100 + ry + 3); q <= (110 + ry); q++) { // down
					b[3]++;
					if (map[j][q] == -1 || map[j][q] == 1 || map[j][q] == 2)
						down++;
				}
			}
			a[0] = left;
			a[1] = right;
			a[2] = up;
			a[3] = down;
			pMax = 0;
			pMin = a[0];
			max = 0;
			min = 0;
			for (int j = 0; j < 4; j++) {
				if (pMax < a[j]) {
					pMax = a[j];
					max = j;
				}
				if (pMin > a[j]) {
					pMin = a[j];
					min = j;
				}
			}
			DirMask = 0;
			DirUnmask = 0;
			if (pMin + 5 < pMax) {
				switch (max) {
				case 0:
					DirMask = 4;
					break;
				case 1:
					DirMask = 6;
					break;
				case 2:
					DirMask = 2;
					break;
				case 3:
					DirMask = 8;
					break;
				}

			}
			if (pMin + 8 < pMax) {
				switch (min) {
				case 0:
					DirUnmask = 4;
					break;
				case 1:
					DirUnmask = 6;
					break;
				case 2:
					DirUnmask = 2;
					break;
				case 3:
					DirUnmask = 8;
					break;
				}

			}
		}
		// Stage three reverses the roles. The side with the most unknown cells becomes DirUnmask
		// whenever the counts differ at all, and the side with the fewest becomes DirMask only if
		// it trails by more than 8.
		if (DirUnmask == 0) {
			rr = 2;
			itemFlg = false;
			for (int j = (70 + rx); j < (100 + rx); j++) {
				for (int q = 50; q < (150 + ry); q++) { // left
					if (map[j][q] == 0)
						u[0]++;
				}
			}
			for (int j = (100 + rx); j < (130 + rx); j++) {
				for (int q = 50; q < (150 + ry); q++) { // right
					if (map[j][q] == 0)
						u[1]++;
				}
			}
			for (int j = 50; j < (150 + rx); j++) {
				for (int q = (90 + ry); q < (100 + ry - 3); q++) { // up
					if (map[j][q] == 0)
						u[2]++;
				}
			}
			for (int j = 50 + rx; j < (150 + rx); j++) {
				for (int q = (100 + ry + 2); q < (110 + ry); q++) { // down
					if (map[j][q] == 0)
						u[3]++;
				}
			}
			pMax = 0;
			pMin = u[0];
			max = 0;
			min = 0;
			for (int j = 0; j < 4; j++) {
				if (pMax < u[j]) {
					pMax = u[j];
					max = j;
				}
				if (pMin > u[j]) {
					pMin = u[j];
					min = j;
				}
			}
			DirMask = 0;
			DirUnmask = 0;
			if (pMin < pMax) {
				switch (max) {
				case 0:
					DirUnmask = 4;
					break;
				case 1:
					DirUnmask = 6;
					break;
				case 2:
					DirUnmask = 2;
					break;
				case 3:
					DirUnmask = 8;
					break;
				}

			}
			if (pMin + 8 < pMax) {
				switch (min) {
				case 0:
					DirMask = 4;
					break;
				case 1:
					DirMask = 6;
					break;
				case 2:
					DirMask = 2;
					break;
				case 3:
					DirMask = 8;
					break;
				}
			}
		}

		if (itemFlg) {
			// 通過履歴を探索済みに戻す
			for (int j = 0; j < 200; j++) {
				for (int q = 0; q < 200; q++) {
					if (map[j][q] == 1)
						map[j][q] = -1;
				}
			}
			cnt = 0;
		}

		System.out.println("◇MASK" + rr + "     -> DirMask:" + DirMask + " DirUnmask" + DirUnmask);
		if (rr == 2)
			System.out.println("□          -> unknownUp:" + u[2] + " unknownLeft:" + u[0] + " unknownRight:" + u[1] + " unknownDown:" + u[3]);
		else
			System.out.println("□          -> Up:" + b[2] + " Left:" + b[0] + " Right:" + b[1] + " Down:" + b[3]);
		System.out.println("□          -> knowUp:" + up + " knowLeft:" + left + " knowRight:" + right + " knowDown:" + down);

	}

	/**
	 * Starts a turn: counts it in turn, replaces value with the server's view, then lets scan
	 * update map and print draw the board. scan may end the program here when the game is over.
	 */
	void getReady() {
		turn++;
		value = target.getReady();
		self.scan();
		self.print();
	}

	/**
	 * Rates whether a look toward d is worth a turn. It returns true at once, setting wallLookFlg,
	 * when the three view cells on that side are walls, that edge is still unknown, and the 3 by 2
	 * block two and three cells out holds only unknown or wall cells. Otherwise it counts known
	 * cells in the 3x3 block centred two cells away and returns true only if at most 4 of those 9
	 * are known; for example, 5 known gives false.
	 */
	boolean lookCHK(int d) {
		int c = 0;
		switch (d) {
		case 2:
			if (value[1] == 2 && value[2] == 2 && value[3] == 2 && mapY1 == -100 && (map[99 + rx][98 + ry] == 0 || map[99 + rx][98 + ry] == 2)
					&& (map[100 + rx][98 + ry] == 0 || map[100 + rx][98 + ry] == 2) && (map[101 + rx][98 + ry] == 0 || map[101 + rx][98 + ry] == 2)
					&& (map[99 + rx][97 + ry] == 0 || map[99 + rx][97 + ry] == 2) && (map[100 + rx][97 + ry] == 0 || map[100 + rx][97 + ry] == 2)
					&& (map[101 + rx][97 + ry] == 0 || map[101 + rx][97 + ry] == 2)) {
				System.out.println("UP");
				wallLookFlg = true;
				return true;
			}
			for (int x = -1; x < 2; x++) {
				for (int y = -1; y < 2; y++) {
					if (map[100 + x + rx][98 + y + ry] != 0)
						c++;
				}
			}
			break;
		case 4:
			if (value[1] == 2 && value[4] == 2 && value[7] == 2 && mapX1 == -100 && (map[98 + rx][99 + ry] == 0 || map[98 + rx][99 + ry] == 2)
					&& (map[98 + rx][100 + ry] == 0 || map[98 + rx][100 + ry] == 2) && (map[98 + rx][101 + ry] == 0 || map[98 + rx][101 + ry] == 2)
					&& (map[97 + rx][99 + ry] == 0 || map[97 + rx][99 + ry] == 2) && (map[97 + rx][100 + ry] == 0 || map[97 + rx][100 + ry] == 2)
					&& (map[97 + rx][101 + ry] == 0 || map[97 + rx][101 + ry] == 2)) {
				System.out.println("LEFT");
				wallLookFlg = true;
				return true;
			}
			for (int x = -1; x < 2; x++) {
				for (int y = -1; y < 2; y++) {
					if (map[98 + x + rx][100 + y + ry] != 0)
						c++;
				}
			}
			break;
		case 6:
			if (value[9] == 2 && value[6] == 2 && value[3] == 2 && mapX2 == -100 && (map[102 + rx][99 + ry] == 0 || map[102 + rx][99 + ry] == 2)
					&& (map[102 + rx][100 + ry] == 0 || map[102 + rx][100 + ry] == 2) && (map[102 + rx][101 + ry] == 0 || map[102 + rx][101 + ry] == 2)
					&& (map[103 + rx][99 + ry] == 0 || map[103 + rx][99 + ry] == 2) && (map[103 + rx][100 + ry] == 0 || map[103 + rx][100 + ry] == 2)
					&& (map[103 + rx][101 + ry] == 0 || map[103 + rx][101 + ry] == 2)) {
				System.out.println("RIGHT");
				wallLookFlg = true;
				return true;
			}
			for (int x = -1; x < 2; x++) {
				for (int y = -1; y < 2; y++) {
					if (map[102 + x + rx][100 + y + ry] != 0)
						c++;
				}
			}
			break;
		case 8:
			if (value[7] == 2 && value[8] == 2 && value[9] == 2 && mapY2 == -100 && (map[99 + rx][102 + ry] == 0 || map[99 + rx][102 + ry] == 2)
					&& (map[100 + rx][102 + ry] == 0 || map[100 + rx][102 + ry] == 2) && (map[101 + rx][102 + ry] == 0 || map[101 + rx][102 + ry] == 2)
					&& (map[99 + rx][103 + ry] == 0 || map[99 + rx][103 + ry] == 2) && (map[100 + rx][103 + ry] == 0 || map[100 + rx][103 + ry] == 2)
					&& (map[101 + rx][103 + ry] == 0 || map[101 + rx][103 + ry] == 2)) {
				System.out.println("DOWN");
				wallLookFlg = true;
				return true;
			}
			for (int x = -1; x < 2; x++) {
				for (int y = -1; y < 2; y++) {
					if (map[100 + x + rx][102 + y + ry] != 0)
						c++;
				}
			}
			break;
		}
		if (c <= 4) {
			return true;
		}
		return false;
	}

	/**
	 * Sends the look, remembers its direction in ldir and writes the 3x3 reply into map around the
	 * cell two steps away, including its centre value[5]. Open cells become -1 unless they are
	 * marked 1. Any item seen is then tested by lookScan and set back to 0 if it cannot be reached
	 * from the player.
	 */
	void look(int d) { // 指定方向の2マス先を中心とした範囲を見る
		int x = 0, y = 0;
		switch (d) {
		case 2:
			value = target.lookUp();
			ldir[0] = true;
			ldir[1] = false;
			ldir[2] = false;
			ldir[3] = false;
			y = -2;
			break;
		case 4:
			value = target.lookLeft();
			ldir[0] = false;
			ldir[1] = true;
			ldir[2] = false;
			ldir[3] = false;
			x = -2;
			break;
		case 6:
			value = target.lookRight();
			ldir[0] = false;
			ldir[1] = false;
			ldir[2] = true;
			ldir[3] = false;
			x = 2;
			break;
		case 8:
			value = target.lookDown();
			ldir[0] = false;
			ldir[1] = false;
			ldir[2] = false;
			ldir[3] = true;
			y = 2;
			break;
		}
		// scanWall runs before the reply is written to map, so its search for explored cells
		// beyond the player sees only earlier knowledge.
		self.scanWall(d);
		if (value[1] == 2)
			map[99 + rx + x][99 + ry + y] = 2;
		if (value[2] == 2)
			map[100 + rx + x][99 + ry + y] = 2;
		if (value[3] == 2)
			map[101 + rx + x][99 + ry + y] = 2;
		if (value[4] == 2)
			map[99 + rx + x][100 + ry + y] = 2;
		if (value[5] == 2)
			map[100 + rx + x][100 + ry + y] = 2;
		if (value[6] == 2)
			map[101 + rx + x][100 + ry + y] = 2;
		if (value[7] == 2)
			map[99 + rx + x][101 + ry + y] = 2;
		if (value[8] == 2)
			map[100 + rx + x][101 + ry + y] = 2;
		if (value[9] == 2)
			map[101 + rx + x][101 + ry + y] = 2;

		if (value[1] == 3)
			map[99 + rx + x][99 + ry + y] = 3;
		if (value[2] == 3)
			map[100 + rx + x][99 + ry + y] = 3;
		if (value[3] == 3)
			map[101 + rx + x][99 + ry + y] = 3;
		if (value[4] == 3)
			map[99 + rx + x][100 + ry + y] = 3;
		if (value[5] == 3)
			map[100 + rx + x][100 + ry + y] = 3;
		if (value[6] == 3)
			map[101 + rx + x][100 + ry + y] = 3;
		if (value[7] == 3)
			map[99 + rx + x][101 + ry + y] = 3;
		if (value[8] == 3)
			map[100 + rx + x][101 + ry + y] = 3;
		if (value[9] == 3)
			map[101 + rx + x][101 + ry + y] = 3;

		if (value[1] != 3 && value[1] != 2)
			if (map[99 + rx + x][99 + ry + y] != 1)
				map[99 + rx + x][99 + ry + y] = -1;
		if (value[2] != 3 && value[2] != 2)
			if (map[100 + rx + x][99 + ry + y] != 1)
				map[100 + rx + x][99 + ry + y] = -1;
		if (value[3] != 3 && value[3] != 2)
			if (map[101 + rx + x][99 + ry + y] != 1)
				map[101 + rx + x][99 + ry + y] = -1;
		if (value[4] != 3 && value[4] != 2)
			if (map[99 + rx + x][100 + ry + y] != 1)
				map[99 + rx + x][100 + ry + y] = -1;
		if (value[5] != 3 && value[5] != 2)
			if (map[100 + rx + x][100 + ry + y] != 1)
				map[100 + rx + x][100 + ry + y] = -1;
		if (value[6] != 3 && value[6] != 2)
			if (map[101 + rx + x][100 + ry + y] != 1)
				map[101 + rx + x][100 + ry + y] = -1;
		if (value[7] != 3 && value[7] != 2)
			if (map[99 + rx + x][101 + ry + y] != 1)
				map[99 + rx + x][101 + ry + y] = -1;
		if (value[8] != 3 && value[8] != 2)
			if (map[100 + rx + x][101 + ry + y] != 1)
				map[100 + rx + x][101 + ry + y] = -1;
		if (value[9] != 3 && value[9] != 2)
			if (map[101 + rx + x][101 + ry + y] != 1)
				map[101 + rx + x][101 + ry + y] = -1;

		// print also stamps 5 on the player's cell, which lookScan's flood may pass through.
		self.print();

		// Each item slot calls lookScan. Once a call returns true, every item cell of this look is
		// set to 0, so later calls find no item in the strip and return false.
		for (int k = 0; k < 10; k++) {
			if (value[k] == 3) {

				if (self.lookScan(d)) {
					if (value[1] == 3)
						map[99 + rx + x][99 + ry + y] = 0;
					if (value[2] == 3)
						map[100 + rx + x][99 + ry + y] = 0;
					if (value[3] == 3)
						map[101 + rx + x][99 + ry + y] = 0;
					if (value[4] == 3)
						map[99 + rx + x][100 + ry + y] = 0;
					if (value[5] == 3)
						map[100 + rx + x][100 + ry + y] = 0;
					if (value[6] == 3)
						map[101 + rx + x][100 + ry + y] = 0;
					if (value[7] == 3)
						map[99 + rx + x][101 + ry + y] = 0;
					if (value[8] == 3)
						map[100 + rx + x][101 + ry + y] = 0;
					if (value[9] == 3)
						map[101 + rx + x][101 + ry + y] = 0;
					value[k] = 0;
				}
			}
		}

	}

	/**
	 * Copies a 4 by 3 strip of map that starts at the player's cell and runs toward d, indexed
	 * sc[distance][side], then floods from the first item found, nearest first. It returns false
	 * when the flood reaches sc[0][1], the player's cell, and true when it does not; with no item
	 * in the strip it returns false. The printed grid shows one side lane per line.
	 */
	boolean lookScan(int d) {
		int sc[][] = new int[4][3]; // [距離][横位置]
		switch (d) {
		case 2:
			for (int k = 0; k < 4; k++) {
				for (int j = -1; j < 2; j++) {
					sc[k][j + 1] = map[100 + rx + j][100 + ry - k];
				}
			}
			break;
		case 4:
			for (int k = 0; k < 4; k++) {
				for (int j = -1; j < 2; j++) {
					sc[k][j + 1] = map[100 + rx - k][100 + ry + j];
				}
			}
			break;
		case 6:
			for (int k = 0; k < 4; k++) {
				for (int j = -1; j < 2; j++) {
					sc[k][j + 1] = map[100 + rx + k][100 + ry + j];
				}
			}
			break;
		case 8:
			for (int k = 0; k < 4; k++) {
				for (int j = -1; j < 2; j++) {
					sc[k][j + 1] = map[100 + rx + j][100 + ry + k];
				}
			}
			break;
		}
		for (int k = 0; k < 4; k++) {
			for (int j = 0; j < 3; j++) {
				if (sc[k][j] == 3) {
					lookScanB(sc, k, j);
					for (int x = 0; x < 3; x++) {
						for (int y = 0; y < 4; y++) {
							if (y == k && x == j)
								System.out.print("*");
							else {
								if (sc[y][x] == -10)
									System.out.print("O");
								else
									System.out.print("_");
							}
						}
						System.out.println();
					}
					if (sc[0][1] == -10) {
						System.out.println("lookscan壁なし");
						return false;
					}
					System.out.println("lookscan壁あり");
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Recursive four-way flood over the 4 by 3 array. It marks a cell -10 and moves into
	 * neighbours that are not 0 (unknown), 2 (wall) or already -10, so items, open cells, passed
	 * cells and the player's 5 let it through. At most 12 cells get marked, which bounds the
	 * recursion depth.
	 */
	void lookScanB(int a[][], int q, int r) {
		a[q][r] = -10;
		if (r - 1 >= 0 && a[q][r - 1] != 0 && a[q][r - 1] != 2 && a[q][r - 1] != -10) {
			self.lookScanB(a, q, r - 1);
		}
		if (r + 1 < 3 && a[q][r + 1] != 0 && a[q][r + 1] != 2 && a[q][r + 1] != -10) {
			self.lookScanB(a, q, r + 1);
		}
		if (q - 1 >= 0 && a[q - 1][r] != 0 && a[q - 1][r] != 2 && a[q - 1][r] != -10) {
			self.lookScanB(a, q - 1, r);
		}
		if (q + 1 < 4 && a[q + 1][r] != 0 && a[q + 1][r] != 2 && a[q + 1][r] != -10) {
			self.lookScanB(a, q + 1, r);
		}
	}

	/**
	 * Sends a straight-line search in dir and writes walls and items from slots 1 to 9 onto the
	 * cells 1 to 9 steps away along that line; other slot values leave map as it is. Any other dir
	 * sends nothing and only prints.
	 */
	void search(int dir) {
		switch (dir) {
		case 2:
			value = target.searchUp();
			for (int i = 1; i < 10; i++) {
				if (value[i] == 2)
					map[100 + rx][100 + ry - i] = 2;
				if (value[i] == 3)
					map[100 + rx][100 + ry - i] = 3;
			}
			break;
		case 4:
			value = target.searchLeft();
			for (int i = 1; i < 10; i++) {
				if (value[i] == 2)
					map[100 + rx - i][100 + ry] = 2;
				if (value[i] == 3)
					map[100 + rx - i][100 + ry] = 3;
			}
			break;
		case 6:
			value = target.searchRight();
			for (int i = 1; i < 10; i++) {
				if (value[i] == 2)
					map[100 + rx + i][100 + ry] = 2;
				if (value[i] == 3)
					map[100 + rx + i][100 + ry] = 3;
			}
			break;
		case 8:
			value = target.searchDown();
			for (int i = 1; i < 10; i++) {
				if (value[i] == 2)
					map[100 + rx][100 + ry + i] = 2;
				if (value[i] == 3)
					map[100 + rx][100 + ry + i] = 3;
			}
			break;
		default:
			break;

		}
		self.print();

	}

	/**
	 * Turns each known edge line into walls across indices 0 to 199 and walls every cell beyond
	 * it, so later counts of unknown cells find nothing outside the field. Edges still at -100 are
	 * skipped.
	 */
	void fill() {
		for (int j = 0; j < 200; j++) { // WALL
			if (mapY1 != -100)
				map[j][mapY1] = 2;
			if (mapY2 != -100)
				map[j][mapY2] = 2;
		}
		for (int j = 0; j < 200; j++) { // WALL
			if (mapX1 != -100)
				map[mapX1][j] = 2;
			if (mapX2 != -100)
				map[mapX2][j] = 2;
		}
		// 地図の外側を壁で埋める
		if (mapX1 != -100) {
			for (int j = 0; j < (mapX1); j++) {
				for (int q = 0; q < 200; q++) {
					map[j][q] = 2;
				}
			}
		}
		if (mapX2 != -100) {
			for (int j = (mapX2 + 1); j < 200; j++) {
				for (int q = 0; q < 200; q++) {
					map[j][q] = 2;
				}
			}
		}
		if (mapY1 != -100) {
			for (int j = 0; j < 200; j++) {
				for (int q = 0; q < (mapY1); q++) {
					map[j][q] = 2;
				}
			}
		}
		if (mapY2 != -100) {
			for (int j = 0; j < 200; j++) {
				for (int q = (mapY2 + 1); q < 200; q++) {
					map[j][q] = 2;
				}
			}
		}
	}

	/**
	 * Folds the current view into map and refreshes derived state in this order. It counts unknown
	 * cells inside known edges, takes the la alias on turn 30, mirrors the field once, runs
	 * scanWallB and updates sFlg. Then it ends the program if the game is over, records the eight
	 * neighbours, clears passed marks when boxed in or far away, and forgets items the view shows
	 * as unreachable.
	 */
	void scan() {

		// Counts map == 0 for x from mapX1 to mapX2 - 1 and y from mapY1 to mapY2 - 1; for
		// example, edges 80, 104, 90 and 108 examine 24 by 18 = 432 cells.
		if (ts.mapX1 != -100 && mapX2 != -100 && ts.mapY1 != -100 && mapY2 != -100) {
			allUnKnown = 0;
			for (int j = ts.mapX1; j < mapX2; j++) {
				for (int q = mapY1; q < mapY2; q++) {
					if (map[j][q] == 0)
						allUnKnown++;
				}
			}
		}
		if (turn == MAPCOPY_TURN) {
			// After this assignment la and map refer to one array, so the next line also marks the
			// player's cell -1 in map.
			la = map;
			la[100 + rx][100 + ry] = -1;
		}

		// 実際の位置が反転して記憶されるパターンの場合、地図を反転する
		if (turn > 20 && ts.mapX1 != -100 && ts.mapY1 != -100 && mapX2 != -100 && mapY2 != -100 && !reFlg) {
			System.out.println("scan:反転しました");
			reFlg = true;
			// The mirror is the point reflection through (x, y), mapping column j to 2x - j. With
			// mapX1 = 80, x = 92, so column 81 maps to 103; rows work the same way with the 9
			// offset.
			int x = ts.mapX1 + 12;
			int y = ts.mapY1 + 9;
			for (int j = mapX1; j < mapX2; j++) {
				for (int q = mapY1; q < mapY2; q++) {
					// Only unknown mirror cells are filled, copied from la, and only for source
					// cells that are known.
					if (map[x - (j - x)][y - (q - y)] == 0 && map[j][q] != 0)
						map[x - (j - x)][y - (q - y)] = la[j][q];
				}
			}
			for (int j = mapX1; j < mapX2; j++) {
				for (int q = mapY1; q < mapY2; q++) {
					// Cells la2 marks 2 become -1 at their mirror. Around each la2 mark of 3, the
					// mirrored 3x3 block is reset to 0 except for walls.
					if (la2[j][q] == 2)
						map[x - (j - x)][y - (q - y)] = -1;
					if (la2[j][q] == 2)
						map[x - (j - x)][y - (q - y)] = -1;

					if (la2[j][q] == 3) {
						for (int e = -1; e < 2; e++) {
							for (int w = -1; w < 2; w++) {
								if (map[x - (j - x) + e][y - (q - y) + w] != 2)
									map[x - (j - x) + e][y - (q - y) + w] = 0;
							}
						}
					}
				}
			}
		}
		// scanWallB may set another edge and call fill before the busy tests below read map.
		scanWallB();
		sFlgOld = sFlg; // 前のセーブ
		sFlg = false;
		sResetcnt++;
		// short busyを判定する
		int raj = 0;
		int ras = 0;
		for (int j = 100 + rx - 4; j <= (100 + rx + 4); j++) {
			for (int q = 100 + ry - 4; q <= (100 + ry + 4); q++) {
				ras++;
				if (map[j][q] != 0)
					raj++;
			}
		}
		// The 9 by 9 window holds 81 cells, so sFlg turns on when at least 76 of them are known.
		if (raj + 6 > ras)
			sFlg = true;
		System.out.println("scan:  sFlg:" + sFlg + " " + raj + "/" + ras);
		ras = 0; // wall busyを判定する
		raj = 0;
		for (int j = -2; j <= (2); j++) {
			ras++;
			ras++;
			if (map[100 + rx + j][100 + ry - 2] != 0)
				raj++;
			if (map[100 + rx + j][100 + ry + 2] != 0)
				raj++;
		}
		for (int j = -1; j <= (1); j++) {
			ras++;
			ras++;
			if (map[100 + rx - 2][100 + ry + j] != 0)
				raj++;
			if (map[100 + rx + 2][100 + ry + j] != 0)
				raj++;
		}
		// The ring of cells two steps away holds 16 cells; 12 or more known turns sFlg on.
		if (raj + 5 > ras)
			sFlg = true;
		System.out.println("scan2: sFlg:" + sFlg + " " + raj + "/" + ras);
		// 限定条件で最終判断
		if (DirUnmask == 8 && map[100 + rx][100 + ry + 1] == 2 && map[100 + rx][100 + ry + 2] == 0 || DirUnmask == 2 && map[100 + rx][100 + ry - 1] == 2
				&& map[100 + rx][100 + ry - 2] == 0 || DirUnmask == 6 && map[100 + rx + 1][100 + ry] == 2 && map[100 + rx + 2][100 + ry] == 0
				|| DirUnmask == 4 && map[100 + rx - 1][100 + ry] == 2 && map[100 + rx - 2][100 + ry] == 0)
			sFlg = true;

		// SFLGが切り替わった時だけ情報を更新する
		// ここで地図とカウントクリアでリセットする
		if (sFlgOld == false && sFlg == true && sResetcnt > 4) {
			// sResetcnt rises once per scan before this test, so the fifth scan after a reset is
			// the earliest that can reset again.
			for (int x = 0; x < 200; x++) {
				for (int y = 0; y < 200; y++) {
					if (map[x][y] == 1)
						map[x][y] = -1;
				}
			}
			cnt = 0;
			sResetcnt = 0;
			System.out.println("scan: 履歴リセット sResetcnt:" + sResetcnt);
		}
		System.out.println("scan3: sFlg:" + sFlg + " " + raj + "/" + ras);

		// value[0] == 0 ends the game. The connection is closed, one line of standard input is
		// awaited and the process exits, so nothing after this runs.
		if (value[0] == 0) {
			target.exit();
			System.out.println("scan:対戦が終了しました");
			try {
				br.readLine();
			} catch (IOException e) {
			}
			System.exit(0);
		} // value[0]==0

		// Only the eight neighbours are written; slot 5, the player's own cell, is left as it is.
		if (value[1] == 2)
			map[99 + rx][99 + ry] = 2;
		if (value[2] == 2)
			map[100 + rx][99 + ry] = 2;
		if (value[3] == 2)
			map[101 + rx][99 + ry] = 2;
		if (value[4] == 2)
			map[99 + rx][100 + ry] = 2;
		if (value[6] == 2)
			map[101 + rx][100 + ry] = 2;
		if (value[7] == 2)
			map[99 + rx][101 + ry] = 2;
		if (value[8] == 2)
			map[100 + rx][101 + ry] = 2;
		if (value[9] == 2)
			map[101 + rx][101 + ry] = 2;

		// アイテムの確認
		if (value[1] == 3)
			map[99 + rx][99 + ry] = 3;
		if (value[2] == 3)
			map[100 + rx][99 + ry] = 3;
		if (value[3] == 3)
			map[101 + rx][99 + ry] = 3;
		if (value[4] == 3)
			map[99 + rx][100 + ry] = 3;
		if (value[6] == 3)
			map[101 + rx][100 + ry] = 3;
		if (value[7] == 3)
			map[99 + rx][101 + ry] = 3;
		if (value[8] == 3)
			map[100 + rx][101 + ry] = 3;
		if (value[9] == 3)
			map[101 + rx][101 + ry] = 3;

		// 何もなければ探索済みにする
		if (value[1] != 3 && value[1] != 2)
			if (map[99 + rx][99 + ry] != 1)
				map[99 + rx][99 + ry] = -1;

		if (value[2] != 3 && value[2] != 2)
			if (map[100 + rx][99 + ry] != 1)
				map[100 + rx][99 + ry] = -1;
		if (value[3] != 3 && value[3] != 2)
			if (map[101 + rx][99 + ry] != 1)
				map[101 + rx][99 + ry] = -1;
		if (value[4] != 3 && value[4] != 2)
			if (map[99 + rx][100 + ry] != 1)
				map[99 + rx][100 + ry] = -1;
		if (value[6] != 3 && value[6] != 2)
			if (map[101 + rx][100 + ry] != 1)
				map[101 + rx][100 + ry] = -1;
		if (value[7] != 3 && value[7] != 2)
			if (map[99 + rx][101 + ry] != 1)
				map[99 + rx][101 + ry] = -1;
		if (value[8] != 3 && value[8] != 2)
			if (map[100 + rx][101 + ry] != 1)
				map[100 + rx][101 + ry] = -1;
		if (value[9] != 3 && value[9] != 2)
			if (map[101 + rx][101 + ry] != 1)
				map[101 + rx][101 + ry] = -1;

		// 四方が壁か通過済みの場合、通過履歴をリセットする
		if ((map[100 + rx][99 + ry] == 1 || map[100 + rx][99 + ry] == 2)
				&& (map[100 + rx][101 + ry] == 1 || map[100 + rx][101 + ry] == 2)
				&& (map[99 + rx][100 + ry] == 1 || map[99 + rx][100 + ry] == 2)
				&& (map[101 + rx][100 + ry] == 1 || map[101 + rx][100 + ry] == 2)) {
			// The first reset covers indices 50 to 149 and can turn passed neighbours into -1. The
			// same test repeated below then holds only when all four neighbours are walls, and in
			// that case it clears the whole map.
			for (int x = 50; x < 150; x++) {
				for (int y = 50; y < 150; y++) {
					if (map[x][y] == 1)
						map[x][y] = -1;
				}
			}
			cnt = 0;
		}

		if ((map[100 + rx][99 + ry] == 1 || map[100 + rx][99 + ry] == 2)
				&& (map[100 + rx][101 + ry] == 1 || map[100 + rx][101 + ry] == 2)
				&& (map[99 + rx][100 + ry] == 1 || map[99 + rx][100 + ry] == 2)
				&& (map[101 + rx][100 + ry] == 1 || map[101 + rx][100 + ry] == 2)) {
			for (int x = 0; x < 200; x++) {
				for (int y = 0; y < 200; y++) {
					if (map[x][y] == 1)
						map[x][y] = -1;
				}
			}
			cnt = 0;
		}

		// 現在地から離れた通過履歴を探索済みに戻す
		for (int x = 0; x < (97 + rx); x++)
			for (int y = 0; y < 200; y++) {
				if (map[x][y] == 1)
					map[x][y] = -1;
			}
		for (int x = (104 + rx); x < 200; x++)
			for (int y = 0; y < 200; y++) {
				if (map[x][y] == 1)
					map[x][y] = -1;
			}
		for (int y = 0; y < (97 + ry); y++)
			for (int x = 0; x < 200; x++) {
				if (map[x][y] == 1)
					map[x][y] = -1;
			}
		for (int y = (104 + ry); y < 200; y++)
			for (int x = 0; x < 200; x++) {
				if (map[x][y] == 1)
					map[x][y] = -1;
			}

		// アイテムから中央までつながらない場合はアイテム位置を未知に戻す
		int check[][] = new int[3][3];
		// check is indexed [column][row], so value[1] goes to check[0][0] and value[6] to
		// check[2][1]; check[1][1] is the player's cell. A flood starts from each item, and if the
		// centre stays unmarked, every item cell in the view goes back to 0. For example, an item
		// at top left with walls up and left cannot spread, so map[99 + rx][99 + ry] returns to 0.
		for (int k = 1; k <= 9; k++) {

			if (value[k] == 3) {

				for (int j = 1; j <= 9; j++) {
					if (j < 4)
						check[j - 1][0] = value[j];
					else if (j < 7)
						check[j - 4][1] = value[j];
					else
						check[j - 7][2] = value[j];
				}
				for (int j = 0; j < 3; j++) {
					for (int q = 0; q < 3; q++) {
						if (check[j][q] == 3) {
							self.valueScanB(check, j, q);
							if (check[1][1] != -10) {
								for (int x = 0; x < 3; x++) {
									for (int y = 0; y < 3; y++) {
										if (y == j && x == q)
											System.out.print("*");
										else {
											if (check[y][x] == -10)
												System.out.print("O");
											else
												System.out.print("_");
										}
									}
									System.out.println();
								}
								if (value[1] == 3)
									map[99 + rx][99 + ry] = 0;
								if (value[2] == 3)
									map[100 + rx][99 + ry] = 0;
								if (value[3] == 3)
									map[101 + rx][99 + ry] = 0;
								if (value[4] == 3)
									map[99 + rx][100 + ry] = 0;
								if (value[6] == 3)
									map[101 + rx][100 + ry] = 0;
								if (value[7] == 3)
									map[99 + rx][101 + ry] = 0;
								if (value[8] == 3)
									map[100 + rx][101 + ry] = 0;
								if (value[9] == 3)
									map[101 + rx][101 + ry] = 0;
							}
						}
					}
				}
			}

		}

	}

	/**
	 * The same four-way flood as lookScanB, on the 3 by 3 check array, so at most 9 cells are
	 * marked.
	 */
	void valueScanB(int a[][], int q, int r) {
		a[q][r] = -10;
		if (r - 1 >= 0 && a[q][r - 1] != 0 && a[q][r - 1] != 2 && a[q][r - 1] != -10) {
			self.valueScanB(a, q, r - 1);
		}
		if (r + 1 < 3 && a[q][r + 1] != 0 && a[q][r + 1] != 2 && a[q][r + 1] != -10) {
			self.valueScanB(a, q, r + 1);
		}
		if (q - 1 >= 0 && a[q - 1][r] != 0 && a[q - 1][r] != 2 && a[q - 1][r] != -10) {
			self.valueScanB(a, q - 1, r);
		}
		if (q + 1 < 3 && a[q + 1][r] != 0 && a[q + 1][r] != 2 && a[q + 1][r] != -10) {
			self.valueScanB(a, q + 1, r);
		}
	}

	/**
	 * Called by look before its reply reaches map. Only a reply with exactly nine of the ten slots
	 * (slot 0 included) equal to 2 is considered. Then, if that edge is unknown and no explored
	 * (-1) cell lies beyond the player on that side, the edge becomes the row or column next to
	 * the player and fill walls everything past it. For example, looking up with ry = -5 and
	 * nothing explored above gives mapY1 = 94.
	 */
	void scanWall(int dir) {
		int bcnt = 0;
		int kcnt = 0;
		for (int k = 0; k < 10; k++) {
			if (value[k] == 2)
				bcnt++;
		}
		System.out.println("wall:bcnt= " + bcnt);
		if (bcnt == 9) {
			switch (dir) {
			case 2:
				if (mapY1 == -100) {
					// UP
					for (int x = 0; x <= 200; x++) {
						for (int y = 0; y < (100 + ry); y++) {
							if (map[x][y] == -1) {
								kcnt++;
							}
						}
					}
					System.out.println("kcnt:" + kcnt);

					if (kcnt == 0) {
						mapY1 = 99 + ry;
						self.fill();
					}
				}
				break;
			case 4:
				if (mapX1 == -100) {
					// LEFT
					for (int x = 0; x < (100 + rx); x++) {
						for (int y = 0; y <= 200; y++) {
							if (map[x][y] == -1) {
								kcnt++;
							}
						}
					}
					System.out.println("kcnt:" + kcnt);
					if (kcnt == 0) {
						mapX1 = 99 + rx;
						self.fill();
					}
				}
				break;
			case 6:
				if (mapX2 == -100) {
					// RIGHT
					for (int x = 100 + rx + 1; x <= 200; x++) {
						for (int y = 0; y <= 200; y++) {
							if (map[x][y] == -1) {
								kcnt++;
							}
						}
					}
					System.out.println("kcnt:" + kcnt);

					if (kcnt == 0) {
						mapX2 = 101 + rx;
						self.fill();
					}
				}
				break;
			case 8:
				if (mapY2 == -100) {
					// DOWN
					for (int x = 0; x <= 200; x++) {
						for (int y = 100 + ry + 1; y <= 200; y++) {
							if (map[x][y] == -1) {
								kcnt++;
							}
						}
					}
					System.out.println("kcnt:" + kcnt);
					if (kcnt == 0) {
						mapY2 = ry + 101;
						self.fill();
					}
				}
				break;
			}

		}
	}

	/**
	 * Uses a fixed width of 24 columns (mapX2 = mapX1 + 24) and a height of 18 rows. For example,
	 * mapX1 = 80 gives mapX2 = 104. The missing edge is set as soon as any cell on the line just
	 * inside it (mapX1 + 23, or mapY1 + 17) is known and is not a wall.
	 */
	void scanWallB() { // 片側の端だけ分かっている場合に反対側の端を確認する
		// Each branch runs only while exactly one edge of its pair is known. A found edge is
		// walled off at once through fill.
		if (mapX1 != -100 && mapX2 == -100) {
			for (int j = 0; j < 200; j++) {
				if (map[mapX1 + 23][j] != 0 && map[mapX1 + 23][j] != 2) {
					mapX2 = mapX1 + 24;
					this.fill();
					System.out.println("scanWallB: setX2");
					break;
				}
			}
		}
		// For example, mapX2 = 104 tests column 81 and sets mapX1 = 80.
		if (mapX1 == -100 && mapX2 != -100) {
			for (int j = 0; j < 200; j++) {
				if (map[mapX2 - 23][j] != 0 && map[mapX2 - 23][j] != 2) {
					mapX1 = mapX2 - 24;
					this.fill();
					System.out.println("scanWallB: setX1");
					break;
				}
			}
		}
		// For example, mapY1 = 90 tests row 107 and sets mapY2 = 108.
		if (mapY1 != -100 && mapY2 == -100) {
			for (int j = 0; j < 200; j++) {
				if (map[j][mapY1 + 17] != 0 && map[j][mapY1 + 17] != 2) {
					mapY2 = mapY1 + 18;
					this.fill();
					break;
				}
			}
		}
		if (mapY1 == -100 && mapY2 != -100) {
			for (int j = 0; j < 200; j++) {
				if (map[j][mapY2 - 17] != 0 && map[j][mapY2 - 17] != 2) {
					mapY1 = mapY2 - 18;
					this.fill();
					System.out.println("scanWallB: setY2");
					break;
				}
			}
		}
	}

	/**
	 * Stamps 5 on the player's cell in map, logs the counters and edges, and draws the board row
	 * by row. The window reaches WIDTH columns and HEIGHT rows from the player, and on each side a
	 * known edge replaces the window limit with the edge plus one cell. Indices outside 0 to 200
	 * print as blanks.
	 */
	void print() {
		map[100 + rx][100 + ry] = 5;
		System.out.println("□INFO      -> 方向 :" + Dir + " cnt :" + cnt + " ITEM :" + icnt + " itemFlg :" + itemFlg + " UNKNOWN:" + allUnKnown);
		System.out.println("□          -> TURN :" + turn);
		System.out.println("□          -> mapX1 :" + mapX1 + " mapX2 :" + mapX2 + " mapY1 :" + mapY1 + " mapY2 :" + mapY2);
		System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
		// cg is the glyph drawn at the player's cell, chosen from Dir, with one shared glyph for
		// 0, -1 and any other value.
		if (Dir == 4)
			cg = 0x2190;
		else if (Dir == 6)
			cg = 0x2192;
		else if (Dir == 8)
			cg = 0x2193;
		else if (Dir == 2)
			cg = 0x2191;
		else
			cg = 0x25cb;
		int xMin = 100 + rx - WIDTH;
		int yMin = 100 + ry - HEIGHT;
		int xMax = 100 + rx + WIDTH;
		int yMax = 100 + ry + HEIGHT;
		// For example, mapX1 = 80 and mapX2 = 104 show columns 79 to 105, one cell past each wall
		// line.
		if (mapX1 != -100)
			xMin = mapX1 - 1;
		if (mapX2 != -100)
			xMax = mapX2 + 1;
		if (mapY1 != -100)
			yMin = mapY1 - 1;
		if (mapY2 != -100)
			yMax = mapY2 + 1;
		for (int y = yMin; y <= yMax; y++) {
			for (int x = xMin; x <= xMax; x++) {
				if (0 <= y && 200 >= y && 0 <= x && 200 >= x) {
					// The tests run in order, so la2's mark of 2 shows only for cells whose map
					// value matched none of the codes above; anything else prints its number.
					if (map[x][y] == 0)
						System.out.print("・");
					else if (map[x][y] == 2)
						System.out.print("□");
					else if (map[x][y] == 3)
						System.out.print("☆");
					else if (map[x][y] == 5)
						System.out.print(cg); // 只今位置
					else if (map[x][y] == -1)
						System.out.print("＋");
					else if (map[x][y] == 1)
						System.out.print("＊");
					else if (la2[x][y] == 2)
						System.out.print("-");
					else
						System.out.print(" " + map[x][y]);
				} else {
					System.out.print("  ");
				}
			} // for X
			System.out.println();
		} // for Y
	}
}
