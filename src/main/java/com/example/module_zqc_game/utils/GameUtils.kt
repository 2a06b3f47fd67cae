/*
 * Parses an image URL into a file name and an extension.
 */
package com.example.module_zqc_game.utils

object GameUtils {

    /** The file name and the format of the URL's last path segment: ".../a1b2.jpg" → ("a1b2", "jpg"). */
    fun extractImageInfo(url: String): Pair<String, String> {
        val fileName = url.substringBefore('?').substringAfterLast('/')
        // Splits at the last dot, so "a.b.png" gives ("a.b", "png"); without a dot the format is
        // empty.
        return Pair(fileName.substringBeforeLast('.'), fileName.substringAfterLast('.', ""))
    }
}
