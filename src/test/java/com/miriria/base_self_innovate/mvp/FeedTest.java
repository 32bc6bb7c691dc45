/*
 * Runs the circle, topic and banner presenters against a freshly reset backend with user 10001
 * logged in. Each view callback is caught by a Recorder, whose proxy implements the view
 * interface. Recorder.await returns the arguments of the named callback. A read presenter
 * therefore only starts once the posting presenter has answered, so each test can check order and
 * ownership of what it just posted.
 */
package com.miriria.base_self_innovate.mvp;

import static org.junit.Assert.assertEquals;

import com.dl.module_topic.model.vo.BannerVo;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.miriria.base_self_innovate.model.OnlineResponse;
import com.miriria.base_self_innovate.mvp.addCircle.AddCirclePresenter;
import com.miriria.base_self_innovate.mvp.addCircle.AddCircleView;
import com.miriria.base_self_innovate.mvp.add_topic.TopicAddPresenter;
import com.miriria.base_self_innovate.mvp.add_topic.TopicAddView;
import com.miriria.base_self_innovate.mvp.banner.BannerPresenter;
import com.miriria.base_self_innovate.mvp.banner.BannerViews;
import com.miriria.base_self_innovate.mvp.getCircle.GetCirclePresenter;
import com.miriria.base_self_innovate.mvp.getCircle.GetCircleView;
import com.miriria.base_self_innovate.mvp.topic_list.TopicListPresenter;
import com.miriria.base_self_innovate.mvp.topic_list.TopicListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.Backend;
import testsupport.Recorder;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Before
    public void setUp() {
        // Reset before logging in, because a reset also drops the login; each test then sees only
        // the data file's records plus its own post.
        Backend.fresh();
        Backend.login("qq-10001");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aPostedCircleIsListedFirst() {
        Recorder<AddCircleView> add = new Recorder<>(AddCircleView.class);
        // Only the content text is checked later; the byte 0 and empty string are passed through
        // as shown.
        new AddCirclePresenter(add.proxy).addCircle("今天天气真好", (byte) 0, "");
        add.await("addCircleSuccess");

        Recorder<GetCircleView> view = new Recorder<>(GetCircleView.class);
        // Twenty circles come back: the new post plus nineteen older ones, with the new one first.
        new GetCirclePresenter(view.proxy).getCircleV1List(1, 20, 0, 2);
        List<CircleListRespone> circles = (List<CircleListRespone>) view.await("getCircleV1Success")[0];
        assertEquals(20, circles.size());
        assertEquals("今天天气真好", circles.get(0).getCircleVo().getContent());
        // The data file's newest post now sits second, which shows the new circle was put in front
        // rather than appended.
        assertEquals("周末去爬山，有人一起吗？", circles.get(1).getCircleVo().getContent());
        // 10001 is the user logged in by "qq-10001" in setUp, so the poster is the current user.
        assertEquals(10001, circles.get(0).getUserVo().getUserId());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aPostedTopicIsListedByItsUser() {
        Recorder<TopicAddView> add = new Recorder<>(TopicAddView.class);
        // The user id is passed explicitly rather than taken from the login.
        new TopicAddPresenter(add.proxy).topicAdd(10001, "周末去哪儿");
        add.await("topicAddSuccess");

        Recorder<TopicListView> view = new Recorder<>(TopicListView.class);
        new TopicListPresenter(view.proxy).getTopicList(2);
        Object[] answer = view.await("getListSuccess");
        List<OnlineResponse> topics = (List<OnlineResponse>) answer[0];
        // The second callback argument echoes the 2 given to getTopicList.
        assertEquals(2, answer[1]);
        assertEquals(3, topics.size());
        // the poster is online, so the entry carries the online user
        assertEquals(1, topics.get(0).getDataType());
        assertEquals(10001, topics.get(0).getOnlineUserVo().getUserId());
        // Momo is not online: a match user
        assertEquals(10003, topics.get(2).getMatchUserVo().getUserId());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void bannersOfTheAskedType() {
        Recorder<BannerViews> view = new Recorder<>(BannerViews.class);
        // Asks for banners of type 1; the first returned banner must carry target type 1 and
        // target "1".
        new BannerPresenter(view.proxy).getBanner(1);

        List<BannerVo> banners = (List<BannerVo>) view.await("onGetBanner")[0];
        assertEquals(2, banners.size());
        // byteValue unboxes the target type so it compares against the int 1.
        assertEquals(1, banners.get(0).getTargetType().byteValue());
        assertEquals("1", banners.get(0).getTarget());
    }
}
