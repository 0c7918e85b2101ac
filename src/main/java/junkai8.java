/*
 * Runs a turn-based game client: it connects to a server through Connect2010, then on each turn
 * reads a 3x3 view of the cells around it, copies that view into a grid map, and sends one action
 * (two in the step-back case). The action is chosen by an ordered chain of rules: strike adjacent
 * enemies, back away from suspicious items, grab adjacent items, steer toward diagonal items, turn
 * toward unexplored space, handle walls, and finally a switch on the current heading. Every rule
 * that acts ends with continue, so the first rule that matches wins and the next pass begins with
 * getReady. Position x,y, heading muki and the counters are local state shared by all rules; the
 * map is only ever written at the top of each turn.
 */
import edu.garnelia.Connect2010;

/*
 * 全自動Java APIを使用したbotです。
 */

public class junkai8 {
	/**
	 * All game logic lives in main; the outer loop repeats only while connecting fails, and the
	 * inner loop plays one turn per pass.
	 */
	public static void main(String args[]) {
		// Latest reply from the server: slot 0 is tested for 0 to end the game, and slots 1 to 9
		// are the 3x3 view read row by row from the top-left, with slot 5 being the bot's own
		// cell.
		int[] dat = new int[10];
		// Indexed [x][y] with y growing upward, because dat[2] (the cell above) is stored at y+1.
		// The code's own comments use 1 for an enemy, 2 for a wall, 3 for an item, and the loop
		// below uses 7 for a cell never seen.
		int[][] map = new int[133][127];
		int j,k;
		Connect2010 con;
		String a;
		// Connection attempt count; when no argument is given, its parity picks the port.
		int cn = 0;
		int SP = 0;
		// UC, DC, LC and RC hold the number of open cells counted by the one-time searches up,
		// down, left and right in case 0. A value of 0 is what allows that search to run.
		int UC = 0;
		int DC = 0;
		int LC = 0;
		int RC = 0;
		// Number printed with each pickup; it starts at 1, so the first item is announced as the
		// 1st.
		int know = 1;
		// Counts moves made by most movement rules (the diagonal-item and turn rules skip it).
		// Later rules test step > 0, step > 1 and step >= 50.
		int step = 0;
		// Heading, coded like the dat slots of the neighbours: 0 at the start, 2 up, 4 left, 6
		// right, 8 down. Only the movement rules and the switch at the end read it.
		int muki = 0;
		// The start is at the middle of the grid so that moves in every direction stay in bounds.
		// Lookahead reads up to five cells away and the far-unknown search up to ten, so x must stay
		// within 10..122 and y within 10..116.
		int x = 100;
		int y = 100;//開始位置
		// Counts passes through the turn loop; it drives the katime >= 100 gates, the even/odd
		// turn choice and the every-fifth-turn heading change.
		int katime = 0;
		int bou = 0;

		//データ初期化

		for(k=124;k>=75;k--){
			// Marks x 70..123 and y 75..124 as unseen (7). Cells outside this block keep Java's
			// default 0, so the later == 0 tests treat them like seen empty cells and the == 7
			// tests never match there. From (100,100) that leaves 30 columns to the left, 23 to
			// the right, 25 rows below and 24 above.
			for(j=70;j<=123;j++){
				map[j][k] = 7;
			}
		}


		// The argument is the port to connect on; without one, 2010 and 2009 are tried in turn.
		if(args.length == 0) {
			// With no argument this value is never used, because on the first pass cn is 0 and the
			// block below replaces it with 2010.
			a = "2009";
		} else {
			a = args[0];
		}
		// Even counts try 2010 and odd counts try 2009, so failed attempts alternate between the
		// two ports.
		cn = 0;//カウンタ初期化
		while(true){

			//接続
			if((cn % 2 == 1) && (args.length == 0)) {
				a="2009";
			}
			if((cn %2 == 0) && (args.length == 0)){
				a="2010";
			}
			try {
				// A non-numeric argument makes parseInt throw into the same catch. Since an
				// explicit argument never changes, every later attempt retries the same value.
				con = new Connect2010("サンプルチーム","172.16.1.200",Integer.parseInt(a));
			}catch(Exception e){//接続失敗
				cn++;
				try {
					// A 10 ms pause between connection attempts; an interrupt is ignored.
					Thread.sleep(10);
				}catch(Exception ee){
				}
				continue;
			}
			System.out.println("接続しました args[0]=" + a);
			// One pass per turn. The dat returned by each action call is replaced by getReady on
			// the next pass, so every decision is made from the getReady view.
			while(true){
				dat = con.getReady();
				katime++;
				System.out.print("座標(" + x + "," + y + ")  ");
				// A 0 in slot 0 ends the game: control leaves this loop and goes to exit and
				// return.
				if(dat[0] == 0){
					break;
				}
					// The nine writes below copy the view around (x,y) into the map. This relies
					// on x and y being updated by hand after every walk, because the server never
					// reports a position.
					map[x-1][y+1] = dat[1];

					map[x][y+1] = dat[2];

					map[x+1][y+1] = dat[3];

					map[x-1][y] = dat[4];

					map[x][y] = dat[5];

					map[x+1][y] = dat[6];

					map[x-1][y-1] = dat[7];

					map[x][y-1] = dat[8];

					map[x+1][y-1] = dat[9];

					//隣の敵に仕掛ける
					if(dat[2] == 1){//上に仕掛ける
						// An enemy next to the bot, checked in the order up, left, right, down,
						// gets a put in its direction. Position and heading stay unchanged.
						dat =con.putUp();
						System.out.println("[2]が敵なので上に仕掛ける");
						continue;
					}else if(dat[4] == 1){

						dat =con.putLeft();
						System.out.println("[4]が敵なので左に仕掛ける");
						continue;

					}else if(dat[6] == 1){
						dat =con.putRight();
						System.out.println("[6]が敵なので右に仕掛ける");
						continue;

					}else if(dat[8] == 1){
						dat =con.putDown();
						System.out.println("[8]が敵なので下に仕掛ける");
						continue;

				//敵対反撃処理
					}else if(dat[1] == 1){
						// Enemy at the top-left corner: a put on the cell above or to the left
						// (both touch that enemy) is tried first. If both are walls, the bot only
						// steps onto an item below or to the right. Because this is an else-if
						// chain, an open but empty cell below stops the right-side test, and no
						// action is taken here; control then drops to the later rules.
						if(dat[2] != 2){//上
							dat = con.putUp();
							System.out.println("[1]に敵を発見。上に仕掛ける。");
							continue;
						}else if(dat[4] != 2){//左
							dat = con.putLeft();
							System.out.println("[1]に敵を発見。左に仕掛ける。");
							continue;
						}else if(dat[8] != 2){//下
							if(dat[8] == 3){//アイテムチェック
								dat = con.walkDown();
								System.out.println("[1]に敵を発見。[8]がアイテムなので、下に移動。");
								know++;
								step++;
								y--;
								muki = 8;
								continue;//ループやり直し
							}
						}else if(dat[6] != 2){
							if(dat[6] == 3){//アイテムチェック
								dat = con.walkRight();
								System.out.println("[1]に敵を発見。[6]がアイテムなので、右に移動。");
								know++;
								step++;
								x++;
								muki = 6;
								continue;
							}
						}
					}else if(dat[7] == 1){
						// Enemy at the bottom-left: a put to the left, then downward; otherwise
						// the bot may step onto an item above or to the right, with the same
						// else-if limit as the [1] case.
						if(dat[4] != 2){//左
							dat = con.putLeft();
							System.out.println("[7]に敵を発見。左に仕掛ける。");
							continue;
						}else if(dat[8] != 2){//下
							System.out.println("[7]に敵を発見。下に仕掛ける。");
							dat = con.putDown();
							continue;
						}else if(dat[2] != 2){//上
							if(dat[2] == 3){//アイテムチェック
								dat = con.walkUp();
								System.out.println("[7]に敵を発見。[2]がアイテムなので、上に移動。");
								know++;
								step++;
								y++;
								muki = 2;
								continue;
							}
						}else if(dat[6] != 2){
							if(dat[6] == 3){//アイテムチェック
								dat = con.walkRight();
								System.out.println("[7]に敵を発見。[6]がアイテムなので、右に移動。");
								know++;
								step++;
								x++;
								muki = 6;
								continue;
							}
						}
					}else if(dat[3] == 1){
						// Enemy at the top-right: a put upward, then to the right; otherwise the
						// bot may step onto an item below or to the left.
						if(dat[2] != 2){//上
							dat = con.putUp();
							System.out.println("[3]に敵を発見。上に仕掛ける。");
							continue;
						}else if(dat[6] != 2){
							dat = con.putRight();
							System.out.println("[3]に敵を発見。右に仕掛ける。");
							continue;
						}else if(dat[8] != 2){//下
							if(dat[8] == 3){
								dat = con.walkDown();
								System.out.println("[7]に敵を発見。[8]がアイテムなので、下に移動。");
								know++;
								step++;
								y--;
								muki = 8;
								continue;
							}
						}else if(dat[4] != 2){
							if(dat[4] == 3){//アイテムチェック
								dat = con.walkLeft();
								System.out.println("[7]に敵を発見。[4]がアイテムなので、左に移動。");
								know++;
								step++;
								x--;
								muki = 4;
								continue;
							}
						}
					}else if(dat[9] == 1){
						// Enemy at the bottom-right: a put downward, then to the right; otherwise
						// the bot may step onto an item above or to the left.
						if(dat[8] != 2){//下
							dat = con.putDown();
							System.out.println("[8]に敵を発見。下に仕掛ける。");
							continue;
						}else if(dat[6] != 2){
							dat = con.putRight();
							System.out.println("[6]に敵を発見。右に仕掛ける。");
							continue;
						}else if(dat[2] != 2){//上
							if(dat[2] == 3){
								dat = con.walkUp();
								System.out.println("[9]に敵を発見。[2]がアイテムなので、上に移動。");
								know++;
								step++;
								y++;
								muki = 2;
								continue;
							}
						}else if(dat[4] != 2){
							if(dat[4] == 3){//アイテムチェック
								dat = con.walkLeft();
								System.out.println("[9]に敵を発見。[4]がアイテムなので、左に移動。");
								know++;
								step++;
								x--;
								muki = 4;
								continue;
							}
						}

					}//敵反撃終了

					//ここからGHOST対処
					if(dat[2] == 3){
						// An item above whose two upper corners are walls, with the cell below
						// open, is not taken. The bot steps down, waits one turn, and then puts on
						// the cell it just left, which is now above it. Both actions happen in one
						// pass: the view from the getReady in between is not written to the map
						// and katime does not count it.
						if(dat[1] == 2){
							if(dat[3] == 2){
								if(dat[8] != 2){

									System.out.println("怪しいので取らない [2]");
									// y is changed right after the walk so that the put that
									// follows is aimed from the new cell.
									dat = con.walkDown();
									y--;
									dat = con.getReady();
									dat = con.putUp();
									continue;

								}
							}
						}
					}

					// Same pattern for an item on the left flanked by walls at the top-left and
					// bottom-left: step right, then put left.
					if(dat[4] == 3){
						if(dat[1] == 2){
							if(dat[7] == 2){
								if(dat[6] != 2){

									System.out.println("怪しいので取らない [4]");
									dat = con.walkRight();
									x++;
									dat = con.getReady();
									dat = con.putLeft();
									continue;

								}
							}
						}
					}
					// Same pattern for an item on the right flanked by the right-hand corner
					// walls: step left, then put right.
					if(dat[6] == 3){
						if(dat[9] == 2){
							if(dat[3] == 2){
								if(dat[4] != 2){

									System.out.println("怪しいので取らない [2]");
									dat = con.walkLeft();
									x--;
									dat = con.getReady();
									dat = con.putRight();
									continue;

								}
							}
						}
					}
					// Same pattern for an item below flanked by the lower corner walls: step up,
					// then put down.
					if(dat[8] == 3){
						if(dat[7] == 2){
							if(dat[9] == 2){
								if(dat[2] != 2){

									System.out.println("怪しいので取らない [2]");
									dat = con.walkUp();
									y++;
									dat = con.getReady();
									dat = con.putDown();
									continue;

								}
							}
						}
					}

					//隣のアイテムを取る
					if(dat[2] == 3){
						// Adjacent items are taken in the order up, left, right, down. The heading
						// becomes the direction of the step, and know is printed before it is
						// incremented.
						System.out.println("アイテムゲット！" + know + "個目です。" );
						dat = con.walkUp();
						muki = 2;
						know++;
						step++;
						y++;
						continue;

					}

					if(dat[4] == 3){
						dat = con.walkLeft();
						System.out.println("アイテムゲット！" + know + "個目です。" );
						muki = 4;
						know++;
						step++;
						x--;
						continue;
					}
					if(dat[6] == 3){
						dat = con.walkRight();
						System.out.println("アイテムゲット！" + know + "個目です。" );
						muki = 6;
						know++;
						step++;
						x++;
						continue;
					}
					if(dat[8] == 3){
						dat = con.walkDown();
						System.out.println("アイテムゲット！" + know + "個目です。" );
						muki = 8;
						know++;
						step++;
						y--;
						continue;
					}

					//移動処理

					//1 の周辺チェック
					if(dat[1] == 3 && muki == 2 ){
						// An item on a diagonal is reached in two moves. Heading up with an item
						// at the top-left, the bot first steps left so the item ends up directly
						// above, where the pickup rule takes it. If left is a wall, it steps up so
						// the item ends up on the left. Heading is not changed here.
						if(dat[4] != 2){
							dat = con.walkLeft();
							System.out.println("[1]にアイテムを見つけたので[4]に移動。");
							x--;
							continue;
						}else if(dat[2] != 2){
							dat = con.walkUp();
							System.out.println("[1]にアイテムを見つけたので[2]に移動。");
							y++;
							continue;
						}
					}else if(dat[1] == 3 && muki == 4){
							// Heading left with the item at the top-left, the order is reversed:
							// up first, then left.
							if(dat[2] != 2){
								dat = con.walkUp();
								System.out.println("[1]にアイテムを見つけたので[2]に移動。");
								y++;
								continue;
							}else if(dat[4] != 2){
								dat = con.walkLeft();
								System.out.println("[1]にアイテムを見つけたので[4]に移動。");
								x--;
								continue;
							}

					//3 の周辺チェック
					}else if(dat[3] == 3 && muki == 2){
						// Item at the top-right while heading up: right first so the item lands
						// above, otherwise up.
						if(dat[6] != 2){
							dat = con.walkRight();
							System.out.println("[3]にアイテムを見つけたので[6]に移動。");
							x++;
							continue;
						}else if(dat[2] != 2){
							dat = con.walkUp();
							System.out.println("[3]にアイテムを見つけたので[2]に移動。");
							y++;
							continue;
						}

					}else if(dat[3] == 3 && muki == 6){
						// Item at the top-right while heading right: up first, otherwise right.
						if(dat[2] != 2){
							dat = con.walkUp();
							System.out.println("[3]にアイテムを見つけたので[2]に移動。");
							y++;
							continue;
						}else if(dat[6] != 2){
							dat = con.walkRight();
							System.out.println("[3]にアイテムを見つけたので[6]に移動。");
							x++;
							continue;
						}

					//7チェック
					}else if(dat[7] == 3 && muki == 8){

							// Item at the bottom-left while heading down: left first, otherwise
							// down.
							if(dat[4] != 2){
								dat = con.walkLeft();
								System.out.println("[7]にアイテムを見つけたので[4]に移動。");
								x--;
								continue;
							}else if(dat[8] != 2){
								dat = con.walkDown();
								System.out.println("[7]にアイテムを見つけたので[8]に移動。");
								y--;
								continue;
							}

						}else if(dat[7] == 3 && muki == 4){
							// Item at the bottom-left while heading left: down first, otherwise
							// left.
							if(dat[8] != 2){
								dat = con.walkDown();
								System.out.println("[7]にアイテムを見つけたので[8]に移動。");
								y--;
								continue;
							}else if(dat[4] != 2){
							dat = con.walkLeft();
							System.out.println("[7]にアイテムを見つけたので[4]に移動。");
							x--;
							continue;
						}

					//9チェック
					}else if(dat[9] == 3 && muki == 8){

							// Item at the bottom-right while heading down: right first, otherwise
							// down.
							if(dat[6] != 2){
								dat = con.walkRight();
								System.out.println("[9]にアイテムを見つけたので[6]に移動。");
								x++;
								continue;
							}else if(dat[8] != 2){
								dat = con.walkDown();
								System.out.println("[9]にアイテムを見つけたので[8]に移動。");
								y--;
								continue;
							}

						}else if(dat[9] == 3 && muki == 6){
							// Item at the bottom-right while heading right: down first, otherwise
							// right.
							if(dat[8] != 2){
								dat = con.walkDown();
								System.out.println("[9]にアイテムを見つけたので[8]に移動。");
								y--;
								continue;
							}else if(dat[6] != 2){
							dat = con.walkRight();
							System.out.println("[9]にアイテムを見つけたので[6]に移動。");
							x++;
							continue;
						}

						}



					//移動系処理
					bou = katime % 2;//棒倒し風移動

					//偶数行動
					if(bou == 0){
						// From turn 100 on, even turns allow a quarter turn anticlockwise (right
						// to up, up to left, down to right, left to down). It needs the next cell
						// open, the cell two away not a wall, and cells three to five away still
						// unseen (7). For example, heading right at (100,100) with
						// map[100][103..105] all 7 and no wall at (100,101) or (100,102), the bot
						// walks up and its heading becomes 2.
						if(dat[2] != 2 && map[x][y+2] != 2 && map[x][y+3] == 7 && map[x][y+4] == 7 && map[x][y+5] == 7 && muki == 6 && katime >=100){//上偶数処理
							dat = con.walkUp();
							System.out.println("上に行ってみる");
							muki = 2;
							y++;
							continue;
						}
						if(dat[4] != 2 && map[x-2][y] != 2 && map[x-3][y] == 7 && map[x-4][y] == 7 && map[x-5][y] == 7 && muki == 2 && katime >=100){//左偶数処理
							dat = con.walkLeft();
							System.out.println("左に行ってみる");
							muki = 4;
							x--;
							continue;
						}
						if(dat[6] != 2 && map[x+2][y] != 2 && map[x+3][y] == 7 && map[x+4][y] == 7 && map[x+5][y] == 7 && muki == 8 && katime >=100){//右偶数処理
							dat = con.walkRight();
							System.out.println("右に行ってみる");
							muki = 6;
							x++;
							continue;
						}

						if(dat[8] != 2 && map[x][y-2] != 2 && map[x][y-3] == 7 && map[x][y-4] == 7 && map[x][y-5] == 7 && muki == 4 && katime >=100){//下偶数処理
							dat = con.walkDown();
							System.out.println("下に行ってみる");
							muki = 8;
							y--;
							continue;
						}

					//奇数処理
					}else if(bou == 1){
						// Odd turns allow the clockwise quarter turn instead (left to up, down to
						// left, up to right, right to down), under the same lookahead tests.
						if(dat[2] != 2 && map[x][y+2] != 2 && map[x][y+3] == 7 && map[x][y+4] == 7 && map[x][y+5] == 7 && muki == 4 && katime >=100){//上奇数処理
							dat = con.walkUp();
							System.out.println("上に行ってみる");
							muki = 2;
							y++;
							continue;
						}
						if(dat[4] != 2 && map[x-2][y] != 2 && map[x-3][y] == 7 && map[x-4][y] == 7 && map[x-5][y] == 7 && muki == 8 && katime >=100){//左奇数処理
							dat = con.walkLeft();
							System.out.println("左に行ってみる");
							muki = 4;
							x--;
							continue;
						}
						if(dat[6] != 2 && map[x+2][y] != 2 && map[x+3][y] == 7 && map[x+4][y] == 7 && map[x+5][y] == 7 && muki == 2 && katime >=100){//右奇数処理
							dat = con.walkRight();
							System.out.println("右に行ってみる");
							muki = 6;
							x++;
							continue;
						}

						if(dat[8] != 2 && map[x][y-2] != 2 && map[x][y-3] == 7 && map[x][y-4] == 7 && map[x][y-5] == 7 && muki == 6 && katime >=100){//下奇数処理
							dat = con.walkDown();
							System.out.println("下に行ってみる");
							muki = 8;
							y--;
							continue;
						}

					}


					//上3あり回避行動

					  if(dat[1] == 2 && dat[2] == 2 && dat[3] == 2 && dat[8] != 2 && map[x][y-2] != 2 && muki == 2 && step > 0) {//上IV閉鎖区間

						// Heading up with all three upper cells walls is handled in four tries.
						// This first try requires the cell below to be open and the cell two below
						// not a wall. It steps down when the cell diagonally below on one side is
						// open and the cell two across on that side is unseen, and it sets the
						// heading to that side so the next turn follows the lower row.
						System.out.print("上が壁 ");
						if(dat[7] != 2 && map[x-2][y-1] != 2 && map[x-2][y-1] == 7){//左マスが未知なら

							dat = con.walkDown();
							// Left is checked before right. The new heading, not the step taken,
							// sets which way the switch moves next turn.
							muki = 4;
							System.out.println("左が未知なので離れて左に行く");
							step++;
							y--;
							// y has already been decremented, so map[x][y-3] is three cells below
							// the new position. On every fifth turn from 100 on, if that cell is
							// not a wall, the heading becomes down instead.
							if(katime % 5 == 0 && katime >=100 && map[x][y-3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=8");
								muki = 8;
							}
							continue;

						}else if(dat[9] != 2 && map[x+2][y-1] != 2 && map[x+2][y-1] == 7){//右

							dat = con.walkDown();
							muki = 6;
							System.out.println("右が未知なので離れて右に行く");
							step++;
							y--;
							if(katime % 5 == 0 && katime >=100 && map[x][y-3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=8");
								muki = 8;
							}
							continue;
						}
					} if(dat[1] == 2 && dat[2] == 2 && dat[3] == 2 && muki ==2 && step > 0) {//上3つ
							//左右を未知優先
							if(dat[4] != 2 && map[x-2][y] != 2 && map[x-2][y] == 7){
							// Second try: if the cell two to the side on the current row is
							// unseen, the bot walks straight along the wall, left first.
							dat = con.walkLeft();
							muki = 4;
							System.out.println("左が未知なので離れず左に行く");
							step++;
							x--;
							continue;

						}else if(dat[6] != 2 && map[x+2][y] != 2 && map[x+2][y] == 7){

							dat = con.walkRight();
							muki = 6;
							System.out.println("右が未知なので離れず右に行く");
							step++;
							x++;
							continue;
						}

					}


					//下2追加Walk 上3 下2
					if(dat[1] == 2 && dat[2] == 2 && dat[3] == 2 && dat[8] != 2 && map[x][y-2] != 2 && muki == 2 && step > 0) {


							// Third try: like the first, but the cell two across must read 0 (seen
							// empty, or outside the unseen block) rather than 7.
							if(dat[7] != 2 && map[x-2][y-1] == 0) {//左チェック
								dat = con.walkDown();
								muki = 4;
								System.out.println("左に進めるので離れて左に行く");
							step++;
							y--;
							if(katime % 5 == 0 && katime >=100 && map[x][y-3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=8");
								muki = 8;
							}
							continue;

						}else if(dat[9] != 2 && map[x+2][y-1] == 0) {

								dat = con.walkDown();
								muki = 6;
								System.out.println("右に進めるので離れて右に行く");
							step++;
							y--;
							if(katime % 5 == 0 && katime >=100 && map[x][y-3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=8");
								muki = 8;
							}
							continue;
							}
					}

					//下3追加walk 上3
					if(dat[1] == 2 && dat[2] == 2 && dat[3] == 2 && muki == 2 && step > 0){

						//左優先
						if(dat[4] != 2 && map[x-2][y] == 0){
							// Fourth try: a side whose second cell reads 0, left first. Otherwise
							// the bot walks back down. This else always moves, so with heading 2,
							// step > 0 and the top three walls, none of the later rules are
							// reached.
							dat = con.walkLeft();
							muki = 4;
							System.out.println("左に進めるので離れず左に行く");
							step++;
							x--;
							continue;

						}else if(dat[6] != 2 && map[x+2][y] == 0){
							dat = con.walkRight();
							muki = 6;
							System.out.println("右に進めるので離れず右に行く");
							step++;
							x++;
							continue;

						}else{
							dat = con.walkDown();
							muki = 8;
							System.out.println("戻るしか選択肢がありません");
							step++;
							y--;
							continue;
						}

					}//上IV 閉鎖


					//下IV
					if(dat[7] == 2 && dat[8] == 2 && dat[9] == 2 && dat[2] != 2 && map[x][y+2] != 2 && muki == 8 && step > 0) {
						// Mirror of the top-wall tries for heading down with the three lower cells
						// walls: step up toward an unseen right, then left. The every-fifth-turn
						// check can switch the heading to up.
						System.out.print("下が壁 ");
						if(dat[3] != 2 && map[x+2][y+1] != 2 && map[x+2][y+1] == 7){//右マスが未知なら

							dat = con.walkUp();
							muki = 6;
							System.out.println("右が未知なので離れて右に行く");
							step++;
							y++;
							if(katime % 5 == 0 && katime >=100 && map[x][y+3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=2");
								muki = 2;
							}
							continue;

						}else if(dat[1] != 2 && map[x-2][y+1] != 2 && map[x-2][y+1] == 7){//左

							dat = con.walkUp();
							muki = 4;
							System.out.println("左が未知なので離れて左に行く");
							step++;
							y++;
							if(katime % 5 == 0 && katime >=100 && map[x][y+3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=2");
								muki = 2;
							}
							continue;
						}
					} if(dat[7] == 2 && dat[8] == 2 && dat[9] == 2 && muki ==8 && step > 0) {
							// Heading down along a bottom wall: walk right, then left, toward an
							// unseen cell two away.
							if(dat[6] != 2 && map[x+2][y] != 2 && map[x+2][y] == 7) {

								dat = con.walkRight();
								muki = 6;
								System.out.println("右が未知なので離れず右に行く");
							step++;
							x++;
							continue;

						}else if(dat[4] != 2 && map[x-2][y] != 2 && map[x-2][y] == 7) {

							dat = con.walkLeft();
							muki = 4;
							System.out.println("左が未知なので離れず左に行く");
							step++;
							x--;
							continue;
							}
					}


					//下2追加Walk 上3 下2
					if(dat[7] == 2 && dat[8] == 2 && dat[9] == 2 && dat[2] != 2 && map[x][y+2] != 2 && muki == 8 && step > 0 ) {

							// Like the step-up try above, but the target cell two across must read
							// 0.
							if(dat[3] != 2 && map[x+2][y+1] == 0) {//右チェック
								dat = con.walkUp();
								muki = 6;
								System.out.println("右に進めるので離れて右に行く");
							step++;
							y++;
							if(katime % 5 == 0 && katime >=100 && map[x][y+3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=2");
								muki = 2;
							}
							continue;

						}else if(dat[1] != 2 && map[x-2][y+1] == 0) {

								dat = con.walkUp();
								muki = 4;
								System.out.println("左に進めるので離れて左に行く");
							step++;
							y++;
							if(katime % 5 == 0 && katime >=100 && map[x][y+3] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=2");
								muki = 2;
							}
							continue;
							}
					}

					//下3追加walk 上3
					if(dat[7] == 2 && dat[8] == 2 && dat[9] == 2 && muki == 8 && step > 0){
						//右優先
						if(dat[6] != 2 && map[x+2][y] == 0){
							// Last resort for the bottom wall: right, then left, onto a 0 cell two
							// away; otherwise back up. This else also always moves.
							dat = con.walkRight();
							muki = 6;
							System.out.println("右に進めるので離れず右に行く");
							step++;
							x++;
							continue;

						}else if(dat[4] != 2 && map[x-2][y] == 0){
							dat = con.walkLeft();
							muki = 4;
							System.out.println("左に進めるので離れず左に行く");
							step++;
							x--;
							continue;

						}else{
							dat = con.walkUp();
							muki = 2;
							System.out.println("戻るしか選択肢がありません");
							step++;
							y++;
							continue;
						}

					}//下IV 閉鎖


					//左IV
					if(dat[1] == 2 && dat[4] == 2 && dat[7] == 2 && dat[6] != 2 && map[x+2][y] != 2 && muki == 4 && step > 0) {
						// Heading left with the three left cells walls: step right, then turn
						// toward an unseen cell below (checked first) or above. The
						// every-fifth-turn check can switch the heading to right.
						System.out.print("左が壁 ");
						if(dat[9] != 2 && map[x+1][y-2] != 2 && map[x+1][y-2] == 7){//下マスが未知なら

							dat = con.walkRight();
							muki = 8;
							System.out.println("下が未知なので離れて下に行く");
							step++;
							x++;
							if(katime % 5 == 0 && katime >=100 && map[x+3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=6");
								muki = 6;
							}
							continue;

						}else if(dat[3] != 2 && map[x+1][y+2] != 2 && map[x+1][y+2] == 7){//上

							dat = con.walkRight();
							muki = 2;
							System.out.println("上が未知なので離れて上に行く");
							step++;
							x++;
							if(katime % 5 == 0 && katime >=100 && map[x+3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=6");
								muki = 6;
							}
							continue;
						}
					} if(dat[1] == 2 && dat[4] == 2 && dat[7] == 2 && muki ==4 && step > 0) {
							// Heading left along a left wall: walk down, then up, toward an unseen
							// cell two away.
							if(dat[8] != 2 && map[x][y-2] != 2 && map[x][y-2] == 7) {

								dat = con.walkDown();
								muki = 8;
								System.out.println("下が未知なので離れず下に行く");
							step++;
							y--;
							continue;

						}else if(dat[2] != 2 && map[x][y+2] != 2 && map[x][y+2] == 7) {

							dat = con.walkUp();
							muki = 2;
							System.out.println("上が未知なので離れず上に行く");
							step++;
							y++;
							continue;
							}
					}

					//左2追加Walk 上3 左2
					if(dat[1] == 2 && dat[4] == 2 && dat[7] == 2 && dat[6] != 2 && map[x+2][y] != 2 && muki == 4 && step > 0) {//左IV閉鎖区間
							// Same as the step-right try, but with cells reading 0.
							if(dat[9] != 2 && map[x+1][y-2] == 0) {//下チェック
								dat = con.walkRight();
								muki = 8;
								System.out.println("下に進めるので離れて下に行く");
							step++;
							x++;
							if(katime % 5 == 0 && katime >=100 && map[x+3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=6");
								muki = 6;
							}
							continue;

						}else if(dat[3] != 2 && map[x+1][y+2] == 0) {

								dat = con.walkRight();
								muki = 2;
								System.out.println("上に進めるので離れて上に行く");
							step++;
							x++;
							if(katime % 5 == 0 && katime >=100 && map[x+3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=6");
								muki = 6;
							}
							continue;
							}

					}

					//左3追加walk 上3 左2
					if(dat[1] == 2 && dat[4] == 2 && dat[7] == 2 && muki == 4 && step > 0){


						//下優先
						if(dat[8] != 2 && map[x][y-2] == 0){
							// Last resort for the left wall: down, then up, onto a 0 cell;
							// otherwise back to the right.
							dat = con.walkDown();
							muki = 8;
							System.out.println("下に進めるので離れず下に行く");
							step++;
							y--;
							continue;

						}else if(dat[2] != 2 && map[x][y+2] == 0){
							dat = con.walkUp();
							muki = 2;
							System.out.println("上に進めるので離れず上に行く");
							step++;
							y++;
							continue;

						}else{
							dat = con.walkRight();
							muki = 6;
							System.out.println("戻るしか選択肢がありません");
							step++;
							x++;
							continue;
						}

					}//左IV 閉鎖




					//右IV
					if(dat[3] == 2 && dat[6] == 2 && dat[9] == 2 && dat[4] != 2 && map[x-2][y] != 2 && muki == 6 && step > 0) {
						// Heading right with the three right cells walls: step left, then turn
						// toward an unseen cell above (checked first) or below. The
						// every-fifth-turn check can switch the heading to left.
						System.out.print("右が壁 ");
						if(dat[1] != 2 && map[x-1][y+2] != 2 && map[x-1][y+2] == 7){//上マスが未知なら

							dat = con.walkLeft();
							muki = 2;
							System.out.println("上が未知なので離れて上に行く");
							step++;
							x--;
							if(katime % 5 == 0 && katime >=100 && map[x-3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=4");
								muki = 4;
							}
							continue;

						}else if(dat[7] != 2 && map[x-1][y-2] != 2 && map[x-1][y-2] == 7){//下

							dat = con.walkLeft();
							muki = 8;
							System.out.println("下が未知なので離れて下に行く");
							step++;
							x--;
							if(katime % 5 == 0 && katime >=100 && map[x-3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=4");
								muki = 4;
							}
							continue;
						}
					} if(dat[3] == 2 && dat[6] == 2 && dat[9] == 2 && muki ==6 && step > 0) {
							// Heading right along a right wall: walk up, then down, toward an
							// unseen cell two away.
							if(dat[2] != 2 && map[x][y+2] != 2 && map[x][y+2] == 7) {

								dat = con.walkUp();
								muki = 2;
								System.out.println("上が未知なので離れず上に行く");
							step++;
							y++;
							continue;

						}else if(dat[8] != 2 && map[x][y-2] != 2 && map[x][y-2] == 7) {

							dat = con.walkDown();
							muki = 8;
							System.out.println("下が未知なので離れず下に行く");
							step++;
							y--;
							continue;
							}

					}

					//右2追加Walk 上3 左2
					if(dat[3] == 2 && dat[6] == 2 && dat[9] == 2 && dat[4] != 2 && map[x-2][y] != 2 && muki == 6 && step > 0) {

							// Same as the step-left try, but with cells reading 0.
							if(dat[1] != 2 && map[x-1][y+2] == 0) {//上チェック
								dat = con.walkLeft();
								muki = 2;
								System.out.println("上に進めるので離れて上に行く");
							step++;
							x--;
							if(katime % 5 == 0 && katime >=100 && map[x-3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=4");
								muki = 4;
							}
							continue;

						}else if(dat[7] != 2 && map[x-1][y-2] == 0) {

								dat = con.walkLeft();
								muki = 8;
								System.out.println("下に進めるので離れて下に行く");
							step++;
							x--;
							if(katime % 5 == 0 && katime >=100 && map[x-3][y] != 2) {
								System.out.println("\tランダムmodeCHANGE! mode=4");
								muki = 4;
							}
							continue;
							}
					}

					//右3追加walk 上3 左2
					if(dat[3] == 2 && dat[6] == 2 && dat[9] == 2 && muki == 6 && step > 0){
						//上優先
						if(dat[2] != 2 && map[x][y+2] == 0){
							// Last resort for the right wall: up, then down, onto a 0 cell;
							// otherwise back to the left.
							dat = con.walkUp();
							muki = 2;
							System.out.println("上に進めるので離れず上に行く");
							step++;
							y++;
							continue;

						}else if(dat[8] != 2 && map[x][y-2] == 0){
							dat = con.walkDown();
							muki = 8;
							System.out.println("下に進めるので離れず下に行く");
							step++;
							y--;
							continue;

						}else{
							dat = con.walkLeft();
							muki = 4;
							System.out.println("戻るしか選択肢がありません");
							step++;
							x--;
							continue;
						}

					}//右IV 閉鎖



					//step >=50で遠くの未知を確認

					if(dat[1] == 2 && dat[2] == 2 && dat[3] == 2 && dat[4] != 2 && dat[6] != 2 && map[x-2][y] == 0 && map[x+2][y] == 0 && step >= 50) {//上閉鎖
						// After 50 counted steps, a top wall with both sides open and seen empty
						// two cells out leads to a scan of distances 1 to 10, checking left before
						// right at each distance; the nearest unseen cell decides the direction.
						// For example, with map[x+3][y] == 7 and nothing unseen from x-1 to x-3,
						// at j = 3 the left test fails and the bot walks right.
						for(j=1;j<=10;j++){
							if(map[x-j][y] == 7){//左未知があれば
								dat = con.walkLeft();
								System.out.println("左遠くに未知があるので左へ移動");
								muki = 4;
								step++;
								x--;
								break;
							}else if(map[x+j][y] == 7){//右未知があれば
								dat = con.walkRight();
								System.out.println("右遠くに未知があるので右へ移動");
								muki = 6;
								step++;
								x++;
								break;
							}
							// This continue moves on to the next distance. Only at j == 10, with
							// nothing unseen found on either side, does the default step left run.
							if(j < 10) continue;
							dat = con.walkLeft();
							System.out.println("左移動");
							muki = 4;
							step++;
							x--;
							break;
						}
						// Ends the turn even though the for loop only broke out; exactly one walk
						// was sent inside the loop.
						continue;


					}if(dat[7] == 2 && dat[8] == 2 && dat[9] == 2 && dat[4] != 2 && dat[6] != 2 && map[x-2][y] == 0 && map[x+2][y] == 0 && step >= 50) {//下閉鎖
						// A bottom wall scans right before left at each distance and defaults to
						// right.
						for(j=1;j<=10;j++){
							if(map[x+j][y] == 7){//右未知があれば
								dat = con.walkRight();
								System.out.println("右遠くに未知があるので右へ移動");
								muki = 6;
								step++;
								x++;
								break;
							}else if(map[x-j][y] == 7){//左未知あり
								dat = con.walkLeft();
								System.out.println("左遠くに未知があるので左へ移動");
								muki = 4;
								step++;
								x--;
								break;
							}
							if(j < 10) continue;
							dat = con.walkRight();
							System.out.println("右移動");
							muki = 6;
							step++;
							x++;
							break;
						}
						continue;


					}if(dat[1] == 2 && dat[4] == 2 && dat[7] == 2 && dat[2] != 2 && dat[8] != 2 && map[x][y+2] == 0 && map[x][y-2] == 0 && step >= 50) {//左閉鎖
						// A left wall scans downward before upward and defaults to down.
						for(j=1;j<=10;j++){
							if(map[x][y-j] == 7){//下未知があれば
								dat = con.walkDown();
								System.out.println("下遠くに未知があるので下へ移動");
								muki = 8;
								step++;
								y--;
								break;
							}else if(map[x][y+j] == 7){//上未知あり
								dat = con.walkUp();
								System.out.println("上遠くに未知があるので上へ移動");
								muki = 2;
								step++;
								y++;
								break;
							}
							if(j < 10) continue;
							dat = con.walkDown();
							System.out.println("下移動");
							muki = 8;
							step++;
							y--;
							break;
						}
						continue;


					}if(dat[3] == 2 && dat[6] == 2 && dat[9] == 2 && dat[2] != 2 && dat[8] != 2 && map[x][y+2] == 0 && map[x][y-2] == 0 && step >= 50) {//右閉鎖
						// A right wall scans upward before downward, and its default is also down.
						for(j=1;j<=10;j++){
							if(map[x][y+j] == 7){//上未知があれば
								dat = con.walkUp();
								System.out.println("上遠くに未知があるので上へ移動");
								muki = 2;
								step++;
								y++;
								break;
							}else if(map[x][y-j] == 7){//下未知あり
								dat = con.walkDown();
								System.out.println("下遠くに未知があるので下へ移動");
								muki = 8;
								step++;
								y--;
								break;
							}
							if(j < 10) continue;
							dat = con.walkDown();
							System.out.println("下移動");
							muki = 8;
							step++;
							y--;
							break;
						}
						continue;


					}

					//壁状態優先walk(集計項と逆)
					//上
					if(dat[1] == 2 && dat[2] == 2 && dat[3] == 2 && dat[8] != 2 && map[x-1][y-2] != 2 && map[x][y-2] != 2 && map[x+1][y-2] != 2 && step > 1) {
						// Moving sideways along a top wall, with the row two below free of walls,
						// the bot steps down one row and keeps its heading, provided the diagonal
						// ahead below is open and the cell two across below is not a wall. From
						// turn 100, if the cells four and five below the new position are unseen,
						// the heading becomes down. Both paths end the turn.
						if(( muki == 6 && dat[9] != 2 && map[x+2][y-1] != 2) || ( muki == 4 && dat[7] != 2 && map[x-2][y-1] != 2)){
							dat = con.walkDown();
							System.out.println("壁に擦ったので下に離れる");
							y--;
							step++;
							if(map[x][y-4] == 7 && map[x][y-5] == 7 && katime >=100) {//未知があれば
								muki = 8;
								continue;
							}
							continue;
						}
					//下
					}else if(dat[7] == 2 && dat[8] == 2 && dat[9] == 2 && dat[2] != 2 && map[x-1][y+2] != 2 && map[x][y+2] != 2 && map[x+1][y+2] != 2 && step > 1) {
						// Mirror for a bottom wall: step up one row while moving sideways, and
						// turn up toward cells four and five above if they are unseen.
						if(( muki == 6 && dat[3] != 2 && map[x+2][y+1] != 2) || ( muki == 4 && dat[1] != 2 && map[x-2][y+1] != 2)){
							dat = con.walkUp();
							System.out.println("壁に擦ったので上に離れる");
							y++;
							step++;
							if(map[x][y+4] == 7 && map[x][y+5] == 7 && katime >= 100){//未知があれば

								muki = 2;
								continue;
							}
							continue;
						}
					//左
					}else if(dat[1] == 2 && dat[4] == 2 && dat[7] == 2 && dat[6] != 2 && map[x+2][y+1] != 2 && map[x+2][y] != 2 && map[x+2][y-1] != 2 && step > 1) {
						// Mirror for a left wall while moving up or down: step right one column,
						// turning right if cells four and five further right are unseen.
						if(( muki == 2 && dat[3] != 2 && map[x+1][y+2] != 2) || ( muki == 8 && dat[9] != 2 && map[x+1][y-2] != 2)){
							dat = con.walkRight();
							System.out.println("壁に擦ったので右に離れる");
							x++;
							step++;
							if(map[x+4][y] == 7 && map[x+5][y] == 7 && katime >=100) {//未知があれば
								muki = 6;
								continue;
							}
							continue;
						}
					//右
					}else if(dat[3] == 2 && dat[6] == 2 && dat[9] == 2 && dat[4] != 2 && map[x-2][y+1] != 2 && map[x-2][y] != 2 && map[x-2][y-1] != 2 && step > 1) {
						// Mirror for a right wall: step left one column, turning left if cells
						// four and five further left are unseen.
						if(( muki == 2 && dat[1] != 2 && map[x-1][y+2] != 2) || ( muki == 8 && dat[7] != 2 && map[x-1][y-2] != 2)){

						dat = con.walkLeft();
						System.out.println("壁に擦ったので左に離れる");
						x--;
						step++;
						if(map[x-4][y] == 7 && map[x-5][y] == 7 && katime >=100) {//未知があれば
							muki = 4;
							continue;
						}
						continue;

						}
					} //3つ壁パック閉じ

				  //状態優先walk
				  switch (muki) {//Wall確認・mode読み込み

					// Case 0 runs until a heading is chosen. With exactly one of the four sides
					// open, the bot leaves through it.
					case 0: //初期
				  if(dat[2] != 2 && dat[4] == 2 && dat[6] == 2 && dat[8] == 2){//上が壁じゃないなら
					dat = con.walkUp();
					System.out.println("囲まれているので上に移動 mode->2");
					muki = 2;
					y++;
					continue;//ループやり直し
						}
				  if(dat[2] == 2 && dat[4] != 2 && dat[6] == 2 && dat[8] == 2){//左
					dat = con.walkLeft();
					System.out.println("囲まれているので左に移動 mode->4");
					muki = 4;
					x--;
					continue;
						}
				  if(dat[2] == 2 && dat[4] == 2 && dat[6] != 2 && dat[8] == 2){//右
					dat = con.walkRight();
					System.out.println("囲まれているので右に移動 mode->6");
					muki = 6;
					x++;
					continue;
						}
				  if(dat[2] == 2 && dat[4] == 2 && dat[6] == 2 && dat[8] != 2){//下
					 dat = con.walkDown();
					 System.out.println("囲まれているので下に移動 mode->8");
					 muki = 8;
					 y--;
					 continue;
						}


				 			// Each open side is searched once, in the order left, right, up, down,
				 			// one turn per search. Only entries equal to 0 are counted, up to 10;
				 			// a wall or an item stops the count. For example, if the entries are
				 			// 0,0,0,2 the count is 3.
				 			if(dat[4] != 2 && LC == 0){
				 				int[] hidar = con.searchLeft();
				 				System.out.println("左が空いているので左サーチ");
				 				for(k=0;k<10;k++){
				 					if(hidar[k] == 0){
				 						LC++;
				 					}else if(hidar[k] == 2){//壁に当たった
				 						break;
				 					}else if(hidar[k] == 3){//アイテムにあたった
				 						System.out.println("左にアイテム発見！");
				 						// Finding an item sets the heading, so the next pass goes
				 						// to case 4 even when LC stayed 0 and this search would
				 						// otherwise repeat.
				 						muki = 4;
				 						break;
				 					}
				 			}
				 			System.out.println("左は" + LC + "空いている");
							// Ending the turn here means a search never shares a turn with a walk.
							continue;//空判定をならす　無限ループ阻止のため
				 		  	}else if(dat[6] != 2 && RC == 0){
									int[] searched = con.searchRight();
									System.out.println("右が空いているので右サーチ");
									for(k=0;k<10;k++){
										if(searched[k] == 0){
											RC++;
										}else if(searched[k] == 2){//壁に当たった
											break;
										}else if(searched[k] == 3){//アイテムにあたった
											System.out.println("右にアイテム発見！");
											muki = 6;
											break;
										}
								}
								System.out.println("右は" + RC + "空いている");
								continue;//空判定をならす　無限ループ阻止のため
							}else if(dat[2] != 2 && UC == 0){
									int[] searched = con.searchUp();
									System.out.println("上が空いているので上サーチ");
									for(k=0;k<10;k++){
										if(searched[k] == 0){
											UC++;
										}else if(searched[k] == 2){//壁に当たった
											break;
										}else if(searched[k] == 3){//アイテムにあたった
											System.out.println("上にアイテム発見！");
											muki = 2;
											break;
										}
								}
								System.out.println("上は" + UC + "空いている");

								continue;//空判定をならす　無限ループ阻止のため
							}else if(dat[8] != 2 && DC == 0){
									int[] searched = con.searchDown();
									System.out.println("下が空いているので下サーチ");
									for(k=0;k<10;k++){
										if(searched[k] == 0){
											DC++;
										}else if(searched[k] == 2){//壁に当たった
											break;
										}else if(searched[k] == 3){//アイテムにあたった
											System.out.println("下にアイテム発見！");
											muki = 8;
											break;
										}
								}
								System.out.println("下は" + DC + "空いている");

								continue;//空判定をならす　無限ループ阻止のため
							}

							System.out.println("距離を測ります。");
							// A strictly largest count wins. For example, with UC=5, LC=3, RC=0
							// and DC=0, the bot walks up and its heading becomes 2.
							if((UC > DC) && (UC > LC) && (UC > RC)){//上に進むぞ宣言
								dat = con.walkUp();
								System.out.println("上に一番進めるので上に進む");
								muki = 2;
								step++;
								y++;
								continue;
							}else if(LC > DC && LC > UC && LC > RC) {//左
								dat = con.walkLeft();
								System.out.println("左に一番進めるので左に進む");
								muki = 4;
								step++;
								x--;
								continue;
							}else if(DC > LC && DC > UC && DC > RC) {//下
								dat = con.walkDown();
								System.out.println("下に一番進めるので下に進む");
								muki = 8;
								step++;
								y--;
								continue;
							}else if(RC > LC && RC > UC && RC > DC) {//右
								dat = con.walkRight();
								System.out.println("右に一番進めるので右に進む");
								muki = 6;
								step++;
								x++;
								continue;
						//カウントが同じなら
					}else if((LC >= RC) && (LC >= DC) && (LC >= UC)){
							// Ties go to left if LC is at least every other count, then to right
							// if RC equals DC or UC, then to up if UC equals DC. For example, with
							// UC=4, RC=4, LC=0 and DC=1, the second test picks right.
							dat = con.walkLeft();//左固定
							System.out.println("左の優先権  左に進む");
							muki = 4;
							step++;
							x--;
							continue;
					}else if((RC == DC) || (RC == UC)){
							dat = con.walkRight();//右固定
							System.out.println("右の優先権  右に進む");
							muki = 6;
							step++;
							x++;
							continue;
					}else if((UC == DC)){
							dat = con.walkUp();//上固定
							System.out.println("上の優先権  上に進む");
							muki = 2;
							step++;
							y++;
							continue;
					}

					// The cases have no break, so a case whose tests all failed would run the next
					// case's tests. In cases 2 to 8 the tests cover every mix of walls on the four
					// sides, so each of them ends the turn.
					case 2://上

						System.out.print("mode2 ");
						// Heading up, the bot keeps going up while the cell above is open and only
						// turns at a wall.
						if(dat[2] != 2){//上が壁じゃないなら
							dat = con.walkUp();
							System.out.println("上は壁でないので上に移動");
							step++;
							y++;
							continue;//ループやり直し
						}else if(dat[2] == 2 && dat[4] != 2 && dat[6] != 2){//左右の順番直す←
							// At a wall with both sides open, the side whose cell two away is
							// unseen is preferred, left first. With no unseen cell on either side,
							// it goes left and SP is increased.
							if(map[x-2][y] == 7 && dat[4] != 2){//左が未知
								dat = con.walkLeft();
								System.out.println("未知の左へ");
								muki = 4;
								step++;
								x--;
								continue;

							}else if(map[x+2][y] == 7 && dat[6] != 2) {//右が未知
									dat = con.walkRight();
									System.out.println("未知の右へ");
									muki = 6;
									step++;
									x++;
									continue;

							}else {//未知なし
								dat = con.walkLeft();
								System.out.println("上が壁なので左に移動");
								muki = 4;
								step++;
								SP++;
								x--;
								continue;
							}
						}else if(dat[2] == 2 && dat[4] != 2 && dat[6] == 2){//左が出口
							dat = con.walkLeft();
							System.out.println("上が壁なので左に移動");
							step++;
							muki = 4;
							x--;
							continue;
						}else if(dat[2] == 2 && dat[6] != 2 && dat[4] == 2){//右が出口
							dat = con.walkRight();
							System.out.println("上が壁なので右に移動");
							step++;
							muki = 6;
							x++;
							continue;
						}else if(dat[2] == 2 && dat[4] == 2 && dat[6] == 2){//囲まれている
							// Walls above, left and right: the bot turns back down.
							dat = con.walkDown();
							System.out.println("囲まれているので下に移動");
							step++;
							muki = 8;
							y--;
							continue;
						}
				  case 4://左
					System.out.print("mode4 ");
					// Heading left, the bot keeps going left; at a wall it prefers an unseen cell
					// two below, then two above, and otherwise goes down. A dead end sends it
					// right.
					if(dat[4] != 2){//左が壁じゃないなら
						dat = con.walkLeft();
						System.out.println("左は壁でないので左に移動");
						step++;
						x--;
						continue;//ループやり直し
					   }else if(dat[4] == 2 && dat[2] != 2 && dat[8] != 2){//上下の順番直す←
							if(map[x][y-2] == 7 ){//下が未知
								dat = con.walkDown();
								System.out.println("未知の下へ");
								muki = 8;
								step++;
								y--;
								continue;
							}else if(map[x][y+2] == 7 ) {//上が未知
									dat = con.walkUp();
									System.out.println("未知の上へ");
									muki = 2;
									step++;
									y++;
									continue;
								}else {//未知なし
									dat = con.walkDown();
									System.out.println("左が壁なので下に移動");
									step++;
									muki = 8;
									y--;
									continue;
							}
					}else if(dat[4] == 2 && dat[8] != 2 && dat[2] == 2){//下が出口
						dat = con.walkDown();
						System.out.println("左が壁なので下に移動");
						step++;
						muki = 8;
						y--;
						continue;
					}else if(dat[4] == 2 && dat[2] != 2 && dat[8] == 2){//上が出口
						dat = con.walkUp();
						System.out.println("左が壁なので上に移動");
						step++;
						muki = 2;
						y++;
						continue;
					}else if(dat[2] == 2 && dat[4] == 2 && dat[8] == 2){//囲まれている
						dat = con.walkRight();
						System.out.println("囲まれているので右に移動");
						step++;
						muki = 6;
						x++;
						continue;
					}

				  case 6://右
					System.out.print("mode6 ");
					// Heading right, the bot keeps going right; at a wall it prefers an unseen
					// cell above, then below, and otherwise goes up. A dead end sends it left.
					if(dat[6] != 2){//右が壁じゃないなら
						dat = con.walkRight();
						System.out.println("右は壁でないので右に移動");
						step++;
						x++;
						continue;//ループやり直し
					   }else if(dat[6] == 2 && dat[2] != 2 && dat[8] != 2){//上下の順番直す←
							if(map[x][y+2] == 7 ){//上が未知
								dat = con.walkUp();
								System.out.println("未知の上へ");
								muki = 2;
								step++;
								y++;
								continue;
							}else if(map[x][y-2] == 7 ) {//下が未知
									dat = con.walkDown();
									System.out.println("未知の下へ");
									muki = 8;
									step++;
									y--;
									continue;
							}else {//未知なし
									dat = con.walkUp();
									System.out.println("右が壁なので上に移動");
									step++;
									muki = 2;
									y++;
									continue;
							}
					}else if(dat[6] == 2 && dat[2] != 2 && dat[8] == 2){//上が出口
						dat = con.walkUp();
						System.out.println("右が壁なので上に移動");
						step++;
						muki = 2;
						y++;
						continue;
					}else if(dat[6] == 2 && dat[2] == 2 && dat[8] != 2){//下が出口
						dat = con.walkDown();
						System.out.println("右が壁なので下に移動");
						step++;
						muki = 8;
						y--;
						continue;
					}else if(dat[2] == 2 && dat[8] == 2 && dat[6] == 2){//囲まれている
						dat = con.walkLeft();
						System.out.println("囲まれているので左に移動");
						step++;
						muki = 4;
						x--;
						continue;
					}
				  case 8://下
					System.out.print("mode8 ");
					// Heading down, the bot keeps going down; at a wall it prefers an unseen cell
					// to the right, then to the left, and otherwise goes right. A dead end sends
					// it up.
					if(dat[8] != 2){//下が壁じゃないなら
						dat = con.walkDown();
						System.out.println("下は壁でないので下に移動");
						step++;
						y--;
						continue;//ループやり直し
					   }else if(dat[8] == 2 && dat[4] != 2 && dat[6] != 2){//左右の順番直す←
							if(map[x+2][y] == 7 ){//右が未知
								dat = con.walkRight();
								System.out.println("未知の右へ");
								muki = 6;
								step++;
								x++;
								continue;
							}else if(map[x-2][y] == 7 ) {//左が未知
									dat = con.walkLeft();
									System.out.println("未知の左へ");
									muki = 4;
									step++;
									x--;
									continue;
							}else {//未知なし
								dat = con.walkRight();
								System.out.println("下が壁なので右に移動");
								step++;
								muki = 6;
								x++;
								continue;
							}
					}else if(dat[8] == 2 && dat[6] != 2 && dat[4] == 2){//右が出口
						dat = con.walkRight();
						System.out.println("下が壁なので右に移動");
						step++;
						muki = 6;
						x++;
						continue;
					}else if(dat[8] == 2 && dat[6] == 2 && dat[4] != 2){//左が出口
							dat = con.walkLeft();
							System.out.println("下が壁なので左に移動");
							step++;
							muki = 4;
							x--;
							continue;
					}else if(dat[8] == 2 && dat[4] == 2 && dat[6] == 2){//囲まれている
						dat = con.walkUp();
						System.out.println("囲まれているので上に移動");
						step++;
						muki = 2;
						y++;
						continue;
					}
				  }//swithC処理終了

				  // Reached only when no rule above ended the turn; it tests the reply from the
				  // last action call.
				  if(dat[0] == 0){
						break;
				  }

			}//ここまでのwhile

			//切断処理
			con.exit();
			// Returning after exit means a finished game never loops back to reconnect.
			return;
		}
	}
}
