/*
 * Wraps a Retrofit client for the content server. Each fetch method is one GET of a JSON file
 * under baseUrl, parsed by Gson into a GameResponse, or into a list of strings for the wallpapers.
 */
package com.example.module_zqc_game.network

import com.example.module_zqc_game.entity.GameResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** Fetches the games' content from the content server at [baseUrl]. */
class ZqcGameNetwork {

    private interface ContentApi {
        @GET("wangzhe.json")
        suspend fun wangZhe(): GameResponse?

        @GET("yuanshen.json")
        suspend fun yuanShen(): GameResponse?

        @GET("cfm.json")
        suspend fun cfm(): GameResponse?

        @GET("heping.json")
        suspend fun hePing(): GameResponse?

        @GET("scoremall.json")
        suspend fun scoreMall(): GameResponse?

        @GET("wallpapers.json")
        suspend fun wallpapers(): List<String>
    }

    /**
     * Built once per instance from the baseUrl current at construction, so a later change to
     * baseUrl only reaches instances created afterwards. Retrofit requires that URL to end with a
     * slash.
     */
    private val api = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ContentApi::class.java)

    /**
     * Like every fetch here, this throws on a failed request or a non-2xx reply rather than
     * returning null, so callers must catch.
     */
    suspend fun fetchWangZheData(): GameResponse? = api.wangZhe()

    suspend fun fetchYuanShenData(): GameResponse? = api.yuanShen()

    suspend fun fetchCFMData(): GameResponse? = api.cfm()

    suspend fun fetchHePingData(): GameResponse? = api.hePing()

    suspend fun fetchScoreMallData(): GameResponse? = api.scoreMall()

    suspend fun fetchGameWallpapers(): List<String> = api.wallpapers()

    companion object {
        /** The content server; this machine by default. */
        var baseUrl = "http://127.0.0.1:8080/"
    }
}
