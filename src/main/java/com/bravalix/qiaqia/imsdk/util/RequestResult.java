/*
 * Adapts an RxJava Observer to two callbacks: each emitted item goes to onSucess, and any
 * Throwable is reported to onError with a fixed message, then its stack trace is printed.
 */
package com.bravalix.qiaqia.imsdk.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RequestResult<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSucess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError("连接服务器异常!");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }


    public abstract void onError(String err);

    public abstract void onSucess(T t);

}
