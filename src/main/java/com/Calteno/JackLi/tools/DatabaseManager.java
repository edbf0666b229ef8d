package com.Calteno.JackLi.tools;

import android.database.sqlite.SQLiteDatabase;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.ChatUserBean;
import com.Calteno.JackLi.bean.NewsBeanOfDB;
import com.Calteno.JackLi.bean.VisitorBean;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.greendao.ChatUserBeanDao;
import com.Calteno.JackLi.greendao.DaoMaster;
import com.Calteno.JackLi.greendao.DaoSession;
import com.Calteno.JackLi.greendao.NewsBeanOfDBDao;
import com.Calteno.JackLi.greendao.VisitorBeanDao;

import java.util.List;

public class DatabaseManager {

    private static DatabaseManager instance;

    private DaoMaster.OpenHelper openHelper;
    private DaoSession session;

    private String databaseName = StringCipher.decrypt("DRs=");

    private DatabaseManager() {

        initDatabase();
    }

    public static DatabaseManager getInstance() {

        if (instance == null) {

            synchronized (DatabaseManager.class) {

                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    private void initDatabase() {

        openHelper = new DaoMaster.OpenHelper(TorApplication.getInstance().getApplicationContext(), databaseName, null) {
        };
        SQLiteDatabase db = openHelper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(db);
        session = daoMaster.newSession();
    }

    public void saveChatUser(ChatUserBean chatUserBean) {
        session.getChatUserBeanDao().insert(chatUserBean);
    }

    public void saveVisitor(VisitorBean visitorBean) {
        session.getVisitorBeanDao().insert(visitorBean);
    }

    public void saveNews(NewsBeanOfDB newsBeanOfDB) {
        session.getNewsBeanOfDBDao().insert(newsBeanOfDB);
    }


    public List<VisitorBean> queryVisitorsByBeAccountId(String beAccountId) {

        return session.getVisitorBeanDao().queryBuilder()
                .where(VisitorBeanDao.Properties.BeAccountId.eq(beAccountId))
                .list();
    }

    public List<ChatUserBean> queryChatUsersByAccountId(String accountId) {

        return session.getChatUserBeanDao().queryBuilder()
                .where(ChatUserBeanDao.Properties.Accountid.eq(accountId))
                .list();
    }

    public List<VisitorBean> queryVisitorsByAccountAndBeAccountId(String accountId, String beAccountId) {

        return session.getVisitorBeanDao().queryBuilder()
                .where(VisitorBeanDao.Properties.Accountid.eq(accountId),
                        VisitorBeanDao.Properties.BeAccountId.eq(beAccountId))
                .list();
    }

    public List<NewsBeanOfDB> queryNewsByConversationId(String conversationId) {

        return session.getNewsBeanOfDBDao().queryBuilder()
                .where(NewsBeanOfDBDao.Properties.ConversationId.eq(conversationId))
                .list();
    }

    public void recreateTables() {

        SQLiteDatabase db = openHelper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(db);

        // 先删除表
        DaoMaster.dropAllTables(daoMaster.getDatabase(), true);

        // 再创建表
        DaoMaster.createAllTables(daoMaster.getDatabase(), true);
    }
}
