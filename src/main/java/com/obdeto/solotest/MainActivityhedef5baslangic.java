/*
 * Setup screen that picks a level from ten buttons, a stone count of 4, 5 or 6 from three buttons,
 * and a one- or two-player mode, then launches MainActivityhedef5 or MainActivityhedef5arkadas.
 * Level and stone choice persist in SharedPreferences: onCreate reads them back and runs them
 * through levelleriayarla and tassayisiniayarla, the same methods the buttons call, so the saved
 * choice is redrawn and written again. Both methods need the button arrays filled first, which is
 * why the lookups precede those calls. The player mode is not saved and starts as single player on
 * each launch.
 */
package com.obdeto.solotest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivityhedef5baslangic extends AppCompatActivity {
    
    
    /**
     * Eleven slots so indices match level numbers 1 to 10; slot 0 stays null and the listener loop
     * skips it.
     */
    ImageButton[] btn_level=new ImageButton[11];
    /**
     * Four slots, but only indices 0 to 2 are filled and given listeners; index plus 4 gives the
     * stone count.
     */
    ImageButton[] btn_tas=new ImageButton[4];
    ImageButton btn_play,btn_tek,btn_cift;
    LinearLayout layer_level,layer_level2;
    
    int level=1;
    /**
     * Holds the stone count 4 to 6 once tassayisiniayarla has run, while preferences keep the
     * button index instead.
     */
    int tassayisi=0;
    /**
     * 1 for single player, 2 for two players; the play listener uses it to choose the target
     * activity.
     */
    int tek_cift_kisi=1;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /* başlığı kaldırıp tam ekran yapmak için kullanılmaktadır */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
        setContentView(R.layout.activity_main_activityhedef5baslangic);
        
        btn_play=findViewById(R.id.imageButtonoyunhedef5basla);
        btn_tek=findViewById(R.id.buttonoyunhedef5tekkisilik);
        btn_cift=findViewById(R.id.buttonoyunhedef5ciftkisilik);
        btn_level[1]= findViewById(R.id.buttonoyunhedef5seviye1);
        btn_level[2]= findViewById(R.id.buttonoyunhedef5seviye2);
        btn_level[3]= findViewById(R.id.buttonoyunhedef5seviye3);
        btn_level[4]= findViewById(R.id.buttonoyunhedef5seviye4);
        btn_level[5]= findViewById(R.id.buttonoyunhedef5seviye5);
        btn_level[6]= findViewById(R.id.buttonoyunhedef5seviye6);
        btn_level[7]= findViewById(R.id.buttonoyunhedef5seviye7);
        btn_level[8]= findViewById(R.id.buttonoyunhedef5seviye8);
        btn_level[9]= findViewById(R.id.buttonoyunhedef5seviye9);
        btn_level[10]= findViewById(R.id.buttonoyunhedef5seviye10);
        btn_tas[0]= findViewById(R.id.buttonoyunhedef5tas4);
        btn_tas[1]= findViewById(R.id.buttonoyunhedef5tas5);
        btn_tas[2]= findViewById(R.id.buttonoyunhedef5tas6);
        layer_level= findViewById(R.id.layerhedef5level);
        layer_level2= findViewById(R.id.layerhedef5level2);
        
        String key_hedef5levelno=getResources().getString(R.string.key_hedef5levelno);
        String key_hedef5sayi4mi5mi6mi=getResources().getString(R.string.key_hedef5sayi4mi5mi6mi);
        String key_key_main_name=getResources().getString(R.string.key_key_main_name);
        
        // Both reads use the same preference file; with nothing stored, level defaults to 5 and
        // the stone index to 1.
        level=getSharedPreferences(key_key_main_name,Context.MODE_PRIVATE).getInt(key_hedef5levelno,5);
        // The stored value is a button index, not a count: the default 1 becomes tassayisi 5
        // inside tassayisiniayarla.
        tassayisi=getSharedPreferences(key_key_main_name,Context.MODE_PRIVATE).getInt(key_hedef5sayi4mi5mi6mi,1);
        
        // Besides redrawing the buttons, these calls commit the same values back to preferences.
        levelleriayarla(level);
        tassayisiniayarla(tassayisi);
        
        
        
        
        btn_cift.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                tek_cift_kisi=2;
                btn_tek.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift2);
                btn_cift.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift1);
                // Two-player mode hides layer_level; the two-player launch does not send a level
                // anyway.
                layer_level.setVisibility(View.GONE);
        } 
    });
        btn_tek.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                tek_cift_kisi=1;
                btn_tek.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift3);
                btn_cift.setBackgroundResource(R.drawable.ic_oyun_hedef5_tek_cift0);
                layer_level.setVisibility(View.VISIBLE);    
        }
    });
        
        
        // Starts at 1 to skip the empty slot 0; j is the level number itself.
        for (int i = 1;i<btn_level.length; i++){
            final int j=i;
            btn_level[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    levelleriayarla(j);
                }
            });
        }
        
        // The bound is fixed at 3 instead of the array length because slot 3 is never filled.
        for (int i = 0;i<3; i++){
            final int j=i;
            btn_tas[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tassayisiniayarla(j);
                }
            });
        }
        
        btn_play.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                // Two separate ifs; tek_cift_kisi is only ever set to 1 or 2, so exactly one
                // branch runs.
                if (tek_cift_kisi==1){
                    Intent intent= new Intent(MainActivityhedef5baslangic.this, MainActivityhedef5.class);
                    intent.putExtra("send_seviye",level);
                    intent.putExtra("send_tassayisi",tassayisi);
                 startActivity(intent);   
                }    
                
                if (tek_cift_kisi==2){
                    // The two-player launch sends only the stone count and no level.
                    Intent intent2 = new Intent(MainActivityhedef5baslangic.this,MainActivityhedef5arkadas.class);
                    intent2.putExtra("send_tassayisi",tassayisi);
                    startActivity(intent2);
                }
                
        }
    });
        
    }
    
    @Override
    public void onBackPressed() {
        // Starts MainActivity and then lets the default back handling close this screen, so Back
        // returns to MainActivity.
        startActivity(new Intent(MainActivityhedef5baslangic.this,MainActivity.class));
        super.onBackPressed();
        
    }

    /**
     * Stores j as level, resets all ten buttons to their b drawable, then gives the chosen one its
     * a drawable; a value outside 1 to 10 leaves every button unmarked but is still saved. For
     * example, j 7 sets level 7, marks btn_level[7] and writes 7 to preferences.
     */
    private void levelleriayarla(int j) {
        level=j;
        
        btn_level[1].setBackgroundResource(R.drawable.ic_oyun_hedef5_level1b);
        btn_level[2].setBackgroundResource(R.drawable.ic_oyun_hedef5_level2b);
        btn_level[3].setBackgroundResource(R.drawable.ic_oyun_hedef5_level3b);
        btn_level[4].setBackgroundResource(R.drawable.ic_oyun_hedef5_level4b);
        btn_level[5].setBackgroundResource(R.drawable.ic_oyun_hedef5_level5b);
        btn_level[6].setBackgroundResource(R.drawable.ic_oyun_hedef5_level6b);
        btn_level[7].setBackgroundResource(R.drawable.ic_oyun_hedef5_level7b);
        btn_level[8].setBackgroundResource(R.drawable.ic_oyun_hedef5_level8b);
        btn_level[9].setBackgroundResource(R.drawable.ic_oyun_hedef5_level9b);
        btn_level[10].setBackgroundResource(R.drawable.ic_oyun_hedef5_level10b);
        
        switch (level){
            case 1: btn_level[1].setBackgroundResource(R.drawable.ic_oyun_hedef5_level1a);

                break;
            case 2:btn_level[2].setBackgroundResource(R.drawable.ic_oyun_hedef5_level2a);
                break;
            case 3: btn_level[3].setBackgroundResource(R.drawable.ic_oyun_hedef5_level3a);
                break;
            case 4: btn_level[4].setBackgroundResource(R.drawable.ic_oyun_hedef5_level4a);
                break;
            case 5: btn_level[5].setBackgroundResource(R.drawable.ic_oyun_hedef5_level5a);
                break;
            case 6: btn_level[6].setBackgroundResource(R.drawable.ic_oyun_hedef5_level6a);
                break;
            case 7: btn_level[7].setBackgroundResource(R.drawable.ic_oyun_hedef5_level7a);
                break;
            case 8: btn_level[8].setBackgroundResource(R.drawable.ic_oyun_hedef5_level8a);
                break;
            case 9: btn_level[9].setBackgroundResource(R.drawable.ic_oyun_hedef5_level9a);
                break;
            case 10: btn_level[10].setBackgroundResource(R.drawable.ic_oyun_hedef5_level10a);
                break;
            default:
                break;
        }
        
        
        //shared preferences işlemleri
        String key_hedef5levelno=getResources().getString(R.string.key_hedef5levelno);
        String key_key_main_name=getResources().getString(R.string.key_key_main_name);
        // commit writes synchronously on the calling thread, here the UI thread, and its boolean
        // result is ignored.
        SharedPreferences.Editor myedit=getSharedPreferences(key_key_main_name,Context.MODE_PRIVATE).edit();
        myedit.putInt(key_hedef5levelno,level );
        myedit.commit();
    }

    /**
     * Converts a button index to a count by adding 4, so j 2 gives 6. Here the a drawables are the
     * unselected look and b marks the choice, the reverse of the level buttons. The value saved is
     * j, so the next onCreate passes it back through this same +4 step.
     */
    private void tassayisiniayarla(int j) {
        tassayisi=j+4;
        
        btn_tas[0].setBackgroundResource(R.drawable.ic_oyun_hedef5_secenek4a);
        btn_tas[1].setBackgroundResource(R.drawable.ic_oyun_hedef5_secenek5a);
        btn_tas[2].setBackgroundResource(R.drawable.ic_oyun_hedef5_secenek6a);
        
        switch ( tassayisi){
            case 4: btn_tas[0].setBackgroundResource(R.drawable.ic_oyun_hedef5_secenek4b);

                break;
            case 5:btn_tas[1].setBackgroundResource(R.drawable.ic_oyun_hedef5_secenek5b);
                break;
            case 6: btn_tas[2].setBackgroundResource(R.drawable.ic_oyun_hedef5_secenek6b);
                break;
            default:
                break;
        }
        
        //shared preferences işlemleri
        String key_hedef5sayi4mi5mi6mi=getResources().getString(R.string.key_hedef5sayi4mi5mi6mi);
        String key_key_main_name=getResources().getString(R.string.key_key_main_name);
       
        SharedPreferences.Editor  myedit2=getSharedPreferences(key_key_main_name,Context.MODE_PRIVATE).edit();
        myedit2.putInt(key_hedef5sayi4mi5mi6mi,j);
        myedit2.commit();
    }
}
