/*
 * Drives one robot through a turn-based grid game. Each loop asks the server for the surroundings
 * with getReady, picks a mode from them, makes at most one walk, look, search or put call, and
 * repeats until a reply has data[0] equal to 0. Cells 2, 4, 6 and 8 are the up, left, right and
 * down neighbours, as the walk calls show, and 1, 3, 7 and 9 are the corners. A 2 blocks walking,
 * a 3 is stepped onto by mode 20, and a 1 triggers a put (mode 90) or a look (mode 80). Mode, back
 * and the counters persist across turns, so one turn's choice drives the next unless the checks at
 * the top of the loop override it.
 */
import edu.garnelia.Connect2010;

import java.util.Random;

public class katou2010_08 {
	public static void main(String args[]){
		// Replaced by every server reply; indices 0 to 9 are read.
		int data[] = new int[10];
		Connect2010 con;
		int turn = 0;
		int mode = 1;
		int back = 1;
		int walkstep=1,searchstep=1,lookstep=1,escapestep=1;
		// routine counts walk moves and starts the look cycle at 10; item counts the steps made by
		// mode 20.
		int item = 0,rap=0,itemstep=20,routine=0,direction=0,tmp=0,totalstep=20,shutudo=1;
		Random rnd = new Random();
		// Decremented once per turn and never reset, so the periodic switches at the end of the
		// loop start on turn 21 (20 becomes -1 after 21 decrements) and then run every turn.
		int turn_frag = 20;
		// Count looks toward each corner enemy; any count reaching 3 starts escape mode 25.
		int uplook=0,rightlook=0,leftlook=0,downlook=0;

		// The port comes from the first argument; a missing argument throws
		// ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
		con=new Connect2010("ロボA",  "172.16.1.200", Integer.parseInt(args[0]));
		System.out.print("サーバーと接続しました");

		for(;;){
			//データ取得
			data = con.getReady();
			//終了
			if( data[0] == 0 ) break;
			//変数
			turn++;
			System.out.print("\nturn="+turn+",mode="+mode + ",step="+searchstep);

			//mode変更
			if((data[1]==1||data[3]==1||data[7]==1||data[9]==1)&&mode!=25)mode=80;
			else if(mode==80)mode=1;
			if(data[2]==1||data[4]==1||data[6]==1||data[8]==1)mode=90;
			else if(mode==90)mode=1;
			// back keeps the current mode so that mode 20 can resume it after its single step.
			if(data[2]==3||data[4]==3||data[6]==3||data[8]==3){
				back=mode;
				mode=20;
			}

			//行動
			switch(mode){
			//移動
			case 1:

				// Mode 1 walks down while the down cell is not 2. Otherwise it tries right, up and
				// left, in that order, and switches mode to match, so the next turn keeps the new
				// direction. Every walk increments routine.
				if(data[8] != 2){
					data = con.walkDown();
					routine++;
					break;
				}else{
					if(data[6] != 2){
						data = con.walkRight();
						routine++;
						mode=2;
						break;
					}else{
						if(data[2] != 2){
							data = con.walkUp();
							routine++;
							mode=3;
							break;
						}else{
							data = con.walkLeft();
							routine++;
							mode=4;
							break;
						}

					}
				}


			// Mode 2 prefers right, then up, down and left.
			case 2:
				if(data[6] != 2){
					data = con.walkRight();
					routine++;
				}else{
					if(data[2] != 2){
						data = con.walkUp();
						routine++;
						mode=3;
						break;

					}else{
						if(data[8] != 2){
							data = con.walkDown();
							routine++;
							mode=1;
							break;
						}else{
							data = con.walkLeft();
							routine++;
							mode=4;
							break;
						}
					}
				}

				break;

			// Mode 3 prefers up, then left, right and down.
			case 3:

				if(data[2] != 2){

					data = con.walkUp();
					routine++;
				}else{
					if(data[4] != 2){
						data = con.walkLeft();
						routine++;
						mode=4;
						break;
					}else{
						if(data[6] != 2){
							data = con.walkRight();
							routine++;
							mode=2;
							break;
						}else{
							data = con.walkDown();
							routine++;
							mode=1;
							break;
						}
					}
				}

				break;

			// Mode 4 prefers left, then down, up and right.
			case 4:
				if(data[4] != 2){
					data = con.walkLeft();
					routine++;
				}else{
					if(data[8] != 2){
						data = con.walkDown();
						routine++;
						mode=1;
						break;
					}else{
						if(data[2] != 2){
							data = con.walkUp();
							routine++;
							mode=3;
							break;
						}else{
							data = con.walkRight();
							routine++;
							mode=2;
							break;
						}
					}
				}

				break;

			// Mode 10 searches one direction per turn (up, right, down, left) through searchstep.
			// The loop scans reply indices 1 to 9, and the first 3 or 1 sets the walking mode for
			// that direction and leaves early. direction therefore ends below 10 only when
			// something was found.
			case 10://サーチ
				switch(searchstep){
				case 1:
					data = con.searchUp();
					System.out.print(":上サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 3){
							System.out.print(":上方向にアイテムあり");
							mode = 3;
							break;
						}
						if(data[direction] == 1){
							System.out.print(":上方向に敵あり");
							mode = 3;
							break;
						}

					}
					if(direction==10){
						searchstep=2;
					}
					break;
				case 2:
					data = con.searchRight();
					System.out.print(":右サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 3){
							System.out.print(":右方向にアイテムあり");
							mode = 2;
							// Reset so that the next search cycle starts upward again.
							searchstep=1;
							break;
						}
						if(data[direction] == 1){
							System.out.print(":右方向に敵あり");
							mode = 2;
							searchstep=1;
							break;
						}

					}
					if(direction==10){
						searchstep=3;
					}
					break;
				case 3:
					data = con.searchDown();
					System.out.print(":下サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 3){
							System.out.print(":下方向にアイテムあり");
							mode = 1;
							searchstep=1;
							break;
						}
						if(data[direction] == 1){
							System.out.print(":下方向に敵あり");
							mode = 1;
							searchstep=1;
							break;
						}
					}
					if(direction==10){
						searchstep=4;
					}
					break;
				case 4:
					data = con.searchLeft();
					System.out.print(":左サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 3){
							System.out.print(":左方向にアイテムあり");
							mode = 4;
							searchstep=1;
							break;
						}
						if(data[direction] == 1){
							System.out.print(":左方向に敵あり");
							mode = 4;
							searchstep=1;
							break;
						}
					}
					if(direction==10){
						// After four empty directions the search ends with a walk down, not with
						// back.
						searchstep=1;
						mode = 1;
					}
					break;
				}
				break;
				//mode=10 end

			case 15://サーチ
				// Mode 15 runs the same cycle with look calls, tests 1 before 3 at each index, and
				// returns to back after four empty directions.
				switch(lookstep){
				case 1:
					data = con.lookUp();
					System.out.print(":上サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 1){
							System.out.print(":上方向に敵あり");
							mode = 3;
							break;
						}
						if(data[direction] == 3){
							System.out.print(":上方向にアイテムあり");
							mode = 3;
							break;
						}

					}
					if(direction==10){
						lookstep=2;
					}
					break;
				case 2:
					data = con.lookRight();
					System.out.print(":右サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 1){
							System.out.print(":右方向敵にあり");
							mode = 2;
							lookstep=1;
							break;
						}
						if(data[direction] == 3){
							System.out.print(":右方向にアイテムあり");
							mode = 2;
							lookstep=1;
							break;
						}

					}
					if(direction==10){
						lookstep=3;
					}
					break;
				case 3:
					data = con.lookDown();
					System.out.print(":下サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 1){
							System.out.print(":下方向に敵あり");
							mode = 1;
							lookstep=1;
							break;
						}
						if(data[direction] == 3){
							System.out.print(":下方向にアイテムあり");
							mode = 1;
							lookstep=1;
							break;
						}
					}
					if(direction==10){
						lookstep=4;
					}
					break;
				case 4:
					data = con.lookLeft();
					System.out.print(":左サーチ");
					for(direction=1;direction<10;direction++){
						if(data[direction] == 1){
							System.out.print(":左方向に敵あり");
							mode = 4;
							lookstep=1;
							break;
						}
						if(data[direction] == 3){
							System.out.print(":左方向にアイテムあり");
							mode = 4;
							lookstep=1;
							break;
						}
					}
					if(direction==10){
						lookstep=1;
						mode = back;
					}
					break;
				}
				break;
				//mode=15 end

			case 20:
				//アイテムゲット

				if(data[2] == 3){
					// Steps onto the first neighbouring 3 in the order up, left, right. Down is
					// the fallback and is taken without checking data[8].
					data = con.walkUp();
				}else{
					if(data[4] == 3){
						data = con.walkLeft();
					}else{
						if(data[6] == 3){
							data = con.walkRight();
						}else{
							data = con.walkDown();
						}
					}
				}
				// The count rises after one step, and mode returns to back so walking resumes in
				// its earlier direction.
				item++;
				mode = back;
				System.out.print(":iten"+ item);
				break;

			case 25: //にげる

				// Cases that make no move have no break and fall through. For example, with
				// escapestep 1, uplook 3, and data[6] and data[8] not 2, escapestep becomes 2 and
				// case 2 is tested in the same turn. A move resets its tally and escapestep and
				// sets the matching walking mode.
				switch(escapestep){
				case 1:
					if(uplook<=3){
						if(data[6] ==2){
							System.out.print(":左斜め上方向に敵がいるため逃げます");
							data = con.walkDown();
							uplook=0;
							escapestep=1;
							mode = 1;
							break;
						}
						if(data[8] ==2){
							System.out.print(":左斜め上方向に敵がいるため逃げます");
							data = con.walkRight();
							uplook=0;
							escapestep=1;
							mode = 2;
							break;
						}
						escapestep=2;
					}
				case 2:
					if(rightlook<=3){
						if(data[4] ==2){
							System.out.print(":右斜め上方向に敵がいるため逃げます");
							data = con.walkDown();
							rightlook=0;
							escapestep=1;
							mode = 1;
							break;
						}
						if(data[8] ==2){
							System.out.print(":右斜め上方向に敵がいるため逃げます");
							data = con.walkLeft();
							rightlook=0;
							escapestep=1;
							mode = 4;
							break;
						}
						escapestep=3;
					}
				case 3:
					if(leftlook<=3){
						if(data[2] ==2){
							System.out.print(":左斜め下方向に敵がいるため逃げます");
							data = con.walkRight();
							leftlook=0;
							escapestep=1;
							mode = 2;
							break;
						}
						if(data[6] ==2){
							System.out.print(":左斜め下方向に敵がいるため逃げます");
							data = con.walkUp();
							leftlook=0;
							escapestep=1;
							mode = 3;
							break;
						}
						escapestep=4;
					}
				// If case 4 makes no move, mode stays 25 and escapestep stays 4, so the next turn
				// begins here again.
				case 4:
					if(downlook<=3){
						if(data[2] ==2){
							System.out.print(":右斜め下方向に敵がいるため逃げます");
							data = con.walkLeft();
							downlook=0;
							escapestep=1;
							mode = 4;
							break;
						}
						if(data[4] ==2){
							System.out.print(":右斜め下方向に敵がいるため逃げます");
							data = con.walkUp();
							downlook=0;
							escapestep=1;
							mode = 3;
							break;
						}
					}
				}//esticase end
				break;

			// Looks toward the first corner holding a 1, in the order 1, 3, 7, 9, using up, right,
			// left and down respectively, and increments that corner's tally.
			case 80:
				if(data[1] == 1){
					System.out.print(":左斜め上方向に敵あり");
					data = con.lookUp();
					uplook++;
				}else{
					if(data[3] == 1){
						System.out.print(":右斜め上方向に敵あり");
						data = con.lookRight();
						rightlook++;
					}else{
						if(data[7] == 1){
							System.out.print(":左斜め下方向に敵あり");
							data = con.lookLeft();
							leftlook++;
						}else{
							if(data[9] == 1){
								System.out.print(":右斜め下方向に敵あり");
								data = con.lookDown();
								downlook++;
							}
						}
					}
				}
				// For example, three turns that see a 1 in corner 1 bring uplook to 3 and switch
				// to escape on the next turn.
				if(uplook==3||rightlook==3||leftlook==3||downlook==3){
					mode=25;
				}
				break;

			case 90://相手を攻撃
				// Puts toward the first adjacent 1 in the order up, left, right; down is the
				// unchecked fallback.
				if(data[2] == 1){
					data = con.putUp();
				}else{
					if(data[4] == 1){
						data = con.putLeft();
					}else{
						if(data[6] == 1){
							data = con.putRight();
						}else{
							data = con.putDown();
						}
					}
				}

				break;
			}

			turn_frag--;
			System.out.print(":frg="+ turn_frag);
			if(turn_frag<0){
				// After ten walk moves, the look cycle interrupts walking and saves the current
				// mode in back.
				if(routine >= 10){
					routine=0;
					back=mode;
					mode = 15;
				}
				// nextInt(40) gives 0 to 39, so this is a 1-in-40 chance. The 1-in-55 check below
				// can overwrite it with a random walking mode from 1 to 4 without updating back.
				if(rnd.nextInt(40) == 10) {
					shutudo=0;
					back=mode;
					mode = 10;
				}
				if(rnd.nextInt(55) == 5){
					shutudo=0;
					mode = rnd.nextInt(4)+1;
				}
			}

			// Action replies also carry the end flag, so the loop stops before the next getReady.
			if(data[0] == 0) break;
		}
			con.exit();
		}
	}
