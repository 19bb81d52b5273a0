/*
 * Lets the user pick a zeminrenkno from three ImageViews and a tasrenkno from ten, then starts
 * MainActivitySoloTest with both numbers as extras. nesnelertanimla binds the views and draws the
 * default marks, and only after that does onCreate attach the listeners. Each listener stores the
 * index its view stands for and swaps images so only the chosen view carries the selected
 * drawable.
 */
package com.obdeto.solotest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity_solo_test_baslangiz extends AppCompatActivity {

    

    
    Button btn_play;
    ImageView iv1,iv2,iv3;
    /**
     * Filled with ten views by nesnelertanimla; an index into this array is the value stored in
     * tasrenkno.
     */
    ImageView[] iv_tassecenek=new ImageView[10];
    
    /**
     * Ranges from 0 to 2, one value per zemin ImageView; it starts at 0 to match the mark
     * nesnelertanimla draws on iv1.
     */
    int zeminrenkno=0;
    /**
     * Ranges from 0 to 9 as an index into iv_tassecenek; it starts at 2 to match the mark drawn on
     * iv_tassecenek[2].
     */
    int tasrenkno=2;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* başlığı kaldırıp tam ekran yapmak için kullanılmaktadır */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main_solo_test_baslangiz);


        // Must run before the listener setup below, which would otherwise call setOnClickListener
        // on null fields.
        nesnelertanimla();

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read when the button is tapped, so e.g. choosing iv3 and the fifth
                // stone view sends zeminrenkno 2 and tasrenkno 4.
                Intent intent=new Intent(MainActivity_solo_test_baslangiz.this, MainActivitySoloTest.class);
                intent.putExtra("tasrenkno",tasrenkno);
                intent.putExtra("zeminrenkno",zeminrenkno);
                
                startActivity(intent);
                
            }
        });

        // Each zemin listener sets its own index and resets the other two views to the plain
        // drawable.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zeminrenkno=0;
                iv1.setImageResource(R.drawable.ic_solotestzeminsecenekokeyyyy);
                iv2.setImageResource(R.drawable.oyun_solo_boss);
                iv3.setImageResource(R.drawable.oyun_solo_boss);
                    }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zeminrenkno=1;
                iv2.setImageResource(R.drawable.ic_solotestzeminsecenekokeyyyy);
                iv1.setImageResource(R.drawable.oyun_solo_boss);
                iv3.setImageResource(R.drawable.oyun_solo_boss);
                    }
        }); 
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zeminrenkno=2;
                iv3.setImageResource(R.drawable.ic_solotestzeminsecenekokeyyyy);
                iv2.setImageResource(R.drawable.oyun_solo_boss);
                iv1.setImageResource(R.drawable.oyun_solo_boss);

            }
        });

        for (int i = 0;i<iv_tassecenek.length; i++){
            // Copying i into a final local gives each anonymous listener its own fixed index,
            // which it passes to tiklandi.
            final int secilen=i;
            iv_tassecenek[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tiklandi(secilen);
                }
            });

        }
        
    }
    /**
     * Clears all ten marks, then stores secilen and marks only that view; clearing first means the
     * previously chosen stone loses its mark whatever its index was.
     */
    private void tiklandi(int secilen) {
        iv_tassecenek[0].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[1].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[2].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[3].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[4].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[5].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[6].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[7].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[8].setImageResource(R.drawable.oyun_solo_boss);
        iv_tassecenek[9].setImageResource(R.drawable.oyun_solo_boss);

        tasrenkno=secilen;
        iv_tassecenek[secilen].setImageResource(R.drawable.ic_solotas50_okeyyy);

        
    }



    private void nesnelertanimla() {

        btn_play=findViewById(R.id.button);
        
        iv1=findViewById(R.id.solosecenekzemin1);
        iv2=findViewById(R.id.solosecenekzemin2);
        iv3=findViewById(R.id.solosecenekzemin3);

        iv_tassecenek[0]=findViewById(R.id.solotasssecenek1);
        iv_tassecenek[1]=findViewById(R.id.solotasssecenek2);
        iv_tassecenek[2]=findViewById(R.id.solotasssecenek3);
        iv_tassecenek[3]=findViewById(R.id.solotasssecenek4);
        iv_tassecenek[4]=findViewById(R.id.solotasssecenek5);
        iv_tassecenek[5]=findViewById(R.id.solotasssecenek6);
        iv_tassecenek[6]=findViewById(R.id.solotasssecenek7);
        iv_tassecenek[7]=findViewById(R.id.solotasssecenek8);
        iv_tassecenek[8]=findViewById(R.id.solotasssecenek9);
        iv_tassecenek[9]=findViewById(R.id.solotasssecenek10);

        // These default marks must agree with the starting values of tasrenkno and zeminrenkno, or
        // the screen would show one choice while another is sent.
        iv_tassecenek[2].setImageResource(R.drawable.ic_solotas50_okeyyy);
        iv1.setImageResource(R.drawable.ic_solotestzeminsecenekokeyyyy);
    }
    
    @Override
    public void onBackPressed() {
        // Starts MainActivity and then lets the default back handling close this screen, so Back
        // returns to MainActivity.
        startActivity(new Intent(MainActivity_solo_test_baslangiz.this,MainActivity.class));
        super.onBackPressed();
        
    }
}
