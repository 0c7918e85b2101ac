/*
 * Drives one agent through a grid game over a Connect2010 client, one action per turn, until the
 * client reports a status of 0. Each turn getReady returns a ten-slot view. The loop writes slots
 * 1 to 9 into map_info around the tracked position x,y and counts the visit in repeat_check. A
 * long run of view-pattern rules then sets three selectors: act for an immediate put, look or
 * preferred step; jisatu_ with marker_step for a short scripted walk after a 3 is seen; and jisatu
 * for the start route or a wall-following order. The action switch reads act first, then jisatu_,
 * then jisatu, and apart from the start detection its walk steps are the only place x and y
 * change. Rule order matters throughout, because a later block that matches overwrites what an
 * earlier one set in the same turn.
 */
import edu.garnelia.Connect2010;

/**
 * Holds only main and has no fields, so every run starts from the resets below.
 */
public class Kanazawa1 {

    /**
     * The client's second constructor argument is args[0] parsed as an int, so a missing or
     * non-numeric first argument throws before any turn runs. All state lives in locals of this
     * method and carries from one loop pass to the next.
     */
    public static void main(String[] args) {

	// Slot 0 is read only as a status, and 0 ends the loop. Slots 1 to 9 form the 3 by 3 view in
	// reading order, so slot 5 is the agent's own cell, slots 1 to 3 lie at y+1, slots 4 and 6 at
	// x-1 and x+1, and slots 7 to 9 at y-1. In the rules, 2 blocks a step and counts as wall, 1
	// sets act, 3 is tracked and still walkable, and 0 is open.
	int[] map9 = new int[10];			// 視覚データ（map9[1]が左上、map9[9]が右下）
	int[] map9a = new int[10];
	// Indexed [x][y] with y growing upward, matching walkUp's y++. Each cell holds the last view
	// value written there. A cell never written keeps the 5 from the reset loop, and the direction
	// rules test that value as not yet seen.
	int[][] map_info = new int[200][200];		// 視覚データを通算したマップ
	// Visit counter per cell. 7 means no visit counted, or a reset by the correction blocks, and
	// each turn spent on a cell subtracts one, so a cell visited once holds 6. The direction rules
	// read 7 on a neighbour as unvisited, and the correction blocks read 6 as visited once.
	int[][] repeat_check = new int[200][200];	// 通行を記録するマップ

	// Values 1 to 14 each pick an order of the four sides for the next step, 0 runs the start
	// route chosen by map_get, and 15 makes the turn lookRight. The wall chain, the pattern rules
	// and the action cases move it between values, and each value carries over to later turns
	// until one of them changes it.
	int jisatu = 0;					// 移動の方針
	int get = 1;
	int navi_get = 1;
	// Each act case sets it back to 0 after its one action, so a value set by the view rules lasts
	// a single turn. While it is nonzero, neither the marker routine nor the jisatu order runs
	// that turn.
	int act = 0;					// 1〜9＝置く・叫ぶ、10〜13＝その方向を優先して移動、0＝動作任務なし
	int item_get = 1;
	// Stays 0 until a start view matches. With 0, the route switch falls to its default, which
	// looks up and sets jisatu 1.
	int map_get = 0;				// スタート位置ごとの初期ルート（1または2）
	// Only ever increased, and only by the route cases when a leg reaches its bound. When a leg is
	// blocked and jisatu leaves 0, the route resumes at the same leg on the next turn that ends
	// with jisatu 0.
	int stage_step = 1;				// 初期ルートの進み具合
	int i_x = 1;
	int i_y = 1;
	int by_x = 1;
	int by_y = 1;
	// Values 1 to 4 and 6 to 9 follow the view slot of the 3, and 10 to 13 mark two corner 3s on
	// one side. 0 means no routine, and a set value acts only on turns where act is 0.
	int jisatu_ = 0;				// 見つけた3の位置
	// Counts steps within the jisatu_ routine. Each step adds one, and the last step or a default
	// puts jisatu_ back to 0 and this back to 1.
	int marker_step = 1;				// jisatu_による移動の進み具合
	// Shared by jisatu cases 11 and 14 and reset to 1 only when one of them reaches 4. Passes
	// counted in one case therefore carry into the other if jisatu leaves a case before its count
	// runs out.
	int count = 1;					// jisatuが11と14のときの回数
	int new_x = 1;
	// Both grids are 200 by 200. The rule blocks read up to two cells and write up to five cells
	// away from (x, y), so any position in use must keep that margin inside 0 to 199. The start
	// detection sets field coordinates from 1, so the strips that reach left and down stop at 0,
	// a cell outside the field. x and y change only next to a walk call, one per step, so every
	// walk must keep its x or y update.
	int x = 100, y = 100;				// 座標はここを使う
	// 0 until a start view matches. After that the two start tests are skipped for the rest of the
	// run.
	int start = 0;
	int check = 0;

	// Every map cell starts at 5, which the direction rules read as never seen and the two-cell
	// lookahead treats as a reason to go that way.
	for(int i=0; i<=199; i++){
	    for(int j=0; j<=199; j++){
		map_info[i][j] = 5;			// マップのデータをリセット
	    }
	}

	// Every cell starts at 7, which the direction rules read as no visit counted.
	for(int i=0; i<=199; i++){
	    for(int j=0; j<=199; j++){
		repeat_check[i][j] = 7;		// 通行記録をリセット
	    }
	}

	// クライアントを設置
	Connect2010 ca = new Connect2010("見本チーム", Integer.parseInt(args[0]));

	// One pass per turn: read the view, update the maps and selectors, then take one action. A
	// continue inside the switches jumps to the while test, which checks whatever map9 the action
	// left. Calls whose result is not stored leave the getReady view, whose slot 0 was nonzero, so
	// the loop can end only at the break below or when a stored walk, lookUp or getReady result
	// has status 0.
	do{
	    // Called at the top of every pass, so any view an action returned is replaced before the
	    // rules read it.
	    map9 = ca.getReady();
	    // A status of 0 leaves the loop before anything is written and goes straight to exit.
	    if(map9[0] == 0){
		break;
	    }

	    // ここからスタート設定
	    if(start == 0 && map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		// The start patterns are tried every turn until one matches; after that, start stays 1.
		// The two patterns differ at map9[1], so at most one can match. Until a match, x and y
		// stay at 100,100 and map_get stays 0. This view is also tested by the downward and
		// rightward strip resets and by a jisatu 0 rule below, so the same turn resets two strips
		// and sets jisatu 0.
		x=1;
		y=17;
		// map_get 1 selects the first route in the action switch, and its leg bounds assume this
		// start at 1,17.
		map_get = 1;
		start =1;
		check=1;

	    }
	    // This view is also tested by two strip resets below, so the same turn resets the upward
	    // and leftward strips.
	    if(start == 0 && map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		x=23;
		y=1;
		// map_get 2 selects the second route, whose leg bounds assume this start at 23,1.
		map_get = 2;
		start =1;
		check=2;

	    }

	    // ここからmap9[]を視覚化

	    map_info[x-1][y+1] = map9[1];
	    // Each turn overwrites the nine cells around x,y, so map_info holds the latest value seen
	    // for every cell a view has covered. Slots 1 to 3 go to row y+1, so up is +y, as walkUp's
	    // y++ assumes. Cells beyond this ring are read later only as they were left by earlier
	    // views.
	    map_info[x][y+1] = map9[2];
	    map_info[x+1][y+1] = map9[3];

	    map_info[x-1][y] = map9[4];
	    map_info[x][y] = map9[5];
	    map_info[x+1][y] = map9[6];

	    map_info[x-1][y-1] = map9[7];
	    map_info[x][y-1] = map9[8];
	    map_info[x+1][y-1] = map9[9];

	    // ここまでmap9[]を視覚化

	    if(repeat_check[x][y] != 0){
		// The visit is counted for the cell the agent stands on before any correction block runs.
		// From 7, a first visit leaves 6 and a seventh leaves 0.
		repeat_check[x][y] = repeat_check[x][y] - 1;	// 通行したことをわかるように値をつけていく
	    } else {
		// At 0 the next visit writes 1 and the visit after that drops it to 0 again, so a cell
		// visited many times alternates between 0 and 1 and never returns to 7 this way.
		repeat_check[x][y] = 1;
	    }

	    // Wall chain: each test advances jisatu by one when the side it names is a wall (2). The
	    // tests run in ascending order, so one turn can advance several steps. For example, jisatu
	    // 1 with walls left, right and up moves from 1 to 2 to 3 to 4 and stops at the open
	    // bottom. Later rule blocks can still overwrite the result.
	    if(map9[4] == 2 && jisatu == 1){
		jisatu = 2;
	    }
	    if(map9[6] == 2 && jisatu == 2){
		jisatu = 3;
	    }
	    if(map9[2] == 2 && jisatu == 3){
		jisatu = 4;
	    }
	    if(map9[8] == 2 && jisatu == 4){
		jisatu = 5;
	    }
	    if(map9[6] == 2 && jisatu == 5){
		jisatu = 6;
	    }
	    if(map9[4] == 2 && jisatu == 6){
		jisatu = 7;
	    }
	    if(map9[8] == 2 && jisatu == 7){
		jisatu = 8;
	    }
	    if(map9[2] == 2 && jisatu == 8){
		jisatu = 9;
	    }
	    if(map9[4] == 2 && jisatu == 9){
		jisatu = 10;
	    }
	    if(map9[6] == 2 && jisatu == 10){
		jisatu = 11;
	    }
	    if(map9[2] == 2 && jisatu == 11){
		// From 11, an up wall returns the chain to 1. Values 12 to 14 have their own short chain
		// below, which also ends at 1.
		jisatu = 1;
	    }
	    // 12 advances on a right wall, 13 on a left wall, and 14 on an up wall back to 1.
	    if(map9[6] == 2 && jisatu == 12){
		jisatu = 13;
	    }
	    if(map9[4] == 2 && jisatu == 13){
		jisatu = 14;
	    }
	    if(map9[2] == 2 && jisatu == 14){
		jisatu = 1;
	    }

	    // ここから周囲の形による方針指定
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 0 && map9[9] == 2){
		// This shape sets act 6, so the turn ends with putRight. The 3 and 1 tests below cannot
		// replace it, since all eight neighbours here are 0 or 2, unless the agent's own cell
		// holds a 1, which sets act 5.
		act = 6;
	    }
	    // Each rule in this run fixes all eight neighbours to 0 or 2, so rules that differ in any
	    // cell cannot both match, and a 1 or 3 in any neighbour makes every one of them fail. When
	    // one matches, it replaces the wall chain's result, and the correction blocks further down
	    // can replace it in turn.
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		jisatu = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 0){
		jisatu = 5;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 3;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 5;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 3;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 2){
		jisatu = 9;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		jisatu = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 2 && map9[9] == 2){
		jisatu = 9;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 9;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 9;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 3;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 5;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 2){
		jisatu = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 3;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		jisatu = 3;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		// Two walls meeting at a corner with everything else open: up and left give 4, up and
		// right give 1, left and down give 3, right and down give 1. In each case the first side
		// of the chosen order is open.
		jisatu = 4;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		jisatu = 1;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 0 && map9[8] == 2 && map9[9] == 0){
		jisatu = 3;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 2 && map9[9] == 0){
		jisatu = 1;
	    }
	    // A 3 straight above, left, right or below sets act 10, 11, 12 or 13. act is handled first,
	    // so that turn's step prefers the side holding the 3.
	    if(map9[2] == 3){
		// The four tests run up, left, right, down, so with 3s on several sides the last one sets
		// act. 3s up and on the right, for example, end at 12.
		act = 10;
	    }
	    if(map9[4] == 3){
		act = 11;
	    }
	    if(map9[6] == 3){
		act = 12;
	    }
	    if(map9[8] == 3){
		act = 13;
	    }

