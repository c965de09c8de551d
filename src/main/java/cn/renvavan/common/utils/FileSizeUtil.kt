/*
 * Measures a file or a whole directory tree in bytes and converts the total to B, KB, MB or GB,
 * rounded to two decimals. getFileOrFilesSize sums recursively for a directory or reads a single
 * length for a file. It catches any failure and passes the byte count to FormetFileSize along with
 * one of the SIZETYPE constants.
 */
package cn.renvavan.common.utils

import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FileSizeUtil {
    /**
     * 单位换算:B、KB、MB
     */
    const val SIZETYPE_B = 1//获取文件大小单位为B的double值
    const val SIZETYPE_KB = 2//获取文件大小单位为KB的double值
    const val SIZETYPE_MB = 3//获取文件大小单位为MB的double值
    const val SIZETYPE_GB = 4//获取文件大小单位为GB的double值

    /**
     * 获取指定文件或文件夹大小
     * @param filePath 文件路径
     * @param sizeType 获取大小的类型1为B、2为KB、3为MB、4为GB
     * @return double值的大小
     */
    fun getFileOrFilesSize(filePath: String?, sizeType: Int):Double {
        val file = File(filePath)
        var blockSize: Long = 0
        // An exception anywhere in the walk discards any partial total and reports 0.
        try {
            if (file.isDirectory) {
                blockSize =getFileSizes(file)
            } else {
                blockSize = getFileSize(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return FormetFileSize(blockSize, sizeType)
    }

    @Throws(Exception::class)
    private fun getFileSizes(f: File): Long {
        var size: Long = 0
        // listFiles returns null when the directory cannot be listed, and the resulting exception
        // reaches getFileOrFilesSize.
        val flist = f.listFiles()
        for (i in flist.indices) {
            if (flist[i].isDirectory) {
                size = size + getFileSizes(flist[i])

            } else {
                size = size + getFileSize(flist[i])

            }
        }
        return size
    }

    @Throws(Exception::class)
    private fun getFileSize(file: File): Long {
        var size: Long = 0
        // A missing path is created as an empty file, and 0 is returned for it.
        if (file.exists()) {
            size = file.length()

        } else {
            file.createNewFile()
        }
        return size
    }

    private fun FormetFileSize(fileS: Long, sizeType: Int): Double {
        // 固定使用'.'作为小数点，保证格式化结果能被解析回Double
        val df = DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
        var fileSizeLong = 0.0
        // The "#.00" pattern rounds to two decimals; 1536 bytes as KB gives 1.5, formatted as
        // "1.50" and parsed back as 1.5. Any other sizeType yields 0.0.
        when (sizeType) {
            SIZETYPE_B -> return df.format(fileS.toDouble()).toDouble()
            SIZETYPE_KB -> return df.format(fileS.toDouble() / 1024).toDouble()
            SIZETYPE_MB -> return df.format(fileS.toDouble() / 1048576).toDouble()
            SIZETYPE_GB -> return df.format(fileS.toDouble() / 1073741824).toDouble()
            else -> return fileSizeLong
        }
    }
}
