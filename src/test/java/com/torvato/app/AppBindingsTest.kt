/*
 * Inflates each of the app module's seven generated view bindings without a parent. For each, it
 * checks that the named TextView sits directly under the binding's root. A layout missing that
 * TextView fails inside inflate, since bind throws for a missing required view; a TextView nested
 * deeper fails the assertSame.
 */
package com.torvato.app

import android.view.LayoutInflater
import com.torvato.app.databinding.ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding
import com.torvato.app.databinding.ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding
import com.torvato.app.databinding.ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding
import com.torvato.app.databinding.ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding
import com.torvato.app.databinding.ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding
import com.torvato.app.databinding.ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding
import com.torvato.app.databinding.ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBindingsTest {

    @Test
    fun eachAppLayoutInflatesWithItsTextView() {
        // The application context is enough here, since nothing is attached to an activity.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // assertSame compares identity, so the TextView's parent must be the very root view.
        ComddlovecraftcomDdloveCraftUiYxbdbm12ActivityOpzvwb1Binding.inflate(inflater).run { assertSame(root, tvTextXsqxvg.parent) }
        ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityJehjfc2Binding.inflate(inflater).run { assertSame(root, tvTextQigise.parent) }
        ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityYnqkab1Binding.inflate(inflater).run { assertSame(root, tvTextWpapsv.parent) }
        ComddlovecraftcomDdloveCraftUiZjkpbz25ActivityZsvqea0Binding.inflate(inflater).run { assertSame(root, tvTextGeyuol.parent) }
        ComddlovecraftcomDdloveCraftUiZsznsq16ActivityJoakba0Binding.inflate(inflater).run { assertSame(root, tvTextQxzixy.parent) }
        ComddlovecraftcomDdloveCraftUiZsznsq16ActivityQlubnc2Binding.inflate(inflater).run { assertSame(root, tvTextYhfeln.parent) }
        ComddlovecraftcomDdloveCraftUiZsznsq16ActivityVvwknb1Binding.inflate(inflater).run { assertSame(root, tvTextXlmtpw.parent) }
    }
}
