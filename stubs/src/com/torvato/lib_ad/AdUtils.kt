// Stand-in for the maker's ad library (the ad service is not rebuilt): banners show nothing.
package com.torvato.lib_ad

import android.content.Context
import android.view.ViewGroup

class AdUtils private constructor() {

    fun loadBannerAd(context: Context, container: ViewGroup) {
    }

    fun destroyBannerAd() {
    }

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance(): AdUtils = instance
    }
}
