/*
 * Seeds LitePal's CityLocationTable from a bundled SQLite file. The constructor first makes sure
 * CalendarDB.db exists in the app's database directory, copying it from assets when absent. It
 * then opens that file directly, reads tb_content_area into beans with getPDQuestion, and hands
 * them to LitePal when no record with id 1 is found. The raw handle in db is opened and closed
 * inside the constructor, so getPDQuestion can only read while the constructor runs.
 */
package cn.renvavan.common.db.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.renvavan.common.db.bean.CityLocationTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class CityLocationDBHelper {
    public Context context;
    private SQLiteDatabase db;
    private String DB_PATH;
    /**
     * One name serves both as the asset to copy and as the file written to the database directory.
     */
    private String DB_NAME = "CalendarDB.db";

    public CityLocationDBHelper(Context context) {
        this.context = context;
        // getParent gives the directory of the database path, and the added slash lets DB_PATH and
        // DB_NAME be joined by plain concatenation.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        // Must come before openDatabase, which would fail on a missing file.
        initFile();
        try {
            // Context.MODE_PRIVATE is 0, the same value as SQLiteDatabase.OPEN_READWRITE, so the
            // file is opened read-write and is not created if missing.
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, Context.MODE_PRIVATE);
            // Rows are saved only while the table holds none. The database is closed once saving ends,
            // whether or not saveAll reports success.
            if (LitePal.find(CityLocationTable.class, 1L) == null && LitePal.saveAll(getPDQuestion())){
                db.close();
            }
        }catch (Exception e){
            // Any failure, such as a missing table or column, is only printed, and the constructor
            // still returns normally.
            e.printStackTrace();
        }finally {
            // This catches every path that leaves db open, for example when find returns a record
            // or saveAll returns false.
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }
     /**
      * Builds one bean per row of tb_content_area and returns an empty list when the table has no
      * rows; db must be open.
      */
     public List<CityLocationTable> getPDQuestion() {
         List<CityLocationTable> pdQuestionModels = new ArrayList<>();
         Cursor cursor = db.rawQuery("select * from tb_content_area", null);
         try {
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             int cou = cursor.getCount();
             for (int i = 0; i < cou; i++) {
                 // Each pass moves straight to row i, so beans follow cursor order from 0 to count
                 // minus 1.
                 cursor.moveToPosition(i);
                 CityLocationTable pdQuestionModel = new CityLocationTable();
                 pdQuestionModel.setArea_id(cursor.getString(cursor.getColumnIndex("area_id")));
                 // Null area_code, area_name, area_weather_code, area_pcode and area_level become
                 // empty strings. area_id is set as read.
                 if (cursor.getString(cursor.getColumnIndex("area_code"))!=null)
                     pdQuestionModel.setArea_code(cursor.getString(cursor.getColumnIndex("area_code")));
                 else
                     pdQuestionModel.setArea_code("");
                 pdQuestionModel.setArea_name(cursor.getString(cursor.getColumnIndex("area_name")) != null ? cursor.getString(cursor.getColumnIndex("area_name")) : "");

                 if (cursor.getString(cursor.getColumnIndex("area_weather_code"))!=null)
                     pdQuestionModel.setArea_weather_code(cursor.getString(cursor.getColumnIndex("area_weather_code")));
                 else
                     pdQuestionModel.setArea_weather_code("");
                 pdQuestionModel.setArea_pcode(cursor.getString(cursor.getColumnIndex("area_pcode")) != null ? cursor.getString(cursor.getColumnIndex("area_pcode")) : "");
                 pdQuestionModel.setArea_level(cursor.getString(cursor.getColumnIndex("area_level")) != null ? cursor.getString(cursor.getColumnIndex("area_level")) : "");
                 pdQuestionModels.add(pdQuestionModel);
             }
         }
         } finally {
             // The cursor is released even if a column lookup throws.
             cursor.close();
         }
         return pdQuestionModels;
     }
    /**
     * Copies the asset only when the target file is absent, so any existing database file is kept
     * as it is.
     */
    private void initFile() {
        //判断数据库文件是否存在，若不存在则从assets导入
        File dbFile = new File(DB_PATH + DB_NAME);
        if (!dbFile.exists()) {
            //判断文件目录是否存在
            File dir = new File(DB_PATH);
            if (!dir.exists()) {
                // mkdir creates only the last directory level.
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
                // read returns -1 at the end of the stream, and each pass writes only the bytes
                // just read; a 2348-byte asset is written as 1024, 1024, then 300.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                //关闭文件流
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Deleting the partly written file makes the next construction see it as missing
                // and copy it again.
                dbFile.delete();
            }
        }
    }

}
