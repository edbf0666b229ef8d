package com.Calteno.JackLi.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.NewsBeanOfDB;

import org.greenrobot.a.a.c_2;
import org.greenrobot.a.g;

public class NewsBeanOfDBDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME =  StringCipher.decrypt("");

    /**
     * Properties of entity NewsBeanOfDB.
     */
    public static class Properties {
        public final static g Id = new g(0, Long.class,  StringCipher.decrypt(""), true,  StringCipher.decrypt(""));
        public final static g OnlineStatus = new g(1, int.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static g Nick = new g(2, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static g Avatar = new g(3, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static g Accountid = new g(4, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static g ConversationId = new g(5, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
    }


    public NewsBeanOfDBDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Overrides of the base class methods delegate to the typed variants below.
    @Override
    protected Object a(Object o, long l) {
        return updateKeyAfterInsert((NewsBeanOfDB) o, l);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object o) {
        bindValues(stmt, (NewsBeanOfDB) o);
    }

    @Override
    protected void a(c_2 stmt, Object o) {
        bindValues(stmt, (NewsBeanOfDB) o);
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

    protected final void bindValues(SQLiteStatement stmt, NewsBeanOfDB entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOnlineStatus());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindString(5, accountid);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.bindString(6, conversationId);
        }
    }

    protected final void bindValues(c_2 stmt, NewsBeanOfDB entity) {
        stmt.b();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getOnlineStatus());
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.a(3, nick);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.a(4, avatar);
        }
 
        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.a(5, accountid);
        }
 
        String conversationId = entity.getConversationId();
        if (conversationId != null) {
            stmt.a(6, conversationId);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public NewsBeanOfDB readEntity(Cursor cursor, int offset) {
        NewsBeanOfDB entity = new NewsBeanOfDB( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // 在线状态
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // 昵称
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // 头像
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // 账号
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // 会话id
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(NewsBeanOfDB entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
}
