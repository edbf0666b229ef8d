package com.Calteno.JackLi.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.VisitorBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for VisitorBean entities.
 */
public class VisitorBeanDao extends AbstractDao<VisitorBean, Long> {

    public static final String TABLENAME = StringCipher.decrypt("");

    /**
     * Properties of entity VisitorBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, StringCipher.decrypt(""), true, StringCipher.decrypt(""));
        public final static Property Accountid = new Property(1, String.class, StringCipher.decrypt(""), false, StringCipher.decrypt(""));
        public final static Property Nick = new Property(2, String.class, StringCipher.decrypt(""), false, StringCipher.decrypt(""));
        public final static Property Avatar = new Property(3, String.class, StringCipher.decrypt(""), false, StringCipher.decrypt(""));
        public final static Property BeAccountId = new Property(4, String.class, StringCipher.decrypt(""), false, StringCipher.decrypt(""));
    }


    public VisitorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? StringCipher.decrypt("") : "";
        db.execSQL(StringCipher.decrypt("") + constraint + StringCipher.decrypt(""));
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = StringCipher.decrypt("") + (ifExists ? StringCipher.decrypt("") : "") + StringCipher.decrypt("");
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitorBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindString(2, accountid);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String beAccountId = entity.getBeAccountId();
        if (beAccountId != null) {
            stmt.bindString(5, beAccountId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitorBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String accountid = entity.getAccountid();
        if (accountid != null) {
            stmt.bindString(2, accountid);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(3, nick);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }

        String beAccountId = entity.getBeAccountId();
        if (beAccountId != null) {
            stmt.bindString(5, beAccountId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VisitorBean readEntity(Cursor cursor, int offset) {
        VisitorBean entity = new VisitorBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nick
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // beAccountId
        );
        return entity;
    }

    @Override
    protected final Long updateKeyAfterInsert(VisitorBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public void readEntity(Cursor cursor, VisitorBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBeAccountId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public Long getKey(VisitorBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VisitorBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
