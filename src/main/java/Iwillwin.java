/*
 * Drives one game client through Connect2010, using the connection's shared surroundings array.
 * Each pass of main fetches that array with getReady, reacts with a few connection calls, and
 * loops until element 0 of a returned array is 0. Side cells 2, 4, 6 and 8 map to up, left, right
 * and down in walk, look, search and put. Each of those calls replaces the static info array, so
 * every later check reads whatever the previous call returned. Scoring searches (startsearch,
 * rethinkx, rethinky) fill four heuristic totals, and startok, seldirx or seldiry turn those
 * totals into dir. The go step walks only while safe is true and clears safe after each walk.
 */
import edu.garnelia.Connect2010;

public class Iwillwin {
	/**
	 * Latest array from the connection: element 0 of 0 ends the game loop, and elements 1 to 9 are
	 * the surrounding cells every check reads.
	 */
	static int info[] = new int[10];
	/**
	 * Shared loop index for main, cross, safety and the scoring loops; its value after a loop is
	 * read later, as the found cell in main and as the found-a-1 test in cross.
	 */
	static char cell = 0;
	static char blockCount = 0;
	/**
	 * Number of consecutive passes on which cross() found a 1; it is reset once it reaches 3 or
	 * when no 1 is found.
	 */
	static char crossCount = 0;
	static char dangerCount = 0;
	/**
	 * Counts an unbroken run of left/right walks (yStep does the same for up/down); main switches
	 * axis at 5, or at 3 once difCount reaches 3.
	 */
	static char xStep = 0;
	static char yStep = 0;
	static char pathCount = 0;
	/**
	 * Current heading as side cell 2, 4, 6 or 8.
	 */
	static int dir = 0;
	static int difCount = 0;
	/**
	 * The four totals accumulate across searches and are zeroed only by startok, seldirx or
	 * seldiry.
	 */
	static int upHeuristic = 0;
	static int rightHeuristic = 0;
	static int leftHeuristic = 0;
	static int downHeuristic = 0;
	/**
	 * Next direction code for startsearch; main adds 2 each pass until case 8 sets start.
	 */
	static int startDir = 2;
	static int max;
	static int startHeuristic = 0;

	static char upY = 0;
	static char downY = 0;
	static char rightX = 0;
	static char leftX = 0;

	static int upP = 0;
	static int downP = 0;
	static int rightP = 0;
	static int leftP = 0;

	static char wentUp = 0;
	static char wentRight = 0;
	static char wentLeft = 0;
	static char wentDown = 0;

	/**
	 * Row dir/2-1 lists the four cells of a look result that are counted for value 2; for dir 6
	 * that row is cells 4, 5, 1 and 7.
	 */
	static char dirXY[][] = {{8,5,7,9},{6,5,3,9},{4,5,1,7},{2,5,1,3}};
	static char dirXY2[][] = {};

	static boolean end = false;
	static boolean safe = true;
	static boolean nxput = false;
	/**
	 * While true, the next pass skips the look toward a 3 and only clears iok and sets safe.
	 */
	static boolean iok = true;
	static boolean start = false;
	static boolean xdir = false;
	static boolean ydir = false;
	/**
	 * up and right start true, so rethinky and rethinkx begin with searchUp and searchRight.
	 */
	static boolean up = true;
	static boolean right = true;
	static boolean left = false;
	static boolean down = false;

	static Connect2010 connection;

