/*
 * Plays a turn-based grid game with one robot. Each turn reads the neighbourhood from getReady,
 * sets the mode from adjacent cells, makes at most one walk or put call, and stops when data[0] is
 * 0. Modes 1 to 4 walk in fixed preference orders around cells equal to 2, mode 20 steps onto a 3,
 * mode 90 puts toward an adjacent 1, and mode 45 puts toward a corner 1. walkstep limits upward
 * runs, and taisaku forces walking on the turn after a corner put.
 */
import edu.garnelia.Connect2010;

import java.util.Random;

public class len_ver3 {
    public static void main( String args[] ) {

            //変数宣言
            Random rnd = new Random();
            // The first upward budget is 10 to 14.
            int walkstep=rnd.nextInt(5)+10;
            int data[] = new int[10];					//情報を代入する変数
            int mode = 1;								//モード定義
            int back = 1;
            int taisaku=0;
            Connect2010 con;							//Connectの定義




            // The port comes from the first argument; a missing or non-numeric argument throws
            // before the connection is made.
            con = new Connect2010("RoboB",  "172.16.1.200", Integer.parseInt( args[0] ));

            //行動

        for(;;){
                //データ取得
                data=con.getReady();

                //終了
                if( data[0] == 0 ) break;
                //モード変更



                if(data[2]==1||data[4]==1||data[6]==1||data[8]==1)
                	mode=90;
                else if(mode==90)
                	mode=1;

                // Later checks override earlier ones: 90, then 20, then 45. The taisaku check
                // below beats them all.
                if(data[2]==3||data[4]==3||data[6]==3||data[8]==3){
                	back=mode;
                	mode=20;
                }

                if(data[1]==1||data[3]==1||data[7]==1||data[9]==1)
                	mode = 45;

                // taisaku is 1 only on the turn after mode 45 ran; mode 1 clears it again.
                if(taisaku==1){
                	mode=1;
                }

                //モード別

                switch(mode){
                case 1://下>右>上
                	taisaku=0;
                	// Turning up from modes 1, 2 and 4 also spends walkstep.
                	if(data[8] != 2)data = con.walkDown();
                	else if(data[6] != 2){data = con.walkRight();mode=2;}
                	else if(data[2] != 2){data = con.walkUp();mode=3;walkstep--;}
                	else {data = con.walkLeft();mode=4;}

                    break;

                case 2://右>上>左
                	if(data[6] != 2)data = con.walkRight();
                	else if(data[2] != 2){data = con.walkUp();walkstep--;mode=3;}
                	else if(data[4] != 2){data = con.walkLeft();mode=4;}
                	else {data = con.walkDown();mode=1;}

                    break;

                case 3://上>左>下
                	// Upward walking continues while the budget is not negative. For example, with
                	// walkstep 0 the robot walks up once and the budget becomes -1; on the next
                	// turn it turns and a new budget is drawn.
                	if(data[2] != 2&&walkstep>=0){walkstep--;data = con.walkUp();}
                	else{
                		int tate=0;
                		// The new budget is 5 to 15.
                		walkstep=rnd.nextInt(11)+5;
                		if(data[4] != 2){data = con.walkLeft();mode=4;}
                		else if(data[8] != 2){data = con.walkDown();mode=1;}
                		else {data = con.walkRight();mode=2;}
                	}
                    break;

                case 4://左>下>右
                	if(data[4] != 2)data = con.walkLeft();
                	else if(data[8] != 2){data = con.walkDown();mode=1;}
                	else if(data[6] != 2){data = con.walkRight();mode=2;}
                	else {data = con.walkUp();walkstep--;mode=3;}
                    break;




                case 20:
                	// Down is taken without checking data[8].
                	if(data[2] == 3) data=con.walkUp();
                	else if(data[4] == 3) data=con.walkLeft();
                    else if(data[6] == 3) data=con.walkRight();
                	else data=con.walkDown();
                	mode=back;
                	break;

                case 45:
                	// Corner 3 maps to putUp, 9 to putRight, 7 to putDown and 1 to putLeft.
                	if( data[3] == 1 ) data= con.putUp();
                	else if(data[9] == 1)data=con.putRight();
                	else if(data[7] == 1) data=con.putDown();
                	else if( data[1] == 1 ) data= con.putLeft();
                	taisaku++;
                	break;




                case 90:
                	// Down is the unchecked fallback.
                	if( data[2] == 1 ) data= con.putUp();
                	else if( data[4] == 1 ) data= con.putLeft();
                	else if( data[6] == 1 ) data= con.putRight();
                	else data=con.putDown();
                	break;
                }

            if(data[0] == 0 )break;
            }
            con.exit();

        }

    }
