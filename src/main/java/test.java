/*
 * Steers a player around a grid through a Connect2010 connection. Each cycle reads a 3x3 view,
 * records item cells and seen cells in the static arrays itemXY and walked, picks a mode by
 * priority, and issues a put, walk or look call. The position x, y is never read back from the
 * connection; it is tracked by adjusting x or y after each walk. The order inside a cycle matters:
 * items are appended, walked is updated, and item_repeat_check removes items already covered
 * before nearest reads the list. After each cycle roopCheak adds dir to the rp history and may set
 * roop, which sends a later cycle to a random step.
 */
import edu.garnelia.Connect2010;

import java.util.Arrays;
import java.util.stream.IntStream;

/**
 * Keeps all state in static fields so the helper methods share the position, the item list and the
 * direction history with main without passing them.
 */
public class test {

    /**
     * Direction history for roopCheak: rp[1] is the newest entry, older ones follow, index 0 is
     * never written, and the first 0 after index 1 ends the used part. A direction is stored only
     * when it differs from rp[1].
     */
    static int[] rp=new int[50];
    /**
     * Cells counted as seen, each encoded as x*100+y (x=3, y=5 gives 305). A 0 marks the first
     * free slot. write_to_walked adds each cell once, so the slots outlast any game.
     */
    static int[] walked=new int[2600];
    /**
     * Known item cells, each stored as x*100+y, packed from index 0 and ended by the first 0. Each
     * writer appends a cell followed by its point mirror about (12,9), and nearest keeps the
     * chosen target at index 0.
     */
    static int[] itemXY=new int[30];
    /**
     * Position as tracked by this program alone: every walkUp/walkDown is paired with y++/y-- and
     * every walkRight/walkLeft with x++/x--, so any new move code must keep these pairs together.
     */
    static int x,y;
    /**
     * Set by roopCheak when the direction history repeats. The next cycle with nothing adjacent
     * then goes to RANDOM, and the random-move code clears the flag.
     */
    static boolean roop;
    /**
     * Set when ITEM or ITEM_DIAGONAL is chosen. The next write_to_walked call reads it, skips
     * marking neighbour cells, and clears it.
     */
    static boolean itemCheck;
    /**
     * Runs the cycle loop until a view arrives whose element 0 is 0, then closes the connection.
     */
    public static void main(String[] args) {
           // args[0] must hold an integer: Integer.parseInt throws NumberFormatException for other
           // text, and a missing argument throws ArrayIndexOutOfBoundsException.
           Connect2010 connect = new Connect2010("God",Integer.parseInt(args[0]));       

        // The view is indexed 1 to 9 as a 3x3 grid: 1-3 is the row above (y+1), 4-6 is the current
        // row with 5 as the own cell, and 7-9 is the row below (y-1). Element 0 equal to 0 ends
        // the loop.
        int[] ready=connect.getReady();       //  値をセット
        // k stays 1, so the start check below always runs; t records which start was detected.
        int k=1,t=0;
        int cnt=0,cntBack=0,lookFlag=0;
        // Direction code 1-8 for the two-leg staircase walk in CONTUNIE: 1 and 5 go right/up, 2
        // and 6 down/right, 3 and 7 left/down, 4 and 8 up/left. Within each pair the two codes
        // differ in which leg comes first.
        int dir=1;
        // 0 means the next step takes the first leg of dir's pair and sets 1; 1 takes the second
        // leg and sets 0. Setting rotate by hand picks the next leg.
        int rotate=0;
        // lookState names the pending look (1 up, 2 down, 3 left, 4 right, 0 none); lookDir counts
        // repeated looks in that direction.
        int lookDir=0,lookState=0;
        // Starts at 2 so the post-decrement test in CONTUNIE fails on the first two passes before
        // looking can begin.
        int roopBrake=2;
        // 0 makes CONTUNIE bounce off the edge bands. It becomes 1 once an item is known, and
        // nothing sets it back to 0; after that pos steers instead.
        int zoneMode=0;
        // pos holds the bearing that fix computed for the current target and keeps it between
        // cycles.
        int cond=0,pos=0;
        int mode=0;
        // lookAround holds the last look made in ITEM mode, lookAround2 the last one made in
        // CONTUNIE. Both start zeroed, so the re-look tests on them fail until a look has filled
        // them.
        int[] lookAround=new int [10];
        int[] lookAround2=new int [10];
         
        // A left neighbour reading 2 puts the start at (1,17) with dir 2; any other value puts it
        // at (23,1) with dir 8. The two starts are point mirrors about (12,9): 24-1=23 and
        // 18-17=1.
        if(k==1){   //どこからスタートになるかチェック
            if(ready[4]!=2)t=1;
        }
        if(t==0){
            dir=2;  x=1; y=17;
        }
        if(t==1){
            dir=8;  x=23; y=1;
        }

// Each pass reads the view, updates the item and walked lists, picks a mode, and acts inside the
// labelled move block.
do{  //半永久ループ

            // The first pass reuses the view read before the loop. Later passes read a fresh one,
            // which replaces the array returned by the previous action.
            if(cnt!=0){
            ready=connect.getReady();
            }
           // Leaves before any list update so the final view is never recorded.
           if(ready[0]==0)break;

           // Items are appended before write_to_walked and item_repeat_check run, so an item seen
           // in this cycle is matched against walked in the same cycle.
           if(item_true_check(ready)){   //アイテムチェック
                write_to_itemXY_value(ready);       // -> ITEMXY配列へ
            }
           write_to_walked(ready);      //walked配列へ
           item_repeat_check();

           // modeBack keeps the previous mode so ITEM can tell when it was just entered. The tests
           // below pick the first match: an orthogonal 1, then a diagonal 1, then an orthogonal
           // item, then a diagonal item, else RANDOM or CONTUNIE.
           int modeBack=mode;

           /***************mode の選択*****************/
           if(ready[2]==1||ready[4]==1||ready[6]==1||ready[8]==1)mode=Mode.ENEMY;
           else if(ready[1]==1||ready[3]==1||ready[7]==1||ready[9]==1)mode=Mode.DIAGONAL;
           else if(ready[2]==Item.I||ready[4]==Item.I||ready[6]==Item.I||ready[8]==Item.I){
               // Taking an item mode also sets itemCheck, so the next cycle's write_to_walked
               // skips neighbour marking.
               mode=Mode.ITEM;
               itemCheck=true;
           }
           else if(ready[1]==Item.I||ready[3]==Item.I||ready[7]==Item.I||ready[9]==Item.I){
               mode=Mode.ITEM_DIAGONAL;
               itemCheck=true;
           }
           else {
               // RANDOM is picked only while roop is set; otherwise CONTUNIE continues the
               // staircase walk.
               if(roop)mode=Mode.RANDOM;
               else  mode=Mode.CONTUNIE;
           }
/***************mode の選択終わり********************/

           move:{
           // Each case either leaves the whole move block with break move, or uses a plain break.
           // A plain break leaves only the switch, so the random-move code after it runs.
           switch(mode){
               // Puts toward the first orthogonal 1 in the order up, left, right, down; each
               // branch ends the cycle after one put.
               case Mode.ENEMY:
                   if(ready[2]==1){
                       ready=connect.putUp();
                       if(ready[0]==0);
                       break move;
                   }
                    if(ready[4]==1){
                       ready=connect.putLeft();
                       if(ready[0]==0);
                       break move;
                    }
                    if(ready[6]==1){
                       ready=connect.putRight();
                       if(ready[0]==0);
                       break move;
                    }
                    if(ready[8]==1){
                       ready=connect.putDown();
                       if(ready[0]==0);
                       break move;
                    }

                   break move;
               // For a 1 in a corner cell, puts along the free side that touches that corner,
               // checking the vertical side first. If both sides read 2, it walks away along the
               // row or column and sets dir with rotate=1, so CONTUNIE continues from there.
               case Mode.DIAGONAL:
                       if((++cond)<=2){
                           cond=0;
                       if(ready[1]==1){
                           if(ready[2]!=2){
                               ready=connect.putUp();
                           }
                           else if(ready[4]!=2){
                           ready=connect.putLeft();
                           }
                           else if(ready[6]!=2){
                           // With up and left both reading 2, the walk goes right and dir 6 with
                           // rotate 1 makes the next CONTUNIE step walkDown.
                           ready=connect.walkRight();
                           x++; dir=6; rotate=1;
                           }
                           else{
                           ready=connect.walkDown();
                           y--; dir=2; rotate=1;
                           }
                       }
                       else if(ready[3]==1){
                           if(ready[2]!=2){
                               ready=connect.putUp();
                           }
                           else if(ready[6]!=2){
                           ready=connect.putRight();
                           }
                           else if(ready[4]!=2){
                           ready=connect.walkLeft();
                           x--; dir=4; rotate=1;
                           }
                           else{
                           ready=connect.walkDown();
                           y--; dir=8; rotate=1;
                           }
                       }
                       else if(ready[7]==1){
                           if(ready[8]!=2){
                               ready=connect.putDown();
                           }
                           else if(ready[4]!=2){
                           ready=connect.putLeft();
                           }
                           else if(ready[6]!=2){
                           ready=connect.walkRight();
                           x++; dir=1; rotate=1;
                           }
                           else{
                           ready=connect.walkUp();
                           y++; dir=5; rotate=1;
                           }
                       }
                       else{
                           // This branch handles the 1 in cell 9, the one corner the earlier tests
                           // leave.
                           if(ready[8]!=2){
                               ready=connect.putDown();
                           }
                           else if(ready[6]!=2){
                           ready=connect.putRight();
                           }
                           else if(ready[4]!=2){
                           ready=connect.walkLeft();
                           x--; dir=7; rotate=1;
                           }
                           else{
                           ready=connect.walkUp();
                           y++; dir=3; rotate=1;
                           }
                       }
                       
                       }
                   break move;
               // Handles an item on an orthogonal neighbour; the branches test up, left, right,
               // then down.
               case Mode.ITEM:
                   // Starting a new item approach clears the re-look count kept from an earlier
                   // one.
                   if(modeBack!=Mode.ITEM) {
                       cntBack=0;
                       System.out.printf("3333mode=%d",mode);
                   }
                    if(ready[2]==Item.I){
                       // After three re-looks (cntBack above 2), puts toward the item instead of
                       // waiting longer.
                       if(cntBack>2){
                           ready=connect.putUp();
                           cntBack=0;break move;
                       }
                       // From cycle 25 on, the first cycle next to the item looks into the 3x3
                       // block beyond it and records any items found. The cycle then ends without
                       // a move.
                       if(cnt>=25&&lookFlag==0){ //Y順ループ
                               lookAround=connect.lookUp();
                               lookFlag=1;
                               if(item_true_check(lookAround)){
                                   write_to_itemXY_lookUp(lookAround);
                                   System.out.printf("\nwrite_to_itemXY_lookUp\n");
                               }
                               break move;
                       }
                       // A 1 in the near cells of the looked block (2, 4, 5, 6) triggers another
                       // look and a cntBack count instead of a step.
                       if(cnt>=25&&lookAround[2]==1||lookAround[4]==1||
                                       lookAround[5]==1||lookAround[6]==1){
                               lookAround=connect.lookUp();
                               cntBack++;
                               break move;
                       }
                       // A 1 only in a far corner still lets the step go ahead; dir is then reset
                       // by half, to 7 when x>=13 and to 2 otherwise.
                       if(cnt>=25&&lookAround[1]==1||lookAround[3]==1){
                                   ready=connect.walkUp();
                                   y++; lookFlag=0;
                                   if(x>=13)dir=7;
                                   else dir=2;
                                   break move;
                       }
                                   // Steps onto the item cell and clears lookFlag, so the next
                                   // item gets a fresh look.
                                   ready=connect.walkUp();
                                   y++; lookFlag=0;
                                   break move;
                    }
                     else if(ready[4]==Item.I){
                       if(cntBack>=3){
                           ready=connect.putLeft();
                       cntBack=0;break move;
                       }
                       if(cnt>=25&&lookFlag==0){ //X順ループ
                               lookAround=connect.lookLeft();
                               if(item_true_check(lookAround))write_to_itemXY_lookLeft(lookAround);
                               lookFlag=1;
                               break move;
                       }
                       if(cnt>=25&&lookAround[2]==1||lookAround[5]==1||lookAround[8]==1
                                       ||lookAround[4]==1){
                                   lookAround=connect.lookLeft();
                               cntBack++;
                               break move;
                       }
                       if(cnt>=25&&lookAround[1]==1||lookAround[7]==1){
                                   ready=connect.walkLeft();
                                   x--; lookFlag=0;
                                   if(y>=9)dir=6;
                                   else dir=1;
                                   break move;
                       }
                                   ready=connect.walkLeft();
                                   x--; lookFlag=0;
                                   break move;
                    }
                    else if(ready[6]==Item.I){
                       if(cntBack>=3){
                           ready=connect.putRight();
                           cntBack=0;break move;
                       }
                       if(cnt>=25&&lookFlag==0){ //X順ループ
                               lookAround=connect.lookRight();
                               if(item_true_check(lookAround))write_to_itemXY_lookRight(lookAround);
                               lookFlag=1;
                               break move;
                       }
                       if(cnt>=25&&lookAround[2]==1||lookAround[5]==1||lookAround[8]==1
                                       ||lookAround[6]==1){
                                   lookAround=connect.lookRight();
                               cntBack++;
                               break move;
                       }
                       if(cnt>=25&&lookAround[3]==1||lookAround[9]==1){
                                   ready=connect.walkRight();
                                   x++; lookFlag=0;
                                   if(y>=9)dir=3;
                                   else dir=8;
                                   break move;
                       }
                                   ready=connect.walkRight();
                                   x++; lookFlag=0;
                                   break move;
                    }
                    else {
                       if(cntBack>=3){
                           ready=connect.putDown();
                       cntBack=0;break move;
                       }
                       if(cnt>=25&&lookFlag==0){ //Y順ループ
                               lookAround=connect.lookDown();
                               if(item_true_check(lookAround))write_to_itemXY_lookDown(lookAround);
                               lookFlag=1;
                               break move;
                       }
                       if(cnt>=25&&lookAround[4]==1||lookAround[5]==1||lookAround[6]==1
                                       ||lookAround[8]==1){
                                   lookAround=connect.lookDown();
                               cntBack++;
                               break move;
                       }
                       if(cnt>=25&&lookAround[7]==1||lookAround[9]==1){
                                   ready=connect.walkDown();
                                   y--; lookFlag=0;
                                   if(x>=13)dir=4;
                                   else dir=5;
                                   break move;
                       }
                                   ready=connect.walkDown();
                                   y--; lookFlag=0;
                                   break move;
                    }
               // Steps onto the free orthogonal cell next to the diagonal item, trying the
               // vertical side first. dir and rotate stay as they were.
               case Mode.ITEM_DIAGONAL:
                   if(ready[1]==Item.I){
                       if(ready[2]!=2){
                           ready=connect.walkUp();
                           y++;
                           break move;
                       }
                       else if(ready[4]!=2){
                           ready=connect.walkLeft();
                           x--;
                           break move;
                       }
                           
                   }
                   else if(ready[3]==Item.I){
                       if(ready[2]!=2){
                           ready=connect.walkUp();
                           y++;
                           break move;
                       }
                       else if(ready[6]!=2){
                           ready=connect.walkRight();
                           x++;
                           break move;
                       }
                           
                   }
                   else if(ready[7]==Item.I){
                       if(ready[8]!=2){
                           ready=connect.walkDown();
                           y--;
                           break move;
                       }
                       else if(ready[4]!=2){
                           ready=connect.walkLeft();
                           x--;
                           break move;
                       }
                           
                   }
                   else {
                       // This branch handles the item in cell 9, the last corner.
                       if(ready[8]!=2){
                           ready=connect.walkDown();
                           y--;
                           break move;
                       }
                       else if(ready[6]!=2){
                           ready=connect.walkRight();
                           x++;
                           break move;
                       }  
                   }
                    // This plain break ends only the switch, so execution continues into the
                    // random-move code inside the move block.
                    break;   //進めないときはランダム移動へ
               case Mode.CONTUNIE:
                     // Near an edge band, the pair is swapped so the walk turns back while keeping
                     // its other axis. For example, at x<=2 the up/left pairs 4 and 8 become 1,
                     // and the left/down pairs 3 and 7 become 6.
                     if(zoneMode==0){  //ZONE MODE
                         if(x<=2){
                           if(dir==4||dir==8) dir=1;
                           else if(dir==3||dir==7) dir=6;
                       }
                       if(x>=22){
                           if(dir==1||dir==5) dir=8;
                           else if(dir==2||dir==6) dir=3;
                       }
                       if(y<=3){
                           if(dir==2||dir==6) dir=5;
                           else if(dir==3||dir==7) dir=4;
                       }
                       // At y>=15 the upward pairs turn downward: right/up (1, 5) becomes 2, and
                       // up/left (4, 8) becomes 3.
                       if(y>=15){
                           if(dir==1||dir==5) dir=2;
                           else if(dir==4||dir==8) dir=3;
                       }
                     }
                     // nearest moves the closest entry to index 0, and fix turns it into a
                     // bearing. target_check then drops the entry if it is an orthogonal neighbour
                     // that reads 2. pos is computed before that check, so this cycle still steers
                     // by it.
                     if(itemXY[0]!=0){
                         zoneMode=1;
                         int target=nearest();
                         System.out.printf("\ntarget=%5d",target);
                         // Example: at (5,5), target 607 gives dx=1 and dy=2, so pos is 1.
                         pos=fix(target);
                         target_check(target,ready);
                      }
                     // For a diagonal bearing, the preferred pair is kept when its first leg's
                     // neighbour is free; otherwise the pair starting with the other leg is used.
                     // For example, pos 1 gives dir 1 (right first) unless right reads 2, then dir
                     // 5 (up first).
                     if(zoneMode!=0){
                         if(pos==1){
                             if(ready[6]!=2){
                             dir=1;}
                             else dir=5;
                         }
                         else if(pos==2){
                             if(ready[2]!=2){
                             dir=4;}
                             else dir=8;
                         }
                         else if(pos==3){
                             if(ready[4]!=2){
                             dir=3;}
                             else dir=7;
                         }
                         else if(pos==4){
                             if(ready[8]!=2)dir=2;
                             else dir=6;
                         }
                         // For a bearing straight up, dir 5 with rotate 0 walks up. If up reads 2,
                         // rotate 1 makes this step go right instead.
                         if(pos==5){
                             dir=5;
                             if(ready[2]!=2)rotate=0;
                             else rotate=1;
                         }
                         if(pos==6){
                             dir=2;
                             if(ready[8]!=2)rotate=0;
                             else rotate=1;
                         }
                         if(pos==7){
                             dir=6;
                             if(ready[6]!=2)rotate=0;
                             else rotate=1;
                         }
                         if(pos==8){
                             dir=3;
                             if(ready[4]!=2)rotate=0;
                             else rotate=1;
                         }
                     }
                         
                     // When the leg that rotate 1 takes next is blocked, rotate goes back to 0 so
                     // the other leg is taken. For example, dir 1 or 8 at rotate 1 would walkUp,
                     // so a 2 above switches it.
                     if((dir==1||dir==8)&&ready[2]==2&&rotate==1){rotate=0;}
                     if((dir==4||dir==7)&&ready[4]==2&&rotate==1){rotate=0;}
                     if((dir==2||dir==5)&&ready[6]==2&&rotate==1){rotate=0;}
                     if((dir==3||dir==6)&&ready[8]==2&&rotate==1){rotate=0;}
                      
                     // When the rotate-0 leg is blocked, a new pair is chosen from the free
                     // neighbours and the board half. dir 1 and 6 both start with walkRight, hence
                     // the ready[6] test. The four blocks run in order, so a dir chosen here is
                     // checked again by the blocks below but not by those above.
                     if((dir==1||dir==6)&&ready[6]==2&&rotate==0){
                           if(dir==1){
                               if(ready[2]!=2)dir=5;
                               else if(x>=13&&ready[8]!=2)dir=7;
                               else if(x<=8&&ready[8]!=2)dir=2;
                               else if(y>=9&&ready[4]!=2)dir=3;
                               else dir=8;
                           }
                          else{
                           if(ready[8]!=2)dir=2;
                           else if(y>=9&&ready[4]!=2)dir=3;
                           else if(y<=9&&ready[4]!=2)dir=8;
                           else if(x>=13&&ready[2]!=2)dir=4;
                           else dir=5;
                          }
                           rotate=0;
                      }
                      // dir 2 and 7 both start with walkDown, hence the ready[8] test.
                      if((dir==2||dir==7)&&ready[8]==2&&rotate==0){
                           if(dir==2){
                               if(ready[6]!=2)dir=6;
                               else if(y>=9&&ready[4]!=2)dir=3;
                               else if(y<=9&&ready[4]!=2)dir=8;
                               else if(x>=13&&ready[2]!=2)dir=4;
                               else dir=5;
                           }
                          else{
                           if(ready[4]!=2)dir=3;
                           else if(y>=9&&ready[6]!=2)dir=6;
                           else if(y<=9&&ready[6]!=2)dir=1;
                           else if(x>=13&&ready[2]!=2)dir=4;
                           else dir=5;
                          }
                           rotate=0;
                      }
                      // dir 3 and 8 both start with walkLeft, hence the ready[4] test.
                      if((dir==3||dir==8)&&ready[4]==2&&rotate==0){
                           if(dir==3){
                               if(ready[8]!=2)dir=7;
                               else if(y>=9&&ready[6]!=2)dir=6;
                               else if(y<=9&&ready[6]!=2)dir=1;
                               else if(x>=13&&ready[2]!=2)dir=4;
                               else dir=5;
                           }
                          else{
                           if(ready[2]!=2)dir=4;
                           else if(y>=9&&ready[6]!=2)dir=6;
                           else if(y<=9&&ready[6]!=2)dir=1;
                           else if(x>=13&&ready[8]!=2)dir=7;
                           else dir=2;
                          }
                           rotate=0;
                      }
                      // dir 4 and 5 both start with walkUp, hence the ready[2] test.
                      if((dir==4||dir==5)&&ready[2]==2&&rotate==0){
                           if(dir==4){
                               if(ready[4]!=2)dir=8;
                               else if(y>=9&&ready[6]!=2)dir=6;
                               else if(y<=9&&ready[6]!=2)dir=1;
                               else if(x>=13&&ready[8]!=2)dir=7;
                               else dir=2;
                           }
                          else{
                           if(ready[6]!=2)dir=1;
                           else if(y<=9&&ready[4]!=2)dir=8;
                           else if(y>=9&&ready[4]!=2)dir=3;
                           else if(x>=13&&ready[8]!=2)dir=7;
                           else dir=2;
                          }
                           rotate=0;
                      }
                      
                    // The post-decrement makes the first two passes fail. Once cnt reaches 25, a
                    // negative count is reset to 0, so every later pass enters.
                    if(roopBrake--<=0&&cnt>=25){  //ここから「視る」
                     if(roopBrake<0)roopBrake=0;
                       // With no look pending, looks toward the side the next step would take,
                       // worked out from dir and rotate the same way as the walk switch below, and
                       // ends the cycle without moving.
                       if(lookState==0){
                           if((dir==4||dir==5)&&rotate==0||(dir==1||dir==8)&&rotate==1){
                               lookAround2=connect.lookUp();
                               lookState=1;
                               if(item_true_check(lookAround2)){
                                  write_to_itemXY_lookUp(lookAround2);
                                  System.out.printf("\nwrite_to_itemXY_lookUp\n");
                              }
                               break move;
                           }
                           else if((dir==2||dir==7)&&rotate==0||(dir==3||dir==6)&&rotate==1){
                               lookAround2=connect.lookDown();
                               lookState=2;
                              if(item_true_check(lookAround2))
                              {write_to_itemXY_lookDown(lookAround2);
                                  System.out.printf("\nwrite_to_itemXY_lookDown\n");
                              }
                               break move;
                           }
                           else if((dir==3||dir==8)&&rotate==0||(dir==4||dir==7)&&rotate==1){
                              lookAround2=connect.lookLeft();
                              lookState=3;
                              if(item_true_check(lookAround2)){
                                  write_to_itemXY_lookLeft(lookAround2);
                                              System.out.printf("\nwrite_to_itemXY_lookLeft\n");}
                              break move;
                           }
                           else if((dir==1||dir==6)&&rotate==0||(dir==2||dir==5)&&rotate==1){
                               lookAround2=connect.lookRight();
                               lookState=4;
                              if(item_true_check(lookAround2)){
                                  write_to_itemXY_lookRight(lookAround2);
                                              System.out.printf("\nwrite_to_itemXY_lookRight\n");}
                               break move;
                           }
                       }
                          
                              // After a look up, a 1 in the near cells repeats the look, counted
                              // in lookDir. After two repeats the walk turns to a down-leading
                              // pair without checking the last view. A clear view resets lookState
                              // and falls through to the step.
                              if(lookState==1){
                                 if(lookDir>=2){
                                        lookDir=0; lookState=0;
                                        // Down-leading choice: dir 2 (down, then right) if down is
                                        // free, else 3 (left, then down), else 6.
                                        if(ready[8]!=2)dir=2;
                                        else if(ready[4]!=2)dir=3;
                                        else dir=6;
                                    }
                                 else{
                                  if(lookAround2[2]==1||lookAround2[4]==1||
                                               lookAround2[5]==1||lookAround2[6]==1){
                                     lookAround2=connect.lookUp();
                                                   lookDir++;
                                                   break move;
                                              }
                                              else lookState=0;
                                 }
                              }
                              // After two repeated looks down, the walk turns to an up-leading
                              // pair: 5 if up is free.
                              if(lookState==2){
                                  if(lookDir>=2){
                                             lookDir=0; lookState=0;
                                             if(ready[2]!=2)dir=5;
                                             else if(ready[4]!=2)dir=4;
                                             else dir=1;
                                         }
                                 else{
                                    if(lookAround2[4]==1||lookAround2[5]==1||
                                                lookAround2[6]==1||lookAround2[8]==1){
                                                lookAround2=connect.lookDown();
                                                            lookDir++;
                                                            break move;
                                                       }
                                                       else lookState=0;
                                 }

                              }
                              // After two repeated looks left, the walk turns to a right-leading
                              // pair: 6 if right is free.
                              if(lookState==3){
                                  if(lookDir>=2){
                                             lookDir=0; lookState=0;
                                             if(ready[6]!=2)dir=6;
                                             else if(ready[2]!=2)dir=5;
                                             else dir=2;
                                         }
                                 else{
                                          if(lookAround2[2]==1||lookAround2[4]==1||
                                                lookAround2[5]==1||lookAround2[8]==1){
                                                         lookAround2=connect.lookLeft();
                                                                   lookDir++;
                                                                   break move;
                                                              }
                                                              else lookState=0;
                                 }
                              }
                              // After two repeated looks right, the walk turns to a left-leading
                              // pair: 3 if left is free.
                              if(lookState==4){
                                  if(lookDir>=2){
                                             lookDir=0; lookState=0;
                                             if(ready[4]!=2)dir=3;
                                             else if(ready[2]!=2)dir=4;
                                             else dir=7;
                                         }
                                 else{
                                          if(lookAround2[2]==1||lookAround2[5]==1||
                                                lookAround2[6]==1||lookAround2[8]==1){
                                                         lookAround2=connect.lookRight();
                                                                   lookDir++;
                                                                   break move;
                                                              }
                                                              else lookState=0;
                                 }
                              }
                              if(roopBrake==0) roopBrake+=0;
                       }   
                    
                       // Takes one leg of the pair and flips rotate, so successive CONTUNIE cycles
                       // alternate legs. For example, dir 1 starting at rotate 0 walks right, up,
                       // right.
                       switch(dir){
                     case 1:
                         if(rotate==0){  ready=connect.walkRight();
                            x++;  rotate=1;}
                         else{  ready=connect.walkUp();
                            y++;  rotate=0;} break;
                     case 2:
                         if(rotate==0){  ready=connect.walkDown();
                            y--;  rotate=1;}
                         else{  ready=connect.walkRight();
                            x++;  rotate=0;} break;
                     case 3:
                         if(rotate==0){  ready=connect.walkLeft();
                            x--;  rotate=1;}
                         else{  ready=connect.walkDown();
                            rotate=0;y--;} break;
                     case 4:
                         if(rotate==0){  ready=connect.walkUp();
                            y++;  rotate=1;}
                         else{  ready=connect.walkLeft();
                            x--;  rotate=0;} break;
                     case 5:
                         if(rotate==0){  ready=connect.walkUp();
                            y++;  rotate=1;}
                         else{  ready=connect.walkRight();
                            x++;  rotate=0;} break;
                     case 6:
                         if(rotate==0){  ready=connect.walkRight();
                            x++;  rotate=1;}
                         else{  ready=connect.walkDown();
                            y--;  rotate=0;} break;
                     case 7:
                         if(rotate==0){  ready=connect.walkDown();
                            y--;  rotate=1;}
                         else{  ready=connect.walkLeft(); rotate=0;
                            x--;} break;
                     case 8:
                         if(rotate==0){  ready=connect.walkLeft();
                            x--;  rotate=1;}
                         else{  ready=connect.walkUp(); rotate=0;
                            y++;} break;
                 }
                 // Leaves the move block so the random-move code is skipped.
                 break move;
               // RANDOM has no code of its own; the plain break falls into the random-move code
               // below the switch.
               case Mode.RANDOM:
                       break;
               default:
                       break move;
           }

                       // ループ検出時、または斜めのアイテムに進めないときのランダム移動
                       roop=false;
                       // Draws floor(8*Math.random())+1, a value in 1..8, until it differs from
                       // the current dir, so the next CONTUNIE pass starts a different pair from
                       // its rotate-0 leg.
                       int sitabiki=dir;
                       while(dir==sitabiki){
                          dir=(int)Math.floor( 8.0 * Math.random() ) + 1 ;
                       }
                      rotate=0;
                      // Takes one step with a quadrant-dependent order. From x>=13, left is tried
                      // before right; below that, right before left. y>=8 tries down first, and
                      // smaller y tries up first. The last choice is walked without checking for
                      // 2.
                      if(x>=13&&y>=8){
                          if(ready[8]!=2){ ready=connect.walkDown(); y--; }
                          else if(ready[4]!=2){ ready=connect.walkLeft(); x--; }
                          else if(ready[6]!=2){ ready=connect.walkRight(); x++; }
                          else {ready=connect.walkUp(); y++; }
                      }
                      else if(x>=13){
                          if(ready[2]!=2){ ready=connect.walkUp(); y++; }
                          else if(ready[4]!=2){ ready=connect.walkLeft(); x--; }
                          else if(ready[6]!=2){ ready=connect.walkRight(); x++; }
                          else {ready=connect.walkDown(); y--; }
                      }
                      else if(x<=13&&y>=8){
                          if(ready[8]!=2){ ready=connect.walkDown(); y--; }
                          else if(ready[6]!=2){ ready=connect.walkRight(); x++; }
                          else if(ready[4]!=2){ ready=connect.walkLeft(); x--; }
                          else {ready=connect.walkUp(); y++; }
                      }
                      else{
                          if(ready[2]!=2){ ready=connect.walkUp(); y++; }
                          else if(ready[6]!=2){ ready=connect.walkRight(); x++; }
                          else if(ready[4]!=2){ ready=connect.walkLeft(); x--; }
                          else {ready=connect.walkDown(); y--; }
                      }
           }

           // cnt reaching 25 enables the look calls in ITEM and CONTUNIE.
           cnt++;   //サイクルカウント
           // Runs after the move, so a dir picked by the random step also enters the history.
           roopCheak(dir);
           System.out.printf("x=%2d,y=%2d\n", x,y );
        }while(ready[0]!=0);      //終了チェック

        // Reached once the loop has ended on element 0 equal to 0.
        connect.exit();

    }


