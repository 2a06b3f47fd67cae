// Stand-in for the maker's membership/billing service (not rebuilt): it answers "not a member";
// only a test's own call to setMemberForTest makes it answer "member".
package com.torvato.lib_base.member

import android.content.Context
import android.widget.Toast
import androidx.annotation.VisibleForTesting

object MemberUtils {

    private var member = false

    @VisibleForTesting
    fun setMemberForTest(member: Boolean) {
        this.member = member
    }

    /** Runs block only for a member; anyone else gets a short prompt. */
    fun checkFuncEnableV2(context: Context, funcKey: String, block: () -> Unit) {
        if (member) {
            block()
        } else {
            Toast.makeText(context, "开通会员后才能使用该功能", Toast.LENGTH_SHORT).show()
        }
    }
}
