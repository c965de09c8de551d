/*
 * Mutable record pairing an Int resource id and description with a growable ItemLookExplainData
 * list.
 */
package cn.renvavan.huangli.resp

import java.util.ArrayList

data class LookExplaindData(
    var resId: Int,
    var desc: String,
    var itemData: ArrayList<ItemLookExplainData>
)