    /**
     * Pushes k when it differs from rp[1], then sets roop when the newest n entries equal the n
     * before them, for n from 2 to 5. Example: a history of 8,1,8,1 gives rp[1..2]={8,1} equal to
     * rp[3..4]. The method only sets roop and never clears it.
     */
    public static void roopCheak(int k){
    /*******ループ探すプログラム*/

       int into=1;
       int[] a6=new int[10];
       int[] a7=new int[10];
       int[] a8=new int[10];

           if(rp[1]!=k){    //呼び込んだdirがrp[1]と異なるなら
               while(into<rp.length-1&&rp[into]!=0)into++; //空きアドレスを探す
               // Shifts rp[1..into-1] up one slot to free rp[1]. With all slots up to 49 used,
               // into stops at 49 and the oldest entry is overwritten.
               while(into>1){ rp[into]=rp[into-1]; into--; }  //後ろにずらす
               rp[1]=k;   //rp[1]にk代入
           }
           System.out.print("\n");
           // Windows grow from 2 to 5 in these scratch arrays. Earlier, shorter copies leave both
           // arrays zero beyond the current length, so Arrays.equals compares just the window.
           System.arraycopy(rp, 1, a6, 0, 2);
           System.arraycopy(rp, 3,a7, 0, 2);
           if(Arrays.equals(a6, a7))  roop=true;
           System.arraycopy(rp, 1, a6, 0, 3);
           System.arraycopy(rp, 4, a7, 0, 3);
           if(Arrays.equals(a6, a7))   roop=true;
           System.arraycopy(rp, 1, a6, 0, 4);
           System.arraycopy(rp, 5, a7, 0, 4);
           if(Arrays.equals(a6, a7))   roop=true;
           System.arraycopy(rp, 1, a6, 0, 5);
           System.arraycopy(rp, 6, a7, 0, 5);
           if(Arrays.equals(a6, a7))   roop=true;
    }

