/*
 * Plays SOS on a 6 x 6 grid of buttons, against a second person or against the phone. A click goes
 * through tikla to oyna, which writes the letter and adds what sossayisi counts to the mover. The
 * turn passes only on a move that scored nothing, and yaz then redraws the score line. The phone's
 * search in telefonhamle and puanla writes trial letters into the shared tahta and clears them
 * again before returning.
 */
package com.obdeto.solotest;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * SOS on a 6 x 6 board. Each S-O-S that a letter completes scores for its player, who then plays
 * again. With send_tek_cift 1 the phone is the second player and plays at send_seviye (1 to 3).
 */
public class MainActivityOyunSos2 extends AppCompatActivity {

    int seviye,tek_cift_kisi;
    /** 0 is an empty cell, else 'S' or 'O'; cell h is row h/6, column h%6. */
    char[] tahta=new char[36];
    Button[] hucre=new Button[36];
    int[] puan=new int[2];
    /** 0: the first player, 1: the second player or the phone. */
    int sira=0;
    char secilenharf='S';
    String[] ad;
    TextView tv;
    Button btn_s,btn_o;
    GridLayout grid;
    Random random=new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* başlığı kaldırıp tam ekran yapmak için kullanılmaktadır */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_oyun_sos2);

        // Without extras the game starts against the phone at level 2.
        seviye=getIntent().getIntExtra("send_seviye",2);
        tek_cift_kisi=getIntent().getIntExtra("send_tek_cift",1);
        ad= tek_cift_kisi==1 ? new String[]{"Sen","Telefon"} : new String[]{"1. oyuncu","2. oyuncu"};

        tv=findViewById(R.id.textsos);
        btn_s=findViewById(R.id.buttonsosS);
        btn_o=findViewById(R.id.buttonsosO);
        grid=findViewById(R.id.gridsos);

        btn_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secilenharf='S';
                yaz();
            }
        });
        btn_o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secilenharf='O';
                yaz();
            }
        });

        int boy=getResources().getDisplayMetrics().widthPixels/6;
        for (int i = 0;i<36; i++){
            final int h=i;
            hucre[i]=new Button(this);
            grid.addView(hucre[i],boy,boy);
            hucre[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tikla(h);
                }
            });
        }
        yaz();
    }

    private void tikla(int h) {
        if (tahta[h]!=0) {
            return;
        }
        oyna(h,secilenharf);
        // The phone plays as long as it is its turn, again after each move that scores.
        while (tek_cift_kisi==1 && sira==1 && !bosharfler().isEmpty()){
            int m=telefonhamle();
            // Moves below 36 place an S and 36 to 71 an O; for example, 37 puts an O in cell 1.
            oyna(m%36,"SO".charAt(m/36));
        }
        yaz();
    }

    private void oyna(int h,char harf) {
        tahta[h]=harf;
        hucre[h].setText(String.valueOf(harf));
        int p=sossayisi(h);
        puan[sira]+=p;
        // 1-sira swaps 0 and 1; a scoring move skips this and keeps the turn.
        if (p==0) sira=1-sira;
    }

    /** The S-O-S lines across, down and diagonally that the letter in cell h completes. */
    int sossayisi(int h) {
        int n=0,r=h/6,c=h%6;
        for (int[] d : new int[][]{{0,1},{1,0},{1,1},{1,-1}}){
            // An O can only be the middle of a line, so both neighbours must be S. With S on all
            // eight sides of cell 7, each of the four directions counts, giving 4.
            if (tahta[h]=='O'){
                if (harf(r-d[0],c-d[1])=='S' && harf(r+d[0],c+d[1])=='S') n++;
            } else {
                // An S can end a line on either side, so both ways are tried: an O one cell away
                // and an S two away. An empty cell also falls into this branch.
                for (int k=-1;k<=1;k+=2){
                    if (harf(r+k*d[0],c+k*d[1])=='O' && harf(r+2*k*d[0],c+2*k*d[1])=='S') n++;
                }
            }
        }
        return n;
    }

    private char harf(int r,int c) {
        // Cells off the board read as 0, so lines never wrap: S-O-S in cells 4, 5, 6 spans two
        // rows and scores nothing.
        return r<0||r>5||c<0||c>5 ? 0 : tahta[r*6+c];
    }

    /** Every free move in random order: move m puts "SO".charAt(m/36) in cell m%36. */
    private List<Integer> bosharfler() {
        List<Integer> hamleler=new ArrayList<>();
        // Each free cell appears twice, once for S and once for O; the shuffle makes every
        // first-match search pick at random among equal moves.
        for (int m=0;m<72;m++) if (tahta[m%36]==0) hamleler.add(m);
        Collections.shuffle(hamleler,random);
        return hamleler;
    }

    /** What move m would score; the board is left as it was. */
    private int puanla(int m) {
        // Meant for an empty cell only: the cell is set back to 0, not to what it held.
        tahta[m%36]="SO".charAt(m/36);
        int p=sossayisi(m%36);
        tahta[m%36]=0;
        return p;
    }

    /** Level 1 plays at random; 2 scores when it can; 3 also leaves the player nothing to score. */
    int telefonhamle() {
        List<Integer> hamleler=bosharfler();
        // With S in cells 0 and 2, the only scoring move is 37, an O in cell 1.
        if (seviye>=2) for (int m : hamleler) if (puanla(m)>0) return m;
        if (seviye==3) for (int m : hamleler){
            // The trial letter stays in tahta while every reply on the remaining cells is scored.
            // The move counts as safe only if no reply scores.
            tahta[m%36]="SO".charAt(m/36);
            boolean guvenli=true;
            for (int k : bosharfler()) if (puanla(k)>0) guvenli=false;
            tahta[m%36]=0;
            if (guvenli) return m;
        }
        // Reached at level 1, or when nothing scores and nothing is safe. tikla only calls this
        // while a free cell remains, so the list has a first move.
        return hamleler.get(0);
    }

    private void yaz() {
        String s=ad[0]+": "+puan[0]+"  "+ad[1]+": "+puan[1]+"  ";
        // A full board ends the game: the higher score wins, and equal scores are a draw.
        if (!bosharfler().isEmpty()) tv.setText(s+"Sıra: "+ad[sira]+"  Harf: "+secilenharf);
        else if (puan[0]==puan[1]) tv.setText(s+"Oyun bitti: berabere");
        else tv.setText(s+"Oyun bitti: "+ad[puan[0]>puan[1] ? 0 : 1]+" kazandı");
    }
}
