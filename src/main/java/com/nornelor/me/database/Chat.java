/*
 * Holds one chat entry stored in the CHAT table: the row key, two user ids, two head strings, the
 * peer's nickname and the text. ChatDao builds new objects with the seven-argument constructor
 * when reading rows and refreshes existing ones through the setters.
 */
package com.nornelor.me.database;

public class Chat {

    /**
     * Stays null until the row is inserted. ChatDao.hasKey tests it, and updateKeyAfterInsert
     * fills it with the new row id.
     */
    public Long id;
    /**
     * This and touserId are boxed, but ChatDao unboxes both when binding, so a null in either
     * throws NullPointerException on insert or update.
     */
    public Long userId;
    public Long touserId;
    public String userHead;
    public String toUserHead;
    public String toUserNick;   //对方账号的昵称
    public String content;

    public Chat(Long id, Long userId, Long touserId,
                String userHead, String toUserHead,
                String toUserNick, String content) {
        this.id = id;
        this.userId = userId;
        this.touserId = touserId;
        this.userHead = userHead;
        this.toUserHead = toUserHead;
        this.toUserNick = toUserNick;
        this.content = content;
    }

    public Chat() {
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    public String getToUserHead() {
        return this.toUserHead;
    }

    public String getToUserNick() {
        return this.toUserNick;
    }

    public Long getTouserId() {
        return this.touserId;
    }

    public String getUserHead() {
        return this.userHead;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setToUserHead(String toUserHead) {
        this.toUserHead = toUserHead;
    }

    public void setToUserNick(String toUserNick) {
        this.toUserNick = toUserNick;
    }

    public void setTouserId(Long touserId) {
        this.touserId = touserId;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }


}