	    // 3を見つけた位置の記録
	    if(map9[1] == 3){
		// A 3 at a corner or side records its slot and restarts the routine at step 1. Later tests
		// win, so of two single 3s the later-tested one decides, and the pair tests below replace
		// both with one code.
		jisatu_ = 1;
		marker_step = 1;
	    }
	    if(map9[7] == 3){
		jisatu_ = 7;
		marker_step = 1;
	    }
	    if(map9[3] == 3){
		jisatu_ = 3;
		marker_step = 1;
	    }
	    if(map9[9] == 3){
		jisatu_ = 9;
		marker_step = 1;
	    }
	    if(map9[2] == 3){
		jisatu_ = 2;
		marker_step = 1;
	    }
	    if(map9[4] == 3){
		jisatu_ = 4;
		marker_step = 1;
	    }

	    // Each pair is tested after its singles and so overrides them: 3s up and left give 1, up
	    // and right 3, down and left 7, and down and right 9, the slot of the corner between them.
	    // With 3s both up and down, the later single test leaves 8.
	    if(map9[4] == 3 && map9[2] == 3){
		jisatu_ = 1;
		marker_step = 1;
	    }
	    if(map9[6] == 3){
		jisatu_ = 6;
		marker_step = 1;
	    }
	    if(map9[6] == 3 && map9[2] == 3){
		jisatu_ = 3;
		marker_step = 1;
	    }
	    if(map9[8] == 3){
		jisatu_ = 8;
		marker_step = 1;
	    }
	    if(map9[8] == 3 && map9[4] == 3){
		jisatu_ = 7;
		marker_step = 1;
	    }
	    if(map9[8] == 3 && map9[6] == 3){
		jisatu_ = 9;
		marker_step = 1;
	    }
	    if(map9[1] == 3 && map9[7] == 3){
		// Two corner 3s on one side give the codes 10 to 13: left column 11, top row 10, right
		// column 12, bottom row 13. These tests run last, so they override any single or side pair
		// found in the same view.
		jisatu_ = 11;
		marker_step = 1;
	    }
	    if(map9[1] == 3 && map9[3] == 3){
		jisatu_ = 10;
		marker_step = 1;
	    }
	    if(map9[3] == 3 && map9[9] == 3){
		jisatu_ = 12;
		marker_step = 1;
	    }
	    if(map9[7] == 3 && map9[9] == 3){
		jisatu_ = 13;
		marker_step = 1;
	    }

	    // 壁の形による方針の補正