    /**
     * Returns true when any element, index 0 included, equals Item.I; used for both move views and
     * look views.
     */
    public static boolean item_true_check(int[] a){
        int cnt=0;
        for(int i=0 ;  i<a.length ; i++){
           if(a[i]==Item.I)return true;
        }
        return false;
    }
    /**
     * Counts elements equal to 2 across the whole array and returns true only when there are none.
     */
    public static boolean noBlock_check(int[] a){
        int cnt=0;
        for(int i=0 ;  i<a.length ; i++){
           if(a[i]==2)cnt++;
        }
        if(cnt==0)return true;
        return false;
    }
    
    /**
     * Stores the current cell, then, unless the previous cycle chose an item mode, marks each
     * neighbour without an item. Each branch also adds the point mirror of the current cell about
     * (12,9). Example at (3,5): coord 305, the up neighbour 306, and 1209-305+1209 = 2113, which
     * is (21,13).
     */
    public static void write_to_walked(int[] a){
        int coord=x*100+y, into=0;
                while(walked[into]!=0&&walked[into]!=coord)into++;
                // The scan above stops at coord itself or at the first 0, so an existing entry is
                // rewritten in place rather than duplicated. The loop below then moves to the real
                // end.
                walked[into++]=coord;
                while(walked[into]!=0)into++;
            // The neighbour offsets follow the view layout: a[1] is coord-99, which is (x-1,y+1),
            // and a[9] is coord+99, which is (x+1,y-1).
            if(itemCheck==false){

           if(a[1]!=Item.I)  {
                // noneMatch scans the whole array, so a value is appended only when it is absent.
                if(IntStream.of(walked).noneMatch(w -> w == coord-99))
                    walked[into++]=coord-99;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
            }
            if(a[2]!=Item.I){
                if(IntStream.of(walked).noneMatch(w -> w == coord+1))
                    walked[into++]=coord+1;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
            }
            if(a[3]!=Item.I){
                if(IntStream.of(walked).noneMatch(w -> w == coord+101))
                    walked[into++]=coord+101;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
            }
            if(a[4]!=Item.I){
                if(IntStream.of(walked).noneMatch(w -> w == coord-100))
                walked[into++]=coord-100;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
            }
            if(a[6]!=Item.I){
                if(IntStream.of(walked).noneMatch(w -> w == coord+100))
                walked[into++]=coord+100;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
            }
            if(a[7]!=Item.I){
                if(IntStream.of(walked).noneMatch(w -> w == coord-101))
                walked[into++]=coord-101;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
            }
            if(a[8]!=Item.I){
                if(IntStream.of(walked).noneMatch(w -> w == coord-1))
                    walked[into++]=coord-1;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
            }
            if(a[9]!=Item.I){
                if(IntStream.of(walked).noneMatch(w -> w == coord+99))
                walked[into++]=coord+99;
                if(IntStream.of(walked).noneMatch(w -> w == 1209-coord+1209))
                    walked[into++]=1209-coord+1209;
                }
        }
        // Cleared here so that only the cycle right after an item mode skips the marking.
        itemCheck=false;
    }
    /**
     * Zeroes item entries already in walked and any later duplicates, closes the holes by shifting
     * left once per zeroed entry, and prints the list.
     */
    public static void item_repeat_check(){
        int into1=0,into2=0,cnt=0;
        while(walked[into1]!=0)into1++;
        while(itemXY[into2]!=0||into2==0&&itemXY[1]!=0)into2++;
        // into2 is the used length of itemXY. Its loop runs past a 0 at index 0 while index 1 is
        // filled, which is the state target_check leaves after clearing the head.
        for(int a=0;a<into1;a++){
            for(int b=0;b<into2;b++){
                if(walked[a]==itemXY[b]){
                cnt++;
                itemXY[b]=0; }
            }
        }
        for(int c=0;c<into2;c++){
            for(int d=c+1;d<into2;d++){
                if(itemXY[c]==itemXY[d]){
                   itemXY[d]=0;
                   cnt++; }
            }
        }
        // A head cleared by target_check is one more hole to close.
        if(itemXY[0]==0&&itemXY[1]!=0)cnt++;
        // Each pass finds the first 0 (c ends one past it), shifts the rest of the used part left
        // by one, and zeroes the last used slot. Example: [0,507,1911] with into2=3 and cnt 1
        // becomes [507,1911,0].
        while(cnt!=0){
           int c=0;
           while(itemXY[c++]!=0);
            for(;c<into2;c++){itemXY[c-1]=itemXY[c]; }
            itemXY[into2-1]=0;
        cnt--;
        }
        System.out.print("\nitem=");
        for(int d=0;d<into2;d++)
        System.out.printf("%5d,",itemXY[d]);
    }

