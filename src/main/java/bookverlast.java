/*
 * Runs one game client as a state machine. Each turn it reads the surroundings with getReady,
 * picks an action code from the cell values, and performs one walk, put or search call in the
 * switch. Values of 1 lead to puts, and a 3 triggers a one-turn detour that then returns to the
 * saved state in prev. Otherwise the walking states step toward sides not holding 2, and each case
 * names the state for the next turn.
 */
import edu.garnelia.Connect2010;

public class bookverlast {
	public static void main(String args[]) {

		int[] info = new int[10];
		// action is the current state code, and prev is the state to resume after a detour with
		// codes 20 to 24.
		int action=1,prev=2,tmp=0;
		Connect2010 example = new Connect2010("", "", Integer.parseInt(args[0]));
		do {
			info = example.getReady();

			if(info[0]==0) break;

			// The tests run in order and later matches overwrite earlier ones, each saving the
			// current action in prev first. Example: in state 1 with a 3 on side 2 and in cell 7,
			// prev becomes 20 and action becomes 21, so after case 21 the next state is 20.
			if( info[2]==3 ||
					info[6]==3 ||
					info[4]==3 ||
					info[8]==3 ){
				prev=action; action=20;
			}

			if( info[7]==3 ) { prev=action; action=21; }
			if( info[9]==3 ) { prev=action; action=22; }

			if( info[1]==3 ) { prev=action; action=23; }
			if( info[3]==3 ) { prev=action; action=24; }

			// A 1 overrides any detour without touching prev, and a 1 on a side (90) wins over a 1
			// in a corner.
			if( info[1]==1 || info[3]==1 )
				action=91;
			if( info[7]==1 || info[9]==1 )
				action=92;

			if( info[2]==1 ||
					info[6]==1 ||
					info[4]==1 ||
					info[8]==1 ){
				action=90;
			}

			switch(action){
			// Walks toward the first side holding 3 in the order up, right, left, down, then
			// resumes prev.
			case 20:
				if(info[2]==3) info = example.walkUp();
				else if(info[6]==3) info = example.walkRight();
				else if(info[4]==3) info = example.walkLeft();
				else info = example.walkDown();
				action=prev;
				break;
			// Corner detours put or walk depending on which sides hold 2, then return to prev.
			case 21:
				if (info[4]!=2) {info = example.putLeft(); System.out.println(""); action = prev; }
				else if (info[8]!=2) {info = example.walkDown(); action = prev; }
				else if (info[2]!=2) {info = example.putUp(); System.out.println(""); action = prev; }
				else {info = example.walkRight(); action = prev; }
				break;
			case 22:
				if (info[6]!=2) {info = example.putRight(); System.out.println(""); action = prev; }
				else if (info[8]!=2) {info = example.walkDown(); action = prev; }
				else if (info[2]!=2) {info = example.putUp(); System.out.println(""); action = prev; }
				else {info = example.walkLeft(); action = prev; }
				break;
			case 23:
				if (info[4]!=2) {info = example.putLeft(); System.out.println(""); action = prev; }
				else if (info[2]!=2){ info = example.walkUp(); action = prev; }
				else if (info[8]!=2) {info = example.putDown(); System.out.println(""); action = prev; }
				else {info = example.walkRight(); action = prev; }
				break;
			case 24:
				if (info[6]!=2) {info = example.putRight(); System.out.println(""); action = prev; }
				else if (info[2]!=2) {info = example.walkUp(); action = prev;}
				else if (info[8]!=2) {info = example.putDown(); System.out.println(""); action = prev; }
				else {info = example.walkLeft(); action = prev; }
				break;
			// Each wall-following state steps to an open side and names the state for the next
			// turn.
			case 30:
				if(info[2]!=2) { info = example.walkUp(); action=31; }
				else if(info[4]!=2) { info = example.walkLeft(); action=4; }
				else { info = example.walkRight(); action=30; }
				break;
			case 31:
				if(info[6]!=2) {info = example.walkRight(); action=30;}
				else if(info[2]!=2) { info = example.walkUp(); action=36;}
				else { info = example.walkLeft(); action=34; }
				break;
			case 32:
				if (info[6] != 2) {
					info = example.walkRight();
					action = 33;
					break;
				} else if (info[8] != 2) {
					info = example.walkDown();
					action = 33;
					break;
				} else {
					info = example.walkUp();
					action = 30;
					break;
				}
			case 33:
				if(info[8]!=2) {info = example.walkDown();action = 32;}
				else if(info[6]!=2) {info = example.walkRight();action = 32;}
				else {info = example.walkUp();action = 31;}
				break;
			case 34:
				if(info[4]!=2) {info = example.walkLeft(); action = 35;}
				else if(info[6]!=2) {info = example.walkRight();action = 32;}
				else {info = example.walkUp();action = 31;}
				break;
			case 35:
				if(info[8]!=2) {info = example.walkDown(); action = 34; }
				else if (info[2]!=2){info = example.walkUp(); action = 31; }
				else {info = example.walkRight(); action = 31; }
				break;
			case 37:
				if(info[2]!=2) { info = example.walkUp(); action = 36; }
				else if(info[4]!=2) { info = example.walkLeft(); action = 4; }
				else { info = example.walkRight(); action = 4; }
				break;
			case 36:
				if(info[4]!=2) {info = example.walkLeft(); action = 37; }
				else if(info[2]!=2) { info = example.walkUp(); action = 36; }
				else { info = example.walkRight(); action = 4; }
				break;
			// Starting state: walk right if open (then state 2), else left (3), else up (30), else
			// down (32).
			case 1:
				if(info[6]==2){
					if(info[4]==2){
						if(info[2]==2){
							info = example.walkDown();
							action = 32;
						} else{
							info = example.walkUp();
							action = 30;
						} 
					} else{
						info = example.walkLeft();
						action = 3;
					} 
				} else{
					info = example.walkRight();
					action = 2;
				}
				break;
			// Keeps walking down while down is open, then turns right or up.
			case 2:
				if(info[8]==2) {
					if(info[6]==2) {
						info = example.walkUp();
						action = 32;
					} else{
						info = example.walkRight();
						action = 31;
					} 
				}
				else{
					info = example.walkDown();
					action = 2;
				}
				break;
			case 3:
				if(info[4]==2){
					if(info[2]==2){
						info = example.walkDown();
						action = 32;
					} else{
						info = example.walkUp();
						action = 3;
					} 
				} else{
					info = example.walkLeft();
					action = 3;
				}
				break;

			// Puts toward the first side holding 1 in the order up, right, left, down, then
			// restarts at state 1.
			case 90:
				if(info[2]==1) info = example.putUp();
				else if(info[6]==1) info = example.putRight();
				else if(info[4]==1) info = example.putLeft();
				else info = example.putDown();
				System.out.println("");
				action=1;
				break;
			case 91:
				// Puts up or left where that side holds 0; otherwise walks down or right.
				if(info[2]==0) { info = example.putUp(); action = prev;}
				else if(info[4]==0) { info = example.putLeft(); action = 1;}
				else if(info[8]!=2) { info = example.walkDown(); action = 32;}
				else { info = example.walkRight(); action = 30;} 
				break;
			case 92:
				if(info[8]==0) { info = example.putDown(); action = prev;}
				else if(info[6]==0) { info = example.putRight(); action = 1;}
				else if(info[2]!=2) { info = example.walkUp(); action = 30;}
				else { info = example.walkLeft(); action = 4;} 
				break;
			// States 4, 10 and 7 form a chain of two left walks followed by a downward search.
			case 4:
				if (info[4] != 2) {
					info = example.walkLeft();
					action = 10;
				} else if (info[8] != 2) {
					info = example.walkDown();
					action = 32;
				} else {
					info = example.walkRight();
					action = 32;
				}
				break;
			case 7: 
				// Spends the turn on searchDown: any 3 in cells 1 to 9 sends the walk to state 1,
				// otherwise to state 4.
				info = example.searchDown();
				for(tmp=1;tmp<10;tmp++)
				{
					if(info[tmp]==3) break;
				}
				if (tmp != 10) {
					action = 1;
					break;
				} else {
					action = 4;
					break;
				}
			case 10:
				if(info[4]!=2) {info = example.walkLeft();action = 7;}
				else if(info[8]!=2) {info = example.walkDown();action = 32; }
				else {info = example.walkRight();action = 32; }

				break;
			case 5:
				if(info[4]!=2){info = example.walkRight();action=10;}
				else if(info[8]!=2) {info = example.walkDown();action = 34; }
				else {info = example.walkLeft();action = 34; }
				break;


			case 93:
				System.out.println("");
				if(info[6]==2) {info = example.walkRight();action = 2;}
				else {info = example.walkDown();action = 32;}
				break;
			case 94:
				System.out.println("");
				if(info[4]==2) {info = example.walkLeft();action = 34; }
				else {info = example.walkUp();action = 30;}
				break;
			}
		} while (info[0] != 0);
		example.exit();
	}
}
