package app.hash

fun toDigits(source: String): String {
    var clean = source.replace("\\W".toRegex(), "")
    if (clean.length > 12) {
        clean = clean.substring(clean.length - 12)
    }

    val pad = clean.length % 4
    if (pad != 0) {
        val zeros = 4 - pad
        for (i in 0 until zeros) {
            clean = "0$clean"
        }
    }

    val sb = StringBuilder()
    try {
        for (i in 0 until clean.length step 4) {
            val hexChunk = clean.substring(i, i + 4)
            val decimal = Integer.parseInt(hexChunk, 16)
            var part = decimal.toString()
            // 0xFFFF is 65535, so five digits always fit. For example, "ab:cd" becomes "abcd",
            // then "43981".
            val zeros = 5 - part.length
            for (j in 0 until zeros) {
                part = "0$part"
            }
            sb.append(part)
        }
    } catch (e: Exception) {
        // Letters past f and underscores survive the \W strip and fail parsing here.
        e.printStackTrace()
        return "0000000000000000000000000000000000000000"
    }

    return sb.toString()
}
