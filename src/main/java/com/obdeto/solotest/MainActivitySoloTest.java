/*
 * Plays peg solitaire on a 7 x 7 grid of ImageViews whose corner cells are not part of the board.
 * Each click goes to tikla, which either picks a stone or makes the jump that atlayabilir allows.
 * ciz then repaints every cell and scans the whole board for any jump still left.
 */
package com.obdeto.solotest;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The solo test: 33 holes in a cross, a stone in each but the centre. A stone jumps over its
 * neighbour into an empty hole across or down and takes it, until no jump is left.
 */
public class MainActivitySoloTest extends AppCompatActivity {

    /** -1: no hole (the corners of the 7 x 7 square), 0: an empty hole, 1: a stone; cell h is row h/7, column h%7. */
    int[] tahta=new int[49];
    ImageView[] delik=new ImageView[49];
    /** The picked stone, or -1. */
    int secili=-1;
    int tasrengi;
    TextView tv;
    GridLayout grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* başlığı kaldırıp tam ekran yapmak için kullanılmaktadır */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_solo_test);

        tv=findViewById(R.id.textsolotest);
        grid=findViewById(R.id.gridsolotest);
        // The same colours as the options of MainActivity_solo_test_baslangiz.
        grid.setBackgroundColor(getResources().obtainTypedArray(R.array.zeminrenkleri).getColor(getIntent().getIntExtra("zeminrenkno",0),0));
        // Without extras, index 0 is used for the board colour and index 2 for the stones.
        tasrengi=getResources().obtainTypedArray(R.array.tasrenkleri).getColor(getIntent().getIntExtra("tasrenkno",2),0);

        int boy=getResources().getDisplayMetrics().widthPixels/7;
        for (int i = 0;i<49; i++){
            final int h=i;
            // Rows 0, 1, 5, 6 crossed with the same columns give 16 corners, leaving 33 holes;
            // cell 24, row 3 column 3, starts empty.
            boolean kose=(i/7<2 || i/7>4) && (i%7<2 || i%7>4);
            tahta[i]= kose ? -1 : (i==24 ? 0 : 1);
            delik[i]=new ImageView(this);
            grid.addView(delik[i],boy,boy);
            delik[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tikla(h);
                }
            });
        }
        ciz();
    }

    private void tikla(int h) {
        // Clicking any stone, the picked one included, makes it the picked stone; only a jump
        // clears the pick.
        if (tahta[h]==1){
            secili=h;
        } else if (secili>=0 && atlayabilir(secili,h)){
            tahta[secili]=0;
            // The jumped stone sits halfway: from 10 to 24 the middle is (10+24)/2 = 17.
            tahta[(secili+h)/2]=0;
            tahta[h]=1;
            secili=-1;
        }
        ciz();
    }

    /** Whether the stone in a may jump to b: two holes across or down, a stone between, b empty. */
    boolean atlayabilir(int a,int b) {
        // The row check stops jumps that wrap: 20 and 22 differ by 2 but lie in rows 2 and 3. A
        // difference of 14 is two rows straight up or down, so diagonals never pass.
        boolean yatay= a/7==b/7 && Math.abs(a-b)==2;
        // Corner cells hold -1, so they can never be the stone jumped over or the empty target.
        return (yatay || Math.abs(a-b)==14) && tahta[a]==1 && tahta[(a+b)/2]==1 && tahta[b]==0;
    }

    private void ciz() {
        int kalan=0;
        boolean atlamavar=false;
        for (int h = 0;h<49; h++){
            if (tahta[h]==1) kalan++;
            for (int d : new int[]{-14,-2,2,14}){
                // The bounds test keeps vertical steps inside the array; sideways steps past a row
                // end are refused by atlayabilir.
                if (h+d>=0 && h+d<49 && atlayabilir(h,h+d)) atlamavar=true;
            }
            // 0x66000000 shades an empty hole, while a corner gets colour 0 and no image, so it
            // stays blank.
            delik[h].setBackgroundColor(tahta[h]==1 ? tasrengi : tahta[h]==0 ? 0x66000000 : 0);
            delik[h].setImageResource(tahta[h]<0 ? 0 : h==secili ? R.drawable.ic_solotas50_okeyyy : R.drawable.oyun_solo_boss);
        }
        if (atlamavar) tv.setText("Kalan taş: "+kalan);
        else tv.setText("Oyun bitti, kalan taş: "+kalan+(kalan==1 ? ". Kazandın!" : ""));
    }
}
