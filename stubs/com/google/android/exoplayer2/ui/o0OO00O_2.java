package com.google.android.exoplayer2.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (not ExoPlayer) for ExoPlayer 2's styled control view layout manager under its shrunk
 * name: only the members the app's merged classes read. This replacement player draws no styled
 * controls, so the views stay null, the list empty, and the calls change nothing.
 */
public class o0OO00O_2 {
    /** The control view the layout belongs to. */
    public View OooO00o;
    public View OooO0o0;
    public View OooOO0;
    /** Views shown or hidden together with the controls. */
    public List<View> OooOoO0 = new ArrayList<>();
    /** Scrubber mode: 1 hides it keeping its padding, 3 leaves it. */
    public int OooOoO;
    /** Whether the minimal layout is in use. */
    public boolean OooOoOO;

    /** Whether the view is one of those the minimal layout hides. */
    public boolean OooOO0o(View view) {
        return false;
    }

    /** Moves the controls to the given UX state. */
    public void OooOO0O(int state) {
    }
}
