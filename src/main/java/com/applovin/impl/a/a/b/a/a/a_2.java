/*
 * Builds a detail-kind row for an ad, filling its title and subtitle text once in the constructor
 * from the ad's values; c() returning true makes a() choose a disclosure arrow icon, tinted by
 * b().
 */
package com.applovin.impl.a.a.b.a.a;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.utils.g;
import com.applovin.impl.sdk.utils.w;
import com.applovin.sdk.R;

public class a_2 extends c {
    private final com.applovin.impl.a.a.a.a_2 a;
    private final Context o;

    public a_2(com.applovin.impl.a.a.a.a_2 ad, Context context) {
        super(b.DETAIL);
        this.a = ad;
        this.o = context;
        // Both helpers read the ad field, so they must run after it is assigned above.
        this.d = q();
        this.e = r();
    }

    // Title: the two parts of the ad joined by " - "
    private SpannedString q() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(this.a.a());
        sb.append(" - ");
        sb.append(this.a.b());
        return new SpannedString(sb);
    }

    // Subtitle: when the ad was displayed
    private SpannedString r() {
        StringBuilder sb = new StringBuilder();
        sb.append("Displayed ");
        sb.append(w.a(this.a.d(), true));
        return new SpannedString(sb.toString());
    }

    @Override
    public int a() {
        // With c() returning true in this class, the super.g() branch is reached only if a
        // subclass overrides c().
        return c() ? R.drawable.applovin_ic_disclosure_arrow : super.g();
    }

    @Override
    public int b() {
        // Uses the stored context to resolve the colour resource.
        return g.a(R.color.applovin_sdk_disclosureButtonColor, this.o);
    }

    @Override
    public boolean c() {
        return true;
    }
}
