// Stand-in for the maker's ad library (ad service not rebuilt): a banner call shows no ad.
package com.torvato.lib_ad

import android.content.Context
import android.view.ViewGroup

class AdUtils private constructor() {

    private var bannerContainer: ViewGroup? = null

    fun loadBannerAd(context: Context, container: ViewGroup) {
        bannerContainer = container
    }

    fun destroyBannerAd() {
        bannerContainer?.removeAllViews()
        bannerContainer = null
    }

    companion object {
        private val instance = AdUtils()

        @JvmStatic
        fun getInstance(): AdUtils = instance
    }
}
