package cn.renvavan.common.bean

/**
 * 生日信息更改
 */
class BirthdayUpdateScuccessData {
}
