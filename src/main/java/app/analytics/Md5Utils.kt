/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 hex characters, upper case when sBit is
 * true and lower case otherwise.
 */
package app.analytics

import java.security.MessageDigest

object Md5Utils {
    fun md5(str: String, sBit: Boolean): String {
        var result = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(str.toByteArray(Charsets.UTF_8))
            result = bytesToHex(digest, sBit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


    private fun bytesToHex(md5Byte: ByteArray, isBit: Boolean): String {
        val sb = StringBuffer()
        for (b in md5Byte) {
            var value = b.toInt()
            // Bytes are signed, so adding 256 maps -1 to 255 (ff); values below 16 get a leading
            // zero, so 10 becomes 0a.
            if (value < 0) {
                value += 256
            }
            if (value < 16) {
                sb.append("0")
            }
            sb.append(Integer.toHexString(value))
        }

        val result = sb.toString()
        return if (isBit) {
            result.uppercase()
        } else result.lowercase()
    }
}
