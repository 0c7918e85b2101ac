/*
 * Runs one player of a turn-based grid game against a server reached through Connect2010. Each
 * turn it reads the surroundings array, picks a mode and sends one walk, look, search or put
 * action, whose reply is then read as the next surroundings. A 40x60 grid indexed by row d and
 * column e, starting at its centre, holds per-cell visit counts, 200 for walls and 100 for marked
 * dead ends, and heading choices prefer the neighbour with the lower value. Modes 1 to 4 are
 * headings and the other modes pick special actions; mode_a, flag, flag2 and flag5 carry decisions
 * into the next turn, and the loop ends when ready[0] is 0.
 */
import edu.garnelia.Connect2010;

public class sol {
	public static void main(String args[]){
		// Read as ready[0] the continue flag and ready[1..9] the 3x3 block around the player in
		// reading order, matching the wall mapping below: 1 is up-left, 2 up, 4 left, 6 right, 8
		// down, 9 down-right.
		int[] ready = new int[10];
		// Holds the heading to restore after an item look or walk-in (modes 10 and 20).
		int mode =1;
		int mode_a =1;
		int t=0;
		int push=0;
		int d = 20;
		int e = 30;
		// flag makes the next turn walk into the item (mode 20), flag2 stops a second look right
		// after a look, and flag5 counts search and put turns.
		int flag=0;
		int flag2=0;
		int flag3=0;
		int flag4=0;
		int flag5=0;
		int board[][] = new int[40][60];
		// args[0] is parsed as the port number passed with the player name.
		Connect2010 connect = new Connect2010("テスト", Integer.parseInt(args[0]));
		System.out.print("サーバと接続しました。");
		// Only args[1] values 1 to 4 change the starting heading; any other value keeps heading 1.
		if(Integer.parseInt(args[1])==1){
			mode=1;
		}
		if(Integer.parseInt(args[1])==2){
			mode=2;
		}
		if(Integer.parseInt(args[1])==3){
			mode=3;
		}
		if(Integer.parseInt(args[1])==4){
			mode=4;
		}
		do {
			ready = connect.getReady();
			if (ready[0] == 0) {
				break;
			}
			t++;
			System.out.print("\nmode="+mode+"turn="+t+"、t="+flag5+"、e="+e+"、d="+d);
			
			// random choice used when turning away from a blocked direction
			int ran=(int)(Math.random() * 10);
			// Math.random()*10 truncates to 0..9, so 0 to 4 give ran 1 and 5 to 9 give ran 0, each
			// half the time.
			if(ran<5){
				ran=1;
			}
			else{
				ran=0;
			}
			
			// Checked against the previous turn's mode, so flag5 survives only while the player
			// stays in modes 40, 70 or 80, and wraps back to 0 once it reaches 6.
			if(flag5>=6){
				flag5=0;
			}
			if(mode==40 || mode==70 || mode==80){
				
			}
			else{
				flag5=0;
			}
			
			// remember walls seen around the current cell
			if(ready[1] == 2){
				// 200 is above both the 90 limit that blocks a heading and the 100 limit of the
				// boxed-in test.
				board[d-1][e-1]=200;
			}
			if(ready[2] == 2){
				board[d-1][e]=200;
			}
			if(ready[3] == 2){
				board[d-1][e+1]=200;
			}
			if(ready[4] == 2){
				board[d][e-1]=200;
			}
			if(ready[6] == 2){
				board[d][e+1]=200;
			}
			if(ready[7] == 2){
				board[d+1][e-1]=200;
			}
			if(ready[8] == 2){
				board[d+1][e]=200;
			}
			if(ready[9] == 2){
				board[d+1][e+1]=200;
			}
			
			// For example, after three mode-40 searches flag5 is 3, so this turn puts up or down
			// (mode 80) and raises it to 4, and the next turn puts left or right (mode 70).
			if(flag5==4){
				mode=70;
			}
			else if(flag5==3){
				mode=80;
			}
			
			else if(ready[1] == 1 || ready[3] == 1 || ready[7] == 1 || ready[9] == 1){
				mode=40;
			}
			// Two walls on adjacent orthogonal sides form a corner, so the heading turns toward
			// one of the two open sides, using diagonal 1 cells and the lower visit count to
			// choose.
			if(ready[2] == 2 && ready[4] == 2){
				if(ready[3] == 1 && ready[8] != 2){
					mode=3;
				}
				else if(ready[7] == 1 || board[d+1][e] > board[d][e+1]){
					mode=2;
				}
				else if(ready[9] == 1){
					mode=50;
				}
				else if(board[d+1][e] <= board[d][e+1]){
					mode=3;
				}
			}
			else if(ready[2] == 2 && ready[6] == 2){
				if(ready[1] == 1 && ready[8] != 2){
					mode=3;
				}
				else if(ready[9] == 1 || board[d+1][e] > board[d][e-1]){
					mode=4;
				}
				else if(ready[7] == 1){
					mode=50;
				}
				else if(board[d+1][e] <= board[d][e-1]){
					mode=3;
				}
			}
			else if(ready[8] == 2 && ready[6] == 2){
				if(ready[7] == 1 && ready[2] != 2){
					mode=1;
				}
				else if(ready[3] == 1 || board[d-1][e] > board[d][e-1]){
					mode=4;
				}
				else if(ready[1] == 1){
					mode=50;
				}
				else if(board[d-1][e] <= board[d][e-1]){
					mode=1;
				}
			}
			else if(ready[8] == 2 && ready[4] == 2){
				if(ready[9] == 1 && ready[2] != 2){
					mode=1;
				}
				else if(ready[1] == 1 || board[d-1][e] > board[d][e+1]){
					mode=2;
				}
				else if(ready[3] == 1){
					mode=50;
				}
				else if(board[d-1][e] <= board[d][e+1]){
					mode=1;
				}
			}
			
			
			
			
			// Only when no diagonal holds a 1 does the heading follow visit counts.
			if(ready[1] != 1 && ready[3] != 1 && ready[7] != 1 && ready[9] != 1){
				if(mode == 1){
					// Example: heading up with counts up 5, left 3, right 1; since 5>1 and 3>1 the
					// heading becomes right.
					if(board[d-1][e] > board[d][e+1] && board[d][e-1] > board[d][e+1]){
						mode = 2;
					}
					if(board[d-1][e] > board[d][e-1] && board[d][e-1] < board[d][e+1]){
						mode = 4;
					}
				}
				else if(mode == 2){
					if(board[d][e+1] > board[d-1][e] && board[d+1][e] > board[d-1][e]){
						mode = 1;
					}
					if(board[d][e+1] > board[d+1][e] && board[d+1][e] < board[d-1][e]){
						mode = 3;
					}
				}
				else if(mode == 3){
					if(board[d+1][e] > board[d][e+1] && board[d][e-1] > board[d][e+1]){
						mode = 2;
					}
					if(board[d+1][e] > board[d][e-1] && board[d][e-1] < board[d][e+1]){
						mode = 4;
					}
				}
				else if(mode == 4){
					if(board[d][e-1] > board[d-1][e] && board[d+1][e] > board[d-1][e]){
						mode = 1;
					}
					if(board[d][e-1] > board[d+1][e] && board[d+1][e] < board[d-1][e]){
						mode = 3;
					}
				}
				
				// A neighbour strictly lower than all three others wins outright, overriding the
				// turns above.
				if(ready[1] != 1 && ready[3] != 1 && board[d-1][e] < board[d][e+1] && board[d-1][e] < board[d+1][e] && board[d-1][e] < board[d][e-1]){
					mode = 1;
				}
				else if(ready[3] != 1 && ready[9] != 1 && board[d-1][e] > board[d][e+1] && board[d+1][e] > board[d][e+1] && board[d][e-1] > board[d][e+1] ){
					mode = 2;
				}
				else if(ready[7] != 1 && ready[9] != 1 && board[d-1][e] > board[d+1][e] && board[d][e+1] > board[d+1][e] && board[d][e-1] > board[d+1][e] ){
					mode = 3;
				}
				else if(ready[1] != 1 && ready[7] != 1 && board[d-1][e] > board[d][e-1] && board[d][e+1] > board[d][e-1] && board[d+1][e] > board[d][e-1] ){
					mode = 4;
				}
				
				
				// A look last turn decided to take the item, so walk into it now.
				if(flag==1){
					mode=20;
				}
				// An item on an orthogonal side: save the heading, then look first when walls
				// flank the item cell on both sides, else walk straight in.
				if(flag2==0 &&(ready[2] == 3 || ready[4] == 3 || ready[6] == 3 || ready[8] == 3)){
					
					mode_a=mode;
					if(ready[1]== 2 && ready[2]==3 && ready[3]==2){
						mode=10;
					}
					else if(ready[1]== 2 && ready[4]==3 && ready[7]==2){
						mode=10;
					}
					else if(ready[7]== 2 && ready[8]==3 && ready[9]==2){
						mode=10;
					}
					else if(ready[3]== 2 && ready[6]==3 && ready[9]==2){
						mode=10;
					}
					else{
						mode=20;
					}
				}
			}
			// Boxed in by walls or dead ends on all four sides: step back into a dead end that holds
			// no item, cleared so the heading takes it, and search only when there is none.
			if(board[d-1][e] >= 100 && board[d][e+1] >= 100 && board[d+1][e] >= 100 && board[d][e-1] >= 100){
				mode = 50;
				if(board[d-1][e] < 200 && ready[2] != 3){ board[d-1][e] = 0; mode = 1; }
				else if(board[d][e+1] < 200 && ready[6] != 3){ board[d][e+1] = 0; mode = 2; }
				else if(board[d+1][e] < 200 && ready[8] != 3){ board[d+1][e] = 0; mode = 3; }
				else if(board[d][e-1] < 200 && ready[4] != 3){ board[d][e-1] = 0; mode = 4; }
			}
			// A 1 on any orthogonal side overrides every earlier choice and triggers a put toward
			// it.
			if(ready[2] == 1 || ready[4] == 1 || ready[6] == 1 || ready[8] == 1){
				mode=90;
			}
			
			// Cleared before the switch; case 10 sets them again for the next turn.
			flag2=0;
			flag=0;
			
			System.out.print("\nmode="+mode+"、ba[d][e]="+board[d][e]+"、U "+board[d-1][e]+"、L "+board[d][e-1]+"、R "+board[d][e+1]+"、D "+board[d+1][e]+"、r="+ran+"\n");
			switch(mode){
			case 1:
				// The limit 90 treats walls (200), dead ends (100) and cells visited 90 or more
				// times as blocked, and ran picks which side to turn to.
				if(board[d-1][e] >= 90){
					if(ran==0){
						ready = connect.walkLeft();
						mode=4;
						// The cell being left gains a visit before the coordinates move, so counts
						// track how often each cell was walked out of.
						board[d][e]+=1;
						e-=1;
					}
					else {
						ready = connect.walkRight();
						mode=2;
						board[d][e]+=1;
						e+=1;
					}
				}
				else{
					ready = connect.walkUp();
					board[d][e]+=1;
					d-=1;
				}
				break;
			case 2:
				if(board[d][e+1] >= 90){
					if(ran==0){
						ready = connect.walkUp();
						mode=1;
						board[d][e]+=1;
						d-=1;
					}
					else{
						ready = connect.walkDown();
						mode=3;
						board[d][e]+=1;
						d+=1;
					}
				}
				else{
					ready = connect.walkRight();
					board[d][e]+=1;
					e+=1;
				}
				break;
			case 3:
				if(board[d+1][e] >= 90){
					if(ran==0){
						ready = connect.walkRight();
						mode=2;
						board[d][e]+=1;
						e+=1;
					}
					else {
						ready = connect.walkLeft();
						mode=4;
						board[d][e]+=1;
						e-=1;
					}
				}
				else{
					ready = connect.walkDown();
					board[d][e]+=1;
					d+=1;
				}
				break;
			case 4:
				if(board[d][e-1] >= 90){
					if(ran==0){
						ready = connect.walkDown();
						mode=3;
						board[d][e]+=1;
						d+=1;
					}
					else{
						ready = connect.walkUp();
						mode=1;
						board[d][e]+=1;
						d-=1;
					}
				}
				else{
					ready = connect.walkLeft();
					board[d][e]+=1;
					e-=1;
				}
				break;
				
			case 10:
				// look into the item's direction before taking it
				flag2=1;
				// After the look, ready holds the looked-at area, not the player's surroundings.
				if(ready[2] == 3){
					ready = connect.lookUp();
					// In this case the item cell and the current cell are both marked 100 and the
					// saved heading resumes, so the item is skipped.
					if(ready[5] == 2){
						mode=mode_a;
						board[d][e]=100;
						board[d-1][e]=100;
					}
					else{
						// Walls on three sides of the looked-at area mean a pocket; it is still
						// taken when ready[5] is 3 and the cell behind the player is already 100
						// or more, else it is marked 100 and skipped.
						if(ready[2]==2 && ready[4]==2 && ready[6]==2 && ready[5]==3 && board[d+1][e] >= 100){
							flag=1;
						}
						else if(ready[2]==2 && ready[4]==2 && ready[6]==2){
							mode=mode_a;
							board[d][e]=100;
							board[d-1][e]=100;
						}
						else{
							flag=1;
						}
						
					}
				}
				else if(ready[6] == 3){
					ready = connect.lookRight();
					if(ready[5] == 2){
						mode=mode_a;
						board[d][e]=100;
						board[d][e+1]=100;
					}
					else{
						if(ready[2]==2 && ready[6]==2 && ready[8]==2 && ready[5]==3 && board[d][e-1] > 100){
							flag=1;
						}
						else if(ready[2]==2 && ready[6]==2 && ready[8]==2){
							mode=mode_a;
							board[d][e]=100;
							board[d][e+1]=100;
						}
						else{
							flag=1;
						}
					}
				}
				else if(ready[4] == 3){
					ready = connect.lookLeft();
					if(ready[5] == 2){
						mode=mode_a;
						board[d][e]=100;
						board[d][e-1]=100;
					}
					else{
						if(ready[2]==2 && ready[4]==2 && ready[8]==2 && ready[5]==3 && board[d][e+1] > 100){
							flag=1;
						}
						else if(ready[2]==2 && ready[4]==2 && ready[8]==2){
							mode=mode_a;
							board[d][e]=100;
							board[d][e-1]=100;
						}
						else{
							flag=1;
						}
					}
				}
				else if(ready[8] == 3){
					ready = connect.lookDown();
					if(ready[5] == 2){
						mode=mode_a;
						board[d][e]=100;
						board[d+1][e]=100;
					}
					else{
						if(ready[4]==2 && ready[6]==2 && ready[8]==2 && ready[5]==3 && board[d-1][e] > 100){
							flag=1;
						}
						else if(ready[4]==2 && ready[6]==2 && ready[8]==2){
							mode=mode_a;
							board[d][e]=100;
							board[d+1][e]=100;
						}
						else{
							flag=1;
						}
					}
				}
				
				break;
			case 20:
				// Sides are tried in the order up, left, right, and down is the fallback.
				if(ready[2] == 3){
					ready = connect.walkUp();
					board[d][e]+=1;
					d-=1;
				}
				else if(ready[4] == 3){
					ready = connect.walkLeft();
					board[d][e]+=1;
					e-=1;
				}
				else if(ready[6] == 3){
					ready = connect.walkRight();
					board[d][e]+=1;
					e+=1;
				}
				else{
					ready = connect.walkDown();
					board[d][e]+=1;
					d+=1;
				}
				// The item detour ends here, restoring the saved heading, and push counts walk-ins
				// for the log.
				mode=mode_a;
				push=push+1;
				System.out.print("：item="+push);
				break;
			case 40:
				// Each mode-40 search raises flag5 toward the put sequence.
				ready = connect.searchLeft();
				flag5+=1;
				break;
			case 50:
				ready = connect.searchLeft();
				break;
			case 70:
				// The side with a 1 in a left diagonal gets the put, else the right side.
				if(ready[1]==1 || ready[7]==1){
					ready = connect.putLeft();
				}
				else{
					ready = connect.putRight();
				}
				flag5+=1;
				break;
			case 80:
				// The side with a 1 in an upper diagonal gets the put, else the bottom side.
				if(ready[1]==1 || ready[3]==1){
					ready = connect.putUp();
				}
				else{
					ready = connect.putDown();
				}
				flag5+=1;
				break;
			case 90:
				// Sides are checked up, left, right, with down as the fallback.
				if(ready[2] == 1){
					ready = connect.putUp();
				}
				else if(ready[4] == 1){
					ready = connect.putLeft();
				}
				else if(ready[6] == 1){
					ready = connect.putRight();
				}
				else{
					ready = connect.putDown();
				}
				System.out.print("：hakai");
				break;
			}
		} while (ready[0] != 0);
		// Reached only after a reply whose ready[0] is 0.
		connect.exit();
	}
}
