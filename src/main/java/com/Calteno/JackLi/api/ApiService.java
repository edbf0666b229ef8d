package com.Calteno.JackLi.api;

import io.reactivex.Observable;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.protobuff.BargainResponse;
import com.Calteno.JackLi.protobuff.BuyResponse;
import com.Calteno.JackLi.protobuff.Comment;
import com.Calteno.JackLi.protobuff.GoldResponse;
import com.Calteno.JackLi.protobuff.LSouvenirResponse;
import com.Calteno.JackLi.protobuff.ListKaiguanResult;
import com.Calteno.JackLi.protobuff.LpictureResponse;
import com.Calteno.JackLi.protobuff.LuserResponse;
import com.Calteno.JackLi.protobuff.MemberResponse;
import com.Calteno.JackLi.protobuff.Notify;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.protobuff.UserResponse;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    String stringConst01 = StringCipher.decrypt("");
    String stringConst02 = StringCipher.decrypt("");
    String stringConst03 = StringCipher.decrypt("");
    String stringConst04 = StringCipher.decrypt("");
    String stringConst05 = StringCipher.decrypt("");
    String stringConst06 = StringCipher.decrypt("");
    String stringConst07 = StringCipher.decrypt("");
    String stringConst08 = StringCipher.decrypt("");
    String stringConst09 = StringCipher.decrypt("");
    String stringConst10 = StringCipher.decrypt("");
    String stringConst11 = StringCipher.decrypt("");
    String stringConst12 = StringCipher.decrypt("");
    String stringConst13 = StringCipher.decrypt("");
    String stringConst14 = StringCipher.decrypt("");
    String stringConst15 = StringCipher.decrypt("");
    String stringConst16 = StringCipher.decrypt("");
    String stringConst17 = StringCipher.decrypt("");
    String stringConst18 = StringCipher.decrypt("");
    String stringConst19 = StringCipher.decrypt("");
    String stringConst20 = StringCipher.decrypt("");
    String stringConst21 = StringCipher.decrypt("");
    String stringConst22 = StringCipher.decrypt("");
    String stringConst23 = StringCipher.decrypt("");
    String stringConst24 = StringCipher.decrypt("");
    String stringConst25 = StringCipher.decrypt("");
    String stringConst26 = StringCipher.decrypt("");
    String stringConst27 = StringCipher.decrypt("");
    String stringConst28 = StringCipher.decrypt("");
    String stringConst29 = StringCipher.decrypt("");
    String stringConst30 = StringCipher.decrypt("");
    String stringConst31 = StringCipher.decrypt("");
    String stringConst32 = StringCipher.decrypt("");
    String stringConst33 = StringCipher.decrypt("");
    String stringConst34 = StringCipher.decrypt("");
    String stringConst35 = StringCipher.decrypt("");
    String stringConst36 = StringCipher.decrypt("");
    String stringConst37 = StringCipher.decrypt("");
    String stringConst38 = StringCipher.decrypt("");
    String stringConst39 = StringCipher.decrypt("");
    String stringConst40 = StringCipher.decrypt("");
    String stringConst41 = StringCipher.decrypt("");
    String stringConst42 = StringCipher.decrypt("");
    String stringConst43 = StringCipher.decrypt("");
    String stringConst44 = StringCipher.decrypt("");
    String stringConst45 = StringCipher.decrypt("");
    String stringConst46 = StringCipher.decrypt("");
    String stringConst47 = StringCipher.decrypt("");
    String stringConst48 = StringCipher.decrypt("");
    String stringConst49 = StringCipher.decrypt("");
    String stringConst50 = StringCipher.decrypt("");
    String stringConst51 = StringCipher.decrypt("");
    String stringConst52 = StringCipher.decrypt("");
    String stringConst53 = StringCipher.decrypt("");
    String stringConst54 = StringCipher.decrypt("");
    String stringConst55 = StringCipher.decrypt("");
    String stringConst56 = StringCipher.decrypt("");
    String stringConst57 = StringCipher.decrypt("");
    String stringConst58 = StringCipher.decrypt("");

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("login/login564.do")
    Observable<UserResponse.AccountResult> login(@Field("accountNumber") String accountNumber,
                                 @Field("password") String password);

    /**
     * 注册邮箱账号
     */
    @FormUrlEncoded
    @POST("vl/wh/registerEmailAccount.do")
    Observable<UserResponse.AccountResult> registerEmailAccount(
            @Field("muLongitud") double longitud,
            @Field("muLatitude") double latitude,
            @Field("email") String email,
            @Field("nickname") String nickname,
            @Field("age") String age,
            @Field("password") String password,
            @Field("sex") String sex,
            @Field("clientType") int clientType);

    /**
     * 注册Facebook账号
     */
    @FormUrlEncoded
    @POST("vl/wh/registerFacebookAccount.do")
    Observable<UserResponse.AccountResult> registerFacebookAccount(
            @Field("muLongitud") double longitud,
            @Field("muLatitude") double latitude,
            @Field("facebookAccount") String facebookAccount,
            @Field("headPic") String headPic,
            @Field("nickname") String nickname,
            @Field("asid") String asid,
            @Field("sex") int sex,
            @Field("clientType") int clientType);

    /**
     * 初始化token
     */
    @FormUrlEncoded
    @POST("vl/wh/initTokenAndroid.do")
    Observable<UserResponse.AccountResult> initToken(@Field("token") String token);

    /**
     * 删除账号
     */
    @FormUrlEncoded
    @POST("vl/wh/updateDelAccount.do")
    Observable<Response.Result> updateAccountStatus(@Field("accountid") long accountid, @Field("type") int type,
                                                 @Field("status") int status, @Field("reason") String reason, @Field("feedback") String feedback);

    /**
     * 喜欢列表
     */
    @FormUrlEncoded
    @POST("vl/wh/likedList.do")
    Observable<LuserResponse.ListAccount> likedList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("accountid") long accountid);

    /**
     * 访问
     */
    @FormUrlEncoded
    @POST("vl/wh/visiting.do")
    Observable<Response.Result> visiting(@Field("accountid") long accountid, @Field("visitAccountid") long visitAccountid);

    /**
     * 投诉
     */
    @FormUrlEncoded
    @POST("vl/wh/addComplaint.do")
    Observable<Response.Result> addComplaint(@Field("cpBeAccountid") long cpBeAccountid, @Field("cpAccountid") long cpAccountid, @Field("content") String content);

    /**
     * 屏蔽账号
     */
    @FormUrlEncoded
    @POST("vl/wh/addShielding.do")
    Observable<Response.Result> addShielding(@Field("beShieldingAccountid") long beShieldingAccountid, @Field("shieldingAccountid") long shieldingAccountid);

    /**
     * 破冰
     */
    @FormUrlEncoded
    @POST("match/breakIce564.do")
    Observable<Response.Result> breakIce(@Field("beMatchAccountid") long beMatchAccountid, @Field("matchAccountid") long matchAccountid);

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("/story/addComment564.do")
    Observable<Response.Result> addComment(@Field("storyid") int storyid, @Field("accountid") int accountid, @Field("commentType") int commentType,
                                           @Field("beAccountid") int beAccountid, @Field("content") String content);

    /**
     * 删除一条评论
     */
    @FormUrlEncoded
    @POST("/story/delComment564.do")
    Observable<Response.Result> deleteComment(@Field("commentid") int commentid);

    /**
     * 删除图片
     */
    @FormUrlEncoded
    @POST("userphoto/deletePic564.do")
    Observable<Response.Result> deletePhoto(@Field("photoid") int photoid);

    /**
     * 获取通知列表
     */
    @FormUrlEncoded
    @POST("/story/notifyList564.do")
    Observable<Notify.ListNotify> notifyList(@Field("accountid") int accountid, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * 故事详情
     */
    @FormUrlEncoded
    @POST("/story/storyDetail564.do")
    Observable<Story.StoryResult> storyDetail(@Field("storyid") int storyid, @Field("loginAccountid") int loginAccountid);

    /**
     * 故事列表
     */
    @FormUrlEncoded
    @POST("/story/storyList564.do")
    Observable<Story.ListStory> getStoryList(@FieldMap Map<String, Object> map);

    /**
     * 发布故事
     */
    @FormUrlEncoded
    @POST("/story/publishStory564.do")
    Observable<Response.Result> publishStory(@Field("accountid") long accountid, @Field("storyType") int storyType,
                                             @Field("content") String content, @Field("photoUrl") String photoUrl, @Field("coverImg") String coverImg, @Field("duration") int duration);


    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("/story/storyPraise564.do")
    Observable<Response.Result> praiseStory(@Field("storyid") int storyid, @Field("accountid") int accountid, @Field("praiseType") int praiseType);

    /**
     * 删除故事
     */
    @FormUrlEncoded
    @POST("/story/delStory564.do")
    Observable<Response.Result> deleteStory(@Field("storyid") int storyid, @Field("accountid") int accountid);

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("/story/commentList564.do")
    Observable<Comment.ListComment> commentList(@Field("storyid") int storyid, @Field("pageSize") int pageSize, @Field("currentPage") int currentPage);

    /**
     * 查询开关
     */
    @GET("vl/wh/getAllKaiguan.do")
    Observable<ListKaiguanResult.ListKaiguan> getAllKaiguan();

    /**
     * 根据账号找出用户
     */
    @FormUrlEncoded
    @POST("vl/wh/byNumberGetMatchAccount.do")
    Observable<UserResponse.AccountResult> getAccountInfo(@Field("accountNumber") String accountNumber, @Field("accountid") int accountid);

    /**
     * 获取用户匹配列表
     */
    @FormUrlEncoded
    @POST("vl/wh/matchList.do")
    Observable<LuserResponse.ListAccount> matchList(@FieldMap Map<String, Object> map);

    /**
     * 获取支付信息
     */
    @GET("vl/wh/getPurchaseInfo.do")
    Observable<BuyResponse.PurchaseData> getPurchaseList();

    /**
     * 谷歌支付
     */
    @FormUrlEncoded
    @POST("/order/googlePay564.do")
    Observable<Response.Result> googlePay(@Field("accountid") int accountid,
                                          @Field("payMoney") String payMoney, @Field("type") int type,
                                          @Field("coin") String coin, @Field("orderid") String orderid,
                                          @Field("purchaseToken") String purchaseToken,
                                          @Field("packageName") String packageName,
                                          @Field("productid") String productid,
                                          @Field("channel") String channel);

    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("/gift/giveGift564.do")
    Observable<Response.Result> giveGift(@Field("cliemAccountNumber") int cliemAccountNumber,
                                         @Field("giftid") int giftid, @Field("token") String token);

    /**
     * 获得礼物列表
     */
    @GET("/gift/getGiftList564.do")
    Observable<LSouvenirResponse.ListGift> getGiftList();

    /**
     * 匹配用户
     */
    @FormUrlEncoded
    @POST("match/matchAccount564.do")
    Observable<Response.Result> matchAccount(@Field("beMatchAccountid") long beMatchAccountid, @Field("type") int type,
                                             @Field("matchAccountid") long matchAccountid);


    /**
     * 获得喜欢我的列表
     */
    @FormUrlEncoded
    @POST("vl/wh/likeMeList.do")
    Observable<LuserResponse.ListAccount> likeMeList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("accountid") long accountid);

    /**
     * 上传图片
     */
    @Multipart
    @POST("userphoto/uploadPic564.do")
    Observable<Response.Result> uploadPic(@Query("accountid") long accountid, @Query("type") int type, @Part MultipartBody.Part file);

    /**
     * 上传头像
     */
    @Multipart
    @POST("userphoto/uploadHeadPic564.do")
    Observable<Response.Result> uploadHeadPic(@Query("accountid") long accountid, @Part MultipartBody.Part file);


    /**
     * 上传验证图片
     */
    @Multipart
    @POST("userphoto/validate564.do")
    Observable<Response.Result> validate(@Query("accountid") long accountid, @Part MultipartBody.Part file);

    /**
     * 订阅支付
     */
    @FormUrlEncoded
    @POST("order/googlePay564.do")
    Observable<Response.Result> reportTrialPurchase(@Field("accountid") long accountid, @Field("payMoney") String payMoney,
                                          @Field("type") int type, @Field("days") String days, @Field("code") String code,
                                          @Field("orderid") String orderid, @Field("purchaseToken") String purchaseToken,
                                          @Field("packageName") String packageName, @Field("productid") String productid, @Field("channel") String channel);

    /**
     * 图片列表
     */
    @FormUrlEncoded
    @POST("userphoto/getPic564.do")
    Observable<LpictureResponse.ListPhoto> getPhotoList(@Field("currentPage") int currentPage, @Field("accountid") long accountid, @Field("pageSize") int pageSize,
                                                  @Field("type") int type);

    /**
     * 设置是否隐藏
     */
    @FormUrlEncoded
    @POST("vl/wh/updateIsHidden.do")
    Observable<Response.Result> updateIsHidden(@Field("accountid") long accountid, @Field("isHidden") int isHidden);

    /**
     * 获得用户体验券信息
     */
    @GET("vl/wh/getTrialInfo.do")
    Observable<BargainResponse.TrialData> getTrialInfo();

    /**
     * 获取金币信息
     */
    @GET("vl/wh/getCoinInfo.do")
    Observable<GoldResponse.CoinData> getCoinInfo();

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("vl/wh/updatePassword.do")
    Observable<Response.Result> updatePassword(@Field("accountNumber") String accountNumber, @Field("oldPassword") String oldPassword,
                                               @Field("newPassword") String newPassword);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("vl/wh/addFeedback.do")
    Observable<Response.Result> addFeedback(@Field("content") String content, @Field("accountid") long accountid, @Field("name") String name,
                                            @Field("mobile") String mobile, @Field("clientType") int clientType);

    /**
     * 获得屏蔽名单
     */
    @FormUrlEncoded
    @POST("vl/wh/shieldingList.do")
    Observable<LuserResponse.ListAccount> shieldingList(@Field("shieldingAccountid") int shieldingAccountid, @Field("currentPage") int currentPage);

    /**
     * 获取引导信息
     */
    @FormUrlEncoded
    @POST("vl/wh/getGuideInfo.do")
    Observable<BuyResponse.PurchaseData> getGuideInfo(@Field("channel") String channel);

    /**
     * 取消屏蔽
     */
    @FormUrlEncoded
    @POST("vl/wh/unShielding.do")
    Observable<Response.Result> unShielding(@Field("beShieldingAccountid") long beShieldingAccountid, @Field("shieldingAccountid") long shieldingAccountid);

    /**
     * 匹配成功列表
     */
    @FormUrlEncoded
    @POST("vl/wh/matchSuccessList.do")
    Observable<LuserResponse.ListAccount> matchSuccessList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("accountid") long accountid);

    /**
     * 获得匹配全部列表
     */
    @FormUrlEncoded
    @POST("vl/wh/matchAllList.do")
    Observable<LuserResponse.ListAccount> matchAllList(@Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("accountid") long accountid);

    /**
     * 更新匹配账号信息
     */
    @FormUrlEncoded
    @POST("vl/wh/updateMatchAccount.do")
    Observable<Response.Result> updateMatchAccount(@FieldMap Map<String, String> map);

    /**
     * 上传视频
     */
    @Multipart
    @POST("useraudio/uploadVideo564.do")
    Observable<Response.Result> uploadVideo(@Query("accountid") long accountid, @Query("type") int type, @Part MultipartBody.Part file, @Query("time") int time);

    /**
     * 上传发布短片
     */
    @Multipart
    @POST("/story/upload564.do")
    Observable<Response.Result> upload(@Query("accountid") long accountid, @Query("type") int type, @Part MultipartBody.Part file, @Query("time") int time);

    /**
     * 上传发布图片
     */
    @Multipart
    @POST("/story/upload564.do")
    Observable<Response.Result> uploadFile(@Query("accountid") long accountid, @Query("type") int type, @Part MultipartBody.Part file);

    /**
     * 推送消息
     */
    @FormUrlEncoded
    @POST("push/pushMessage564.do")
    Observable<Response.Result> pushMessage(@Field("accountNumber") String accountNumber, @Field("title") String title,
                                            @Field("content") String content);

    /**
     * 发送匹配消息
     */
    @FormUrlEncoded
    @POST("vl/wh/sendMessageMatch.do")
    Observable<Response.Result> sendMessageMatch(@Field("accountid") long accountid);

    /**
     * 要求体验券信息
     */
    @FormUrlEncoded
    @POST("vl/wh/getTrialInfo.do")
    Observable<BargainResponse.TrialData> requestTrialInfo(@Field("channel") String channel);

    /**
     * 获取VIP信息
     */
    @FormUrlEncoded
    @POST("vl/wh/getVip.do")
    Observable<MemberResponse.VipResult> getVip(@Field("accountid") long accountid);
}
