/*
 * Checks that the menu opens each setup screen, that each setup screen sends its choices as intent
 * extras and goes back to the menu, and that a push message turns into a notification. acilan is
 * shared with OyunlarTest, so the games open from exactly the intent their setup screen sent.
 */
package com.obdeto.solotest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** The menu, the three setup screens and the push notification. */
@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {

    /** The intent that activity a started, after checking that it opens class c. */
    static Intent acilan(Activity a, Class<?> c) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks the
        // next start and none is checked twice.
        Intent intent=shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void tikla(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    @Test
    public void menuKurulumEkranlariniAcar() {
        int[] dugmeler={R.id.buttonsolotest, R.id.buttonsos, R.id.buttonhedef5};
        Class<?>[] ekranlar={MainActivity_solo_test_baslangiz.class, MainActivityOyunSos1.class, MainActivityhedef5baslangic.class};
        for (int i=0; i<3; i++) {
            // A new menu is needed for each button, because each click finishes the menu it came
            // from.
            MainActivity menu=Robolectric.setupActivity(MainActivity.class);
            tikla(menu, dugmeler[i]);
            acilan(menu, ekranlar[i]);
            assertTrue(menu.isFinishing());
            // The channel comes from onCreate, so it exists whichever button was pressed.
            assertNotNull(menu.getSystemService(NotificationManager.class).getNotificationChannel("MyNotifications"));
        }
    }

    @Test
    public void sosSecimleriOyunaGider() {
        MainActivityOyunSos1 a=Robolectric.setupActivity(MainActivityOyunSos1.class);
        tikla(a, R.id.imageButtonoyunsosbasla);
        // With no choice made, the setup screen sends level 2.
        assertEquals(2, acilan(a, MainActivityOyunSos2.class).getIntExtra("send_seviye", 0));
        tikla(a, R.id.buttonoyunsosseviye3);
        tikla(a, R.id.buttonoyunsosciftkisilik);
        // Two players hide the level choices, but the level picked before is still sent.
        assertEquals(View.GONE, a.findViewById(R.id.layeroyunsosseviyebelirleme).getVisibility());
        tikla(a, R.id.imageButtonoyunsosbasla);
        Intent intent=acilan(a, MainActivityOyunSos2.class);
        assertEquals(3, intent.getIntExtra("send_seviye", 0));
        assertEquals(2, intent.getIntExtra("send_tek_cift", 0));
        // Back on a setup screen starts the menu again.
        a.onBackPressed();
        acilan(a, MainActivity.class);
    }

    @Test
    public void soloRenkleriOyunaGider() {
        MainActivity_solo_test_baslangiz a=Robolectric.setupActivity(MainActivity_solo_test_baslangiz.class);
        tikla(a, R.id.solosecenekzemin3);
        tikla(a, R.id.solotasssecenek10);
        tikla(a, R.id.button);
        Intent intent=acilan(a, MainActivitySoloTest.class);
        // Option n is sent as index n-1: board option 3 as 2 and stone option 10 as 9.
        assertEquals(2, intent.getIntExtra("zeminrenkno", 0));
        assertEquals(9, intent.getIntExtra("tasrenkno", 0));
        a.onBackPressed();
        acilan(a, MainActivity.class);
    }

    @Test
    public void hedef5SecimleriOyunaGiderVeSaklanir() {
        MainActivityhedef5baslangic a=Robolectric.setupActivity(MainActivityhedef5baslangic.class);
        tikla(a, R.id.buttonoyunhedef5seviye8);
        tikla(a, R.id.buttonoyunhedef5tas6);
        tikla(a, R.id.imageButtonoyunhedef5basla);
        Intent intent=acilan(a, MainActivityhedef5.class);
        assertEquals(8, intent.getIntExtra("send_seviye", 0));
        assertEquals(6, intent.getIntExtra("send_tassayisi", 0));
        tikla(a, R.id.buttonoyunhedef5ciftkisilik);
        assertEquals(View.GONE, a.findViewById(R.id.layerhedef5level).getVisibility());
        tikla(a, R.id.imageButtonoyunhedef5basla);
        // The two-player game keeps the stone count chosen earlier.
        assertEquals(6, acilan(a, MainActivityhedef5arkadas.class).getIntExtra("send_tassayisi", 0));
        a.onBackPressed();
        acilan(a, MainActivity.class);

        MainActivityhedef5baslangic yeni=Robolectric.setupActivity(MainActivityhedef5baslangic.class);
        // A fresh setup screen sends level 8 and 6 stones without any click, so the earlier
        // choices outlive the activity that made them.
        tikla(yeni, R.id.imageButtonoyunhedef5basla);
        intent=acilan(yeni, MainActivityhedef5.class);
        assertEquals(8, intent.getIntExtra("send_seviye", 0));
        assertEquals(6, intent.getIntExtra("send_tassayisi", 0));
    }

    @Test
    public void bildirimMesajiBildirimOlur() {
        // The menu runs first so that the notification channel exists before the service posts.
        Robolectric.setupActivity(MainActivity.class);
        MyMessagingService servis=Robolectric.setupService(MyMessagingService.class);
        ShadowNotificationManager bildirimler=shadowOf(servis.getSystemService(NotificationManager.class));
        Bundle veri=new Bundle();
        veri.putString("oyun", "sos");
        servis.onMessageReceived(new RemoteMessage(veri));
        // A message that carries only data posts nothing.
        assertEquals(0, bildirimler.size());

        // gcm.n.e set to 1, together with the gcm.notification title and body keys, gives the
        // RemoteMessage a notification part.
        veri.putString("gcm.n.e", "1");
        veri.putString("gcm.notification.title", "Başlık");
        veri.putString("gcm.notification.body", "Mesaj");
        servis.onMessageReceived(new RemoteMessage(veri));
        // The service posts under id 999 on the menu's channel with icon simgey, and the
        // auto-cancel flag removes the notification when it is tapped.
        Notification n=bildirimler.getNotification(999);
        assertEquals("MyNotifications", n.getChannelId());
        assertEquals("Başlık", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Mesaj", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.simgey, n.getSmallIcon().getResId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
