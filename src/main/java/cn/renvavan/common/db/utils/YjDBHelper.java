/*
 * Fills LitePal's AlmanacYjTable from the tb_almanac_yj table of the bundled CalendarDB.db.
 * Construction first ensures the database file exists by copying the asset into the app's database
 * directory. It then opens the file read-write and saves all rows from getPDQuestion when LitePal
 * finds no record with id 1. db does not outlive the constructor, so reading must happen there.
 */
package cn.renvavan.common.db.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.CloseUtils;
import cn.renvavan.common.db.bean.AlmanacYjTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class YjDBHelper {

    private String DB_PATH;
    public Context context;
    private SQLiteDatabase db;
    private String DB_NAME = "CalendarDB.db";


    public YjDBHelper(Context context) {
        this.context = context;
        // The parent directory of the database path, plus a slash, is where the copy lives.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        initFile();
        try {
            // With flags 0 the file is opened read-write and is never created, so the copy from
            // initFile must exist.
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, Context.MODE_PRIVATE);
            // The full table is saved only while it holds no row. db is closed once the save ends.
            if (LitePal.find(AlmanacYjTable.class, 1L) == null && LitePal.saveAll(getPDQuestion())){
                db.close();
            }
        }catch (Exception e){
            // Errors are printed and swallowed; the caller gets an object either way.
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

     /**
      * Builds one AlmanacYjTable per row of tb_almanac_yj in cursor order, or an empty list for an
      * empty table; db must be open.
      */
     public List<AlmanacYjTable> getPDQuestion() {
         List<AlmanacYjTable> pdQuestionModels = new ArrayList<>();
         Cursor cursor = db.rawQuery("select * from tb_almanac_yj", null);
         try {
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             int cou = cursor.getCount();
             for (int i = 0; i < cou; i++) {
                 cursor.moveToPosition(i);
                 AlmanacYjTable pdQuestionModel = new AlmanacYjTable();
                  // Unlike the city helper, these four columns are set without replacing null with
                  // an empty string.
                  pdQuestionModel.setJi_xiong(cursor.getString(cursor.getColumnIndex("ji_xiong")));
                  pdQuestionModel.setGan_zhi(cursor.getString(cursor.getColumnIndex("gan_zhi")));
                  pdQuestionModel.setYi(cursor.getString(cursor.getColumnIndex("yi")));
                  pdQuestionModel.setJi(cursor.getString(cursor.getColumnIndex("ji")));
                 pdQuestionModels.add(pdQuestionModel);
             }
         }
         } finally {
             // The cursor closes on every path out of the loop.
             cursor.close();
         }
         return pdQuestionModels;
     }
    private void initFile() {
        //判断数据库文件是否存在，若不存在则从assets导入
        File dbFile = new File(DB_PATH + DB_NAME);
        // The asset is written only when no file exists yet, so a file already on the device is
        // reused.
        if (!dbFile.exists()) {
            //判断文件目录是否存在
            File dir = new File(DB_PATH);
            if (!dir.exists()) {
                dir.mkdir();
            }
            //输入流
            InputStream is = null;
            // Both streams start as null outside the try so the catch can close whichever one was
            // opened.
            OutputStream os = null;
            try {
                is = context.getAssets().open(DB_NAME);
                //输出流
                os = new FileOutputStream(DB_PATH + DB_NAME);
                //文件写入
                byte[] buffer = new byte[1024];
                int length = 0;
                // For a 3000-byte asset the passes write 1024, 1024 and 952 bytes, then read
                // returns -1.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                //关闭文件流
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Closing the streams first frees the file handle before the partial file is
                // deleted, so a later run copies again.
                CloseUtils.closeIOQuietly(os, is);
                dbFile.delete();
            }
        }
    }

}
