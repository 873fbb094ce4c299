/*
 * Async result contract: onSuccess takes the typed result, and onFailed takes the exception
 * describing the failure.
 */
package com.bravalix.qiaqia.imsdk;

public interface RequestCallback<T> {
    void onSuccess(T t);

    void onFailed(Exception e);
}
