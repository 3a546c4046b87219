/*
 * Checks that Md5Utils.md5 gives the hex digest in lower case for false and upper case for true.
 */
package app.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class Md5UtilsTest {
    @Test
    fun digestIsHexInTheAskedCase() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc", false))
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Utils.md5("abc", true))
    }
}
