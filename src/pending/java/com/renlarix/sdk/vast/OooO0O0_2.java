package com.renlarix.sdk.vast;

import app.repository.RingSaver;

/**
 * One of the app's merged lambda classes (placed by the shrinker in this package). kind selects
 * the body: 1 maps the full ring list (MainRepository.fetchMainRing) into stored rings, the way
 * RingSaver does with no key suffix, and returns them. The kinds the loading screen (2) and the
 * week-4 subscribe page (4) create come with those screens.
 */
public final class OooO0O0_2 implements io.reactivex.rxjava3.functions.Function {
    public final Object target;
    public final int kind;

    public OooO0O0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        return new RingSaver(target, "").apply(o);
    }
}