    /**
     * Counts the packed entries, computes the Euclidean distance from (x, y) to each, and moves the
     * nearest to itemXY[0], where target_check clears the target, and returns it. With an empty
     * list it returns 0.
     */
    public static int nearest(){
        int a=0, b,d, min, cnt=0;
        while(itemXY[a]!=0){
            a++; cnt++;
        }
        float[] distance=new float[cnt+1];
        float[] distance2=new float[cnt+1];
        for(a=0;a<cnt;a++){
            // Unpacks an entry: for 606, 606/100=6 is x and 606%100=6 is y.
            b=itemXY[a]/100;  d=itemXY[a]%100;
            // Example: at (5,5), entries 1010 and 606 give distances of about 7.07 and 1.41, so
            // 606 moves to index 0.
            distance[a]=(float)Math.sqrt((b-x)*(b-x)+(d-y)*(d-y));
        }
        System.arraycopy(distance, 0, distance2, 0, cnt);
        Arrays.sort(distance2, 0, cnt);
        // The scan stops at the first distance equal to the sorted minimum, so ties keep the
        // lowest index.
        for(min=0;distance[min]!=distance2[0];min++);
        b=itemXY[min];  itemXY[min]=itemXY[0];  itemXY[0]=b;
        
        return itemXY[0];   //最終的にこの場所に行く！
    }

