package com.Calteno.JackLi.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.NewsBeanOfDB;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class NewsBeanOfDBDao extends org.greenrobot.greendao.AbstractDao<NewsBeanOfDB, Long> {

    public static final String TABLENAME =  StringCipher.decrypt("");

    /**
     * Properties of entity NewsBeanOfDB.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class,  StringCipher.decrypt(""), true,  StringCipher.decrypt(""));
        public final static Property OnlineStatus = new Property(1, int.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static Property Nick = new Property(2, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static Property Avatar = new Property(3, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static Property Accountid = new Property(4, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static Property ConversationId = new Property(5, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
    }


    public NewsBeanOfDBDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean withClause) {
        String clause = withClause? StringCipher.decrypt(""):"";
        db.execSQL( StringCipher.decrypt("") + clause +  StringCipher.decrypt(""));
    }

    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean withClause) {
        String sql =  StringCipher.decrypt("") + (withClause ?  StringCipher.decrypt("") : "") +  StringCipher.decrypt("");
        db.execSQL(sql);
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

    protected final void bindValues(DatabaseStatement stmt, NewsBeanOfDB entity) {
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
    
    @Override
    public void readEntity(Cursor cursor, NewsBeanOfDB entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnlineStatus(cursor.getInt(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConversationId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public Long getKey(NewsBeanOfDB entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsBeanOfDB entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
