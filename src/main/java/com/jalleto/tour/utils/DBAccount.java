/*
 * Keeps the logged-in user's record in a local SQLite table named account, reached through one
 * lazily created shared helper. Instance() builds it on the application context, and closeDB()
 * closes and drops it so the next Instance() reopens the file. onCreate defines the table when the
 * database file is first created. saveUser inserts a row inside a transaction, getCurrentLoginUser
 * reads back only the first row, and delUserByMobile removes rows matching a mobile only while the
 * account reports a login.
 */
package com.jalleto.tour.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalleto.tour.MyApplication;
import com.jalleto.tour.bean.User;
import com.jalleto.tour.ui.account.Account;

/**
 * 账户数据库
 */
public class DBAccount extends SQLiteOpenHelper {
    /**
     * Schema version handed to SQLiteOpenHelper; raising it makes the helper call onUpgrade, which
     * here only logs the two numbers.
     */
    private static final int VERSION = 1;
    private static DBAccount me;

    /**
     * Created on first call with the application context and the file accounts.db; later calls
     * return the same helper until closeDB clears it.
     */
    public static DBAccount Instance() {
        if (me == null) {
            me = new DBAccount(MyApplication.Instance(), "accounts.db");
        }
        return me;
    }

    public DBAccount(Context context, String name) {
        super(context, name, null, VERSION);
    }

    public static void closeDB() {
        if (me != null) {
            me.close();
            me = null;
        }
    }

    /**
     * 创建数据库表 系统如果检测数据库版本不同 只会在第一次访问数据库 时调用本对象的方法
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the row key; id holds the user's own identifier as plain text with no uniqueness
        // rule, so repeated saves of one user give several rows.
        String strTable = "create table account(_id integer primary key,id text,name text,token text, mobile text,usertype integer)";
        db.execSQL(strTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        L.i(">>>>oldVersion:" + oldVersion + ",>>>>>newVersion:" + newVersion);

    }

    public User getCurrentLoginUser() {
        User user = null;
        // Reads through the writable handle with no ORDER BY; only the first row returned is used,
        // and null comes back when the table is empty.
        Cursor cursor = getWritableDatabase().rawQuery("SELECT * FROM account", null);
        try {
            if (cursor.moveToFirst()) {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String token = cursor.getString(cursor.getColumnIndex("token"));
                String mobile = cursor.getString(cursor.getColumnIndex("mobile"));
                int usertype = cursor.getInt(cursor.getColumnIndex("usertype"));
                user = new User(id, name, token, usertype, mobile);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }
        return user;
    }

    /**
     * 保存用户到数据库
     */
    public void saveUser(User user) {
        // Every call adds a new row and never removes an earlier one, so getCurrentLoginUser keeps
        // returning whichever row the query yields first.
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("id", user.userId);
            cv.put("name", user.userName);
            cv.put("token", user.token);
            cv.put("mobile", user.mobile);
            cv.put("usertype", user.userType);
            db.insert("account", null, cv);
            // Marks the insert for commit when endTransaction runs in finally; without it the row
            // would be rolled back.
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 用户已登录时按手机号删除该用户记录
     *
     * @return 删除的行数
     */
    public int delUserByMobile(User user) {
        SQLiteDatabase db = getWritableDatabase();
        // Returns 0 without touching the table when no user is logged in; otherwise returns how
        // many rows had a mobile equal to user.mobile, which can be more than one.
        if (Account.Instance().userIsLogin()) {
            return db.delete("account", "mobile=?", new String[]{user.mobile});
        }
        return 0;
    }

}
