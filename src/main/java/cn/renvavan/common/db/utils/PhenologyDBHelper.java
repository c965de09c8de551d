/*
 * Seeds LitePal's SeventyTwoPhenology table from the text asset tb_seventy_two_phenology.txt. The
 * constructor still copies CalendarDB.db from assets when needed and opens it, but getPDQuestion
 * never uses db; it parses the text asset line by line instead. Rows are saved only when LitePal
 * finds no record with id 72. db is closed before the constructor returns on every path.
 */
package cn.renvavan.common.db.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.renvavan.common.db.bean.SeventyTwoPhenology;
import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PhenologyDBHelper {
    private String DB_PATH;
    public Context context;
    private SQLiteDatabase db;
    private String DB_NAME = "CalendarDB.db";


    public PhenologyDBHelper(Context context) {
        this.context = context;
        // The database directory, with a trailing slash, is the prefix for the copied file.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        initFile();
        try {
            db = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, Context.MODE_PRIVATE);
            // findAll with an id returns the matching records, so an empty list means id 72 is
            // absent, and then every parsed line is saved.
            if (LitePal.findAll(SeventyTwoPhenology.class,72L).size() == 0 ){
                if (LitePal.saveAll(getPDQuestion())){
                    db.close();
                }
            }
            else{
                db.close();
            }
        }catch (Exception e){
            // Besides I/O and database errors, this receives the index errors getPDQuestion can
            // throw on a short line, so nothing is saved in that case.
            e.printStackTrace();
        }finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

     /**
      * Turns each line of the asset into one bean, in file order; if the asset cannot be opened,
      * the IOException is printed and the list is empty.
      */
     public List<SeventyTwoPhenology> getPDQuestion() {
         List<SeventyTwoPhenology> pdQuestionModels = new ArrayList<>();
         InputStream is = null;
         try {
             is = context.getAssets().open("tb_seventy_two_phenology.txt");
             if (is != null) {
                 InputStreamReader isr = new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(isr);
                 String line = "";
                 while ((line = br.readLine()) != null) {
                     SeventyTwoPhenology seventyTwoPhenology = new SeventyTwoPhenology();
                     // Quotes are dropped and tabs become spaces, so a quoted, tab-separated line
                     // such as "7", a tab, "x" becomes 7 x.
                     line = line.replace("\"","");
                     line = line.replace("\t"," ");
                     // Splitting on a single space keeps empty fields: two adjacent tabs leave an
                     // empty string between them, which shifts the later fields. A line with fewer
                     // than six fields, an empty line included, throws
                     // ArrayIndexOutOfBoundsException, which the IOException catch does not take.
                     String[] list = line.split(" ");
                     seventyTwoPhenology.setPhenology_id(list[0]);
                     seventyTwoPhenology.setPhenology_solar_terms_code(list[1]);
                     seventyTwoPhenology.setPhenology_solar_terms_name(list[2]);
                     seventyTwoPhenology.setPhenology_level(list[3]);
                     seventyTwoPhenology.setPhenology_name(list[4]);
                     seventyTwoPhenology.setPhenology_date(list[5]);
                     pdQuestionModels.add(seventyTwoPhenology);
                 }
                 is.close();
             }
         } catch (IOException e) {
             e.printStackTrace();
         } finally {
             // Closes the asset stream on every path, including when readLine throws partway
             // through.
             CloseUtils.closeIOQuietly(is);
         }

         return pdQuestionModels;
     }
    private void initFile() {
        //判断数据库文件是否存在，若不存在则从assets导入
        File dbFile = new File(DB_PATH + DB_NAME);
        // Copies only when the file is missing, so an existing database is kept.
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
                // read returns -1 at the end, and each write covers just the bytes read in that
                // pass.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                //关闭文件流
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is deleted so a later construction copies it again.
                dbFile.delete();
            }
        }
    }

}
