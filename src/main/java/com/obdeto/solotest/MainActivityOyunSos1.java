/*
 * Collects two choices on a setup screen, a seviye from three buttons and a one- or two-player
 * mode in tek_cift_kisi, and passes both to MainActivityOyunSos2 as intent extras when the play
 * button is tapped. Each click listener writes its field and redraws the related buttons so only
 * the chosen one shows its selected drawable. Picking two players hides the seviye row, but seviye
 * keeps its last value and is still sent.
 */
package com.obdeto.solotest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivityOyunSos1 extends AppCompatActivity {
    
    /**
     * 1 for single player, 2 for two players; the play listener sends it as the "send_tek_cift"
     * extra.
     */
    int tek_cift_kisi=1;
    /**
     * Starts at 2, so the middle seviye is sent if the user never taps a seviye button; no code
     * here sets the buttons' starting backgrounds to match.
     */
    int seviye=2;
    
    ImageButton btn_seviye1,btn_seviye2,btn_seviye3,btn_tek,btn_cift,btn_play;
    LinearLayout layerseviye;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_oyun_sos1);
        
        
        // These lookups must come before any listener is attached below, since every listener
        // dereferences these fields.
        btn_seviye1=findViewById(R.id.buttonoyunsosseviye1);
        btn_seviye2=findViewById(R.id.buttonoyunsosseviye2);
        btn_seviye3=findViewById(R.id.buttonoyunsosseviye3);
        btn_tek=findViewById(R.id.buttonoyunsostekkisilik);
        btn_cift=findViewById(R.id.buttonoyunsosciftkisilik);
        btn_play=findViewById(R.id.imageButtonoyunsosbasla);
        layerseviye=findViewById(R.id.layeroyunsosseviyebelirleme);
        
        // Each seviye listener gives its own button the a drawable and the other two the b
        // drawable, so one button looks selected.
        btn_seviye1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                seviye=1;
                btn_seviye1.setBackgroundResource(R.drawable.ic_oyun_sos_seviye1a);
                btn_seviye2.setBackgroundResource(R.drawable.ic_oyun_sos_seviye2b);
                btn_seviye3.setBackgroundResource(R.drawable.ic_oyun_sos_seviye3b);
        }
    });
        btn_seviye2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                seviye=2;
                btn_seviye1.setBackgroundResource(R.drawable.ic_oyun_sos_seviye1b);
                btn_seviye2.setBackgroundResource(R.drawable.ic_oyun_sos_seviye2a);
                btn_seviye3.setBackgroundResource(R.drawable.ic_oyun_sos_seviye3b);
        } 
    });
        btn_seviye3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                seviye=3;
                btn_seviye1.setBackgroundResource(R.drawable.ic_oyun_sos_seviye1b);
                btn_seviye2.setBackgroundResource(R.drawable.ic_oyun_sos_seviye2b);
                btn_seviye3.setBackgroundResource(R.drawable.ic_oyun_sos_seviye3a);
        }  
    });
        btn_tek.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Showing the seviye row again undoes the hiding done by the two-player button.
            layerseviye.setVisibility(View.VISIBLE);
            
                tek_cift_kisi=1;
                btn_tek.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift3);
                btn_cift.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift0);
        }
    });
        btn_cift.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                layerseviye.setVisibility(View.GONE);
                
                tek_cift_kisi=2;
                btn_tek.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift2);
                btn_cift.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift1);
        } 
    });
    
        btn_play.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            
            // The fields are read at click time, so the extras carry the latest taps; e.g. tapping
            // seviye 3 and then the two-player button sends send_seviye 3 and send_tek_cift 2.
            Intent intent= new Intent(MainActivityOyunSos1.this,MainActivityOyunSos2.class);
            intent.putExtra("send_seviye",seviye);
            intent.putExtra("send_tek_cift",tek_cift_kisi);
            startActivity(intent);
        }
    });
    
    
    }
    
    
    
    @Override
    public void onBackPressed() {
        // Opens MainActivity first and then lets the default back handling close this screen, so
        // Back leads to MainActivity rather than to whatever screen was below this one.
        startActivity(new Intent(MainActivityOyunSos1.this,MainActivity.class));
        super.onBackPressed();
    }
}
