/*
 * Holds the state for the wallpaper screens: a list of wallpaper URLs fetched from the network, a
 * detail list the caller sets, and the collected wallpapers stored in Room. Network fetches and
 * database writes run on the IO dispatcher inside viewModelScope, so they stop when the view model
 * is cleared. Toasts are shown after switching back to Main. The URL and detail lists are exposed
 * as read-only StateFlows that start empty. The collected list is a DAO flow created once at
 * construction and returned by getRefreshWallpaperCollect.
 */
package com.example.module_zqc_game.activity.vm

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_zqc_game.network.ZqcGameNetwork
import com.example.module_zqc_game.room.ZqcGameDatabase
import com.example.module_zqc_game.room.dao.WallpaperCollectDao
import com.example.module_zqc_game.room.entity.WallpaperCollect
import com.example.module_zqc_game.utils.GameUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*

class WallpaperViewModel(application: Application) : AndroidViewModel(application) {
    private val wallpaperCollectDao = ZqcGameDatabase.getDatabase(getApplication()).wallpaperCollectDao()
    private val zqcGameNetwork = ZqcGameNetwork()
    private val _gameWallpaperResponse = MutableStateFlow<List<String>>(emptyList())
    val gameWallpaperResponse = _gameWallpaperResponse.asStateFlow()
    private val _gameWallpaperDetail = MutableStateFlow<List<String>>(emptyList())
    val gameWallpaperDetail = _gameWallpaperDetail.asStateFlow()
    // Built once here, so every call to getRefreshWallpaperCollect returns this same flow
    // instance.
    private val refreshWallpaperCollect = wallpaperCollectDao.loadAllWallpapers()
    fun getGameWallpaperData() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failed fetch is only printed by catch, so collect receives nothing and the list
            // keeps its previous value, which is empty on the first call.
            flow {
                emit(zqcGameNetwork.fetchGameWallpapers())
            }
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    // Each successful fetch replaces the whole list; StateFlow does not notify
                    // collectors when the new list equals the old one.
                    _gameWallpaperResponse.value = it
                }
        }
    }
    // Only stores the given list for observers of gameWallpaperDetail; no loading happens here.
    fun setWallpaperDetail(wallpaperDetail: List<String>) {
        _gameWallpaperDetail.value = wallpaperDetail
    }
    fun collectWallpaper(imageUrl: String) {
        // Runs on the calling thread before launch: first is the file name used as the duplicate
        // key, and second is the stored format.
        val imageInfo = GameUtils.extractImageInfo(imageUrl)
        viewModelScope.launch(Dispatchers.IO) {
            // Skip the insert when this file name is already collected
            if (wallpaperCollectDao.existsByImageFileName(imageInfo.first)) {
                // Toasts must be shown on the main thread, so the coroutine switches there from
                // IO.
                withContext(Dispatchers.Main) {
                    Toast.makeText(getApplication(), "已收藏", Toast.LENGTH_SHORT).show()
                }
                // The early return keeps a second row for the same file name from being inserted.
                return@launch
            }
            val wallpaperCollect = WallpaperCollect(
                imageUrl = imageUrl,
                imageFileName = imageInfo.first,
                imageFormat = imageInfo.second
            )
            wallpaperCollectDao.insertWallpapers(wallpaperCollect)
            withContext(Dispatchers.Main) {
                Toast.makeText(getApplication(), "收藏成功", Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Runs in the background and returns nothing, so the caller gets no confirmation that the rows
    // were removed.
    fun deleteSelectedWallpapers(selectedIds: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            wallpaperCollectDao.deleteWallpapersByIds(selectedIds)
        }
    }
    fun getRefreshWallpaperCollect(): Flow<List<WallpaperCollect>> {
        return refreshWallpaperCollect
    }
}
