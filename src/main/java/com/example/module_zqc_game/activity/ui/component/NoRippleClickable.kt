package com.example.module_zqc_game.activity.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable without the ripple indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
