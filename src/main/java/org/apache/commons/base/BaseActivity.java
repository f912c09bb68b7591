package org.apache.commons.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain pages (about, news, collection): setup goes in onActivityCreate and back
 * goes through backPressed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** When set, the page builds no views; nothing in the app sets it, so pages build normally. */
    public boolean mForPoxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
    }

    public void onActivityCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
        backPressed();
    }

    public void backPressed() {
        finish();
    }
}
