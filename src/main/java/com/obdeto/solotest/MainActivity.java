/*
 * Shows the game menu, and on every start it makes sure the notification channel exists before
 * anything posts to it. Each of the three buttons starts one game's setup screen and then finishes
 * this activity. The menu is therefore never left in the back stack under the screen it opened.
 */
package com.obdeto.solotest;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The menu: each button opens one game's setup screen and closes the menu, since every setup
 * screen reopens it on back.
 */
public class MainActivity extends AppCompatActivity {

    Button btn_solo,btn_sos,btn_hedef5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* başlığı kaldırıp tam ekran yapmak için kullanılmaktadır */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These window calls stay ahead of setContentView, because a window feature can no longer
        // be requested once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // MyMessagingService posts on this channel; from Android 8 on it must exist first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists changes nothing but its name, so running
            // this on every menu start is harmless.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("MyNotifications", "MyNotifications", NotificationManager.IMPORTANCE_DEFAULT));
        }

        btn_solo=findViewById(R.id.buttonsolotest);
        btn_sos=findViewById(R.id.buttonsos);
        btn_hedef5=findViewById(R.id.buttonhedef5);

        btn_solo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MainActivity_solo_test_baslangiz.class));
                // finish comes after startActivity, so the setup screen is already requested when
                // the menu closes, and no second menu builds up on the stack.
                finish();
            }
        });
        btn_sos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MainActivityOyunSos1.class));
                finish();
            }
        });
        btn_hedef5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MainActivityhedef5baslangic.class));
                finish();
            }
        });
    }
}
