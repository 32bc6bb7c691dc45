/*
 * Callbacks for a photo upload; success receives the full server result, while failure gets only a
 * message.
 */
package com.miriria.base_self_innovate.mvp.addPhoto;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface AddPhotoView {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void addPhotoSuccess(NetWordResult baseResult);

    void addPhotoFailed(String msg);
}