	public static void main(String[] args)
	{

		// The port comes from the first command-line argument; a missing or non-numeric argument
		// throws before any game call.
		connection = new Connect2010("NOVA", "", Integer.parseInt(args[0]));

		while(!end)
		{
			if(!end)
				info = connection.getReady();
			if(info[0]==0)break;

			/*
			 * put a block toward any side cell marked 1
			 */
			for(cell=2;cell<9;cell+=2)
			{
				if(info[cell]==1)
				{
					put(cell);
					break;
				}
			}

			if(info[0]==0)break;
			
			// Either handler has already used the turn, so the pass restarts with a fresh
			// getReady.
			if(warning() || cross()){
				continue;
			}	
			
			

			// Leaves dir at the first side holding 3, or unchanged if there is none; after a full
			// run with no match, cell is 10.
			for(cell=2;cell<9;cell+=2)
			{
				if(info[cell]==3)
				{
					dir = cell;
					break;
				}
			}
			if(!iok)
			{
				// Looks toward the 3. If three of the four dirXY cells hold 2, the put toward it
				// happens on the next pass through nxput; otherwise iok is set so the next pass
				// skips this block.
				if(info[dir]==3 && !nxput)
				{
					dir = cell;
					look(dir);
					for(cell=0;cell<4;cell++)
					{
						if(info[dirXY[dir/2-1][cell]]==2)
							blockCount++;


					}
					if(blockCount==3)
					{
						// Zeroes blockCount; it is reset only here, so counts below 3 carry into
						// later looks.
						blockCount ^= blockCount;
						nxput = true;
						continue;
					}
					else
					{
						iok = true;
						continue;
					}

				}
				if(nxput)
				{
					put(dir);
					nxput = false;
					continue;

				}
			}
			else
			{
				iok = false;
				safe = true;
			}

			/*
			 * safety check step one
			 */
			if(info[dir]==2)
			{
				safe = true;
				if(xStep!=0)
				{
					rethinky();
					seldiry();
					continue;
				}
				else if(yStep!=0)
				{
					rethinkx();
					seldirx();
					continue;

				}

			}

			/*
			 * safety check step two
			 */
			if((yStep==0 && xStep==0)
					&& info[dir]==2)
			{
				safe = true;
				if(dir==2 || dir==8)
				{
					rethinkx();
					seldirx();	
					continue;
				}
				else if(dir== 4 || dir==6)
				{
					rethinky();
					seldiry();

					continue;
				}
			}
			/*
			 * safety check step three      
			 */
			if(!safe)
			{
				safety();
				continue;
			}

			/*
			 *  Start Search 
			 */
			if(!(start))
			{
				startsearch(startDir);
				startDir+=2;
				continue;

			}
			else if(start&&startHeuristic==0)
			{
				// Runs once, because startok sets startHeuristic to 1.
				startok();
			}

			/*
			 * heuristic change
			 */

			if(difCount==3){

				// After three axis switches at 5 steps, the next switch comes at 3 steps and
				// difCount restarts.
				if(xStep==3)
				{
					difCount = 0;
					rethinky();
					seldiry();
					continue;
				}
				else if(yStep==3)
				{
					difCount = 0;
					rethinkx();
					seldirx();
					continue;

				}}

			// Five straight steps along one axis trigger a rescore on the other axis, and difCount
			// counts these switches.
			if(xStep==5)
			{
				rethinky();
				seldiry();
				System.out.println(dir);
				difCount++;
				continue;

			}
			else if(yStep==5)
			{
				rethinkx();
				seldirx();
				System.out.println(dir);
				difCount++;
				continue;

			} 

			/*
			 * go
			 */
			if(start){
				System.out.println(dir);
				// Clearing safe makes step three call safety() on the next pass that gets this
				// far.
				safe = false;
				walk(dir);
				continue;
			}
			else
			if(info[0]==0)break;
		}
		exit();
	}

	public static void exit()
	{
		// The end flag makes connection.exit run at most once and also stops the main loop.
		if (!(end))
		{
			connection.exit();
			end = true;
		}
	}

	/**
	 * Walks toward the only open side when the other three are blocked.
	 */
	public static boolean warning(){

		// safedir keeps the last side not holding 2, so with danger at 3 it is the only open side.
		// Example: sides 2, 4 and 8 hold 2 and side 6 holds 0, so walk(6).
		int safedir = 0;
		int danger = 0;

		for(cell=2;cell<9;cell+=2)
		{
			if(info[cell]!=2)
			{
				safedir=cell;;
			}
			else 
				danger++;
		}

		if(!end && danger == 3){
			walk(safedir);
			return true;
		}
		return false;
	}

	/**
	 * Reacts to a cell marked 1 on the odd positions of the surroundings.
	 */
	public static boolean cross()
	{
		// Checks cells 1, 3, 5, 7 and 9 in order and acts on the first one holding 1.
		for(cell=1;cell<10;cell+=2){
			if(info[cell]==1)
			{
				if(!end && crossCount!=3){
					crossCount++;
					// Example: cell 1 holds 1 and side 4 holds 2, so put(2). Cell 5 matches none
					// of the pairs and, being above 4, falls to put(8).
					if((cell == 1 && info[4]==2) || (cell ==3 && info[6]==2))
					{
						put(2);
					}
					else if((cell ==7 && info[4]==2) || (cell ==9 && info[6]==2))
					{
						put(8);
					}
					else if((cell == 1 && info[2]==2)|| (cell ==7 && info[8]==2))
					{
						put(4);
					}
					else if((cell ==3 && info[2]==2)||(cell ==9 && info[8]==2))
					{

						put(6);
					}
					else{
						if(cell<4)
							put(2);
						else
							put(8);
					}
				}


				break;
			}
		}

		if(info[0]==0)
			exit();


		// A cell below 10 means a 1 was found, and true ends the pass after the put. On the third
		// consecutive find, the state is read again and false lets main continue.
		if(cell<10 && crossCount!=3)
		{
			return true;
		}
		else if(crossCount==3){

			if(!end)
				info = connection.getReady();

			if(info[0]==0)
				exit();
		}
		crossCount^=crossCount;
		return false;
	}


