/*
 * Reads and updates quiz items and oprator records in the SQLite file data.db in the app's
 * database folder. Each static method opens the database through openDatabase, which copies
 * data.db from the assets on first use. It then runs one query or update and closes the cursor and
 * database before returning. Query results come back in ascending id order, with each row mapped
 * by column name into a new SelectItem or OpratorItem. Each update writes one column of the single
 * row that matches the item's id.
 */
package program.com.juvenile.data;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import program.com.juvenile.App;
import program.com.juvenile.entity.OpratorItem;
import program.com.juvenile.entity.SelectItem;

public class DbHelper {
    private final static String TAG = "DbHelper";
    private static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);

    /**
     * Logs at info level under TAG.
     */
    private static void logMessage(String text) {
        Log.i(TAG, text);
    }


    /**
     * 查询所有的标记题目
     *
     * @return List
     */
    public static List<SelectItem> queryFlaggedItems() {

        List<SelectItem> selectItemList = new ArrayList<>();

        SQLiteDatabase database = new DbHelper().openDatabase();

        Cursor cursor = database.rawQuery("select * from SelectItem where flag=? order by id asc", new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {
                SelectItem item = new SelectItem();
                readSelectItem(cursor, item);
                selectItemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return selectItemList;
    }

    /**
     * 查询所有收藏的oprator记录
     *
     * @return List
     */
    public static List<OpratorItem> queryFavoriteOprators() {

        List<OpratorItem> opratorItems = new ArrayList<>();

        SQLiteDatabase database = new DbHelper().openDatabase();

        Cursor cursor = database.rawQuery("select * from oprator where shoucang=? order by id asc", new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {
                OpratorItem item = new OpratorItem();
                readOpratorItem(cursor, item);
                opratorItems.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return opratorItems;
    }
    /**
     * Matches key anywhere inside problem, so "abc" becomes the pattern "%abc%". Any % or _ inside
     * key also act as LIKE wildcards. Rows are mapped inline with the same sixteen columns as
     * readSelectItem.
     */
    public static List<SelectItem> searchItems(String key) {

        List<SelectItem> selectItemList = new ArrayList<>();

        SQLiteDatabase database = new DbHelper().openDatabase();

        Cursor cursor = database.rawQuery("select * from SelectItem where problem like ? order by id asc", new String[]{"%" + key + "%"});
        if (cursor.moveToFirst()) {
            do {
                SelectItem item = new SelectItem();
                item.id = cursor.getInt(cursor.getColumnIndex("id"));
                item.paperid = cursor.getInt(cursor.getColumnIndex("paperid"));
                item.item = cursor.getInt(cursor.getColumnIndex("item"));
                item.problem = cursor.getString(cursor.getColumnIndex("problem"));
                item.Options = cursor.getString(cursor.getColumnIndex("Options"));
                item.sel_a = cursor.getString(cursor.getColumnIndex("sel_a"));
                item.sel_b = cursor.getString(cursor.getColumnIndex("sel_b"));
                item.sel_c = cursor.getString(cursor.getColumnIndex("sel_c"));
                item.sel_d = cursor.getString(cursor.getColumnIndex("sel_d"));
                item.explain = cursor.getString(cursor.getColumnIndex("explain"));
                item.answer = cursor.getString(cursor.getColumnIndex("answer"));
                item.type = cursor.getString(cursor.getColumnIndex("type"));
                item.studentAnswer = cursor.getString(cursor.getColumnIndex("studentAnswer"));
                item.flag = cursor.getInt(cursor.getColumnIndex("flag"));
                item.shoucang = cursor.getInt(cursor.getColumnIndex("shoucang"));
                item.score = cursor.getInt(cursor.getColumnIndex("score"));
                selectItemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return selectItemList;
    }

    /**
     * 查询所有题目
     *
     * @return List
     */
    public static List<SelectItem> queryAllItems() {

        List<SelectItem> selectItemList = new ArrayList<>();

        SQLiteDatabase database = new DbHelper().openDatabase();

        Cursor cursor = database.rawQuery("select * from SelectItem order by id asc", null);
        if (cursor.moveToFirst()) {
            do {
                SelectItem item = new SelectItem();
                readSelectItem(cursor, item);
                selectItemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return selectItemList;
    }

    /**
     * 查询所有已经收藏的题目
     *
     * @return List
     */
    public static List<SelectItem> queryFavoriteItems() {

        List<SelectItem> selectItemList = new ArrayList<>();

        SQLiteDatabase database = new DbHelper().openDatabase();

        Cursor cursor = database.rawQuery("select * from SelectItem where shoucang=? order by id asc", new String[]{"1"});
        if (cursor.moveToFirst()) {
            do {
                SelectItem item = new SelectItem();
                readSelectItem(cursor, item);
                selectItemList.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return selectItemList;
    }


    /**
     * Copies the cursor's current row into item, so the cursor must sit on a row. getColumnIndex
     * gives -1 for an absent column, and the read then fails, so every named column must be in the
     * result.
     */
    private static void readOpratorItem(Cursor cursor, OpratorItem item) {
        item.id = cursor.getInt(cursor.getColumnIndex("id"));
        item.paper_num = cursor.getInt(cursor.getColumnIndex("paper_num"));
        item.typeid = cursor.getInt(cursor.getColumnIndex("typeid"));
        item.title = cursor.getString(cursor.getColumnIndex("title"));
        item.explain = cursor.getString(cursor.getColumnIndex("explain"));
        item.shoucang = cursor.getInt(cursor.getColumnIndex("shoucang"));
        item.score = cursor.getInt(cursor.getColumnIndex("score"));
    }
    /**
     * Same contract as readOpratorItem, for the sixteen SelectItem columns from id to score.
     */
    private static void readSelectItem(Cursor cursor, SelectItem item) {
        item.id = cursor.getInt(cursor.getColumnIndex("id"));
        item.paperid = cursor.getInt(cursor.getColumnIndex("paperid"));
        item.item = cursor.getInt(cursor.getColumnIndex("item"));
        item.problem = cursor.getString(cursor.getColumnIndex("problem"));
        item.Options = cursor.getString(cursor.getColumnIndex("Options"));
        item.sel_a = cursor.getString(cursor.getColumnIndex("sel_a"));
        item.sel_b = cursor.getString(cursor.getColumnIndex("sel_b"));
        item.sel_c = cursor.getString(cursor.getColumnIndex("sel_c"));
        item.sel_d = cursor.getString(cursor.getColumnIndex("sel_d"));
        item.explain = cursor.getString(cursor.getColumnIndex("explain"));
        item.answer = cursor.getString(cursor.getColumnIndex("answer"));
        item.type = cursor.getString(cursor.getColumnIndex("type"));
        item.studentAnswer = cursor.getString(cursor.getColumnIndex("studentAnswer"));
        item.flag = cursor.getInt(cursor.getColumnIndex("flag"));
        item.shoucang = cursor.getInt(cursor.getColumnIndex("shoucang"));
        item.score = cursor.getInt(cursor.getColumnIndex("score"));
    }


    /**
     * Builds the statement text from the item's values, so flag 1 and id 42 give "update
     * SelectItem set flag=1 where id=42" and only that row changes. No row changes if the id does
     * not exist.
     */
    public static void updateFlag(SelectItem item) {
        SQLiteDatabase database = new DbHelper().openDatabase();
        String sql = "update SelectItem set flag="+item.flag+" where id="+item.id;
        database.execSQL(sql);
        database.close();
    }

    /**
     * Same pattern as updateFlag but writes shoucang, so shoucang 0 and id 42 clear the favourite
     * mark on row 42.
     */
    public static void updateFavorite(SelectItem item) {
        SQLiteDatabase database = new DbHelper().openDatabase();
        String sql = "update SelectItem set shoucang="+item.shoucang+" where id="+item.id;
        database.execSQL(sql);
        database.close();
    }

    /**
     * 打开数据库，不存在时先从assets复制data.db
     *
     * @return dbBase，复制失败时为null
     */
    @SuppressLint("SdCardPath")
    public SQLiteDatabase openDatabase() {

        SQLiteDatabase dbBase;

        // 数据库安装到手机上的路径
        String dbPath = App.getContext().getDatabasePath("data.db").getParent();
        // 数据库名
        String databaseFileName = dbPath + "/" + "data.db";

        File dbFile = new File(databaseFileName);
        // Once the file exists it is opened as is, so the asset copy happens only on first use or
        // after a failed copy was deleted.
        if (dbFile.exists()) {
            logMessage("存在数据库");
            dbBase = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
            return dbBase;
        }

        File pathFile = new File(dbPath);

        logMessage("pathStr=" + pathFile);
        // mkdir returns false when the folder already exists or cannot be made; the result is only
        // logged and the copy is tried either way.
        boolean isCreateFileSuc = pathFile.mkdir();
        logMessage(isCreateFileSuc ? "创建成功" : "创建失败");
        // 把assets下的data.db复制到databaseFileName
        try (InputStream istream = App.getContext().getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(dbFile)) {
            logMessage("" + istream);
            int numBytesRead;
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset. Only
            // numBytesRead bytes are written, so a short last chunk is not padded.
            while ((numBytesRead = istream.read(buffer)) > 0) {
                fos.write(buffer, 0, numBytesRead);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy would be taken as the database on the next call.
            dbFile.delete();
            return null;
        }
        // The file now exists, so the second call takes the exists branch and returns the opened
        // database.
        return openDatabase();
    }

}
