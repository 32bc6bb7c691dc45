/*
 * Fills conversation-list rows from each conversation's last message. Element 0 of that message
 * must be a custom element whose bytes, read as a string, g_2.a parses into a MyMessage. convert
 * does a full bind through setUserInfo. convertPayloads repeats the same writes but reloads the
 * avatar only when the payload list is empty. A partial refresh therefore updates just the name,
 * unread badge, time and preview text.
 */
package com.nornelor.me.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import e.d.a.b;
import e.d.a.i_2;
import e.d.a.r.f_2;
import e.g.a.e.g_2;
import e.p.b.c.c_2;
import e.p.b.c.d_2;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {

    /**
     * Set once in the constructor and used for every avatar load, including the c_2 argument.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * The base adapter calls this for item updates. The super call runs first, then the row is
     * rebuilt. If getLastMsg is null this throws, and if element 0 is not a TIMCustomElem the cast
     * throws ClassCastException.
     */
    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation bean, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, bean, payloads);
        TIMMessage timMessage = bean.getLastMsg();
        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
        String data = new String(customElem.getData());
        MyMessage message = g_2.a(data, MyMessage.class);
        // For a message this account sent, the row shows the recipient (getToUser); for a received
        // one it shows getChatUser. Either way it is the other party.
        if (bean.getLastMsg().isSelf()) {//自己发送的消息
            // An empty payload list means a full refresh, so the avatar is loaded again; with
            // payloads, only the nickname is rewritten.
            if (payloads.isEmpty()) {
                ((i_2) b.d(context)
                    .a(message.getToUser().getFace())
                    .a(false))
                    .a(f_2.b(new c_2(context, 10)))
                    .a((ImageView) helper.getView(2131296566));
                helper.setText(2131296715, message.getToUser().getNick());
            } else {
                helper.setText(2131296715, message.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                ((i_2) b.d(context)
                    .a(message.getChatUser().getFace())
                    .a(false))
                    .a(f_2.b(new c_2(context, 10)))
                    .a((ImageView) helper.getView(2131296566));
                helper.setText(2131296715, message.getChatUser().getNick());
            } else {
                helper.setText(2131296715, message.getChatUser().getNick());
            }
        }
        // The flag passed is true exactly when the unread count is non-zero, and the count text is
        // written either way. For example, 3 unread gives true and the text "3".
        helper.setGone(2131296714, bean.getUnreadMessageNum() != 0 ? true : false);
        helper.setText(2131296714, String.valueOf(bean.getUnreadMessageNum()));
        // Scales the timestamp by 1000 before d_2.a formats it, for example 1700000000 becomes
        // 1700000000000. The long literal keeps the product in long arithmetic.
        helper.setText(R.id.time, d_2.a(bean.getLastMsg().timestamp() * 1000L));
        // Chooses the preview by content type. Types 0 and 5 show the content cast to String.
        // Types 2 and 3 show fixed image and voice placeholders. Type 6 parses the content again
        // as a TextTipChat and shows its text. Any other type shows an upgrade prompt.
        switch (message.getContentType()) {
            case 0: {
                helper.setText(com.google.android.material.R.id.content, (String) message.getContent());
                break;
            }
            case 2: {
                helper.setText(com.google.android.material.R.id.content, "[图片]");
                break;
            }
            case 3: {
                helper.setText(com.google.android.material.R.id.content, "[语音]");
                break;
            }
            case 5: {
                helper.setText(com.google.android.material.R.id.content, (String) message.getContent());
                break;
            }
            case 6: {
                TextTipChat textTipChat = g_2.a(message.getContent(), TextTipChat.class);
                helper.setText(com.google.android.material.R.id.content, textTipChat.getContent());
                break;
            }
            default: {
                helper.setText(com.google.android.material.R.id.content, "请升级新版本查看");
                break;
            }
        }
    }

    /**
     * Full bind, with the same parsing, peer choice, badge, time and preview as convertPayloads;
     * the avatar and nickname go through setUserInfo.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation bean) {

        TIMMessage timMessage = bean.getLastMsg();
        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
        String data = new String(customElem.getData());
        MyMessage message = g_2.a(data, MyMessage.class);
        if (bean.getLastMsg().isSelf()) {
            setUserInfo(helper, message.getToUser().getFace(), message.getToUser().getNick());
        } else {
            setUserInfo(helper, message.getChatUser().getFace(), message.getChatUser().getNick());
        }
        helper.setGone(2131296714, bean.getUnreadMessageNum() != 0 ? true : false);
        helper.setText(2131296714, String.valueOf(bean.getUnreadMessageNum()));
        helper.setText(R.id.time, d_2.a(bean.getLastMsg().timestamp() * 1000L));
        switch (message.getContentType()) {
            case 0: {
                helper.setText(com.google.android.material.R.id.content, (String) message.getContent());
                break;
            }
            case 2: {
                helper.setText(com.google.android.material.R.id.content, "[图片]");
                break;
            }
            case 3: {
                helper.setText(com.google.android.material.R.id.content, "[语音]");
                break;
            }
            case 5: {
                helper.setText(com.google.android.material.R.id.content, (String) message.getContent());
                break;
            }
            case 6: {
                TextTipChat textTipChat = g_2.a(message.getContent(), TextTipChat.class);
                helper.setText(com.google.android.material.R.id.content, textTipChat.getContent());
                break;
            }
            default: {
                helper.setText(com.google.android.material.R.id.content, "请升级新版本查看");
                break;
            }
        }
    }

    /**
     * Sends head through the b/f_2/c_2 chain, using context and 10, into the image view, then
     * writes name into the nickname view.
     */
    public final void setUserInfo(BaseViewHolder helper, String head, String name) {
        ((i_2) b.d(context)
            .a(head)
            .a(false))
            .a(f_2.b(new c_2(context, 10)))
            .a((ImageView) helper.getView(2131296566));
        helper.setText(2131296715, name);
    }

}
