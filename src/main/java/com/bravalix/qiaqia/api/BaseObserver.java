/*
 * Adapts an RxJava Observer for network calls. Each item goes to onSucess, and any error becomes a
 * coded CustomExcption passed to onError(Exception).
 */
package com.bravalix.qiaqia.api;

import com.bravalix.qiaqia.custom.exceptions.CustomExcption;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

/**
 * 网络请求订阅器抽象类，对封装好的基类进行了处理。
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T data) {
        onSucess(data);
    }

    /**
     * Final, so subclasses cannot skip the mapping: a ConnectException becomes code -100 and
     * anything else becomes -101.
     */
    @Override
    public final void onError(Throwable e) {
        String msg;
        if (e instanceof ConnectException){
            msg = "连接服务器异常";
            onError(new CustomExcption(msg,-100));
        }else {
            msg = "其他异常";
            onError(new CustomExcption(msg,-101));
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSucess(T data);
    public abstract void onError(Exception e);

}
