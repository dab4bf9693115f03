/*
 * Glue for form screens. merge2 and merge4 pass a check function through unchanged, so it can be
 * handed to Observable.combineLatest with its generic types fixed. setInputTextWatcher subscribes
 * a handler to the combined Boolean stream. The remaining methods switch a view's enabled flag or
 * dim it briefly.
 */
package com.eldero.android.platform.utils;

import android.view.View;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.functions.Func4;

/**
 * RxJava helpers of the input forms: the check that merges the fields' texts into one state, the
 * subscription that hands each state to the screen, and the buttons' states.
 */
public class RxJavaUtil {

    /** The check of two fields, as Observable.combineLatest takes it. */
    public static <T1, T2, R> Func2<T1, T2, R> merge2(Func2<T1, T2, R> check) {
        // Identity: the same function object comes back, typed as Func2.
        return check;
    }

    /** The check of four fields, as Observable.combineLatest takes it. */
    public static <T1, T2, T3, T4, R> Func4<T1, T2, T3, T4, R> merge4(Func4<T1, T2, T3, T4, R> check) {
        return check;
    }

    /** Hands every state of the form's input to the screen. */
    public static Subscription setInputTextWatcher(Observable<Boolean> input, Action1<Boolean> onState) {
        // The returned Subscription is the only handle on this subscription, so the caller keeps
        // it and unsubscribes when the screen goes away. onState runs on whatever thread the
        // observable emits on.
        return input.subscribe(onState);
    }

    public static void setButtonEnabled(View button) {
        button.setEnabled(true);
    }

    public static void setButtonDisable(View button) {
        button.setEnabled(false);
    }

    /** Dims the clicked view for the given milliseconds. */
    public static void buttonClickEffect(View view, int millis) {
        view.setAlpha(0.5f);
        // The restore goes through the view's message queue after millis. A second click before
        // then dims again, but the earlier restore still fires on its own schedule.
        view.postDelayed(() -> view.setAlpha(1f), millis);
    }
}
