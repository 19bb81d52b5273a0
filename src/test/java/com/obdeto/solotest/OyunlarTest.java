/*
 * Runs the three games under Robolectric, opened either from the intent their setup screen sent,
 * through acilan, or from a hand-made intent. Most tests overwrite tahta, puan or other fields to
 * set up a position, then call the package-visible methods or click cells and check the status
 * text.
 */
package com.obdeto.solotest;

import static com.obdeto.solotest.UygulamaTest.acilan;
import static com.obdeto.solotest.UygulamaTest.tikla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The three games, started as their setup screens start them, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class OyunlarTest {

    static <T extends android.app.Activity> T oyun(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static MainActivityOyunSos2 sos(int seviye, int tek_cift) {
        return oyun(MainActivityOyunSos2.class, new Intent().putExtra("send_seviye", seviye).putExtra("send_tek_cift", tek_cift));
    }

    @Test
    public void sosPuanAlanTekrarOynar() {
        MainActivityOyunSos1 kurulum=Robolectric.setupActivity(MainActivityOyunSos1.class);
        tikla(kurulum, R.id.buttonoyunsosciftkisilik);
        tikla(kurulum, R.id.imageButtonoyunsosbasla);
        MainActivityOyunSos2 g=oyun(MainActivityOyunSos2.class, acilan(kurulum, MainActivityOyunSos2.class));
        // The default letter is S, and an S alone in cell 0 scores nothing, so the turn passes.
        g.hucre[0].performClick();
        assertTrue(g.tv.getText().toString().contains("Sıra: 2. oyuncu"));
        g.hucre[2].performClick();
        tikla(g, R.id.buttonsosO);
        // An O between the S in cells 0 and 2 completes one line, so player 1 scores and keeps the
        // turn, and the chosen letter stays O.
        g.hucre[1].performClick();
        assertEquals("1. oyuncu: 1  2. oyuncu: 0  Sıra: 1. oyuncu  Harf: O", g.tv.getText().toString());
    }

    @Test
    public void sosCizgileriVeOyunSonu() {
        MainActivityOyunSos2 g=sos(1, 2);
        Arrays.fill(g.tahta, 'S');
        g.tahta[7]='O';
        // All eight neighbours of cell 7 are S, so all four directions score.
        assertEquals(4, g.sossayisi(7));
        Arrays.fill(g.tahta, (char) 0);
        g.tahta[0]=g.tahta[2]=g.tahta[12]=g.tahta[14]='S';
        g.tahta[1]=g.tahta[6]=g.tahta[7]='O';
        // The S in cell 0 ends three lines: right through 1 and 2, down through 6 and 12, and
        // diagonally through 7 and 14.
        assertEquals(3, g.sossayisi(0));
        Arrays.fill(g.tahta, (char) 0);
        g.tahta[4]=g.tahta[6]='S';
        g.tahta[5]='O';
        // Cells 4, 5, 6 meet only across a row end, so neither the O nor the S scores.
        assertEquals(0, g.sossayisi(5) + g.sossayisi(4));

        String[] sonuclar={"1. oyuncu kazandı", "berabere"};
        for (int i=0; i<2; i++) {
            g=sos(1, 2);
            Arrays.fill(g.tahta, 'O');
            g.tahta[35]=0;
            g.puan=new int[]{2, 1+i};
            // With O on every side, an S in the last cell scores nothing, so the preset scores
            // decide: 2 to 1 wins and 2 to 2 is a draw.
            g.hucre[35].performClick();
            assertTrue(g.tv.getText().toString().endsWith("Oyun bitti: "+sonuclar[i]));
        }
    }

    @Test
    public void sosTelefonSeviyeyeGoreOynar() {
        MainActivityOyunSos2 g=sos(1, 1);
        g.hucre[0].performClick();
        // One S cannot yet make a line, so the phone's answer does not score, and the turn comes
        // back after exactly two letters.
        assertEquals(2, new String(g.tahta).replace("\0", "").length());
        assertTrue(g.tv.getText().toString().contains("Sıra: Sen"));

        g=sos(2, 1);
        g.tahta[0]=g.tahta[2]='S';
        assertEquals(37, g.telefonhamle());

        g=sos(3, 1);
        Arrays.fill(g.tahta, 'O');
        g.tahta[0]=g.tahta[1]=0;
        g.tahta[2]='S';
        // Only 36 (an O in 0) and 1 (an S in 1) leave no scoring reply, since the other two free
        // moves let the player complete S-O-S in cells 0, 1, 2. The shuffle makes each call pick
        // differently, so the call is repeated.
        for (int i=0; i<10; i++) {
            int m=g.telefonhamle();
            assertTrue(m==36 || m==1);
        }
    }

    @Test
    public void soloRenklerleIlkAtlama() {
        MainActivity_solo_test_baslangiz kurulum=Robolectric.setupActivity(MainActivity_solo_test_baslangiz.class);
        tikla(kurulum, R.id.solosecenekzemin2);
        tikla(kurulum, R.id.solotasssecenek5);
        tikla(kurulum, R.id.button);
        MainActivitySoloTest g=oyun(MainActivitySoloTest.class, acilan(kurulum, MainActivitySoloTest.class));
        assertEquals(g.getColor(R.color.zemin1), ((ColorDrawable) g.grid.getBackground()).getColor());
        assertEquals(g.getColor(R.color.tas4), ((ColorDrawable) g.delik[10].getBackground()).getColor());
        g.delik[10].performClick();
        g.delik[24].performClick();
        assertEquals("[0, 0, 1]", Arrays.toString(new int[]{g.tahta[10], g.tahta[17], g.tahta[24]}));
        assertEquals("Kalan taş: 31", g.tv.getText().toString());
    }

    @Test
    public void soloAtlamaKurallariVeOyunSonu() {
        MainActivitySoloTest g=oyun(MainActivitySoloTest.class, new Intent());
        assertTrue(g.atlayabilir(10, 24));
        g.tahta[17]=0;
        assertFalse(g.atlayabilir(10, 24));
        g.tahta[22]=0;
        // Cell 20 ends row 2 and cell 22 is in row 3, so the jump is refused.
        assertFalse(g.atlayabilir(20, 22));
        g.tahta[24]=1;
        g.tahta[32]=0;
        // 16 to 32 is a diagonal, refused even with a stone in 24 and 32 empty.
        assertFalse(g.atlayabilir(16, 32));

        // Math.min turns every stone into an empty hole and keeps the corners at -1.
        for (int h=0; h<49; h++) g.tahta[h]=Math.min(g.tahta[h], 0);
        g.tahta[2]=g.tahta[46]=1;
        g.delik[2].performClick();
        // The stones in 2 and 46 lie far apart, so ciz finds no jump after the click.
        assertEquals("Oyun bitti, kalan taş: 2", g.tv.getText().toString());
        g.tahta[2]=g.tahta[46]=0;
        g.tahta[22]=g.tahta[23]=1;
        g.delik[22].performClick();
        // 22 jumps over 23 into 24 in the same row, leaving one stone.
        g.delik[24].performClick();
        assertEquals("Oyun bitti, kalan taş: 1. Kazandın!", g.tv.getText().toString());
    }

    @Test
    public void hedef5TelefonaKarsiBiter() {
        MainActivityhedef5baslangic kurulum=Robolectric.setupActivity(MainActivityhedef5baslangic.class);
        tikla(kurulum, R.id.buttonoyunhedef5seviye10);
        tikla(kurulum, R.id.buttonoyunhedef5tas4);
        tikla(kurulum, R.id.imageButtonoyunhedef5basla);
        MainActivityhedef5 g=oyun(MainActivityhedef5.class, acilan(kurulum, MainActivityhedef5.class));
        // tikla ignores occupied cells, so the loop walks on until some click ends the game.
        for (int h=0; !g.bitti; h++) g.hucre[h].performClick();
        assertTrue(g.tv.getText().toString().endsWith("kazandı"));
        assertTrue(Arrays.stream(g.tahta).anyMatch(t -> t==2));
    }

    @Test
    public void hedef5IkiKisiBeslikKazanir() {
        MainActivityhedef5baslangic kurulum=Robolectric.setupActivity(MainActivityhedef5baslangic.class);
        tikla(kurulum, R.id.buttonoyunhedef5ciftkisilik);
        tikla(kurulum, R.id.imageButtonoyunhedef5basla);
        MainActivityhedef5 g=oyun(MainActivityhedef5arkadas.class, acilan(kurulum, MainActivityhedef5arkadas.class));
        // The players alternate rows 0 and 1, and after eight clicks it is player 1's turn with
        // four in a row.
        for (int h : new int[]{0, 10, 1, 11, 2, 12, 3, 13}) g.hucre[h].performClick();
        assertEquals("Sıra: 1. oyuncu", g.tv.getText().toString());
        g.hucre[4].performClick();
        assertEquals("Oyun bitti: 1. oyuncu kazandı", g.tv.getText().toString());
    }

    @Test
    public void hedef5CizgilerVeBeraberlik() {
        MainActivityhedef5 g=oyun(MainActivityhedef5arkadas.class, new Intent());
        g.tahta[0]=g.tahta[11]=g.tahta[22]=g.tahta[33]=1;
        assertEquals(5, g.uzunluk(44, 1));
        g.tahta[9]=g.tahta[18]=g.tahta[27]=g.tahta[36]=g.tahta[10]=2;
        assertEquals(5, g.uzunluk(45, 2));
        assertEquals(2, g.uzunluk(11, 2));
        Arrays.fill(g.tahta, 2);
        g.tahta[99]=0;
        // Player 1 fills the last cell, next only to player 2's cells, so no line forms and the
        // full board is a draw.
        g.hucre[99].performClick();
        assertEquals("Oyun bitti: berabere", g.tv.getText().toString());
    }

    @Test
    public void hedef5TelefonunEnIyiHamlesi() {
        MainActivityhedef5 g=oyun(MainActivityhedef5.class, new Intent().putExtra("send_tassayisi", 4));
        g.tahta[0]=g.tahta[1]=g.tahta[2]=2;
        g.tahta[50]=g.tahta[51]=g.tahta[52]=1;
        // With four to win, the phone's own win at 3 is found before blocking the player at 53.
        assertEquals(3, g.eniyihamle());
        g.tahta[2]=0;
        // Without its stone in 2 the phone cannot win, so it blocks at 53; cell 49 lies on the row
        // above, so it is not a block.
        assertEquals(53, g.eniyihamle());
        g.tahta[52]=0;
        // With no win and nothing to block, cell 2 gives the phone's longest line, 3.
        assertEquals(2, g.eniyihamle());
    }
}
