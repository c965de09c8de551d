/*
 * Holds one feedback record as mutable, nullable strings, all of which start as null.
 */
package cn.renvavan.my.resp

class FeedbackInfoData {
    var feedbackContact: String? = null
    var feedbackContent: String? = null
    var feedbackDeviceCode: String? = null
    var feedbackImages: String? = null
    var feedbackType: String? = null
    var feedbackUserId: String? = null
    var feedbackVideo: String? = null
}
