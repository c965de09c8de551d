/*
 * Loads the rows of tb_almanac_jx from the bundled CalendarDB.db into LitePal's AlmanacJxTable.
 * Construction runs in order: ensure the file exists in the database directory by copying the
 * asset, open it read-write, then save getPDQuestion's rows if LitePal has no record with id 1.
 * Every path closes db before the constructor returns, so getPDQuestion depends on being called
 * from there.
 */
package cn.renvavan.common.db.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.renvavan.common.db.bean.AlmanacJxTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class JxDBHelper {

    private String DB_PATH;
    public Context context;
    private SQLiteDatabase db;
    private String DB_NAME = "CalendarDB.db";


    public JxDBHelper(Context context) {
        this.context = context;
        // The parent of the database path, plus a slash, is the directory where the asset copy is
        // expected.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        // Runs before opening because openDatabase with these flags does not create a missing
        // file.
        initFile();
        try {
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, Context.MODE_PRIVATE);
            // The full table is saved only while it holds no row. db is closed once the save ends,
            // whatever its outcome.
            if (LitePal.find(AlmanacJxTable.class, 1L) == null && LitePal.saveAll(getPDQuestion())){
                db.close();
            }
        }catch (Exception e){
            // A failed query or save is printed only; no exception leaves the constructor.
            e.printStackTrace();
        }finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

     /**
      * Returns one AlmanacJxTable per row of tb_almanac_jx in cursor order, or an empty list when
      * there are none; db must be open.
      */
     public List<AlmanacJxTable> getPDQuestion() {
         List<AlmanacJxTable> pdQuestionModels = new ArrayList<>();
         Cursor cursor = db.rawQuery("select * from tb_almanac_jx", null);
         try {
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             int cou = cursor.getCount();
             for (int i = 0; i < cou; i++) {
                 cursor.moveToPosition(i);
                 AlmanacJxTable pdQuestionModel = new AlmanacJxTable();
                 // Each of the four columns is set exactly as read, so a null column leaves a null
                 // field.
                 pdQuestionModel.setGan_zhi(cursor.getString(cursor.getColumnIndex("gan_zhi")));
                 pdQuestionModel.setJi_shen(cursor.getString(cursor.getColumnIndex("ji_shen")));
                 pdQuestionModel.setJi_xiong(cursor.getString(cursor.getColumnIndex("ji_xiong")));
                 pdQuestionModel.setXiong_shen(cursor.getString(cursor.getColumnIndex("xiong_shen")));
                 pdQuestionModels.add(pdQuestionModel);
             }
         }
         } finally {
             // The cursor is closed on every path, including a throw from getColumnIndex.
             cursor.close();
         }
         return pdQuestionModels;
     }
    private void initFile() {
        //判断数据库文件是否存在，若不存在则从assets导入
        File dbFile = new File(DB_PATH + DB_NAME);
        // The asset is copied only on first need; a file already present is left untouched.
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
                // The loop stops when read returns -1; a 1500-byte asset is written as 1024 then
                // 476 bytes.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                //关闭文件流
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // The half-written file is removed so the next run treats it as absent and copies
                // again.
                dbFile.delete();
            }
        }
    }

}
