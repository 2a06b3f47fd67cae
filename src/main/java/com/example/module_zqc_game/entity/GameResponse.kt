package com.example.module_zqc_game.entity

import java.io.Serializable

/** One game's content from the content server: its card texts and image, and its news items. */
data class GameResponse(
    val title: String,
    val description: String,
    val imageUrl: String,
    val info: List<GameInfo>
)

/** A news item; submittime is epoch milliseconds. It travels in an Intent, so it is Serializable. */
data class GameInfo(
    val title: String,
    val content: String,
    val submittime: Long?
) : Serializable
