package com.jalvivan.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Builds a main-thread countdown stream from an RxJava interval.
 */
public class TimerUtils {

    /**
     * 倒计时：在主线程每秒发出剩余秒数（seconds, seconds-1 ... 0），然后结束
     */
    public static Observable<Integer> countdown(int seconds) {
        // countdown(3) takes ticks 0..3, emitted at 0, 1, 2 and 3 s, and maps them to 3, 2, 1, 0;
        // the first value comes at once.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .map(passed -> seconds - passed.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
