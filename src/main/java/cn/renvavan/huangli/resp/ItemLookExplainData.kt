package cn.renvavan.huangli.resp

/**
 * 查看详情
 */
data class ItemLookExplainData(
    var title: String, // 标题
    var content: String // 内容
)
