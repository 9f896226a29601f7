package com.hw.hanvonpentech

/**
 * A usage record kept open in the statistics database: updateDb() moves its end time on, finish() closes it.
 */
interface StatisticTask {
    val taskId: String
    var isFinished: Boolean
    fun updateDb()
    fun finish()
}
