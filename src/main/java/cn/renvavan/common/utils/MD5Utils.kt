package cn.renvavan.common.utils

import java.security.MessageDigest

object MD5Utils {

    /**
     * The MD5 of origin's bytes in charsetname, as 32 lowercase hex digits.
     */
    fun MD5Encode(origin: String, charsetname: String): String? {
        val digest = MessageDigest.getInstance("MD5").digest(origin.toByteArray(charset(charsetname)))
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
