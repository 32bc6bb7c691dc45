/*
 * Screen callbacks for adding a topic; success receives the raw NetWordResult unparsed, while
 * failure gets only the error text.
 */
package com.miriria.base_self_innovate.mvp.add_topic;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface TopicAddView {
    void onBegin();

    void onFinish();

    void onMessageShow(String info);

    void topicAddSuccess(NetWordResult result);

    void topicAddFailed(String error);
}
