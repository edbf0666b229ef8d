package com.Calteno.JackLi.greendao;

import com.Calteno.JackLi.bean.ChatUserBean;
import com.Calteno.JackLi.bean.NewsBeanOfDB;
import com.Calteno.JackLi.bean.VisitorBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatUserBeanDaoConfig;
    private final DaoConfig newsBeanOfDBDaoConfig;
    private final DaoConfig visitorBeanDaoConfig;

    private final ChatUserBeanDao chatUserBeanDao;
    private final NewsBeanOfDBDao newsBeanOfDBDao;
    private final VisitorBeanDao visitorBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        chatUserBeanDaoConfig = daoConfigMap.get(ChatUserBeanDao.class).clone();
        chatUserBeanDaoConfig.initIdentityScope(type);

        newsBeanOfDBDaoConfig = daoConfigMap.get(NewsBeanOfDBDao.class).clone();
        newsBeanOfDBDaoConfig.initIdentityScope(type);

        visitorBeanDaoConfig = daoConfigMap.get(VisitorBeanDao.class).clone();
        visitorBeanDaoConfig.initIdentityScope(type);

        chatUserBeanDao = new ChatUserBeanDao(chatUserBeanDaoConfig, this);
        newsBeanOfDBDao = new NewsBeanOfDBDao(newsBeanOfDBDaoConfig, this);
        visitorBeanDao = new VisitorBeanDao(visitorBeanDaoConfig, this);

        registerDao(ChatUserBean.class, chatUserBeanDao);
        registerDao(NewsBeanOfDB.class, newsBeanOfDBDao);
        registerDao(VisitorBean.class, visitorBeanDao);
    }

    public ChatUserBeanDao getChatUserBeanDao() {
        return chatUserBeanDao;
    }

    public NewsBeanOfDBDao getNewsBeanOfDBDao() {
        return newsBeanOfDBDao;
    }

    public VisitorBeanDao getVisitorBeanDao() {
        return visitorBeanDao;
    }

}
