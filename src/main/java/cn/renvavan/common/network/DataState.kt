package cn.renvavan.common.network

enum class DataState {
    //创建状态/空闲
    STATE_CREATE,

    //加载中
    STATE_LOADING,

    //成功
    STATE_SUCCESS,

    //完成
    STATE_COMPLETED,

    //空数据
    STATE_EMPTY,

    //失败
    STATE_FAILED,

    //错误
    STATE_ERROR,

    //未知
    STATE_UNKNOWN,

    //TOKEN失效
    STATE_REFRESH_TOKEN,

    //无登陆
    STATE_LOGIN
}
