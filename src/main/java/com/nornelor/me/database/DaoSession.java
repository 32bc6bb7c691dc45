/*
 * Gives callers the Chat and User DAOs for one database. Each DAO is built from a clone of the
 * master's config, and the identity scope is initialised on that clone rather than on the map's
 * entry. clear empties both scopes.
 */
package com.nornelor.me.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session接口
 * 作为一个实例的访问DB相关操作的东西
 * 存储在identity scope的实体生命周期是match这个session的
 *
 */

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig chatDaoConfig;
    public final DaoConfig userDaoConfig;

    public final ChatDao chatDao;
    public final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends
        AbstractDao<?, ?>>, DaoConfig>
                          daoConfigMap) {
        super(db);

        // If the master never registered ChatDao, get returns null and the clone call throws
        // NullPointerException.
        chatDaoConfig =
            daoConfigMap.get(ChatDao.class).clone();
        chatDaoConfig.initIdentityScope(type);

        userDaoConfig =
            daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        // Both DAOs are created after their configs are set, then registered by entity class so
        // the base session can route calls for Chat and User.
        chatDao = new ChatDao(chatDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);

        registerDao(Chat.class, chatDao);
        registerDao(User.class, userDao);
    }

    /**
     * Only the identity scopes are emptied; stored rows stay in the database.
     */
    public void clear() {
        chatDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public ChatDao getChatDao() {
        return chatDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
