package com.Calteno.JackLi.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.ChatUserBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

public class ChatUserBeanDao extends org.greenrobot.greendao.AbstractDao<ChatUserBean, Long> {

    public static final String TABLENAME =  StringCipher.decrypt("");

    /**
     * Properties of entity ChatUserBean.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class,  StringCipher.decrypt(""), true,  StringCipher.decrypt(""));
        public final static Property ChatId = new Property(1, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static Property Nick = new Property(2, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static Property Avater = new Property(3, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
        public final static Property Accountid = new Property(4, String.class,  StringCipher.decrypt(""), false,  StringCipher.decrypt(""));
    }


    public ChatUserBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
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

    protected final void bindValues(DatabaseStatement stmt, ChatUserBean entity) {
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
    
    @Override
    public void readEntity(Cursor cursor, ChatUserBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvater(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccountid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public Long getKey(ChatUserBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatUserBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
