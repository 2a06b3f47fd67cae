/*
 * Sorts game responses newest first by the submittime of each response's first info entry,
 * returning 0 on equal times; both responses must be non-null.
 */
package com.example.module_zqc_game.fragment

import com.example.module_zqc_game.entity.GameResponse

//数据排序
internal class UpdateInformationAdapter:Comparator<GameResponse> {
    override fun compare(p0: GameResponse?, p1: GameResponse?): Int {
        val p0SubmitTime = p0!!.info[0].submittime
        return if (p1!!.info[0].submittime == p0SubmitTime) {
            0
        } else if (p1.info[0].submittime!! > p0SubmitTime!!) {
            1
        } else {
            -1
        }
    }
}
