/*
 * Callbacks for a profile update; updateSuccess gets the whole result, while updateFailed gets
 * only a message string.
 */
package com.miriria.base_self_innovate.mvp.updateUser;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface UpdateUserView {

    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void updateSuccess(NetWordResult result);

    void updateFailed(String msg);

}
