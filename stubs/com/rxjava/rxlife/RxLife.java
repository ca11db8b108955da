// Stand-in for RxLife's RxLife (com.github.liujingxing.rxlife): ties an Observable to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    /** Used as observable.to(RxLife.toMain(owner)); the result subscribes with subscribe(observer). */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
