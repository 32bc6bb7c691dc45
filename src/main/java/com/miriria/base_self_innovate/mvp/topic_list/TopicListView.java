/*
 * Callbacks for the topic list request; getListSuccess receives the parsed list together with the
 * refreshType the caller passed to getTopicList.
 */
package com.miriria.base_self_innovate.mvp.topic_list;

import com.miriria.base_self_innovate.model.OnlineResponse;

import java.util.List;

public interface TopicListView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void getListSuccess(List<OnlineResponse> onlineResponses,int refreshType);

    void getListFailed(String msg);

    }
