/*
 * Presenter that uploads one photo URL for a user and reports back to an AddPhotoView, logging
 * each outcome as JSON. start and stop, like the request's begin and end hooks, call the view's
 * onBegin and onFinish.
 */
package com.miriria.base_self_innovate.mvp.addPhoto;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class AddPhotoPresenter {

    private AddPhotoView addPhotoView;

    public AddPhotoPresenter(AddPhotoView addPhotoView) {
        this.addPhotoView = addPhotoView;
    }

    public void start() {
        addPhotoView.onBegin();
    }

    public void stop() {
        addPhotoView.onFinish();
    }


    /**
     * userId is a boxed Long and is passed on unchecked.
     */
    public void AddPhoto(Long userId, String url) {
        NetWorkRequest.AddPhoto(userId, url, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                addPhotoView.onBegin();
            }


            @Override
            public void onFail(NetWordResult baseResult, String errorMsg) {
                LogUtil.log("addPhoto  onfail:" + JsonUtil.toJson(baseResult));
                // The view gets the message held in the result object rather than the errorMsg
                // argument.
                addPhotoView.addPhotoFailed(baseResult.getMessage());
            }

            @Override
            public void onSuccess(NetWordResult baseResult) {
                // No result code is checked here: anything that reaches onSuccess counts as
                // success, and the whole result goes to the view.
                LogUtil.log("addPhoto  success:" + JsonUtil.toJson(baseResult));
                addPhotoView.addPhotoSuccess(baseResult);
            }

            @Override
            public void onEnd() {
                addPhotoView.onFinish();
            }
        }));
    }
}
