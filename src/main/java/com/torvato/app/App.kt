/*
 * Initialises DialogX with the application when the process starts, before any activity.
 */
package com.torvato.app

import android.app.Application
import com.kongzue.dialogx.DialogX

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        DialogX.init(this)
    }
}