	/**
	 * safety check step three 	
	 */
	public static void safety()
	{
		boolean blocked = false;

		// dangerCount is not reset before counting, so a leftover value adds to this look's count.
		// Any 1 in the look result forces the count to 3, which fetches state, puts toward dir and
		// leaves safe false; otherwise safe becomes true.
		look(dir);
		for(cell=0;cell<4;cell++)
		{
			if(info[dirXY[dir/2-1][cell]]==2)
				dangerCount++;

		}
		for(cell=1;cell<10;cell++)
		{
			if(info[cell]==1)
				dangerCount = 3;

		}

		if(dangerCount==3)
		{
			info = connection.getReady();
			put(dir);
			blocked = !blocked;
		}
		else
			dangerCount = 0;

		safe = !blocked;    	

	}

	/**
	 * Heuristic search
	 */
	public static void rethinkx()
	{
		// Scoring for each cell 1 to 9: a 0 adds 1, a 2 subtracts dir/2, and a 3 adds 20 in cells
		// 1 to 5 or 5 after. A 1 in cells 1 to 5 resets the total to -1000, and info[1]==2 resets
		// it to -100 on every pass of the loop. Example: from 0 with dir 6, a 3 in cell 2, a 2 in
		// cell 7 and zeros elsewhere give 7 + 20 - 3 = 24.
		dangerCount = 0;
		yStep = 0;
		xStep = 0;
		if(right)
		{
			// Because right is always true on entry, each call scores both sides, with a getReady
			// between the two searches.
			info = connection.searchRight();
			for(cell=1;cell<10;cell++)
			{
				if(info[1]==2)rightHeuristic = -100;
				if(cell<=5){
					if (info[cell]==1)rightHeuristic = -1000;
				}
				if(info[cell]==0)
					rightHeuristic++;
				if(info[cell]==2)
					rightHeuristic-=(dir/2);
				if(info[cell]==3 && cell<=5)
					rightHeuristic+=20;
				if(info[cell]==3 && cell>5)
					rightHeuristic+=5;

			}
			right = false;
			left = true;
			info = connection.getReady();

		}

		if(left){
			info = connection.searchLeft();
			for(cell=1;cell<10;cell++)
			{
				if(info[1]==2)leftHeuristic = -100;
				if(cell<=5){
					if (info[cell]==1)leftHeuristic = -1000;
				}
				if(info[cell]==0)
					leftHeuristic++;
				if(info[cell]==2)
					leftHeuristic-=(dir/2);
				if(info[cell]==3 && cell<=5)
					leftHeuristic+=20;
				if(info[cell]==3 && cell>5)
					leftHeuristic+=5;
			}
			left = false;
			right = true;
		}

	}

	/**
	 * Heuristic search
	 */
	public static void rethinky()
	{
		dangerCount = 0;
		yStep = 0;
		xStep = 0;
		if(up)
		{
			// Scores searchUp and then searchDown the same way as rethinkx; the flags end as up
			// true and down false, so every call scores both.
			info = connection.searchUp();
			for(cell=1;cell<10;cell++)
			{	if(info[1]==2)upHeuristic = -100;
			if(cell<=5){
				if (info[cell]==1)upHeuristic = -1000;
			}
			if(info[cell]==0)
				upHeuristic++;
			if(info[cell]==2)
				upHeuristic-=(dir/2);
			if(info[cell]==3 && cell<=5)
				upHeuristic+=20;
			if(info[cell]==3&& cell>5)
				upHeuristic+=5;
			}
			up = false;
			down = true;
			info = connection.getReady();
		}
		if(down){
			info = connection.searchDown();
			for(cell=1;cell<10;cell++)
			{
				if(info[1]==2)downHeuristic = -100;
				if(cell<=5){
					if (info[cell]==1)downHeuristic = -1000;
				}
				if(info[cell]==0)
					downHeuristic++;
				if(info[cell]==2)
					downHeuristic-=(dir/2);
				if(info[cell]==3 && cell<=5)
					downHeuristic+=20;
				if(info[cell]==3&& cell>5)
					downHeuristic+=5;

			}
			down = false;
			up = true;
		}
	}

	public static void walk(int dir)
	{
		// A horizontal walk increments xStep and zeroes yStep, and a vertical walk does the
		// reverse; any other code leaves info unchanged.
		switch(dir)
		{
		case 2 : info = connection.walkUp();	xStep = 0; yStep++;break;
		case 4 : info = connection.walkLeft();yStep = 0;xStep++;break;
		case 6 : info = connection.walkRight();yStep = 0;xStep++;break;
		case 8 : info = connection.walkDown();xStep = 0;yStep++;break;
		}
	}

