/*
 * Holds a fixed JSON document, kept as a constant in code, that lists the activity entries for the
 * 生肖择吉 feature. Nothing here parses it, so callers must decode the string themselves.
 */
package cn.renvavan.huangli.utils

/**
 * 生肖择吉
 */
object ShengXiaoZeJiJson {

    /**
     * The single "list" array has nine entries. Each has infoId "yi", an infoTitle, and an
     * infoText that is the title followed by 吉日. trimIndent strips the shared leading whitespace
     * and the blank first and last lines, so the value starts at the opening brace.
     */
    val json = """
        {
            "list": [
                {
                    "infoId": "yi",
                    "infoText": "嫁娶吉日",
                    "infoTitle": "嫁娶"
                },
                {
                    "infoId": "yi",
                    "infoText": "纳采吉日",
                    "infoTitle": "纳采"
                },
                {
                    "infoId": "yi",
                    "infoText": "安床吉日",
                    "infoTitle": "安床"
                },
                {
                    "infoId": "yi",
                    "infoText": "入宅吉日",
                    "infoTitle": "入宅"
                },
                {
                    "infoId": "yi",
                    "infoText": "移徙吉日",
                    "infoTitle": "移徙"
                },
                {
                    "infoId": "yi",
                    "infoText": "开市吉日",
                    "infoTitle": "开市"
                },
                {
                    "infoId": "yi",
                    "infoText": "会亲友吉日",
                    "infoTitle": "会亲友"
                },
                {
                    "infoId": "yi",
                    "infoText": "出行吉日",
                    "infoTitle": "出行"
                },
                {
                    "infoId": "yi",
                    "infoText": "扫舍吉日",
                    "infoTitle": "扫舍"
                }
            ]
        }
    """.trimIndent()
}
