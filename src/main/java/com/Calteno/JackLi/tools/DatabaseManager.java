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

    private DaoMaster.DevOpenHelper openHelper;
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

        openHelper = new DaoMaster.DevOpenHelper(TorApplication.getInstance().getApplicationContext(), databaseName, null);
        SQLiteDatabase db = openHelper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(db);
        session = daoMaster.newSession();
    }

    public void saveChatUser(ChatUserBean chatUserBean) {
        session.getChatUserBeanDao().a(chatUserBean);
    }

    public void saveVisitor(VisitorBean visitorBean) {
        session.getVisitorBeanDao().a(visitorBean);
    }

    public void saveNews(NewsBeanOfDB newsBeanOfDB) {
        session.getNewsBeanOfDBDao().a(newsBeanOfDB);
    }


    public List<VisitorBean> queryVisitorsByBeAccountId(String beAccountId) {

        return session.getVisitorBeanDao().d()
                .a(VisitorBeanDao.Properties.BeAccountId.a(beAccountId))
                .b();
    }

    public List<ChatUserBean> queryChatUsersByAccountId(String accountId) {

        return session.getChatUserBeanDao().d()
                .a(ChatUserBeanDao.Properties.Accountid.a(accountId))
                .b();
    }

    public List<VisitorBean> queryVisitorsByAccountAndBeAccountId(String accountId, String beAccountId) {

        return session.getVisitorBeanDao().d()
                .a(VisitorBeanDao.Properties.Accountid.a(accountId),
                        VisitorBeanDao.Properties.BeAccountId.a(beAccountId))
                .b();
    }

    public List<NewsBeanOfDB> queryNewsByConversationId(String conversationId) {

        return session.getNewsBeanOfDBDao().d()
                .a(NewsBeanOfDBDao.Properties.ConversationId.a(conversationId))
                .b();
    }

    public void recreateTables() {

        SQLiteDatabase db = openHelper.getWritableDatabase();

        DaoMaster daoMaster = new DaoMaster(db);

        // 先删除表
        DaoMaster.dropAllTables(daoMaster.b(), true);

        // 再创建表
        DaoMaster.createAllTables(daoMaster.b(), true);
    }
}
