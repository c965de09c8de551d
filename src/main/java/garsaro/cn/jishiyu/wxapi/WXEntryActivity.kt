/*
 * Receives WeChat SDK callbacks for sharing and login. A share result finishes the activity. A
 * login result goes through two chained HTTP calls: the code is exchanged for an access token and
 * openid, and those are used to fetch the user profile. The profile is then posted on LiveDataBus,
 * and the activity finishes. Each request callback continues the chain only when the previous step
 * produced the values it needs.
 */
package garsaro.cn.jishiyu.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.renvavan.common.bean.WxChatUserInfoData
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.ToastUtil
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

//微信分享 登录回调
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created in onCreate. onNewIntent dereferences it with !!, so it depends on onCreate having
     * run first.
     */
    var  api : IWXAPI? = null
    private val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
    private val WX_APP_APP_ID = "YOUR_WX_APP_ID"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WX_APP_APP_ID)
        api!!.registerApp(WX_APP_APP_ID)
        // handleIntent parses the launching intent and dispatches it to onReq or onResp on this
        // handler.
        api!!.handleIntent(getIntent(), this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onReq(req: BaseReq?) {
        // Shows only the numeric request type; no other request handling takes place.
        ToastUtil.show(req!!.type.toString())
    }

    override fun onResp(resp: BaseResp?) {
        // errCode 0 means success. The toast is shown only for a successful share, while the next
        // check finishes the activity for any share result.
        if (resp!!.errCode == 0 && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            //分享成功
            ToastUtil.show("分享成功")
        }
        if (resp.getType() === ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish()
        }
        if (resp.getType() === ConstantsAPI.COMMAND_SENDAUTH) { //登录回调
            // The cast exposes the authorization code. A failed login, or one with no code, ends
            // the flow without posting anything.
            val resp = resp as SendAuth.Resp
            val code = resp.code
            if (resp.errCode != 0 || code == null) {
                finish()
                return
            }
            getAccessToken(code)
        }
    }

    private fun getAccessToken(code: String) {
        // Builds the token-exchange query from the app id, the secret, the one-time code and
        // grant_type=authorization_code.
        val GetCodeRequest = StringBuffer()
            .append("https://api.weixin.qq.com/sns/oauth2/access_token")
            .append("?appid=").append(WX_APP_APP_ID)
            .append("&secret=").append(WX_APP_SECRET)
            .append("&code=").append(code)
            .append("&grant_type=authorization_code")
        OkGo
            .get<String>(GetCodeRequest.toString())
            .tag(this)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String?>?) {
                    if (response != null){ val result = response!!.body().toString()
                        val obj = JSONObject(result)
                        // optString returns an empty string for a missing key. An error reply
                        // without these fields therefore goes to the finish branch.
                        val access_token = obj.optString("access_token")
                        val openid = obj.optString("openid")
                        if (!access_token.isNullOrBlank()&& !openid.isNullOrBlank()){
                            getWxUserInfo(access_token,openid)
                        }else{
                            this@WXEntryActivity.finish()
                        }
                    }

                }

                // A network or HTTP failure ends the login flow and posts no user data.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    this@WXEntryActivity.finish()
                }
            })
    }

    private fun getWxUserInfo(access_token:String, openid:String){
        var wexinUserInfo = "https://api.weixin.qq.com/sns/userinfo?access_token=$access_token&openid=$openid"
        OkGo
            .get<String>(wexinUserInfo)
            .tag(this)
            .execute(object : StringCallback() {

                override fun onSuccess(response: Response<String>?) {
                    val result = response!!.body().toString()
                    // Only a non-blank body is parsed and posted.
                    if (!result.isNullOrBlank()){
                        val obj = JSONObject(result)
                        // Every field is read with optString, so a missing field becomes an empty
                        // string rather than an exception.
                        val Wopenid = obj.optString("openid")
                        val Wnickname = obj.optString("nickname")
                        val sex = obj.optString("sex")
                        val province = obj.optString("province")
                        val city = obj.optString("city")
                        val country = obj.optString("country")
                        val headimgurl = obj.optString("headimgurl")
                        val privilege = obj.optString("privilege")
                        val unionid = obj.optString("unionid")
                        // Observers subscribed under this bus key receive the profile.
                        val bus = LiveDataBus.get()
                            .with("KEY_LIVEDATA_BUS_WXCHAT_USERINFO_DATA")
                        bus.postValue(WxChatUserInfoData(Wopenid,Wnickname,sex,province,city,country,headimgurl,privilege,unionid))
                        this@WXEntryActivity.finish()
                    }
                }

                // A failed profile request finishes the activity without posting, so subscribers
                // receive nothing for this login.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    this@WXEntryActivity.finish()
                }
            })
    }
}
