/*
 * Room database with a single WallpaperCollect table that exposes its DAO. getDatabase builds the
 * "zqc_game_database" instance on first call and caches it in the companion for reuse.
 */
package com.example.module_zqc_game.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.module_zqc_game.room.dao.WallpaperCollectDao
import com.example.module_zqc_game.room.entity.WallpaperCollect

@Database(entities = [(WallpaperCollect::class)], version = 1, exportSchema = false )
abstract class ZqcGameDatabase : RoomDatabase() {
    // 声明一个抽象方法，返回DAO。
    abstract fun wallpaperCollectDao(): WallpaperCollectDao

    companion object {
        // 单例，确保只有一个数据库实例被创建。
        private var instance: ZqcGameDatabase? = null

        // 获取数据库实例的方法。
        @Synchronized
        fun getDatabase(context: Context): ZqcGameDatabase {
            // Because the method is @Synchronized, the null check and the build happen together,
            // so two threads calling at once can't create two databases.
            return instance ?: run {
                // 使用应用上下文创建或获取数据库实例。
                val applicationContext = context.applicationContext
                Room.databaseBuilder(applicationContext, ZqcGameDatabase::class.java, "zqc_game_database").build().also {
                    instance = it
                }
            }
        }
    }
}
