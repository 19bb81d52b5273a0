/*
 * Sets telefon in the constructor, before onCreate runs, so names and moves assume two players.
 */
package com.obdeto.solotest;

/**
 * hedef5 for two players on one screen: the board and rules of MainActivityhedef5 without the phone.
 */
public class MainActivityhedef5arkadas extends MainActivityhedef5 {

    public MainActivityhedef5arkadas() {
        telefon=false;
    }
}
