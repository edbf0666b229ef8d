package com.Calteno.JackLi.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.ChatUserBean;

import org.greenrobot.a.a.c_2;
import org.greenrobot.a.g;

public class ChatUserBeanDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME =  StringCipher.decrypt("");

    /**
     * Properties of entity ChatUserBean.
     */
    public static class Properties {
        public final static g Id = new g(0, Long.class,  StringCipher.decrypt(""), true,  StringCipher.decrypt(""));
        public final static g ChatId = new g(1, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static g Nick = new g(2, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static g Avater = new g(3, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static g Accountid = new g(4, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
    }


    public ChatUserBeanDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Overrides of the base class methods delegate to the typed variants below.
    @Override
    protected Object a(Object o, long l) {
        return updateKeyAfterInsert((ChatUserBean) o, l);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object o) {
        bindValues(stmt, (ChatUserBean) o);
    }

    @Override
    protected void a(c_2 stmt, Object o) {
        bindValues(stmt, (ChatUserBean) o);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public static void executeStatement(org.greenrobot.a.a.a_2 db, boolean withClause) {
        String clause = withClause? StringCipher.decrypt(""):"";
        db.a( StringCipher.decrypt("") + clause +  StringCipher.decrypt(""));
    }

    public static void executeBuiltStatement(org.greenrobot.a.a.a_2 db, boolean withClause) {
        String sql =  StringCipher.decrypt("") + (withClause ?  StringCipher.decrypt("") : "") +  StringCipher.decrypt("");
        db.a(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, ChatUserBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(2, chatId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String avater = entity.getAvater();
        if (avater != null) {
            stmt.bindString(4, avater);
        }
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindString(5, accountid);
        }
    }

    protected final void bindValues(c_2 stmt, ChatUserBean entity) {
        stmt.b();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.a(2, chatId);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.a(3, nick);
        }
 
        String avater = entity.getAvater();
        if (avater != null) {
            stmt.a(4, avater);
        }
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.a(5, accountid);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public ChatUserBean readEntity(Cursor cursor, int offset) {
        ChatUserBean entity = new ChatUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avater
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // accountid
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(ChatUserBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
}
