/*
 * Hosts ZqcGameWallpaperFragment in the content root. The null check adds it only on first
 * creation, because after recreation the fragment manager restores the existing one.
 */
package com.example.module_zqc_game.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.example.module_zqc_game.fragment.ZqcGameWallpaperFragment

class ZqcGameWallpaperActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ZqcGameWallpaperFragment()).commit()
        }
    }
}
