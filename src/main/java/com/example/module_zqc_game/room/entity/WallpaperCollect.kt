/*
 * Room row for a collected wallpaper. A uid of 0 lets Room assign the key on insert.
 */
package com.example.module_zqc_game.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class WallpaperCollect(
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "image_file_name") val imageFileName: String,
    @ColumnInfo(name = "image_format") val imageFormat: String
)
