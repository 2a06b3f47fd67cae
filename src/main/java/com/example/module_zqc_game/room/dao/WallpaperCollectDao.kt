/*
 * Room queries for collected wallpapers. The full list is observed as a Flow that emits again
 * whenever the table changes, while the other calls block and belong off the main thread.
 */
package com.example.module_zqc_game.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.module_zqc_game.room.entity.WallpaperCollect
import kotlinx.coroutines.flow.Flow

@Dao
interface WallpaperCollectDao {

    @Query("SELECT * FROM WallpaperCollect")
    fun loadAllWallpapers(): Flow<List<WallpaperCollect>>

    @Query("SELECT EXISTS(SELECT 1 FROM WallpaperCollect WHERE image_file_name = :imageFileName)")
    fun existsByImageFileName(imageFileName: String): Boolean

    /**
     * The insert doesn't check image_file_name itself; existsByImageFileName lets a caller check
     * first.
     */
    @Insert
    fun insertWallpapers(vararg wallpaperCollect: WallpaperCollect)

    @Query("DELETE FROM WallpaperCollect WHERE uid IN (:ids)")
    fun deleteWallpapersByIds(ids: List<Int>)
}