    /**
     * Returns a bearing from (x,y) to the packed target, with larger y meaning up: 1 up-right, 2
     * up-left, 3 down-left, 4 down-right, 5 straight up, 6 straight down, 7 straight right, 8
     * straight left, 0 for the same cell.
     */
    public static int fix(int target){
        int b=0;  int pos=0;
        b=target/100;  target%=100;
        if(b-x>0 && target-y>0)pos=1;
        else if(b-x<0 && target-y>0)pos=2;
        else if(b-x<0 && target-y<0)pos=3;
        else if(b-x>0 && target-y<0)pos=4;
        else if(b-x==0 && target-y>0)pos=5;
        else if(b-x==0 && target-y<0)pos=6;
        else if(target-y==0 && b-x>0)pos=7;
        else if(target-y==0 && b-x<0)pos=8;
        else pos=0;
        return pos;
    }

    /**
     * Clears itemXY[0] when the target is an orthogonal neighbour and that view cell reads 2, e.g.
     * at (5,5) with target 506 and a[2]==2. item_repeat_check closes the hole on the next cycle.
     */
    public static void target_check(int target,int[] a){
        int b=0;
        b=target/100;  target%=100;
        if(b==x&&target==y+1&&a[2]==2)itemXY[0]=0;
        else if(b==x&&target==y-1&&a[8]==2)itemXY[0]=0;
        else if(b==x+1&&target==y&&a[6]==2)itemXY[0]=0;
        else if(b==x-1&&target==y&&a[4]==2)itemXY[0]=0;
    }

