/*
 * Hosts a single CategoryRingFragment inside fragment_container and passes it the ring list and
 * page details taken from the launching intent. initViews copies the intent extras into fields and
 * then into the fragment's argument bundle. If the fragment manager already holds a fragment in
 * the container, as after recreation, that one is kept and the new one is dropped. The static
 * currentFragment points at whichever fragment is in use. Billing held by the base class is
 * released in onDestroy.
 */
package com.quarolor.fantasy.today.ui.activity.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;

import java.util.ArrayList;

import app.download.ui.CategoryRingFragment;

public class CategoryActivity extends BaseBillingActivity {
    /**
     * Static, so it is shared by all instances and outlives any one activity.
     */
    public static Fragment currentFragment;
    public ArrayList<Ring> ringList = new ArrayList<>();
    public String fromPage;
    public int packageRingFlag;
    public String toPage;
    public String pageTitle;
    public long categoryId;
    public Ring singleRing;

    @Override
    public final int getStatusBarColor() {
        // The hex string is parsed on each call and gives an opaque int colour.
        return Color.parseColor("#2B2B58");
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_category;
    }

    @Override
    public final void initViews() {
        Intent readIntent = getIntent();
        // Null when the extra is absent; an absent list is later left out of the fragment
        // arguments.
        ringList = (ArrayList<Ring>) readIntent.getSerializableExtra("ringListData");
        fromPage = readIntent.getStringExtra("fromPage");
        // A missing extra reads as 0, as does a missing categoryId below.
        packageRingFlag = readIntent.getIntExtra("isPackageRing", 0);
        toPage = readIntent.getStringExtra("toPage");
        pageTitle = readIntent.getStringExtra("pageTitle");
        categoryId = readIntent.getLongExtra("categoryId", 0);
        // singleRing stays null unless the "ring" extra is present.
        if (readIntent.getSerializableExtra("ring") != null) {
            singleRing = (Ring) readIntent.getSerializableExtra("ring");
        }
        Fragment fragment = new CategoryRingFragment();
        currentFragment = fragment;
        Bundle args = new Bundle();
        if (ringList != null) {
            args.putSerializable("ringListData", ringList);
        }
        args.putString("fromPage", fromPage);
        args.putString("pageTitle", pageTitle);
        args.putInt("isPackageRing", packageRingFlag);
        args.putLong("categoryId", categoryId);
        // A missing toPage is stored as "", so the fragment always finds a string under that key.
        if (toPage != null) {
            args.putString("toPage", toPage);
        } else {
            args.putString("toPage", "");
        }
        currentFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the system has already restored a fragment here; reusing it avoids
        // stacking a second copy in the container.
        Fragment restored = fragmentManager.findFragmentById(R.id.fragment_container);
        if (restored != null) {
            currentFragment = restored;
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.hide(currentFragment).add(R.id.fragment_container, fragment).show(fragment).
                    commit(); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            transaction.hide(currentFragment).hide(currentFragment).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
        }
        currentFragment = fragment;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Billing is released after the base teardown, with this activity passed in.
        releaseBilling(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
