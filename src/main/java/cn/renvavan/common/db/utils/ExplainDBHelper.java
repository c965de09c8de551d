/*
 * Fills LitePal's AlmanacExplainTable from the bundled CalendarDB.db. The constructor copies the
 * database from assets when it is not yet in the app's database directory and opens it. It then
 * reads tb_almanac_explain through getPDQuestion and saves the rows when LitePal finds no record
 * with id 1. db is opened and closed within the constructor, so the query works only while it
 * runs.
 */
package cn.renvavan.common.db.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.renvavan.common.db.bean.AlmanacExplainTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ExplainDBHelper {

    private String DB_PATH;
    public Context context;
    private SQLiteDatabase db;
    private String DB_NAME = "CalendarDB.db";


    public ExplainDBHelper(Context context) {
        this.context = context;
        // Taking the parent of the database path and adding a slash gives the directory prefix
        // used for every file path below.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        initFile();
        try {
            // A flag value of 0 means read-write with no creation, so the copy made by initFile
            // must already be in place.
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, Context.MODE_PRIVATE);
            // All rows are saved only while the table holds none. db is closed whether or not
            // saveAll succeeds.
            if (LitePal.find(AlmanacExplainTable.class, 1L) == null && LitePal.saveAll(getPDQuestion())){
                db.close();
            }
        }catch (Exception e){
            // Errors are printed and swallowed; the object is still built.
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

     /**
      * Maps each row of tb_almanac_explain to a bean, giving an empty list for an empty table; it
      * needs db open.
      */
     public List<AlmanacExplainTable> getPDQuestion() {
         List<AlmanacExplainTable> pdQuestionModels = new ArrayList<>();
         Cursor cursor = db.rawQuery("select * from tb_almanac_explain", null);
         try {
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             int cou = cursor.getCount();
             for (int i = 0; i < cou; i++) {
                 cursor.moveToPosition(i);

                 AlmanacExplainTable pdQuestionModel = new AlmanacExplainTable();
                  // Both columns are copied as read, nulls included, unlike the city helper, which
                  // turns nulls into empty strings.
                  pdQuestionModel.setExplain_key(cursor.getString(cursor.getColumnIndex("explain_key")));
                  pdQuestionModel.setExplain_value(cursor.getString(cursor.getColumnIndex("explain_value")));
                 pdQuestionModels.add(pdQuestionModel);
             }
         }
         } finally {
             // Closing in finally releases the cursor even when a column name is not found.
             cursor.close();
         }
         return pdQuestionModels;
     }
    private void initFile() {
        //判断数据库文件是否存在，若不存在则从assets导入
        File dbFile = new File(DB_PATH + DB_NAME);
        // An existing file is never overwritten, so a database already on the device stays in use.
        if (!dbFile.exists()) {
            //判断文件目录是否存在
            File dir = new File(DB_PATH);
            if (!dir.exists()) {
                dir.mkdir();
            }
            //输入流
            try {
                InputStream is = context.getAssets().open(DB_NAME);
                //输出流
                OutputStream os = new FileOutputStream(DB_PATH + DB_NAME);
                //文件写入
                byte[] buffer = new byte[1024];
                int length = 0;
                // A read of -1 ends the loop, and only the bytes actually read are written from
                // the buffer.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                //关闭文件流
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Removing the broken copy lets a later construction try the copy again.
                dbFile.delete();
            }
        }
    }

}
