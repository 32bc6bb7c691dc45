/*
 * Binds OnlineResponse items to item_topic rows in a BGA recycler adapter, showing the topic text
 * and the nickname of the user behind it.
 */
package com.dl.module_topic.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.module_topic.R;
import com.miriria.base_self_innovate.model.OnlineResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

/**
 * One topic per row: the topic and the user who posted it.
 */
public class TopicAdapter extends BGARecyclerViewAdapter<OnlineResponse> {

    public TopicAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_topic);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, OnlineResponse model) {
        // dataType 1 takes the online user and any other value the match user, so dataType 2 shows
        // the nick from getMatchUserVo.
        UserVo user = model.getDataType() == 1 ? model.getOnlineUserVo() : model.getMatchUserVo();
        helper.setText(R.id.topic_text, model.getTopic());
        helper.setText(R.id.topic_nick, user.getNick());
    }
}
