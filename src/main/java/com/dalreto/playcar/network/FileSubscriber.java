/*
 * Bridges an RxJava Subscriber to the DownloadListener callbacks that subclasses implement.
 * Subscription start calls loadStart and errors call loadFail. Non-null items call loadSuccess,
 * and a null item becomes a NullPointerException sent on to loadFail.
 */
package com.dalreto.playcar.network;

import com.dalreto.playcar.bean.FileBean;

import rx.Subscriber;

public abstract  class  FileSubscriber<T extends FileBean> extends Subscriber<T> implements DownloadListener<T> {
    @Override
    public void onStart() {
        super.onStart();
        loadStart();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        loadFail(e);
    }

    @Override
    public void onNext(T fileDir) {
        if (fileDir != null) {
            loadSuccess(fileDir);
        } else {
            onError(new NullPointerException());
        }
    }
}
