/*
 * Plays an n-in-a-row game on a 10 x 10 grid, taking the line length and the phone's strength from
 * the intent. A click goes through tikla to koy, which marks the cell for the player in sira. koy
 * then uses uzunluk to check for a win, checks for a full board, and otherwise swaps the turn.
 * Against the phone, tikla then makes the answer move with eniyihamle or with a random empty cell.
 * Once koy sets bitti, every later click is ignored.
 */
package com.obdeto.solotest;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * hedef5 on a 10 x 10 board: the first with send_tassayisi stones in an unbroken line across, down
 * or diagonally wins. Here the phone answers each move at send_seviye (1 to 10).
 */
public class MainActivityhedef5 extends AppCompatActivity {

    /** false in MainActivityhedef5arkadas, where two players share the screen. */
    boolean telefon=true;
    int seviye,tassayisi;
    /** 0: empty, 1: the first player, 2: the second player or the phone; cell h is row h/10, column h%10. */
    int[] tahta=new int[100];
    ImageView[] hucre=new ImageView[100];
    int sira=1;
    boolean bitti=false;
    String[] ad;
    TextView tv;
    GridLayout grid;
    Random random=new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* başlığı kaldırıp tam ekran yapmak için kullanılmaktadır */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_hedef5);

        seviye=getIntent().getIntExtra("send_seviye",5);
        tassayisi=getIntent().getIntExtra("send_tassayisi",5);
        // telefon is read here, after the subclass constructor has already set it, so the
        // two-player names apply there.
        ad= telefon ? new String[]{"","Sen","Telefon"} : new String[]{"","1. oyuncu","2. oyuncu"};

        tv=findViewById(R.id.texthedef5);
        grid=findViewById(R.id.gridhedef5);

        int boy=getResources().getDisplayMetrics().widthPixels/10;
        for (int i = 0;i<100; i++){
            final int h=i;
            hucre[i]=new ImageView(this);
            hucre[i].setImageResource(R.drawable.oyun_solo_boss);
            hucre[i].setBackgroundColor(Color.LTGRAY);
            grid.addView(hucre[i],boy,boy);
            hucre[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tikla(h);
                }
            });
        }
        tv.setText("Sıra: "+ad[sira]);
    }

    private void tikla(int h) {
        if (bitti || tahta[h]!=0) {
            return;
        }
        // The player's move comes first, and the phone answers only if that move did not end the
        // game. At level 10, random.nextInt(10) is always below seviye, so every answer is the
        // best move; at level 1 only one answer in ten is.
        koy(h);
        // The phone plays its best move seviye times in 10, else a random empty cell.
        if (telefon && !bitti) koy(random.nextInt(10)<seviye ? eniyihamle() : boslar().get(0));
    }

    private void koy(int h) {
        tahta[h]=sira;
        hucre[h].setBackgroundColor(sira==1 ? Color.RED : Color.BLUE);
        if (uzunluk(h,sira)>=tassayisi){
            bitti=true;
            tv.setText("Oyun bitti: "+ad[sira]+" kazandı");
        } else if (boslar().isEmpty()){
            bitti=true;
            tv.setText("Oyun bitti: berabere");
        } else {
            // 3-sira swaps 1 and 2, the same values that are stored in tahta.
            sira=3-sira;
            tv.setText("Sıra: "+ad[sira]);
        }
    }

    /** The empty cells in random order. */
    private List<Integer> boslar() {
        List<Integer> bos=new ArrayList<>();
        for (int h = 0;h<100; h++) if (tahta[h]==0) bos.add(h);
        Collections.shuffle(bos,random);
        return bos;
    }

    /** A winning cell, else the cell where the player would win, else the phone's longest line. */
    int eniyihamle() {
        List<Integer> bos=boslar();
        // uzunluk counts the tested cell as the given player's, so no stone is placed while
        // searching.
        for (int h : bos) if (uzunluk(h,2)>=tassayisi) return h;
        for (int h : bos) if (uzunluk(h,1)>=tassayisi) return h;
        int en=bos.get(0);
        // Strict > keeps the first of equal cells in the shuffled list, so ties fall at random.
        // With phone stones in 0 and 1 and nothing to win or block, cell 2 gives a line of 3 and
        // is chosen.
        for (int h : bos) if (uzunluk(h,2)>uzunluk(en,2)) en=h;
        return en;
    }

    /** The longest unbroken line of player p through cell h, with h counted as p's. */
    int uzunluk(int h,int p) {
        int en=0;
        for (int[] d : new int[][]{{0,1},{1,0},{1,1},{1,-1}}){
            int n=1;
            for (int k=-1;k<=1;k+=2){
                // The walk stops at the edge or at the first cell not held by p, so rows never
                // wrap and h's own content is never read. For example, cell 11 held by player 1
                // still gives 2 for player 2 when player 2 holds cell 10.
                for (int r=h/10+k*d[0],c=h%10+k*d[1]; r>=0 && r<10 && c>=0 && c<10 && tahta[r*10+c]==p; r+=k*d[0],c+=k*d[1]) n++;
            }
            en=Math.max(en,n);
        }
        return en;
    }
}
