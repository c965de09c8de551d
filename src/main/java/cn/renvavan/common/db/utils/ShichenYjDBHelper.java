/*
 * Copies the rows of tb_almanac_shichen_yj from the bundled CalendarDB.db into LitePal's
 * AlmanacShichenYjTable. The constructor ensures the database file sits in the app's database
 * directory, copying it from assets if absent. It then opens the file and saves getPDQuestion's
 * rows when LitePal has no record with id 1. db is closed before the constructor returns, so the
 * raw query only works during construction.
 */
package cn.renvavan.common.db.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.CloseUtils;
import cn.renvavan.common.db.bean.AlmanacShichenYjTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ShichenYjDBHelper {

    private String DB_PATH;
    public Context context;
    private SQLiteDatabase db;
    private String DB_NAME = "CalendarDB.db";


    public ShichenYjDBHelper(Context context) {
        this.context = context;
        // Taking the parent of the database path and adding a slash gives the directory that both
        // initFile and openDatabase use.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        initFile();
        try {
            // Flag 0 opens read-write without creating, which is why initFile runs first.
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, Context.MODE_PRIVATE);
            // Rows are saved only while the table holds none. db is closed whatever saveAll returns.
            if (LitePal.find(AlmanacShichenYjTable.class, 1L) == null && LitePal.saveAll(getPDQuestion())){
                db.close();
            }
        }catch (Exception e){
            // Failures are printed only, and construction still completes.
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

     /**
      * Returns one bean per row of tb_almanac_shichen_yj in cursor order, or an empty list; db
      * must be open.
      */
     public List<AlmanacShichenYjTable> getPDQuestion() {
         List<AlmanacShichenYjTable> pdQuestionModels = new ArrayList<>();
         Cursor cursor = db.rawQuery("select * from tb_almanac_shichen_yj", null);
         try {
         if (cursor.getCount() > 0) {
             cursor.moveToFirst();
             int cou = cursor.getCount();
             for (int i = 0; i < cou; i++) {
                 cursor.moveToPosition(i);
                 AlmanacShichenYjTable pdQuestionModel = new AlmanacShichenYjTable();
                  // shi_chen, gan_zhi, yi and ji are copied as read, so null columns stay null.
                  pdQuestionModel.setShi_chen(cursor.getString(cursor.getColumnIndex("shi_chen")));
                  pdQuestionModel.setGan_zhi(cursor.getString(cursor.getColumnIndex("gan_zhi")));
                  pdQuestionModel.setYi(cursor.getString(cursor.getColumnIndex("yi")));
                  pdQuestionModel.setJi(cursor.getString(cursor.getColumnIndex("ji")));
                 pdQuestionModels.add(pdQuestionModel);
             }
         }
         } finally {
             // The cursor is released even if a lookup throws.
             cursor.close();
         }
         return pdQuestionModels;
     }
    private void initFile() {
        //判断数据库文件是否存在，若不存在则从assets导入
        File dbFile = new File(DB_PATH + DB_NAME);
        // An existing file is kept; only a missing one is copied from assets.
        if (!dbFile.exists()) {
            //判断文件目录是否存在
            File dir = new File(DB_PATH);
            if (!dir.exists()) {
                dir.mkdir();
            }
            //输入流
            InputStream is = null;
            // Declared outside the try so the catch can still reach whichever stream was opened
            // before the failure.
            OutputStream os = null;
            try {
                is = context.getAssets().open(DB_NAME);
                //输出流
                os = new FileOutputStream(DB_PATH + DB_NAME);
                //文件写入
                byte[] buffer = new byte[1024];
                int length = 0;
                // The loop ends when read returns -1, and only the bytes read in each pass are
                // written.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                //关闭文件流
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Closing both streams first releases the file before it is deleted.
                CloseUtils.closeIOQuietly(os, is);
                // Removing the partial copy lets the next construction see the file as missing and
                // copy it again.
                dbFile.delete();
            }
        }
    }

}