	    if(map9[2] == 2 && map9[8] == 2){
		// Every correction here drops any marker routine recorded above, with jisatu_ 0 and
		// marker_step 0, and fixes jisatu, overriding the wall chain. Walls up and down give 1,
		// left first; walls left and right give 3, up first. In a dead end the final value puts
		// the one open side first in its order. For example, walls up, left and right match the
		// left-and-right block (3) and then the up-left-right block, ending at 4, whose order
		// starts with down.
		jisatu_ = 0;	// 1に補正
		marker_step = 0;
		jisatu = 1;
		check = 1;
	    }
	    if(map9[4] == 2 && map9[6] == 2){
		jisatu_ = 0;	// 3に補正
		marker_step = 0;
		jisatu = 3;
		check = 1;
	    }
	    if(map9[2] == 2 && map9[4] == 2 && map9[6] == 2){
		jisatu_ = 0;	// 4に補正
		marker_step = 0;
		jisatu = 4;
		check = 1;
	    }
	    if(map9[4] == 2 && map9[6] == 2 && map9[8] == 2){
		jisatu_ = 0;	// 3に補正
		marker_step = 0;
		jisatu = 3;
		check = 1;
	    }
	    if(map9[2] == 2 && map9[6] == 2 && map9[8] == 2){
		jisatu_ = 0;	// 1に補正
		marker_step = 0;
		jisatu = 1;
		check = 1;
	    }
	    if(map9[2] == 2 && map9[4] == 2 && map9[8] == 2){
		jisatu_ = 0;	// 5に補正
		marker_step = 0;
		jisatu = 5;
		check = 1;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[7] == 2){
		// A walled top row plus one bottom corner: with bottom-left walled the order becomes 2,
		// right first, and with bottom-right walled it becomes 1, left first. The three runs below
		// treat the left column, the right column and the bottom row the same way with their far
		// corners.
		jisatu_ = 0;	// 2に補正
		marker_step = 0;
		jisatu = 2;
		check = 1;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[9] == 2){
		jisatu_ = 0;	// 1に補正
		marker_step = 0;
		jisatu = 1;
		check = 1;
	    }
	    // This matches only when the two blocks above both do. The second has already left 1 in
	    // that case, so this block repeats it. Each five-wall block after the next two pairs does
	    // the same after its pair.
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[7] == 2 && map9[9] == 2){
		jisatu_ = 0;	// 1に補正
		marker_step = 0;
		jisatu = 1;
		check = 1;
	    }
	    if(map9[1] == 2 && map9[4] == 2 && map9[7] == 2 && map9[3] == 2){
		// Left column walled: a wall at top-right gives 4, down first, and a wall at bottom-right
		// gives 3, up first.
		jisatu_ = 0;	// 4に補正
		marker_step = 0;
		jisatu = 4;
		check = 1;
	    }
	    if(map9[1] == 2 && map9[4] == 2 && map9[7] == 2 && map9[9] == 2){
		jisatu_ = 0;	// 3に補正
		marker_step = 0;
		jisatu = 3;
		check = 1;
	    }
	    if(map9[1] == 2 && map9[4] == 2 && map9[7] == 2 && map9[3] == 2 && map9[9] == 2){
		jisatu_ = 0;	// 3に補正
		marker_step = 0;
		jisatu = 3;
		check = 1;
	    }
	    if(map9[3] == 2 && map9[6] == 2 && map9[9] == 2 && map9[1] == 2){
		// Right column walled: a wall at top-left gives 4, down first, and a wall at bottom-left
		// gives 3, up first.
		jisatu_ = 0;	// 4に補正
		marker_step = 0;
		jisatu = 4;
		check = 1;
	    }
	    if(map9[3] == 2 && map9[6] == 2 && map9[9] == 2 && map9[7] == 2){
		jisatu_ = 0;	// 3に補正
		marker_step = 0;
		jisatu = 3;
		check = 1;
	    }
	    if(map9[3] == 2 && map9[6] == 2 && map9[9] == 2 && map9[1] == 2 && map9[7] == 2){
		jisatu_ = 0;	// 3に補正
		marker_step = 0;
		jisatu = 3;
		check = 1;
	    }
	    if(map9[7] == 2 && map9[8] == 2 && map9[9] == 2 && map9[1] == 2){
		// Bottom row walled: a wall at top-left gives 2, right first, and a wall at top-right
		// gives 1, left first.
		jisatu_ = 0;	// 2に補正
		marker_step = 0;
		jisatu = 2;
		check = 1;
	    }
	    if(map9[7] == 2 && map9[8] == 2 && map9[9] == 2 && map9[3] == 2){
		jisatu_ = 0;	// 1に補正
		marker_step = 0;
		jisatu = 1;
		check = 1;
	    }

	    // 動作指定

	    if(map9[1] == 1){
		// A 1 in any slot sets act to that slot's number. Slots are tested 1 to 9, so the highest
		// slot holding a 1 wins and overrides any act set from a 3 or from the shape test above.
		// For example, a 1 up and a 3 on the left set act 11 and then act 2, so the turn ends with
		// putUp. Only the three rules just before the action switch can still change act after
		// this.
		act = 1;
	    }
	    if(map9[2] == 1){
		act = 2;
	    }
	    if(map9[3] == 1){
		act = 3;
	    }
	    if(map9[4] == 1){
		act = 4;
	    }
	    if(map9[5] == 1){
		act = 5;
	    }
	    if(map9[6] == 1){
		act = 6;
	    }
	    if(map9[7] == 1){
		act = 7;
	    }
	    if(map9[8] == 1){
		act = 8;
	    }
	    if(map9[9] == 1){
		act = 9;
	    }
	    // 通行記録の補正
	    if(map9[2] == 0 && map9[4] == 2 && map9[6] == 2 && map9[8] == 2){
		// Dead-end views: when exactly one of the four sides is open as 0 and the other three are
		// walls, that open neighbour is set back to 7. This lets the unvisited test in the
		// direction rules pass for it again even if it was counted before.
		repeat_check[x][y+1] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 0 && map9[6] == 2 && map9[8] == 2){
		repeat_check[x-1][y] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 2 && map9[6] == 0 && map9[8] == 2){
		repeat_check[x+1][y] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 2 && map9[6] == 2 && map9[8] == 0){
		repeat_check[x][y-1] = 7;
	    }
	    if(map9[2] == 0 && repeat_check[x-1][y] == 6 && map9[6] == 2 && map9[8] == 2){
		// The same reset applies when one of the three closed sides is a neighbour counted once
		// (6) instead of a wall. This group of three covers a counted left neighbour, the next two
		// groups a counted right and lower neighbour, and the group after them a counted upper
		// neighbour.
		repeat_check[x][y+1] = 7;
	    }
	    if(map9[2] == 2 && repeat_check[x-1][y] == 6 && map9[6] == 0 && map9[8] == 2){
		repeat_check[x+1][y] = 7;
	    }
	    if(map9[2] == 2 && repeat_check[x-1][y] == 6 && map9[6] == 2 && map9[8] == 0){
		repeat_check[x][y-1] = 7;
	    }
	    if(map9[2] == 0 && map9[4] == 2 && repeat_check[x+1][y] == 6 && map9[8] == 2){
		repeat_check[x][y+1] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 0 && repeat_check[x+1][y] == 6 && map9[8] == 2){
		repeat_check[x-1][y] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 2 && repeat_check[x+1][y] == 6 && map9[8] == 0){
		repeat_check[x][y-1] = 7;
	    }
	    if(map9[2] == 0 && map9[4] == 2 && map9[6] == 2 && repeat_check[x][y-1] == 6){
		repeat_check[x][y+1] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 0 && map9[6] == 2 && repeat_check[x][y-1] == 6){
		repeat_check[x-1][y] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 2 && map9[6] == 0 && repeat_check[x][y-1] == 6){
		repeat_check[x+1][y] = 7;
	    }

	    if(repeat_check[x][y+1] == 6 && map9[4] == 0 && map9[6] == 2 && map9[8] == 2){
		repeat_check[x-1][y] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && map9[4] == 2 && map9[6] == 0 && map9[8] == 2){
		repeat_check[x+1][y] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && map9[4] == 2 && map9[6] == 2 && map9[8] == 0){
		repeat_check[x][y-1] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && repeat_check[x-1][y] == 6 && repeat_check[x+1][y] == 6 && repeat_check[x][y-1] == 6){
		// All four neighbours counted once: all four go back to 7, so each can pass the unvisited
		// test again.
		repeat_check[x][y+1] = 7;
		repeat_check[x+1][y] = 7;
		repeat_check[x-1][y] = 7;
		repeat_check[x][y-1] = 7;
	    }

	    if(map9[2] == 2 && repeat_check[x-1][y] == 6 && repeat_check[x+1][y] == 6 && repeat_check[x][y-1] == 6){
		// Three neighbours counted once and a wall on the fourth side: those three go back to 7.
		// The run of two-and-two blocks after these does the same for two counted sides facing two
		// walls.
		repeat_check[x+1][y] = 7;
		repeat_check[x-1][y] = 7;
		repeat_check[x][y-1] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && map9[4] == 2 && repeat_check[x+1][y] == 6 && repeat_check[x][y-1] == 6){
		repeat_check[x][y+1] = 7;
		repeat_check[x+1][y] = 7;
		repeat_check[x][y-1] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && repeat_check[x-1][y] == 6 && map9[6] == 2 && repeat_check[x][y-1] == 6){
		repeat_check[x][y+1] = 7;
		repeat_check[x-1][y] = 7;
		repeat_check[x][y-1] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && repeat_check[x-1][y] == 6 && repeat_check[x+1][y] == 6 && map9[8] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x+1][y] = 7;
		repeat_check[x-1][y] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && repeat_check[x-1][y] == 6 && map9[6] == 2 && map9[8] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x-1][y] = 7;
	    }
	    if(map9[2] == 2 && map9[4] == 2 && repeat_check[x+1][y] == 6 && repeat_check[x][y-1] == 6){
		repeat_check[x+1][y] = 7;
		repeat_check[x][y-1] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && map9[4] == 2 && repeat_check[x+1][y] == 6 && map9[8] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x+1][y] = 7;
	    }
	    if(map9[2] == 2 && repeat_check[x-1][y] == 6 && map9[6] == 2 && repeat_check[x][y-1] == 6){
		repeat_check[x-1][y] = 7;
		repeat_check[x][y-1] = 7;
	    }
	    if(map9[2] == 2 && repeat_check[x-1][y] == 6 && repeat_check[x+1][y] == 6 && map9[8] == 2){
		repeat_check[x+1][y] = 7;
		repeat_check[x-1][y] = 7;
	    }
	    if(repeat_check[x][y+1] == 6 && map9[4] == 2 && map9[6] == 2 && repeat_check[x][y-1] == 6){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y-1] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[7] == 2 && map9[9] == 1){
		// A walled row and an adjoining walled column, with a 1 in the corner opposite both, drop
		// any marker routine and set jisatu 15. The four blocks cover the four corners. The corner
		// 1 has already set act, so this turn's action is a put. On later turns with act 0, case
		// 15 looks right until another rule changes jisatu.
		jisatu_ = 0;
		marker_step = 0;
		jisatu = 15;
		check = 1;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[6] == 2 && map9[9] == 2 && map9[7] == 1){
		jisatu_ = 0;
		marker_step = 0;
		jisatu = 15;
		check = 1;
	    }
	    if(map9[7] == 2 && map9[8] == 2 && map9[9] == 2 && map9[1] == 2 && map9[4] == 2 && map9[3] == 1){
		jisatu_ = 0;
		marker_step = 0;
		jisatu = 15;
		check = 1;
	    }
	    if(map9[7] == 2 && map9[8] == 2 && map9[9] == 2 && map9[3] == 2 && map9[6] == 2 && map9[1] == 1){
		jisatu_ = 0;
		marker_step = 0;
		jisatu = 15;
		check = 1;
	    }

	    // Strip resets. Each matching view sets five cells in a line, starting next to the current
	    // cell, back to 7. They come in four runs: downward (y-1 to y-5), then upward, rightward
	    // and leftward. The downward and leftward strips stop at index 0, outside the field,
	    // since the start detection sets field coordinates from 1.
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    // This is the first start view. That view resets both the downward and the rightward
	    // strip and then sets jisatu 0.
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 2){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 2){
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 0){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 0 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }

	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 0){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 0 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 0 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x][y+1] = 7;
		repeat_check[x][y+2] = 7;
		repeat_check[x][y+3] = 7;
		repeat_check[x][y+4] = 7;
		repeat_check[x][y+5] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 0){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 0 && map9[8] == 2 && map9[9] == 0){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 0 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x+1][y] = 7;
		repeat_check[x+2][y] = 7;
		repeat_check[x+3][y] = 7;
		repeat_check[x+4][y] = 7;
		repeat_check[x+5][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 2 && map9[9] == 0){
		repeat_check[x-1][y] = 7;
		repeat_check[x-2][y] = 7;
		repeat_check[Math.max(x-3, 0)][y] = 7;
		repeat_check[Math.max(x-4, 0)][y] = 7;
		repeat_check[Math.max(x-5, 0)][y] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x-1][y] = 7;
		repeat_check[x-2][y] = 7;
		repeat_check[Math.max(x-3, 0)][y] = 7;
		repeat_check[Math.max(x-4, 0)][y] = 7;
		repeat_check[Math.max(x-5, 0)][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 0){
		repeat_check[x-1][y] = 7;
		repeat_check[x-2][y] = 7;
		repeat_check[Math.max(x-3, 0)][y] = 7;
		repeat_check[Math.max(x-4, 0)][y] = 7;
		repeat_check[Math.max(x-5, 0)][y] = 7;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 0 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x-1][y] = 7;
		repeat_check[x-2][y] = 7;
		repeat_check[Math.max(x-3, 0)][y] = 7;
		repeat_check[Math.max(x-4, 0)][y] = 7;
		repeat_check[Math.max(x-5, 0)][y] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x-1][y] = 7;
		repeat_check[x-2][y] = 7;
		repeat_check[Math.max(x-3, 0)][y] = 7;
		repeat_check[Math.max(x-4, 0)][y] = 7;
		repeat_check[Math.max(x-5, 0)][y] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		repeat_check[x-1][y] = 7;
		repeat_check[x-2][y] = 7;
		repeat_check[Math.max(x-3, 0)][y] = 7;
		repeat_check[Math.max(x-4, 0)][y] = 7;
		repeat_check[Math.max(x-5, 0)][y] = 7;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 2){
		// Walls up and right, with left and down open, give 1, left first.
		jisatu = 1;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 2){
		// Walls up, left and right, with only down open, give 4, down first, and reset the
		// downward strip the same way as the strip run above.
		jisatu = 4;
		repeat_check[x][y-1] = 7;
		repeat_check[x][y-2] = 7;
		repeat_check[x][Math.max(y-3, 0)] = 7;
		repeat_check[x][Math.max(y-4, 0)] = 7;
		repeat_check[x][Math.max(y-5, 0)] = 7;

	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		// Walls up, right and bottom-right, with the other corners open, give 1, left first.
		jisatu = 1;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		// When the view is walled only up and right, left first is chosen only if the whole row
		// two cells up, x-1 to x+1 at y+2, reads as walls in map_info. That row can hold such
		// values only from an earlier view whose rows reached y+2.
		if(map_info[x-1][y+2] == 2 && map_info[x][y+2] == 2 && map_info[x+1][y+2] == 2){
		    jisatu = 1;
		}
	    }
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		// A wall on the left or right side together with one adjoining corner, everything else
		// open, gives 4, down first. The next three rules cover the other three such pairs.
		jisatu = 4;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		jisatu = 4;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		jisatu = 4;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		jisatu = 4;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		// These views set jisatu 0 and hand the step to the start route: a lone wall at top-right,
		// a view with no walls, walls at both right corners, the first start view, and a walled
		// top row with a walled right column. With map_get still 0, the route's default then looks
		// up and sets jisatu 1.
		jisatu = 0;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 0 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		jisatu = 0;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		jisatu = 0;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 2 && map9[6] == 0 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		jisatu = 0;
	    }
	    if(map9[1] == 2 && map9[2] == 2 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 0 && map9[9] == 2){
		jisatu = 0;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 2 && map9[4] == 0 && map9[6] == 2 && map9[7] == 0 && map9[8] == 2 && map9[9] == 0){
		// Walls at top-right, right and below, everything else open, give 1, left first.
		jisatu = 1;
	    }
	    // 周りに何もない場合は、2マス先の記録から方針を決める
	    if(jisatu != 0){
		if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 0 && map9[5] == 0 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		    if(map_info[x-2][y] <= 4){
			if(map_info[x+2][y] <= 4){
			    if(map_info[x][y+2] <= 4){
				if(map_info[x][y-2] <= 4){
				    if(map_info[x-2][y-1] <= 4){
					if(map_info[x-2][y+1] <= 4){
					    if(map_info[x+2][y-1] <= 4){
						if(map_info[x+2][y+1] <= 4){
						    if(map_info[x-1][y+2] <= 4){
							if(map_info[x+1][y+2] <= 4){
							    if(map_info[x-1][y-2] <= 4){
								if(map_info[x+1][y-2] > 4){
								    jisatu = 4;
								}
							    } else {
								jisatu = 4;
							    }
							} else {
							    jisatu = 3;
							}
						    } else {
							jisatu = 3;
						    }
						} else {
						    jisatu = 2;
						}
					    } else {
						jisatu = 2;
					    }
					} else {
					    jisatu = 1;
					}
				    } else {
					jisatu = 1;
				    }
				} else {
				    jisatu = 4;
				}
			    } else {
				jisatu = 3;
			    }
			} else {
			    jisatu = 2;
			}
		    } else {
			jisatu = 1;
		    }
		}
	    } else {
		jisatu = 0;
	    }
	    if(map9[1] == 1 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		// A 1 at top-left with walls left, right and bottom-left drops any marker routine, sets
		// jisatu 0 and sets act 1. act 1 then puts up, since this view has 0 above.
		jisatu_ = 0;
		marker_step = 1;
		act = 1;
		jisatu = 0;
	    }
	    // Same walls as the block above with a 2 in place of the 1: act 13 steps down first,
	    // where the view reads 0.
	    if(map9[1] == 2 && map9[2] == 0 && map9[3] == 0 && map9[4] == 2 && map9[6] == 2 && map9[7] == 2 && map9[8] == 0 && map9[9] == 0){
		act = 13;
	    }
	    if(map9[1] == 0 && map9[2] == 2 && map9[3] == 0 && map9[4] == 0 && map9[6] == 0 && map9[7] == 2 && map9[8] == 2 && map9[9] == 2){
		// A wall above and a walled bottom row, with both sides open, set act 12, so this turn
		// steps right first.
		act = 12;
	    }
	    if(map9[1] == 0 && map9[2] == 0 && map9[3] == 0 && map9[4] == 0 && map9[6] == 0 && map9[7] == 0 && map9[8] == 0 && map9[9] == 0){
		jisatu = 0;
	    }

	    // ここから行動
	    switch(act){
	    // act 0 means no put or forced step this turn, so a recorded 3 routine runs if jisatu_ is
	    // set, otherwise the jisatu order. Every path below ends in continue, so nothing falls
	    // through to act case 1.
	    case 0:
		// jisatu_ is read before jisatu, so a running 3 routine takes precedence over the
		// wall-following order until it clears itself or a correction clears it.
		switch(jisatu_){
		case 0:
		    switch(jisatu){
		    case 0:
			// スタート位置ごとの初期ルート
			switch(map_get){
			case 1:
			    switch(stage_step){
			    // Leg 1 takes one step right, from 1,17 to 2,17, and moves on to leg 2 even if the
			    // step is blocked.
			    case 1:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				stage_step = 2;
				continue;
			    // Leg 2 walks down until y drops below 3. The bound is tested after the step, so
			    // from y 17 this takes 15 steps and ends at y 2.
			    case 2:
				if(map9[8] == 0 || map9[8] == 3){
				    map9 = ca.walkDown();
				    y--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y >= 3){
				    continue;
				}
				stage_step = 3;
				continue;
			    // Leg 3 walks right until x passes 17: from x 2, 16 steps to x 18.
			    case 3:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x <= 17){
				    continue;
				}
				stage_step = 4;
				continue;
			    // Leg 4 walks up until y passes 4: from y 2, three steps to y 5.
			    case 4:
				if(map9[2] == 0 || map9[2] == 3){
				    map9 = ca.walkUp();
				    y++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y <= 4){
				    continue;
				}
				stage_step = 5;
				continue;
			    // Leg 5 walks left until x drops below 6: from x 18, 13 steps to x 5.
			    case 5:
				if(map9[4] == 0 || map9[4] == 3){
				    map9 = ca.walkLeft();
				    x--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x >= 6){
				    continue;
				}
				stage_step = 6;
				continue;
			    // Leg 6 takes one step right, to x 6.
			    case 6:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				stage_step = 7;
				continue;
			    // Leg 7 walks up until y passes 7: from y 5, three steps to y 8.
			    case 7:
				if(map9[2] == 0 || map9[2] == 3){
				    map9 = ca.walkUp();
				    y++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y <= 7){
				    continue;
				}
				stage_step = 8;
				continue;
			    // Leg 8 walks right until x passes 17: from x 6, 12 steps to x 18.
			    case 8:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x <= 17){
				    continue;
				}
				stage_step = 9;
				continue;
			    // Leg 9 walks up until y passes 10: from y 8, three steps to y 11.
			    case 9:
				if(map9[2] == 0 || map9[2] == 3){
				    map9 = ca.walkUp();
				    y++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y <= 10){
				    continue;
				}
				stage_step = 10;
				continue;
			    // Leg 10 walks left until x drops below 7: from x 18, 12 steps to x 6.
			    case 10:
				if(map9[4] == 0 || map9[4] == 3){
				    map9 = ca.walkLeft();
				    x--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x >= 7){
				    continue;
				}
				stage_step = 11;
				continue;
			    // Leg 11 walks up until y passes 15: from y 11, five steps to y 16.
			    case 11:
				if(map9[2] == 0 || map9[2] == 3){
				    map9 = ca.walkUp();
				    y++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y <= 15){
				    continue;
				}
				stage_step = 12;
				continue;
			    // Leg 12 walks right until x passes 21: from x 6, 16 steps to x 22.
			    case 12:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x <= 21){
				    continue;
				}
				stage_step = 13;
				continue;
			    // Leg 13 walks down until y drops below 14: from y 16, three steps to y 13, after
			    // which stage_step is 14.
			    case 13:
				if(map9[8] == 0 || map9[8] == 3){
				    map9 = ca.walkDown();
				    y--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y >= 14){
				    continue;
				}
				stage_step = 14;
				continue;
			    // Once stage_step passes the last leg, each turn that reaches here looks up and
			    // sets jisatu 1, handing movement to the wall order.
			    default:
				ca.lookUp();
				jisatu = 1;
				continue;
			    }
			case 2:
			    switch(stage_step){
			    // Leg 1 of the second route takes one step left, from 23,1 to 22,1, and moves on
			    // even if blocked.
			    case 1:
				if(map9[4] == 0 || map9[4] == 3){
				    map9 = ca.walkLeft();
				    x--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				stage_step = 2;
				continue;
			    // Leg 2 walks up until y passes 15: from y 1, 15 steps to y 16.
			    case 2:
				if(map9[2] == 0 || map9[2] == 3){
				    map9 = ca.walkUp();
				    y++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y <= 15){
				    continue;
				}
				stage_step = 3;
				continue;
			    // Leg 3 walks left until x drops below 7: from x 22, 16 steps to x 6.
			    case 3:
				if(map9[4] == 0 || map9[4] == 3){
				    map9 = ca.walkLeft();
				    x--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x >= 7){
				    continue;
				}
				stage_step = 4;
				continue;
			    // Leg 4 walks down until y drops below 14: from y 16, three steps to y 13.
			    case 4:
				if(map9[8] == 0 || map9[8] == 3){
				    map9 = ca.walkDown();
				    y--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y >= 14){
				    continue;
				}
				stage_step = 5;
				continue;
			    // Leg 5 walks right until x passes 18: from x 6, 13 steps to x 19.
			    case 5:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x <= 18){
				    continue;
				}
				stage_step = 6;
				continue;
			    // Leg 6 steps left and then tests x against 19. Leg 5 ends at 19, so one step to
			    // 18 fails the test and ends the leg.
			    case 6:
				if(map9[4] == 0 || map9[4] == 3){
				    map9 = ca.walkLeft();
				    x--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x >= 19){
				    continue;
				}
				stage_step = 7;
				continue;
			    // Leg 7 walks down until y drops below 8: from y 13, six steps to y 7.
			    case 7:
				if(map9[8] == 0 || map9[8] == 3){
				    map9 = ca.walkDown();
				    y--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y >= 8){
				    continue;
				}
				stage_step = 8;
				continue;
			    // Leg 8 walks right until x passes 17. It starts at 18, and the bound is tested
			    // only after a step, so it takes one step to 19.
			    case 8:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x <= 17){
				    continue;
				}
				stage_step = 9;
				continue;
			    // Leg 9 walks down until y drops below 3: from y 7, five steps to y 2.
			    case 9:
				if(map9[8] == 0 || map9[8] == 3){
				    map9 = ca.walkDown();
				    y--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y >= 3){
				    continue;
				}
				stage_step = 10;
				continue;
			    // Leg 10 walks left until x drops below 3: from x 19, 17 steps to x 2.
			    case 10:
				if(map9[4] == 0 || map9[4] == 3){
				    map9 = ca.walkLeft();
				    x--;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x >= 3){
				    continue;
				}
				stage_step = 11;
				continue;
			    // Leg 11 walks up until y passes 4: from y 2, three steps to y 5.
			    case 11:
				if(map9[2] == 0 || map9[2] == 3){
				    map9 = ca.walkUp();
				    y++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(y <= 4){
				    continue;
				}
				stage_step = 12;
				continue;
			    // Leg 12 walks right until x passes 14: from x 2, 13 steps to x 15, leaving
			    // stage_step 13 for the default.
			    case 12:
				if(map9[6] == 0 || map9[6] == 3){
				    map9 = ca.walkRight();
				    x++;
				} else {
				    ca.lookUp();
				    jisatu = 1;
				}
				if(x <= 14){
				    continue;
				}
				stage_step = 13;
				continue;
			    default:
				ca.lookUp();
				jisatu = 1;
				continue;
			    }
			// map_get 0, before any start view has matched: look up and set jisatu 1.
			default:
			    ca.lookUp();
			    jisatu = 1;
			    continue;
			}
		    // Order left, up, right, down, in three tiers. Tier 1 takes a side that is open (0 or
		    // 3), whose neighbour still counts 7, and where one of the three cells two steps out
		    // holds 0, 1 or 3, or the cell straight out still holds the unseen 5. For example, at
		    // 10,10, with left open, repeat_check[9][10] at 7 and map_info[8][10] at 5, the agent
		    // walks left. Case 1 keeps jisatu at 1.
		    case 1:
			// 未通行の方向を優先し、次に記録の大小、最後に通れる方向（左・上・右・下の順）
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    // Each or-term in the test above pairs a map value with the same counter test,
			    // because && binds before ||. The outer parentheses make the open-side test apply
			    // to all ten terms.
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    // The up test reads the row two cells up, y+2, with the counter of x,y+1. The
			    // right and down tests mirror it at x+2 and y-2.
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			// Tier 2 compares neighbour values just written from this view, with the same fixed
			// pairs in every case: left against up, up against right, right against down, down
			// against left. With the side open at 0 or 3, left 3 against up 2 passes, while left 0
			// against up 2 does not.
			if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			// Tier 3 takes the first open side in the same order and ignores both maps.
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			// With no side open, the turn calls getReady in place of a move, and x and y stay
			// where they are.
			map9 = ca.getReady();
			continue;
		    // Order right, up, left, down, with the same three tiers written as one else-if chain,
		    // so the turn makes exactly one call.
		    case 2:
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    map9 = ca.getReady();
			}
			// Set after the step whether or not the agent moved, so case 2 lasts one turn unless
			// the wall chain or a rule sets 2 again.
			jisatu = 3;
			continue;
		    // Order up, left, right, down. The continue form keeps jisatu at 3 until the wall
		    // chain sees an up wall or a rule sets another value.
		    case 3:
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			map9 = ca.getReady();
			continue;
		    // Order down, left, up, right for one turn, then 5.
		    case 4:
			if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    map9 = ca.getReady();
			}
			jisatu = 5;
			continue;
		    // Order right, up, left, down. jisatu stays 5 until a right wall advances the chain to
		    // 6.
		    case 5:
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			map9 = ca.getReady();
			continue;
		    // Order left, up, right, down for one turn, then 7.
		    case 6:
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    map9 = ca.getReady();
			}
			jisatu = 7;
			continue;
		    // Order down, left, up, right. jisatu stays 7 until a down wall gives 8.
		    case 7:
			if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			map9 = ca.getReady();
			continue;
		    // Order up, left, right, down for one turn, then 9.
		    case 8:
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    map9 = ca.getReady();
			}
			jisatu = 9;
			continue;
		    // Order left, up, right, down. jisatu stays 9 until a left wall gives 10.
		    case 9:
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			map9 = ca.getReady();
			continue;
		    // Order right, up, left, down for one turn, then 11.
		    case 10:
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    map9 = ca.getReady();
			}
			jisatu = 11;
			continue;
		    // Order up, left, right, down, for a counted number of passes.
		    case 11:
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    map9 = ca.getReady();
			}
			// ++count runs before the test, so from 1 the first two passes leave 2 and 3 and
			// continue. The third pass reaches 4, moves on to 12 and resets count to 1. An up wall
			// seen by the chain sends 11 to 1 before this count runs out.
			if(++count != 4){
			    continue;
			}
			jisatu = 12;
			count = 1;
			continue;
		    // Order right, up, left, down. jisatu stays 12 until a right wall gives 13.
		    case 12:
			if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			    continue;
			}
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			    continue;
			}
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			    continue;
			}
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			    continue;
			}
			map9 = ca.getReady();
			continue;
		    // Order left, up, right, down for one turn, then 14.
		    case 13:
			if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    map9 = ca.getReady();
			}
			jisatu = 14;
			continue;
		    // Order up, left, right, down for three passes, counted as in case 11, then 9, left
		    // first.
		    case 14:
			if((map9[2] == 0 || map9[2] == 3) && (map_info[x+1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x+1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x-1][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 0 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 1 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 3 && repeat_check[x][y+1] == 7
				|| map_info[x][y+2] == 5 && repeat_check[x][y+1] == 7)){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && (map_info[x-2][y+1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y+1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y-1] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 0 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 1 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 3 && repeat_check[x-1][y] == 7
				|| map_info[x-2][y] == 5 && repeat_check[x-1][y] == 7)){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[6] == 0 || map9[6] == 3) && (map_info[x+2][y+1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y+1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y-1] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 0 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 1 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 3 && repeat_check[x+1][y] == 7
				|| map_info[x+2][y] == 5 && repeat_check[x+1][y] == 7)){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && (map_info[x+1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x+1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x-1][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 0 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 1 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 3 && repeat_check[x][y-1] == 7
				|| map_info[x][y-2] == 5 && repeat_check[x][y-1] == 7)){
			    map9 = ca.walkDown();
			    y--;
			} else if((map9[2] == 0 || map9[2] == 3) && map_info[x][y+1] > map_info[x+1][y]){
			    map9 = ca.walkUp();
			    y++;
			} else if((map9[4] == 0 || map9[4] == 3) && map_info[x-1][y] > map_info[x][y+1]){
			    map9 = ca.walkLeft();
			    x--;
			} else if((map9[6] == 0 || map9[6] == 3) && map_info[x+1][y] > map_info[x][y-1]){
			    map9 = ca.walkRight();
			    x++;
			} else if((map9[8] == 0 || map9[8] == 3) && map_info[x][y-1] > map_info[x-1][y]){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    map9 = ca.getReady();
			}
			if(++count != 4){
			    continue;
			}
			jisatu = 9;
			count = 1;
			continue;
		    // Set by the corner-1 views. Each turn looks right without stepping until a rule
		    // changes jisatu.
		    case 15:
			ca.lookRight();
			continue;
		    // Any other value also looks right without moving.
		    default:
			ca.lookRight();
			continue;
		    }
		// Routine after a 3 at top-left, or 3s up and left. Step 1 prefers up, step 2 left, step 3
		// down, each taking the first open side in its order and looking up when none is open.
		// Step 4 prefers right when jisatu is 2, 3, 4, 5, 7 or 8, otherwise left, and then clears
		// the routine.
		case 1:
		    switch(marker_step){
		    // marker_step grows even when the step looks up instead of moving, so the routine uses
		    // four act-0 turns unless a view with a 3 restarts it at 1 or a correction clears it.
		    case 1:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			// The last step reads jisatu, which still holds the order chosen by this turn's rules,
			// to decide which side to try first.
			if(jisatu == 2 || jisatu == 3 || jisatu == 4 || jisatu == 5 || jisatu == 7 || jisatu == 8){
			    if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    // A step number with no case clears the routine and makes no call this turn.
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Routine for a 3 straight up. Step 1 prefers up. Step 2 prefers down when jisatu is 1, 2,
		// 4, 5, 6, 7 or 9, otherwise up, and then clears.
		case 2:
		    switch(marker_step){
		    case 1:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(jisatu == 1 || jisatu == 2 || jisatu == 4 || jisatu == 5 || jisatu == 6 || jisatu == 7 || jisatu == 9){
			    if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Routine for a 3 at top-right, or 3s up and right: steps prefer up, then right, then
		// down. The fourth step prefers right when jisatu is 2 or 5, otherwise left.
		case 3:
		    switch(marker_step){
		    case 1:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			if(jisatu == 2 || jisatu == 5){
			    if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Routine for a 3 on the left. Step 1 prefers left. Step 2 prefers right when jisatu is 2,
		// 3, 4, 5, 7 or 8, otherwise left.
		case 4:
		    switch(marker_step){
		    case 1:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(jisatu == 2 || jisatu == 3 || jisatu == 4 || jisatu == 5 || jisatu == 7 || jisatu == 8){
			    if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Routine for a 3 on the right. Step 1 prefers right. Step 2 prefers left when jisatu is
		// 1, 3, 4, 6, 7, 8 or 9, otherwise right.
		case 6:
		    switch(marker_step){
		    case 1:
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(jisatu == 1 || jisatu == 3 || jisatu == 4 || jisatu == 6 || jisatu == 7 || jisatu == 8 || jisatu == 9){
			    if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Routine for a 3 at bottom-left, or 3s down and left: steps prefer down, then left, then
		// up. The fourth step uses the same right-or-left choice as code 1.
		case 7:
		    switch(marker_step){
		    case 1:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			if(jisatu == 2 || jisatu == 3 || jisatu == 4 || jisatu == 5 || jisatu == 7 || jisatu == 8){
			    if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Routine for a 3 below. Step 1 prefers down. Step 2 prefers up when jisatu is 1, 2, 3, 5,
		// 6, 8 or 9, otherwise down.
		case 8:
		    switch(marker_step){
		    case 1:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(jisatu == 1 || jisatu == 2 || jisatu == 3 || jisatu == 5 || jisatu == 6 || jisatu == 8 || jisatu == 9){
			    if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Routine for a 3 at bottom-right, or 3s down and right: steps prefer down, then right,
		// then up. The fourth step prefers left when jisatu is 1, 3, 4, 6, 7, 8 or 9, otherwise
		// right.
		case 9:
		    switch(marker_step){
		    case 1:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			if(jisatu == 1 || jisatu == 3 || jisatu == 4 || jisatu == 6 || jisatu == 7 || jisatu == 8 || jisatu == 9){
			    if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Both top corners hold 3. Six steps prefer right, up, left, left and down in turn, and
		// the sixth uses the same right-or-left choice as code 1's last step.
		case 10:
		    switch(marker_step){
		    case 1:
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 5:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 6:
			if(jisatu == 2 || jisatu == 3 || jisatu == 4 || jisatu == 5 || jisatu == 7 || jisatu == 8){
			    if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Both left corners hold 3. Steps prefer up, left, down, down and right, and the sixth
		// uses the same up-or-down choice as code 8's last step.
		case 11:
		    switch(marker_step){
		    case 1:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 5:
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 6:
			if(jisatu == 1 || jisatu == 2 || jisatu == 3 || jisatu == 5 || jisatu == 6 || jisatu == 8 || jisatu == 9){
			    if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Both right corners hold 3. Steps prefer up, right, down, down and left, and the sixth
		// uses the same up-or-down choice as code 11.
		case 12:
		    switch(marker_step){
		    case 1:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 5:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 6:
			if(jisatu == 1 || jisatu == 2 || jisatu == 3 || jisatu == 5 || jisatu == 6 || jisatu == 8 || jisatu == 9){
			    if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Both bottom corners hold 3. Steps prefer right, down, left, left and up, and the sixth
		// uses the same right-or-left choice as code 10.
		case 13:
		    switch(marker_step){
		    case 1:
			if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 2:
			if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 3:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 4:
			if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 5:
			if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			marker_step++;
			continue;
		    case 6:
			if(jisatu == 2 || jisatu == 3 || jisatu == 4 || jisatu == 5 || jisatu == 7 || jisatu == 8){
			    if(map9[6] == 0 || map9[6] == 3){
				map9 = ca.walkRight();
				x++;
			    } else if(map9[2] == 0 || map9[2] == 3){
				map9 = ca.walkUp();
				y++;
			    } else if(map9[4] == 0 || map9[4] == 3){
				map9 = ca.walkLeft();
				x--;
			    } else if(map9[8] == 0 || map9[8] == 3){
				map9 = ca.walkDown();
				y--;
			    } else {
				ca.lookUp();
			    }
			} else if(map9[4] == 0 || map9[4] == 3){
			    map9 = ca.walkLeft();
			    x--;
			} else if(map9[2] == 0 || map9[2] == 3){
			    map9 = ca.walkUp();
			    y++;
			} else if(map9[6] == 0 || map9[6] == 3){
			    map9 = ca.walkRight();
			    x++;
			} else if(map9[8] == 0 || map9[8] == 3){
			    map9 = ca.walkDown();
			    y--;
			} else {
			    ca.lookUp();
			}
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    default:
			jisatu_ = 0;
			marker_step = 1;
			continue;
		    }
		// Any other code clears the routine without a call this turn.
		default:
		    jisatu_ = 0;
		    marker_step = 1;
		    continue;
		}
	    // A 1 at top-left. Put up if up holds 0, 1 or 3, else put left. Failing both, step down or
	    // right, and look right if all four sides are closed. Unlike the direction rules, these
	    // act cases treat 1 as open.
	    case 1:
		if(map9[2] == 0 || map9[2] == 1 || map9[2] == 3){
		    ca.putUp();
		} else if(map9[4] == 0 || map9[4] == 1 || map9[4] == 3){
		    ca.putLeft();
		} else if(map9[8] == 0 || map9[8] == 1 || map9[8] == 3){
		    map9 = ca.walkDown();
		    y--;
		} else if(map9[6] == 0 || map9[6] == 1 || map9[6] == 3){
		    map9 = ca.walkRight();
		    x++;
		} else {
		    ca.lookRight();
		}
		act = 0;
		break;
	    // A 1 straight up: put up without checking the view again.
	    case 2:
		ca.putUp();
		act = 0;
		break;
	    // A 1 at top-right: put up or right, else step down or left, else look right.
	    case 3:
		if(map9[2] == 0 || map9[2] == 1 || map9[2] == 3){
		    ca.putUp();
		} else if(map9[6] == 0 || map9[6] == 1 || map9[6] == 3){
		    ca.putRight();
		} else if(map9[8] == 0 || map9[8] == 1 || map9[8] == 3){
		    map9 = ca.walkDown();
		    y--;
		} else if(map9[4] == 0 || map9[4] == 1 || map9[4] == 3){
		    map9 = ca.walkLeft();
		    x--;
		} else {
		    ca.lookRight();
		}
		act = 0;
		break;
	    // A 1 on the left: put left.
	    case 4:
		ca.putLeft();
		act = 0;
		break;
	    // A 1 on the agent's own cell. This is the only look whose result is stored, so its status
	    // reaches the loop test.
	    case 5:
		map9 = ca.lookUp();
		act = 0;
		break;
	    // A 1 on the right, or the walled shape tested before the 3 tests: put right.
	    case 6:
		ca.putRight();
		act = 0;
		break;
	    // A 1 at bottom-left: put down or left, else step up or right.
	    case 7:
		if(map9[8] == 0 || map9[8] == 1 || map9[8] == 3){
		    ca.putDown();
		} else if(map9[4] == 0 || map9[4] == 1 || map9[4] == 3){
		    ca.putLeft();
		} else if(map9[2] == 0 || map9[2] == 1 || map9[2] == 3){
		    map9 = ca.walkUp();
		    y++;
		} else if(map9[6] == 0 || map9[6] == 1 || map9[6] == 3){
		    map9 = ca.walkRight();
		    x++;
		} else {
		    ca.lookRight();
		}
		act = 0;
		break;
	    // A 1 below: put down.
	    case 8:
		ca.putDown();
		act = 0;
		break;
	    // A 1 at bottom-right: put down or right, else step up or left.
	    case 9:
		if(map9[8] == 0 || map9[8] == 1 || map9[8] == 3){
		    ca.putDown();
		} else if(map9[6] == 0 || map9[6] == 1 || map9[6] == 3){
		    ca.putRight();
		} else if(map9[2] == 0 || map9[2] == 1 || map9[2] == 3){
		    map9 = ca.walkUp();
		    y++;
		} else if(map9[4] == 0 || map9[4] == 1 || map9[4] == 3){
		    map9 = ca.walkLeft();
		    x--;
		} else {
		    ca.lookRight();
		}
		act = 0;
		break;
	    // A 3 straight up: step up if open, else the first open side among left, right and down,
	    // else getReady.
	    case 10:
		if(map9[2] == 0 || map9[2] == 3){
		    map9 = ca.walkUp();
		    y++;
		} else if(map9[4] == 0 || map9[4] == 3){
		    map9 = ca.walkLeft();
		    x--;
		} else if(map9[6] == 0 || map9[6] == 3){
		    map9 = ca.walkRight();
		    x++;
		} else if(map9[8] == 0 || map9[8] == 3){
		    map9 = ca.walkDown();
		    y--;
		} else {
		    map9 = ca.getReady();
		}
		act = 0;
		break;
	    // A 3 on the left: step left first, then up, right, down.
	    case 11:
		if(map9[4] == 0 || map9[4] == 3){
		    map9 = ca.walkLeft();
		    x--;
		} else if(map9[2] == 0 || map9[2] == 3){
		    map9 = ca.walkUp();
		    y++;
		} else if(map9[6] == 0 || map9[6] == 3){
		    map9 = ca.walkRight();
		    x++;
		} else if(map9[8] == 0 || map9[8] == 3){
		    map9 = ca.walkDown();
		    y--;
		} else {
		    map9 = ca.getReady();
		}
		// Stepping toward a left 3 also advances jisatu from each state whose order starts with
		// left (1, 6, 9 and 13) to the next one: 2, 7, 10 and 14.
		if(jisatu == 1 || jisatu == 6 || jisatu == 9 || jisatu == 13){
		    jisatu++;
		}
		act = 0;
		break;
	    // A 3 on the right: step right first, then up, left, down.
	    case 12:
		if(map9[6] == 0 || map9[6] == 3){
		    map9 = ca.walkRight();
		    x++;
		} else if(map9[2] == 0 || map9[2] == 3){
		    map9 = ca.walkUp();
		    y++;
		} else if(map9[4] == 0 || map9[4] == 3){
		    map9 = ca.walkLeft();
		    x--;
		} else if(map9[8] == 0 || map9[8] == 3){
		    map9 = ca.walkDown();
		    y--;
		} else {
		    map9 = ca.getReady();
		}
		act = 0;
		break;
	    // Prefers down: act 13 comes from a 3 below or from the walled view after the act 1 rule.
	    case 13:
		if(map9[8] == 0 || map9[8] == 3){
		    map9 = ca.walkDown();
		    y--;
		} else if(map9[2] == 0 || map9[2] == 3){
		    map9 = ca.walkUp();
		    y++;
		} else if(map9[4] == 0 || map9[4] == 3){
		    map9 = ca.walkLeft();
		    x--;
		} else if(map9[6] == 0 || map9[6] == 3){
		    map9 = ca.walkRight();
		    x++;
		} else {
		    map9 = ca.getReady();
		}
		act = 0;
		break;
	    // Any other act value looks up and clears act.
	    default:
		ca.lookUp();
		act = 0;
		break;
	    }

	} while(map9[0] != 0);
	// Reached by the break on a status-0 view, or when a stored action result has status 0.
	ca.exit();
    }

}