	public static void look(int dir)
	{
		switch(dir)
		{
		case 2 : info = connection.lookUp();break;
		case 4 : info = connection.lookLeft();break;
		case 6 : info = connection.lookRight();break;
		case 8 : info = connection.lookDown();break;
		}
	}

	public static void search(int dir)
	{
		switch(dir)
		{
		case 2 : info = connection.searchUp();break;
		case 4 : info = connection.searchLeft();break;
		case 6 : info = connection.searchRight();break;
		case 8 : info = connection.searchDown();break;
		}
	}

	public static void put(int dir)
	{

		switch(dir)
		{
		case 2 : info = connection.putUp();break;
		case 4 : info = connection.putLeft();break;
		case 6 : info = connection.putRight();break;
		case 8 : info = connection.putDown();break;
		}
	}

	/**
	 * search function for Heuristic search
	 */
	public static void startsearch(int startDir){

		// Scores with the same rule as rethinkx. Code 4 runs searchRight into rightHeuristic and
		// code 6 runs searchLeft into leftHeuristic; only code 8 sets start.
		switch(startDir){

		case  2 : info = connection.searchUp();
		for(cell=1;cell<10;cell++)
		{	if(info[1]==2)upHeuristic = -100;
		if(cell<=5){
			if (info[cell]==1)upHeuristic = -1000;
		}
		if(info[cell]==0)
			upHeuristic++;
		if(info[cell]==2)
			upHeuristic-=(dir/2);
		if(info[cell]==3 && cell<=5)
			upHeuristic+=20;
		if(info[cell]==3 && cell>5)
			upHeuristic+=5;

		}
		break;

		case  4 : info = connection.searchRight();
		for(cell=1;cell<10;cell++)
		{
			if(info[1]==2)rightHeuristic = -100;
			if(cell<=5){
				if (info[cell]==1)rightHeuristic = -1000;
			}
			if(info[cell]==0)
				rightHeuristic++;
			if(info[cell]==2)
				rightHeuristic-=(dir/2);
			if(info[cell]==3 && cell<=5)
				rightHeuristic+=20;
			if(info[cell]==3 && cell>5)
				rightHeuristic+=5;

		}
		break;

		case  6 : info = connection.searchLeft();
		for(cell=1;cell<10;cell++)
		{
			if(info[1]==2)leftHeuristic = -100;
			if(cell<=5){
				if (info[cell]==1)leftHeuristic = -1000;
			}
			if(info[cell]==0)
				leftHeuristic++;
			if(info[cell]==2)
				leftHeuristic-=(dir/2);
			if(info[cell]==3 && cell<=5)
				leftHeuristic+=20;
			if(info[cell]==3 && cell>5)
				leftHeuristic+=5;

		}
		break;

		case  8 : info = connection.searchDown();
		for(cell=1;cell<10;cell++)
		{
			if(info[1]==2)downHeuristic = -100;
			if(cell<=5){
				if (info[cell]==1)downHeuristic = -1000;
			}
			if(info[cell]==0)
				downHeuristic++;
			if(info[cell]==2)
				downHeuristic-=(dir/2);
			if(info[cell]==3 && cell<=5)
				downHeuristic+=20;
			if(info[cell]==3&& cell>5)
				downHeuristic+=5;

		}
		start = true;
		break;
		}

	}

	/**
	 * Start Initialize (Walk Dir By Heuristic)
	 */
	public static void startok(){

		max = upHeuristic;
		if(max < rightHeuristic)
			max = rightHeuristic;
		if(max < leftHeuristic)
			max = leftHeuristic;
		if(max < downHeuristic)
			max = downHeuristic;

		// Later tests override earlier ones, so ties go to down, then left, then right, then up;
		// for example, up 5 and down 5 gives dir 8.
		if(max == upHeuristic)
		{
			dir = 2;
			wentUp = 1;
		}
		if(max == rightHeuristic)
		{
			dir = 6;
			wentRight = 1;
		}
		if(max == leftHeuristic )
		{
			dir = 4;
			wentLeft = 1;
		}
		if(max == downHeuristic)
		{
			dir = 8;
			wentDown = 1;
		}

		downHeuristic = leftHeuristic = rightHeuristic = upHeuristic = 0;
		start = true;
		startHeuristic = 1;
	}

	/**
	 * if finish search 
	 */
	public static void seldirx(){
		// The strict comparison sends ties to left (4); zeroing the totals makes the next scoring
		// start from 0.
		if(rightHeuristic>leftHeuristic)
			dir = 6;
		else
			dir = 4;
		leftHeuristic=rightHeuristic=0;

	}

	/**
	 * if finish search 
	 */
	public static void seldiry(){
		if(upHeuristic>downHeuristic)
			dir = 2;
		else
			dir = 8;
		downHeuristic=upHeuristic=0;

	}

}
