/*
 * Callbacks for a load's start, progress value, failure and successful FileBean result.
 */
package com.dalreto.playcar.network;

import com.dalreto.playcar.bean.FileBean;

public interface DownloadListener<T extends FileBean> {
    void loadStart();

    void loadProgress(float value);

    void loadFail(Throwable e);

    void loadSuccess(T voiceFileDir);
}
