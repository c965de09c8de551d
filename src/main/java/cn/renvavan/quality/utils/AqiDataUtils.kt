/*
 * Maps an AQI number to one fixed Chinese health-advice sentence by checking the inclusive bands
 * 0–50, 51–100, 101–150, 151–200 and 201–300 in turn.
 */
package cn.renvavan.quality.utils

/**
 * 备注: AQI Data Utils
 */
object AqiDataUtils {
    /**
     * 描述
     */
    fun getAqiDesc(aqi: Int): String {
        // The bands are checked from top to bottom; for example, 100 matches 51..100, while 301 or
        // -1 matches no band and falls through to the last sentence.
        return when {
            aqi in 0..50 -> {
                "空气质量令人满意，基本无空气污染，各类人群可正常活动。"
            }
            aqi in 51..100 -> {
                "敏感人群应避免户外活动，以免出现呼吸道症状。"
            }
            aqi in 101..150 -> {
                "对敏感人群不健康，且有轻度加剧，一般人群出现刺激症状。"
            }
            aqi in 151..200 -> {
                "不健康，进一步加剧敏感人群症状，可能对一般人群心脏，呼吸系统有影响。"
            }
            aqi in 201..300 -> {
                "非常不健康，一般人群会受到显著影响。敏感人群运动耐受度严重降低，所有人应该留在室内并减少户外活动。"
            }
            else -> {
                "健康人群运动耐受力降低，有明显强烈症状，建议儿童、老年人和病人应当留在室内，一般人群应避免户外活动。"
            }
        }
    }
}