    /**
     * Appends each item cell of the 3x3 view after the last entry, each followed by its point
     * mirror (24-X, 18-Y). Example at (5,5) with an item in a[3]: 606, then
     * (24-6)*100+(18-6)=1812.
     */
    public static void write_to_itemXY_value(int[] a){
        int into=0;
        while(itemXY[into]!=0)into++;
           if(a[1]==Item.I){
                itemXY[into++]=(x-1)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[2]==Item.I){
                itemXY[into++]=x*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[3]==Item.I){
                itemXY[into++]=(x+1)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[4]==Item.I){
                itemXY[into++]=(x-1)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[5]==Item.I){
                itemXY[into++]=x*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[6]==Item.I){
                itemXY[into++]=(x+1)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[7]==Item.I){
                itemXY[into++]=(x-1)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[8]==Item.I){
                itemXY[into++]=x*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[9]==Item.I){
                itemXY[into++]=(x+1)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
    }


        /**
         * Records a look up the same way; the 3x3 block is centred two cells above, so a[5] is
         * (x,y+2), a[1] is (x-1,y+3) and a[9] is (x+1,y+1).
         */
        public static void write_to_itemXY_lookUp(int[] a){
        int into=0;
        while(itemXY[into]!=0)into++;
        if(a[1]==Item.I){
                itemXY[into++]=(x-1)*100+(y+3);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[2]==Item.I){
                itemXY[into++]=x*100+(y+3);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[3]==Item.I){
                itemXY[into++]=(x+1)*100+(y+3);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[4]==Item.I){
                itemXY[into++]=(x-1)*100+(y+2);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[5]==Item.I){
                itemXY[into++]=x*100+(y+2);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[6]==Item.I){
                itemXY[into++]=(x+1)*100+(y+2);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[7]==Item.I){
                itemXY[into++]=(x-1)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[8]==Item.I){
                itemXY[into++]=x*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[9]==Item.I){
                itemXY[into++]=(x+1)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
    }
    /**
     * Records a look down; the block is centred at (x,y-2), so a[1] is (x-1,y-1) and a[9] is
     * (x+1,y-3).
     */
    public static void write_to_itemXY_lookDown(int[] a){
        int into=0;
        while(itemXY[into]!=0)into++;
        if(a[1]==Item.I){
                itemXY[into++]=(x-1)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[2]==Item.I){
                itemXY[into++]=x*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[3]==Item.I){
                itemXY[into++]=(x+1)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[4]==Item.I){
                itemXY[into++]=(x-1)*100+(y-2);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[5]==Item.I){
                itemXY[into++]=x*100+(y-2);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[6]==Item.I){
                itemXY[into++]=(x+1)*100+(y-2);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[7]==Item.I){
                itemXY[into++]=(x-1)*100+(y-3);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[8]==Item.I){
                itemXY[into++]=x*100+(y-3);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[9]==Item.I){
                itemXY[into++]=(x+1)*100+(y-3);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
    }
    /**
     * Records a look left; the block is centred at (x-2,y), so a[1] is (x-3,y+1) and a[9] is
     * (x-1,y-1).
     */
    public static void write_to_itemXY_lookLeft(int[] a){
        int into=0;
        while(itemXY[into]!=0)into++;
       if(a[1]==Item.I){
                itemXY[into++]=(x-3)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[2]==Item.I){
                itemXY[into++]=(x-2)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[3]==Item.I){
                itemXY[into++]=(x-1)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[4]==Item.I){
                itemXY[into++]=(x-3)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[5]==Item.I){
                itemXY[into++]=(x-2)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[6]==Item.I){
                itemXY[into++]=(x-1)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[7]==Item.I){
                itemXY[into++]=(x-3)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[8]==Item.I){
                itemXY[into++]=(x-2)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[9]==Item.I){
                itemXY[into++]=(x-1)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
    }
    /**
     * Records a look right; the block is centred at (x+2,y), so a[1] is (x+1,y+1) and a[9] is
     * (x+3,y-1).
     */
    public static void write_to_itemXY_lookRight(int[] a){
        int into=0;
        while(itemXY[into]!=0)into++;
        if(a[1]==Item.I){
                itemXY[into++]=(x+1)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[2]==Item.I){
                itemXY[into++]=(x+2)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[3]==Item.I){
                itemXY[into++]=(x+3)*100+(y+1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[4]==Item.I){
                itemXY[into++]=(x+1)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
           if(a[5]==Item.I){
                itemXY[into++]=(x+2)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[6]==Item.I){
                itemXY[into++]=(x+3)*100+y;
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[7]==Item.I){
                itemXY[into++]=(x+1)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[8]==Item.I){
                itemXY[into++]=(x+2)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
            if(a[9]==Item.I){
                itemXY[into++]=(x+3)*100+(y-1);
                itemXY[into]=(12-itemXY[into-1]/100+12)*100+(9-itemXY[into-1]%100+9);
                into++;
            }
    }
}
/**
 * Mode codes for the main switch.
 */
class Mode{
    /**
     * Chosen when any orthogonal neighbour reads 1; the first test in the selection.
     */
    final static int ENEMY=1;
    final static int DIAGONAL=2;
    final static int ITEM=3;
    final static int ITEM_DIAGONAL=4;
    /**
     * The staircase walk used when nothing is adjacent and roop is clear.
     */
    final static int CONTUNIE=5;
    /**
     * Chosen only while roop is set; its work is done by the random-move code after the switch.
     */
    final static int RANDOM=6;
} 
/**
 * View value for an item.
 */
class Item{
    /**
     * Compared with view elements by item_true_check, the mode selection and the write_to_itemXY
     * methods.
     */
    final static int I=3;
}
