package com.yg.music.xiongmao.bean

/** Alipay's payV2 result map: resultStatus ("9000" = paid) and result. */
class PayResult(rawResult: Map<String?, String?>?) {
    private val resultStatus: String? = rawResult?.get("resultStatus")
    private val result: String? = rawResult?.get("result")

    fun getResultStatus(): String? = resultStatus
    fun getResult(): String = result ?: ""
}
