/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each abstract method fixes one
 * request's verb, relative path and parameters, and Retrofit builds the working implementation at
 * runtime. Most methods return an RxJava Observable of ApiResponse with a typed payload, so
 * nothing is sent until something subscribes; updateTokenForCall and wechatLoginout return a
 * Retrofit Call instead. Values travel four ways: @Query in the URL, @Field in a form-encoded body
 * (allowed only on @FormUrlEncoded methods), @Body as a converted object, and @Path pieces
 * substituted into the path. Several paths are shared by methods with different parameters or
 * result types, so the path alone does not decide how a reply is parsed.
 */
package app.net;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.bean.ArtProductionClassifyBean;
import com.velvotra.ztlib.bean.ArtTypeBean;
import com.velvotra.ztlib.bean.ArticleDetail;
import com.velvotra.ztlib.bean.ArticleSortBean;
import com.velvotra.ztlib.bean.ArticleTypeBean;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.bean.BadgeInfo;
import com.velvotra.ztlib.bean.BankBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.bean.BindBankBean;
import com.velvotra.ztlib.bean.CancelReson;
import com.velvotra.ztlib.bean.CheckMoneyBean;
import com.velvotra.ztlib.bean.CheckSpecialSkuNameBean;
import com.velvotra.ztlib.bean.CityInfoWithLoaclBean;
import com.velvotra.ztlib.bean.CityWithLoaclBean;
import com.velvotra.ztlib.bean.CollectArticleBean;
import com.velvotra.ztlib.bean.CollectBean;
import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztlib.bean.Collotion;
import com.velvotra.ztlib.bean.CountryBean;
import com.velvotra.ztlib.bean.DeliveryCompany;
import com.velvotra.ztlib.bean.DeskQrcodeBean;
import com.velvotra.ztlib.bean.FoodCatgory;
import com.velvotra.ztlib.bean.FoodComboBean;
import com.velvotra.ztlib.bean.HomeArtProductionBean;
import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztlib.bean.HomeFoodBean;
import com.velvotra.ztlib.bean.HomeHotelBean;
import com.velvotra.ztlib.bean.HomeLineBean;
import com.velvotra.ztlib.bean.HomeSpecialBean;
import com.velvotra.ztlib.bean.HotCityBean;
import com.velvotra.ztlib.bean.IsExists;
import com.velvotra.ztlib.bean.LineMeetPointBean;
import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.Logistics;
import com.velvotra.ztlib.bean.MyAnswer;
import com.velvotra.ztlib.bean.MyCommentListBean;
import com.velvotra.ztlib.bean.MyQuestion;
import com.velvotra.ztlib.bean.NearResourceWithCityBean;
import com.velvotra.ztlib.bean.NearlyIncomeBean;
import com.velvotra.ztlib.bean.OrderConfirmBean;
import com.velvotra.ztlib.bean.PayResponse;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.bean.PerpetualCalendar;
import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.bean.ResEditDeskList;
import com.velvotra.ztlib.bean.ResEditFirstPageInfo;
import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.bean.ResEditHotelInfo;
import com.velvotra.ztlib.bean.ResEditLineInfo;
import com.velvotra.ztlib.bean.ResEditListDelForm;
import com.velvotra.ztlib.bean.ResEditListHideForm;
import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.bean.ResEditSpotInfo;
import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.bean.ResourceFoodItem;
import com.velvotra.ztlib.bean.ResourceInfoDetail;
import com.velvotra.ztlib.bean.ResourcesArtistForm;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.bean.ResourcesDetailCommend;
import com.velvotra.ztlib.bean.ResourcesHotelRoomForm;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPriceForm;
import com.velvotra.ztlib.bean.ResourcesMgrLinePrice;
import com.velvotra.ztlib.bean.ResourcesMgrLinePriceForm;
import com.velvotra.ztlib.bean.ResourcesMgrSpotItemPriceVo;
import com.velvotra.ztlib.bean.ResourcesMgrSpotTicketPriceForm;
import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.bean.ResourcesSpotTicketForm;
import com.velvotra.ztlib.bean.RichEditorDetailForm;
import com.velvotra.ztlib.bean.ScanBean;
import com.velvotra.ztlib.bean.SearchBean;
import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztlib.bean.SellerArticlePlatform;
import com.velvotra.ztlib.bean.SellerInfo;
import com.velvotra.ztlib.bean.SellerResEditPager;
import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztlib.bean.SellerShopResList;
import com.velvotra.ztlib.bean.ShareBean;
import com.velvotra.ztlib.bean.ShareListBean;
import com.velvotra.ztlib.bean.SharePriceBean;
import com.velvotra.ztlib.bean.ShippingAddressBean;
import com.velvotra.ztlib.bean.ShopRefundBean;
import com.velvotra.ztlib.bean.ShopRefundDetail;
import com.velvotra.ztlib.bean.ShopUnReplyCount;
import com.velvotra.ztlib.bean.SingleOrderBean;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.bean.SortOtherBean;
import com.velvotra.ztlib.bean.SpecialSkuInfoForm;
import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztlib.bean.StoreAnswer;
import com.velvotra.ztlib.bean.StoreComment;
import com.velvotra.ztlib.bean.TotalMoneyBean;
import com.velvotra.ztlib.bean.TravelPeopleBean;
import com.velvotra.ztlib.bean.UpdateInfo;
import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.bean.UserStoreStatisticsInfo;
import com.velvotra.ztlib.bean.Vip;
import com.velvotra.ztlib.bean.VipPrice;
import com.velvotra.ztlib.bean.WithdrawDepositDetail;
import com.velvotra.ztlib.bean.WithdrawDepositRecordBean;
import com.velvotra.ztlib.bean.addressForm;
import com.velvotra.ztlib.bean.answerForm;
import com.velvotra.ztlib.bean.bank;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.bean.idForm;
import com.velvotra.ztlib.net.bean.TokenBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state: base URL, converters, call adapters and any headers come from the Retrofit
 * instance that creates the proxy. Every path here except wechatLoginout's is relative and
 * resolves under the base URL, which Retrofit requires to end in '/'. The Observable return types
 * only work if an RxJava 2 call adapter is registered on that instance. Some URLs overlap:
 * getAllArtType requests exactly the URL that getSortLabels builds for type "10", but parses the
 * list as ArtTypeBean instead of SortLabelBean, so changing either reply type affects only that
 * method.
 */
public interface ApiService {
    /**
     * Sends appid and secret as query parameters, so both appear in the request URL rather than in
     * a body. A null argument drops that parameter instead of failing. Because the return type is
     * Observable, the GET is made only on subscribe, and each new subscription repeats it. The
     * TokenBean type argument lets the payload be parsed into that class, unlike
     * updateTokenForCall, which hits the same path.
     */
    @GET("token/get")
    Observable<ApiResponse<TokenBean>> updateToken(@Query("appid") String appId, @Query("secret") String secret);

    /**
     * Same token/get request as updateToken, but returned as a Retrofit Call with a raw
     * ApiResponse, so the payload type is left open and the caller must read it without TokenBean
     * typing. A Call can run once, either blocking with execute() on the current thread or
     * asynchronously with enqueue(). A second run needs clone().
     */
    @GET("token/get")
    Call<ApiResponse> updateTokenForCall(@Query("appid") String appId, @Query("secret") String secret);

    // 登录
    @FormUrlEncoded
    @POST("pwd/login")
    Observable<ApiResponse<LoginBean>> login(@Field("phone") String phone, @Field("password") String password);


    /**
     * Form-encoded SMS login: phone and smsCode go in the POST body under those exact keys. It
     * returns the same LoginBean payload as the password login above. A null argument is left out
     * of the form rather than sent as an empty value, so the server sees a missing key.
     */
    @FormUrlEncoded
    @POST("data/user/login4phone")
    Observable<ApiResponse<LoginBean>> loginWithMsm(@Field("phone") String phone, @Field("smsCode") String smsCode);
    // 获取短信

    @FormUrlEncoded
    @POST("sms/vcode")
    Observable<ApiResponse<Object>> getPhoneCode(@Field("phone") String phone, @Field("vcodeType") String vcodeType);

    /**
     * Takes the same two form keys, phone and vcodeType, as getPhoneCode, but posts to
     * data/user/sms/vcode instead of sms/vcode. The two paths are distinct endpoints, so switching
     * a caller from one to the other changes which server route handles the code request, even
     * though the arguments look identical. The payload is typed Object, so callers can only rely
     * on the ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("data/user/sms/vcode")
    Observable<ApiResponse<Object>> sendPhoneMessage(@Field("phone") String phone, @Field("vcodeType") String vcodeType);


    // 微信登录
    @FormUrlEncoded
    @POST("wx/user/app/login")
    Observable<ApiResponse<LoginBean>> wechatLogin(@Field("openid") String openId, @Field("unionId") String unionId, @Field("nickname") String nickName, @Field("sex") String sex, @Field("country") String country, @Field("province") String provence, @Field("city") String city, @Field("headImgUrl") String headImgUrl);

    /**
     * The only path that starts with '/'. Retrofit therefore resolves it against the host root,
     * discarding any path segments in the base URL, unlike every other method here. It is a POST
     * with no parameters, so Retrofit sends an empty request body. It returns a Call with a raw
     * ApiResponse, so the caller runs it with execute() or enqueue() and reads an untyped payload.
     */
    @POST("/api/user/wxapiUserLogout")//微信退出登录
    Call<ApiResponse> wechatLoginout();

    // 微信注册
    @FormUrlEncoded
    @POST("wx/user/register")
    Observable<ApiResponse<LoginBean>> wxRegister(@Field("openid") String openId, @Field("unionId") String unionId, @Field("nickname") String nickName, @Field("sex") String sex, @Field("country") String country, @Field("province") String provence, @Field("city") String city, @Field("headImgUrl") String headImgUrl, @Field("phone") String phone, @Field("vcode") String vcode);

    /**
     * Posts one form field, unionId, and parses the reply as IsExists. Nothing is returned until
     * the Observable is subscribed. If unionId is null the field is omitted, so the server gets an
     * empty form body rather than an empty string.
     */
    @FormUrlEncoded
    @POST("wx/user/unionid/exists")
    Observable<ApiResponse<IsExists>> userExists(@Field("unionId") String unionId);


    /**
     * A GET with no parameters, so no argument here names the user whose data is returned. The
     * reply is parsed into LoginBean, the same type the login methods return, which lets callers
     * reuse one model for both. Anything that identifies the caller has to come from the Retrofit
     * client's configuration, not from this signature.
     */
    @GET("data/user/info")
    Observable<ApiResponse<LoginBean>> getUserInfo();//用户数据

    /**
     * One of several methods that share GET data/user/update/info, each sending a different single
     * query key. Here only nickname is added to the URL; a null value drops the parameter, giving
     * a bare request with no field to update. Because the value is in the query string, Retrofit
     * URL-encodes it, so spaces and non-ASCII characters reach the server escaped.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateNickNameInfo(@Query("nickname") String nickName);

    /**
     * Same data/user/update/info GET as the other profile updaters, but sends only the vocation
     * key. Since each of these methods names exactly one key, changing several profile fields
     * takes one request per field, and each request's outcome arrives separately through its own
     * Observable.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateVocationInfo(@Query("vocation") String vocation);

    /**
     * Sends email as the only query key to data/user/update/info. The address is URL-encoded by
     * Retrofit, so an '@' or '+' reaches the server escaped, not raw. A null argument sends the
     * request with no email parameter at all.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateEmailInfo(@Query("email") String email);

    /**
     * Sends gender as a String query parameter to the shared update path. The method accepts any
     * string; nothing here limits which values are allowed, so the accepted set is whatever the
     * server enforces.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateGenderInfo(@Query("gender") String gender);

    /**
     * Sends birthday as a plain String in the query string of the shared update path. No date type
     * or format is enforced here, so the caller must build the text in whatever form the server
     * parses.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateBirthdayInfo(@Query("birthday") String birthday);

    /**
     * Unlike the other profile updaters, this uses its own path, data/user/update/phone, and sends
     * two query keys, phone and smsCode, together. Passing null for either one drops that key from
     * the URL rather than sending an empty value.
     */
    @GET("data/user/update/phone")
    Observable<ApiResponse<Object>> updatePhoneInfo(@Query("phone") String phone, @Query("smsCode") String smsCode);

    /**
     * Sends slogan as the sole query key to data/user/update/info. Longer free text still goes in
     * the URL here, because it is a GET, so its whole length is part of the request line after URL
     * encoding.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateSloganInfo(@Query("slogan") String slogan);

    /**
     * Unlike the GET profile updaters, this is a form-encoded POST, and the value goes in the body
     * under headImg. The parameter is a String, so no file bytes are sent by this call; image
     * files travel only through the multipart methods, which take a MultipartBody.Part.
     */
    @FormUrlEncoded
    @POST("data/user/update/img")
    Observable<ApiResponse<Object>> updateHeadImage(@Field("headImg") String headImgUrl);


    /**
     * Sends three query keys, province, city and town, in one GET to the shared update path. Each
     * null argument is dropped on its own, so passing only province yields a URL with just
     * province, while the other two keys are absent rather than blank.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateAddressInfo(@Query("province") String province, @Query("city") String city, @Query("town") String town);

    /**
     * Sends five hometown codes as query keys in one GET to the shared update path. All five are
     * Strings in fixed positional order; swapping two arguments still compiles, so the order
     * province, city, county, town, village must match the parameter list. A null code leaves that
     * key out of the URL.
     */
    @GET("data/user/update/info")
    Observable<ApiResponse<Object>> updateHomeTownInfo(@Query("hometownProvinceCode") String hometownProvinceCode, @Query("hometownCityCode") String hometownCityCode, @Query("hometownCountyCode") String hometownCountyCode, @Query("hometownTownCode") String hometownTownCode, @Query("hometownVillageCode") String hometownVillageCode);

    // 获取地址
    @GET("region/list")
    Observable<ApiResponse<ArrayList<AddressWithCountry>>> getCountryAddress(@Query("code") String code);

    // 编辑收货地址
    @POST("data/address/receiver/edit")
    Observable<ApiResponse<Object>> editAddress(@Body addressForm form);

    // 删除收货地址
    @POST("data/address/receiver/del")
    Observable<ApiResponse<Object>> deleteAddress(@Body idForm form);

    // 设置默认收货地址
    @POST("data/address/receiver/set/default")
    Observable<ApiResponse<Object>> setDefaultAddress(@Body idForm form);

    // 获取邀请分享内容
    @POST("weixin/share/invite/info")
    Observable<ApiResponse<ShareBean>> getInviteShareContent();

    // 获取常见快递公司
    @POST("logistics/list")
    Observable<ApiResponse<ArrayList<DeliveryCompany>>> getDeliveryCompany();

    // 获取常见银行
    @POST("common/bank/list")
    Observable<ApiResponse<ArrayList<BankBean>>> getBankList();

    // 添加我的银行卡
    @POST("finance/bank/add")
    Observable<ApiResponse<Object>> addBank(@Body bank bank);

    // 获取我的银行卡
    @GET("finance/bank/list")
    Observable<ApiResponse<ArrayList<BindBankBean>>> getBindBankList();

    // 提现
    @POST("finance/apply/add")
    Observable<ApiResponse<String>> withdrawDeposite(@Body bank bank);

    // 获取所有公共标签
    @GET("data/dict/type/list")
    Observable<ApiResponse<ArrayList<SortLabelBean>>> getAllDictLabels();

    // 获取一级分类下的公共标签
    @GET("data/label/list/{type}")
    Observable<ApiResponse<ArrayList<SortLabelBean>>> getSortLabels(@Path("type") String type);

    // 获取非一级分类下的公共标签
    @GET("data/dict/listSort/{type}")
    Observable<ApiResponse<SortOtherBean>> getSortOthers(@Path("type") String type);

    // 获取所有二级标签
    @GET("data/label/next/list")
    Observable<ApiResponse<ArrayList<SortLabelBean>>> getSecondLabels(@Query("parentId") String parentId);

    // 获取近期收益
    @POST("finance/income/amount")
    Observable<ApiResponse<ArrayList<NearlyIncomeBean>>> getNearlyIncome();

    // 删除店铺菜品分类
    @FormUrlEncoded
    @POST("seller/resources/food/category/del")
    Observable<ApiResponse<Object>> deleteFoodCategory(@Field("shopId") String shopId, @Field("categoryIds") String categoryIds);

    // 删除店铺菜品
    @FormUrlEncoded
    @POST("seller/resources/food/item/del")
    Observable<ApiResponse<Object>> deleteFoodItem(@Field("shopId") String shopId, @Field("itemId") String itemId);

    // 删除套餐
    @FormUrlEncoded
    @POST("seller/resources/preferential/sku/del")
    Observable<ApiResponse<Object>> deleteSkuDetail(@Field("shopId") String shopId, @Field("skuId") String skuId);

    // 添加或编辑菜品分类
    @FormUrlEncoded
    @POST("seller/resources/food/category/update")
    Observable<ApiResponse<Object>> createOrUpdateFoodType(@Field("title") String title, @Field("sort") String sort, @Field("categoryId") String categoryId, @Field("resourceId") String resourceId, @Field("shopId") String shopId);

    // 添加或编辑菜品品项
    @FormUrlEncoded
    @POST("seller/resources/food/item/update")
    Observable<ApiResponse<Object>> createFoodItem(@Field("title") String title, @Field("cover") String cover, @Field("unit") String unit, @Field("remark") String remark, @Field("price") String price, @Field("itemId") String itemId, @Field("categoryId") String categoryId, @Field("resourceId") String resourceId, @Field("shopId") String shopId);

    // 添加或编辑桌台
    @FormUrlEncoded
    @POST("seller/resources/food/table/update")
    Observable<ApiResponse<Object>> createOrEditDesk(@Field("title") String title, @Field("tableId") String tableId, @Field("resourceId") String resourceId, @Field("shopId") String shopId);

    // 删除店铺桌台
    @FormUrlEncoded
    @POST("seller/resources/food/table/del")
    Observable<ApiResponse<Object>> deleteDeskInfo(@Field("shopId") String shopId, @Field("tableId") String tableId);

    // 获取用户收货地址
    @GET("data/address/receiver/list")
    Observable<ApiResponse<ArrayList<ShippingAddressBean>>> getAddress(@Query("page") String page, @Query("limit") String limit);

    // 获取账户余额
    @GET("finance/balance")
    Observable<ApiResponse<TotalMoneyBean>> checkBalance();

    // 按日期获取账单流水
    @FormUrlEncoded
    @POST("finance/page")
    Observable<ApiResponse<CheckMoneyBean>> checkMoneyWithDate(@Field("startTime") String startTime, @Field("endTime") String endTime, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    // 获取协议
    @GET("data/user/contract")
    Observable<ApiResponse<String>> getContract();

    // 提现申请详情
    @FormUrlEncoded
    @POST("finance/apply/info")
    Observable<ApiResponse<WithdrawDepositDetail>> getWithdrawDepositiDetail(@Field("id") String id);

    // 获取所有分享价格
    @GET("share/price/all")
    Observable<ApiResponse<SharePriceBean>> getAllPrice();

    // 获取当前资源佣金
    @FormUrlEncoded
    @POST("data/resource/share/min/price")
    Observable<ApiResponse<Object>> getSharePrice(@Field("resourceId") String resourceId, @Field("resourceType") String resourceType, @Field("shopId") String shopId);

    // 删除自然资源
    @POST("seller/resources/del/update")
    Observable<ApiResponse<Object>> delSellerResEdit(@Body ResEditListDelForm form);

    // 隐藏自然资源
    @POST("seller/resources/hide/update")
    Observable<ApiResponse<Object>> hideSellerResEdit(@Body ResEditListHideForm form);

    // 获取店铺自然资源（编辑店铺使用）
    @FormUrlEncoded
    @POST("data/seller/resource/list")
    Observable<ApiResponse<ArrayList<SellerShopRes>>> getAllSellerShopResList(@Field("terminal") String terminal, @Field("sellerId") String sellerId, @Field("shopId") String shopId, @Field("resourceType") String resourceType, @Field("page") String page, @Field("limit") String limit);

    // 根据类型获取竖向资源
    @FormUrlEncoded
    @POST("data/resource/list")
    Observable<ApiResponse<ResourceBean>> getVerticalResource(@Field("page") String page, @Field("limit") String limit, @Field("resourceType") String resourceType, @Field("keyword") String keyword, @Field("holidayArea") String holidayArea, @Field("holidayType") String holidayType, @Field("lon") String lon, @Field("lat") String lat, @Field("intoDate") String into, @Field("leaveDate") String leave, @Field("amount") String amount, @Field("type") String type, @Field("order") String order, @Field("position") String position, @Field("lowPrice") String lowPrice, @Field("highPrice") String highPrice, @Field("areaName") String areaName);

    // 获取所有艺术家列表
    @FormUrlEncoded
    @POST("seller/artist/list")
    Observable<ApiResponse<ArrayList<ArtistBean>>> getAllArtist(@Field("shopId") String shopId, @Field("type") String type);


    // 获取所有在售艺术品
    @FormUrlEncoded
    @POST("seller/work/sale/list")
    Observable<ApiResponse<ArrayList<ArtProductionBean>>> getAllProduction(@Field("shopId") String shopId);


    // 获取所有国家
    @POST("seller/artist/country/list")
    Observable<ApiResponse<ArrayList<CountryBean>>> getAllCountry();


    // 获取艺术品下级分类
    @FormUrlEncoded
    @POST("seller/next/lable")
    Observable<ApiResponse<ArrayList<ArtProductionClassifyBean>>> getArtProductionClassify(@Field("lableId") String lableId);


    // 上传图片
    @Multipart
    @POST("file/upload")
    Observable<ApiResponse<String>> uploadOneImage(@Part MultipartBody.Part file);

    // 获取所有艺术标签
    @GET("data/label/list/10")
    Observable<ApiResponse<ArrayList<ArtTypeBean>>> getAllArtType();


    // 上传图片（商家）
    @Multipart
    @POST("seller/file/upload")
    Observable<ApiResponse<String>> uploadSellerImage(@Part MultipartBody.Part file, @Query("imageResourceType") String imageResourceType, @Query("imageType") String imageType);

    // 获取自然资源详情
    @GET("data/resource/info/{resourceType}/{resourceId}")
    Observable<ApiResponse<ResourcesDetail>> getResourcesDetails(@Path("resourceType") String resourceType, @Path("resourceId") String resourceId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    // 获取资源信息
    @GET("data/resource/info")
    Observable<ApiResponse<ResourceInfoDetail>> getResInfo(@Query("resourceId") String resourceId, @Query("resourceType") String resourceType);

    // 获取自然资源推荐
    @GET("data/resource/recommend/{resourceType}/{sellerId}/{resourceId}")
    Observable<ApiResponse<ArrayList<ResourcesDetailCommend>>> getResRecommend(@Path("resourceType") String resourceType, @Path("sellerId") String sellerId, @Path("resourceId") String resourceId);

    // 获取店铺资源统计
    @FormUrlEncoded
    @POST("data/seller/index/getNumByAllResource")
    Observable<ApiResponse<ScanBean>> getNumByAllResource(@Field("sellerId") String sellerId, @Field("shopId") String shopId);

    // 获取自然资源用户选取菜品的桌台
    @FormUrlEncoded
    @POST("resources/cart/table/all")
    Observable<ApiResponse<ArrayList<ResEditDeskList>>> getResourceDesks(@Field("resourceId") String resourceId);

    // 获取店铺桌台
    @FormUrlEncoded
    @POST("seller/resources/food/table/list")
    Observable<ApiResponse<ArrayList<ResEditDeskList>>> getDeskList(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    // 获取店铺桌台二维码
    @FormUrlEncoded
    @POST("seller/resources/food/qrCode/info")
    Observable<ApiResponse<DeskQrcodeBean>> getDeskQrcode(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    // 自然资源编辑-首页编辑信息
    @FormUrlEncoded
    @POST("seller/resources/index/update")
    Observable<ApiResponse<ResEditFirstPageInfo>> getFirstPageInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId, @Field("resourceType") String resourceType);

    // 自然资源编辑-菜品编辑-菜品种类-列表
    @FormUrlEncoded
    @POST("seller/resources/food/category/list")
    Observable<ApiResponse<ArrayList<FoodCatgory>>> getFoodCategoryList(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    // 自然资源编辑-菜品套餐-列表
    @FormUrlEncoded
    @POST("seller/resources/food/item/list")
    Observable<ApiResponse<FoodComboBean>> getFoodComboList(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize, @Field("shopId") String shopId, @Field("resourceId") String resourceId);

    // 获取特权自然资源
    @FormUrlEncoded
    @POST("resources/preferential/page")
    Observable<ApiResponse<HomeSpecialBean>> getHomeSpecial(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize, @Field("order") String order);

    // 获取所有标签
    @GET("data/dict/list/{type}")
    Observable<ApiResponse<ArrayList<ResEditRoom.DictVo>>> getLabels(@Path("type") String type);

    // 获取推荐自然资源
    @GET("data/resource/recommend/{resourceType}")
    Observable<ApiResponse<ArrayList<ResourceBean>>> getNearlyResource(@Path("resourceType") String resourceType);

    // 获取横向推荐资源
    @GET("data/resource/recommend/{resourceType}")
    Observable<ApiResponse<ArrayList<HomeDataBean.LineBean>>> getHorizontalResource(@Path("resourceType") String type);


    // 根据经纬度获取城市
    @GET("common/location/village/city")
    Observable<ApiResponse<CityWithLoaclBean>> getCityWithLocal(@Query("lat") String lat, @Query("lon") String lon);


    // 获取首页推荐数据
    @GET("data/index/recommend")
    Observable<ApiResponse<HomeDataBean>> getHomeData();


    // 获取轮播图
    @GET("data/slider/list")
    Observable<ApiResponse<ArrayList<BannerBean>>> getBanners(@Query("bannerType") String type, @Query("resourceType") String resourceType);



    //  分享列表
    @GET("share/list")
    Observable<ApiResponse<ShareListBean>> getShareList(@Query("page") String page, @Query("limit") String limit, @Query("isPay") String isPay);

    // 创建店铺订单
    @POST("shop/order/add")
    Observable<ApiResponse<Payment>> getStoreOrder();


    // 收藏资源
    @FormUrlEncoded
    @POST("data/collect/save")
    Observable<ApiResponse<Collotion>> homeResDetailCollotion(@Field("collectId") String collectId, @Field("resourceType") String resourceType, @Field("resourceId") String shopId);

    // 获取首页线路数据
    @FormUrlEncoded
    @POST("data/resource/list")
    Observable<ApiResponse<HomeLineBean>> getHomeLine(@Field("page") String page, @Field("limit") String limit, @Field("resourceType") String resourceType, @Field("lat") double lat, @Field("lon") double lon);

    // 获取首页酒店数据
    @FormUrlEncoded
    @POST("data/resource/list")
    Observable<ApiResponse<HomeHotelBean>> getHomeHotel(@Field("page") String page, @Field("limit") String limit, @Field("resourceType") String resourceType, @Field("lat") double lat, @Field("lon") double lon);

    // 获取首页美食数据
    @FormUrlEncoded
    @POST("data/resource/list")
    Observable<ApiResponse<HomeFoodBean>> getHomeFood(@Field("page") String page, @Field("limit") String limit, @Field("resourceType") String resourceType, @Field("lat") double lat, @Field("lon") double lon);

    //获取首页艺术品数据
    @FormUrlEncoded
    @POST("user/work/page")
    Observable<ApiResponse<HomeArtProductionBean>> getHomeArtProduction(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    // 获取搜索结果
    @GET("data/search")
    Observable<ApiResponse<SearchBean>> getSearchResult(@Query("q") String name, @Query("page") String page, @Query("rows") String rows);

    // 获取店铺基本信息（商家端）
    @FormUrlEncoded
    @POST("data/seller/info")
    Observable<ApiResponse<UserStoreBaseInfo>> getUserStoreBaseInfo(@Field("shopId") String shopId);

    // 获取店铺所有信息（商家端）
    @GET("data/seller/allInfo")
    Observable<ApiResponse<UserStoreStatisticsInfo>> getUserStoreInfo();

    // 获取商家首页信息
    @FormUrlEncoded
    @POST("data/seller/index/info")
    Observable<ApiResponse<SellerInfo>> getSellerInfo(@Field("sellerId") String sellerId);

    // 修改商家数据
    @POST("data/user/update")
    Observable<ApiResponse<UserStoreBaseInfo>> updateUserStoreBaseInfo(@Body UserStoreBaseInfo bean);

    // 获取商家近期上架或编辑的资源（商家端）
    @FormUrlEncoded
    @POST("data/seller/index/resource")
    Observable<ApiResponse<SellerShopResList>> getSellerShopResList(@Field("terminal") String terminal, @Field("sellerId") String sellerId, @Field("shopId") String shopId);

    // 获取审核自然资源以及包含自然资源编辑资源
    @FormUrlEncoded
    @POST("seller/resources/list")
    Observable<ApiResponse<SellerResEditPager>> getSellerResEditList(@Field("page") String page, @Field("limit") String limit, @Field("shopId") String shopId,
                                                                     @Field("resourceType") String resourceType, @Field("applyStatus") String applyStatus,
                                                                     @Field("hide") String hide, @Field("searchValue") String searchValue, @Field("hotelType") String hotelType);

    // 获取提现记录列表
    @GET("finance/apply/list")
    Observable<ApiResponse<WithdrawDepositRecordBean>> getWithdrawList(@Query("page") String page, @Query("limit") String limit);

    // 检查是否登录
    @GET("data/user/login/status")
    Observable<ApiResponse<String>> checkLogin();

    // 编辑线路基本信息
    @FormUrlEncoded
    @POST("seller/resources/line/basic/update")
    Observable<ApiResponse<ResEditLineInfo>> saveResEditLineBasedInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId, @Field("title") String title,
                                                                       @Field("travelProvince") String travelProvince, @Field("travelCity") String travelCity, @Field("travelProvinceCode") String travelProvinceCode,
                                                                       @Field("travelCityCode") String travelCityCode, @Field("travelCounty") String travelCounty, @Field("travelCountyCode") String travelCountyCode,
                                                                       @Field("lableId") String lableId, @Field("nextLableId") String nextLableId, @Field("tags") String tags,
                                                                       @Field("phone") String phone, @Field("travelDays") String travelDays);

    // 编辑交通基本信息
    @FormUrlEncoded
    @POST("seller/resources/transport/basic/update")
    Observable<ApiResponse<ResEditTransInfo>> saveTransEditBase(@Field("shopId") String shopId, @Field("resourceId") String resourceId, @Field("title") String title,
                                                                 @Field("seatNum") String seatNum, @Field("lables") String labels, @Field("province") String province,
                                                                 @Field("city") String city, @Field("county") String county, @Field("town") String town,
                                                                 @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("townCode") String townCode,
                                                                 @Field("countyCode") String countyCode, @Field("address") String address, @Field("addressMore") String more,
                                                                 @Field("phone") String phone);

    // 编辑交通详情富文本
    @FormUrlEncoded
    @POST("seller/resources/transport/detail/update")
    Observable<ApiResponse<ResEditTransInfo>> saveTransEditDetail(@Field("resourceId") String resourceId, @Field("img") String img, @Field("introduce") String introduce,
                                                                   @Field("videoUrl") String videoUrl, @Field("vrUrl") String vrUrl, @Field("remarks") String remarks);

    // 编辑交通价格
    @FormUrlEncoded
    @POST("seller/resources/transport/price/update")
    Observable<ApiResponse<ResEditTransInfo>> saveTransEditPrice(@Field("resourceId") String resourceId, @Field("originalPrice") String originalPrice);

    // 编辑交通规则
    @FormUrlEncoded
    @POST("seller/resources/transport/rule/update")
    Observable<ApiResponse<ResEditTransInfo>> saveTransEditRule(@Field("resourceId") String resourceId, @Field("awardPercent") String awardPercent,
                                                                 @Field("isProvideInvoice") String isProvideInvoice, @Field("isCommonVisiable") String isCommonVisiable);

    // 获取交通方式信息
    @FormUrlEncoded
    @POST("seller/resources/transport/info")
    Observable<ApiResponse<ResEditTransInfo>> getTransEditInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    // 获取酒店信息
    @FormUrlEncoded
    @POST("seller/resources/hotel/info")
    Observable<ApiResponse<ResEditHotelInfo>> getResEditHotelInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    /**
     * Loads a line resource's editing data by shopId and resourceId as form fields. The reply
     * type, ResEditLineInfo, is the same type saveResEditLineBasedInfo, saveResEditLineDetailInfo
     * and updateLineRuleInfo return, so a screen can refresh its model from either a load or a
     * save.
     */
    @FormUrlEncoded
    @POST("seller/resources/line/info")
    Observable<ApiResponse<ResEditLineInfo>> getResEditLineInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    /**
     * Posts fifteen String form fields for a hotel's basic data. Unlike several other save
     * methods, resourceId and shopId come last here, and the keys use "labels". Every argument is
     * a String, so a misplaced argument compiles and silently lands under the wrong key. Null
     * values are omitted from the form, so they read as absent fields, not empty ones.
     */
    @FormUrlEncoded
    @POST("seller/resources/hotel/basic/update")
    Observable<ApiResponse<ResEditHotelInfo>> saveResEditHotelBasedInfo(@Field("title") String title, @Field("labels") String labels, @Field("province") String province,
                                                                         @Field("city") String city, @Field("county") String county, @Field("town") String town,
                                                                         @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode, @Field("countyCode") String countyCode,
                                                                         @Field("townCode") String townCode, @Field("address") String address, @Field("addressMore") String addressMore,
                                                                         @Field("phone") String phone, @Field("resourceId") String resourceId, @Field("shopId") String shopId);

    // 编辑酒店详情
    @FormUrlEncoded
    @POST("seller/resources/hotel/detail/update")
    Observable<ApiResponse<ResEditHotelInfo>> saveResEditHotelDetailInfo(@Field("imgs") String imgs, @Field("introduce") String introduce,
                                                                         @Field("videoUrl") String videoUrl, @Field("vrUrl") String vrUrl,
                                                                         @Field("remark") String remark, @Field("resourceId") String resourceId,
                                                                         @Field("shopId") String shopId);

    /**
     * Lists a hotel resource's rooms as an ArrayList of ResEditRoom. The nested ResEditRoom.DictVo
     * type is what getLabels returns, so label dictionaries and room objects share one model file
     * even though they come from different endpoints.
     */
    @FormUrlEncoded
    @POST("seller/resources/hotel/room/list")
    Observable<ApiResponse<ArrayList<ResEditRoom>>> getResEditRoom(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    // 获取景点门票列表
    @FormUrlEncoded
    @POST("seller/resources/spot/item/list")
    Observable<ApiResponse<ArrayList<ResEditTicket>>> getResEditTicket(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    /**
     * Fetches the spot resource's editing state, parsed as ResEditSpotInfo. That is the same type
     * returned by saveResEditSpotBasedInfo, saveResEditSpotDetailInfo and updateSpotRuleInfo, so
     * all four can feed one model.
     */
    @FormUrlEncoded
    @POST("seller/resources/spot/info")
    Observable<ApiResponse<ResEditSpotInfo>> getResEditSpotInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    /**
     * Posts the spot's basic data as form fields. The label key here is the singular "label",
     * while the hotel and food saves use "labels" and the preferential and transport saves use
     * "lables". Each key must match its own endpoint, so they are not interchangeable across
     * methods. resourceId and shopId again come last in the argument list.
     */
    @FormUrlEncoded
    @POST("seller/resources/spot/basic/update")
    Observable<ApiResponse<ResEditSpotInfo>> saveResEditSpotBasedInfo(@Field("title") String title, @Field("label") String label, @Field("province") String province,
                                                                       @Field("city") String city, @Field("county") String county, @Field("town") String town,
                                                                       @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode,
                                                                       @Field("countyCode") String countyCode, @Field("townCode") String townCode,
                                                                       @Field("address") String address, @Field("addressMore") String addressMore,
                                                                       @Field("phone") String phone, @Field("resourceId") String resourceId, @Field("shopId") String shopId);

    /**
     * Saves the spot's rich detail using the keys "imgs" and "remark", matching the hotel and food
     * detail saves. The transport, line and preferential detail saves use "img" and "remarks"
     * instead. Reusing one caller for all resource types would send the wrong keys to some
     * endpoints.
     */
    @FormUrlEncoded
    @POST("seller/resources/spot/detail/update")
    Observable<ApiResponse<ResEditSpotInfo>> saveResEditSpotDetailInfo(@Field("imgs") String imgs, @Field("introduce") String introduce,
                                                                        @Field("videoUrl") String videoUrl, @Field("vrUrl") String vrUrl,
                                                                        @Field("remark") String remark, @Field("resourceId") String resourceId,
                                                                        @Field("shopId") String shopId);

    /**
     * Updates the spot's rules: opening times, visibility, commission percent and invoice flag.
     * All values are Strings, so booleans and numbers must already be converted to text in
     * whatever form the server reads. Each null argument is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("seller/resources/spot/rule/update")
    Observable<ApiResponse<ResEditSpotInfo>> updateSpotRuleInfo(@Field("beginTime") String beginTime, @Field("endTime") String endTime,
                                                                 @Field("isCommonVisiable") String isCommonVisiable, @Field("awardPercent") String awardPercent,
                                                                 @Field("resourceId") String resourceId, @Field("isProvideInvoice") String isProvideInvoice,
                                                                 @Field("shopId") String shopId);

    // 获取特权信息
    @FormUrlEncoded
    @POST("seller/resources/preferential/info")
    Observable<ApiResponse<ResEditPreInfo>> getResPreInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    @FormUrlEncoded
    @POST("seller/resources/preferential/basic/update")
    Observable<ApiResponse<ResEditPreInfo>> savePreBasic(@Field("shopId") String shopId, @Field("resourceId") String resourceId, @Field("title") String title,
                                                          @Field("province") String province, @Field("city") String city, @Field("county") String county,
                                                          @Field("town") String town, @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode,
                                                          @Field("countyCode") String countyCode, @Field("townCode") String townCode, @Field("addressMore") String addressMore,
                                                          @Field("lables") String labels, @Field("address") String address, @Field("phone") String phone);

    // 编辑特权详情信息
    @FormUrlEncoded
    @POST("seller/resources/preferential/detail/update")
    Observable<ApiResponse<ResEditPreInfo>> saveResEditPreDetailInfo(@Field("img") String img, @Field("introduce") String introduce,
                                                                      @Field("videoUrl") String videoUrl, @Field("vrUrl") String vrUrl,
                                                                      @Field("remarks") String remarks, @Field("resourceId") String resourceId,
                                                                      @Field("shopId") String shopId);

    // 编辑特权规则信息
    @FormUrlEncoded
    @POST("seller/resources/preferential/rule/update")
    Observable<ApiResponse<ResEditPreInfo>> saveResEditPreRuleInfo(@Field("resourceId") String resourceId, @Field("awardPercent") String awardPercent,
                                                                    @Field("isCommonVisiable") String isCommonVisiable, @Field("isProvideInvoice") String isProvideInvoice,
                                                                    @Field("postage") String postage);

    // 编辑特权套票
    @POST("seller/resources/preferential/sku/update")
    Observable<ApiResponse<ResEditPreInfo>> saveResEditPrePriceInfo(@Body SpecialSkuInfoForm form);

    // 检查套票名称
    @FormUrlEncoded
    @POST("seller/resources/preferential/sku/checkname")
    Observable<ApiResponse<CheckSpecialSkuNameBean>> checkSkuName(@Field("resourceId") String resourceId, @Field("resourceType") String resourceType, @Field("shopId") String shopId, @Field("skuName") String skuName);

    // 删除集合点
    @FormUrlEncoded
    @POST("seller/resources/line/meet/point/del")
    Observable<ApiResponse<Object>> deleteMeetPoint(@Field("meetPointId") String meetPointId);

    // 添加或更新集合点
    @FormUrlEncoded
    @POST("seller/resources/line/meet/point/update")
    Observable<ApiResponse<Object>> updateMeetPoint(@Field("addressMore") String addressMore, @Field("lineId") String lineId,
                                                     @Field("meetPointId") String meetPointId, @Field("startCity") String startCity,
                                                     @Field("startCityCode") String startCityCode, @Field("startCounty") String startCounty,
                                                     @Field("startCountyCode") String startCountyCode, @Field("startProvince") String startProvince,
                                                     @Field("startProvinceCode") String startProvinceCode);

    // 获取附近城市列表
    @GET("region/nearest/has/spot/city/page")
    Observable<ApiResponse<CityInfoWithLoaclBean>> getCityList(@Query("cityId") String id, @Query("pageIndex") String index, @Query("pageSize") String size);

    // 获取城市下的景点
    @FormUrlEncoded
    @POST("data/resource/city/spot/list")
    Observable<ApiResponse<NearResourceWithCityBean>> getNearResource(@Field("cityId") String cityId, @Field("pageIndex") String index, @Field("pageSize") String size);

    // 获取集合点列表
    @FormUrlEncoded
    @POST("seller/resources/line/meet/point/list")
    Observable<ApiResponse<LineMeetPointBean>> getMeetPointList(@Field("lineId") String lineId, @Field("pageIndex") String index, @Field("pageSize") String size);

    // 删除酒店房间
    @FormUrlEncoded
    @POST("seller/resources/hotel/room/del")
    Observable<ApiResponse<Object>> delRoomInfo(@Field("shopId") String shopId, @Field("roomId") String roomId);

    // 更新或创建酒店房间
    @POST("seller/resources/hotel/room/update")
    Observable<ApiResponse<Object>> updateRoomInfo(@Body ResourcesHotelRoomForm form);

    // 获取自然资源相关线路价格
    @FormUrlEncoded
    @POST("seller/resources/line/price/list")
    Observable<ApiResponse<ResourcesMgrLinePrice>> getLinePriceList(@Field("pageIndex") String index, @Field("pageSize") String size, @Field("lineId") String lineId, @Field("startDate") String startDate, @Field("endDate") String endDate);

    // 删除自然资源相关线路价格
    @FormUrlEncoded
    @POST("seller/resources/line/price/del")
    Observable<ApiResponse<Object>> delLinePrice(@Field("priceId") String priceId);

    // 批量更新自然资源相关线路价格
    @POST("seller/resources/line/price/calendar/update")
    Observable<ApiResponse<Object>> updateLinePrice(@Body ArrayList<ResourcesMgrLinePriceForm> form);

    // 编辑自然资源相关线路规则
    @FormUrlEncoded
    @POST("seller/resources/line/rule/update")
    Observable<ApiResponse<ResEditLineInfo>> updateLineRuleInfo(@Field("resourceId") String resourceId, @Field("awardPercent") String awardPercent,
                                                                 @Field("isCommonVisiable") String isCommonVisiable, @Field("isProvideInvoice") String isProvideInvoice,
                                                                 @Field("isCancelBook") String isCancelBook, @Field("isContainInsurance") String isContainInsurance,
                                                                 @Field("disparityPrice") String disparityPrice);

    // 保存自然资源相关线路详情
    @FormUrlEncoded
    @POST("seller/resources/line/detail/update")
    Observable<ApiResponse<ResEditLineInfo>> saveResEditLineDetailInfo(@Field("resourceId") String resourceId, @Field("img") String img,
                                                                        @Field("introduce") String introduce, @Field("videoUrl") String videoUrl,
                                                                        @Field("vrUrl") String vrUrl, @Field("remarks") String remarks, @Field("priceDesc") String priceDesc);

    // 获取房间价格列表
    @FormUrlEncoded
    @POST("seller/resources/hotel/room/price/list")
    Observable<ApiResponse<ResourcesMgrHotelRoomPrice>> getRoomPriceList(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize,
                                                                          @Field("shopId") String shopId, @Field("roomId") String roomId,
                                                                          @Field("startDate") String startDate, @Field("endDate") String endDate);

    @POST("seller/resources/hotel/room/price/calendar/update")
    Observable<ApiResponse<Object>> updateRoomPrice(@Body ArrayList<ResourcesMgrHotelRoomPriceForm> list);

    /**
     * Deletes one room price by shopId and priceId. The priceId here is the one used in the rows
     * that getRoomPriceList returns. The reply payload is untyped Object, so only the ApiResponse
     * envelope tells the caller whether the delete went through.
     */
    @FormUrlEncoded
    @POST("seller/resources/hotel/room/price/del")
    Observable<ApiResponse<Object>> delRoomPrice(@Field("shopId") String shopId, @Field("priceId") String priceId);

    /**
     * Updates hotel booking rules with fourteen String form fields covering payment, pre-booking,
     * cancellation windows, check-in times, visibility and commission. Day and hour counts are
     * sent as text; nothing here checks they are numeric or non-negative. resourceId and shopId
     * are the last two arguments.
     */
    @FormUrlEncoded
    @POST("seller/resources/hotel/rule/update")
    Observable<ApiResponse<ResEditHotelInfo>> updateHotelRuleInfo(@Field("payType") String payType, @Field("isPreBook") String isPreBook,
                                                                   @Field("isProvideInvoice") String isProvideInvoice, @Field("preDays") String preDays,
                                                                   @Field("preHours") String preHours, @Field("isCancel") String isCancel,
                                                                   @Field("cancelDays") String cancelDays, @Field("cancelHours") String cancelHours,
                                                                   @Field("intoTime") String intoTime, @Field("leaveTime") String leaveTime,
                                                                   @Field("isCommonVisiable") String isCommonVisiable, @Field("awardPercent") String awardPercent,
                                                                   @Field("resourceId") String resourceId, @Field("shopId") String shopId);

    /**
     * Posts a RichEditorDetailForm as a converted body to a generic seller/resources/detail/update
     * path that is not tied to one resource type. Even so, the reply is parsed as ResEditPreInfo,
     * so callers using it for other resource types receive that shape.
     */
    @POST("seller/resources/detail/update")
    Observable<ApiResponse<ResEditPreInfo>> saveResEditPreMoreInfo(@Body RichEditorDetailForm form);

    /**
     * Saves a food resource's basic data, including two licence fields that the other basic-info
     * saves lack. It takes seventeen String parameters with shopId and resourceId first. The keys
     * "labels" and "address" come after "addressMore" in the argument list, so argument order must
     * follow this signature, not the order used by the other save methods.
     */
    @FormUrlEncoded
    @POST("seller/resources/food/basic/update")
    Observable<ApiResponse<ResEditFoodInfo>> saveFoodBasic(@Field("shopId") String shopId, @Field("resourceId")String resourceId,@Field("title") String title, @Field("province") String province,
                                                            @Field("city") String city, @Field("county") String county, @Field("town") String town,
                                                            @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode,
                                                            @Field("countyCode") String countyCode, @Field("townCode") String townCode,
                                                            @Field("addressMore") String addressMore, @Field("labels") String labels, @Field("address") String address,
                                                            @Field("phone") String phone, @Field("hygieneLicense") String hygieneLicense, @Field("businessLicense") String businessLicense);

    /**
     * Saves food detail with the "imgs"/"remark" keys used by the hotel and spot detail saves. It
     * returns ResEditFoodInfo, so the result can replace the model that getResEditFoodInfo loaded.
     */
    @FormUrlEncoded
    @POST("seller/resources/food/detail/update")
    Observable<ApiResponse<ResEditFoodInfo>> saveResEditFoodDetailInfo(@Field("imgs") String imgs, @Field("introduce") String introduce,
                                                                        @Field("videoUrl") String videoUrl, @Field("vrUrl") String vrUrl,
                                                                        @Field("remark") String remark, @Field("resourceId") String resourceId,
                                                                        @Field("shopId") String shopId);

    /**
     * Loads the food resource's editing state by shopId and resourceId. It shares its reply type
     * with saveFoodBasic, saveResEditFoodDetailInfo and saveFoodEditRule.
     */
    @FormUrlEncoded
    @POST("seller/resources/food/info")
    Observable<ApiResponse<ResEditFoodInfo>> getResEditFoodInfo(@Field("shopId") String shopId, @Field("resourceId") String resourceId);

    // 自然资源编辑-美食规则-更新
    @FormUrlEncoded
    @POST("seller/resources/food/rule/update")
    Observable<ApiResponse<ResEditFoodInfo>> saveFoodEditRule(@Field("beginTime") String beginTime, @Field("endTime") String endTime,
                                                               @Field("isPreBook") String isPreBook, @Field("isProvideInvoice") String isProvideInvoice,
                                                               @Field("preHours") String preHours, @Field("isCancel") String isCancel,
                                                               @Field("cancelHours") String cancelHours, @Field("isCommonVisiable") String isCommonVisiable,
                                                               @Field("awardPercent") String awardPercent, @Field("resourceId") String resourceId,
                                                               @Field("shopId") String shopId);


    /**
     * Deletes a spot ticket item. The id goes under the form key itemId, the same key
     * getTicketPriceList uses to list that item's prices. The reply is untyped Object.
     */
    @FormUrlEncoded
    @POST("seller/resources/spot/item/del")
    Observable<ApiResponse<Object>> delTicketInfo(@Field("shopId") String shopId, @Field("itemId") String itemId);

    // 更新门票或套票
    @POST("seller/resources/spot/item/update")
    Observable<ApiResponse<Object>> updateTicketInfo(@Body ResourcesSpotTicketForm form);

    /**
     * The local parameter name pageInedx is only a Java name; Retrofit sends its value under the
     * form key pageIndex, as the annotation says. Paging, shop, item and date range are all
     * Strings, so the caller must format dates the way the server parses them. A null startDate or
     * endDate is simply omitted.
     */
    @FormUrlEncoded
    @POST("seller/resources/spot/item/price/list")
    Observable<ApiResponse<ResourcesMgrSpotItemPriceVo>> getTicketPriceList(@Field("pageIndex") String pageInedx, @Field("pageSize") String pageSize, @Field("shopId") String shopId, @Field("itemId") String itemId, @Field("startDate") String startDate, @Field("endDate") String endDate);

    /**
     * Deletes one ticket price row by shopId and priceId, posted as form fields. The payload is
     * untyped Object, so success has to be read from the ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("seller/resources/spot/item/price/del")
    Observable<ApiResponse<Object>> delTicketPrice(@Field("shopId") String shopId, @Field("priceId") String priceId);

    // 更新或创建门票价格
    @POST("seller/resources/spot/item/price/calendar/update")
    Observable<ApiResponse<Object>> updateTicketPrice(@Body ArrayList<ResourcesMgrSpotTicketPriceForm> list);

    // 提交审核自然资源
    @FormUrlEncoded
    @POST("seller/resources/apply/update")
    Observable<ApiResponse<Object>> submitToCheck(@Field("resourceId") String resouceId, @Field("shopId") String shopId, @Field("resourceType") String resourceType);

    // 艺术品基本信息更新
    @FormUrlEncoded
    @POST("seller/work/basic/update")
    Observable<ApiResponse<ArtProductionBean>> updateArtProductionBase(@Field("address") String address, @Field("id") String id,
                                                                        @Field("lableId") String bac, @Field("name") String name,
                                                                        @Field("certImg") String certImg, @Field("nextLableId") String next,
                                                                        @Field("phone") String phone, @Field("shopId") String shopId);

    /**
     * Updates an art production's price fields, including postage and a "sum" key, all as Strings.
     * It returns ArtProductionBean, the same type as the other art production update and detail
     * methods, so the result can refresh the shared model.
     */
    @FormUrlEncoded
    @POST("seller/work/price/update")
    Observable<ApiResponse<ArtProductionBean>> updateArtProductionPrice(@Field("id") String id, @Field("postage") String postage,
                                                                         @Field("price") String price, @Field("shopId") String shopId,
                                                                         @Field("sum") String sum);

    // 艺术品规则更新
    @FormUrlEncoded
    @POST("seller/work/rule/update")
    Observable<ApiResponse<ArtProductionBean>> updateArtProductionRule(@Field("awardPercent") String awardPercent, @Field("id") String id,
                                                                        @Field("isCommonVisiable") String isCommonVisiable, @Field("isCustomized") String isCustomized,
                                                                        @Field("isProvideInvoice") String isProvideInvoice, @Field("shopId") String shopId);

    //艺术品详情更新
    @FormUrlEncoded
    @POST("seller/work/detail/update")
    Observable<ApiResponse<ArtProductionBean>> updateArtProductionDetail(@Field("artistId") String artistId, @Field("collectors") String collectors,
                                                                          @Field("dimension") String dimension, @Field("id") String id,
                                                                          @Field("img") String img, @Field("introduce") String introduce,
                                                                          @Field("remarks") String remarks, @Field("shopId") String shopId,
                                                                          @Field("videoUrl") String videoUrl, @Field("vrUrl") String vrUrl);

    // 艺术品详情
    @FormUrlEncoded
    @POST("seller/work/info")
    Observable<ApiResponse<ArtProductionBean>> getArtProductionDetail(@Field("id") String artProductionId, @Field("shopId") String shopId);

    // 获取文章分类
    @POST("data/article/category")
    Observable<ApiResponse<ArrayList<ArticleTypeBean>>> getArticleTypeList();

    // 按分类获取文章列表
    @FormUrlEncoded
    @POST("seller/article/page")
    Observable<ApiResponse<ArticleSortBean>> getArticleSortList(@Field("categoryId") String categoryId, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("type") String type);

    // 艺术家信息更新
    @POST("seller/artist/update")
    Observable<ApiResponse<ArtistBean>> updateArtistInfo(@Body ResourcesArtistForm form);

    // 更新艺术家简介
    @FormUrlEncoded
    @POST("seller/artist/introduce/update")
    Observable<ApiResponse<ArtistBean>> updateArtistIntroduce(@Field("artistId") String artistId, @Field("introduce") String introduce, @Field("shopId") String shopId);


    // 获取文章详情
    @FormUrlEncoded
    @POST("data/article/info")
    Observable<ApiResponse<ArticleDetail>> getArticleDetail(@Field("articlesId") String id, @Field("shopId") String shopId, @Field("status") String status, @Field("lat") String lat, @Field("lon") String lon);

    // 编辑店铺自然资源
    @FormUrlEncoded
    @POST("data/seller/shop/update/resources")
    Observable<ApiResponse<Object>> updateStoreRes(@Field("shopId") String shopId, @Field("resources") String resources);

    // 获取平台文章列表
    @FormUrlEncoded
    @POST("data/article/list")
    Observable<ApiResponse<ArrayList<SellerArticlePlatform>>> getPlatformArticlesList(@Field("page") String page, @Field("limit") String limit, @Field("type") String type);

    // 获取店铺文章列表
    @FormUrlEncoded
    @POST("data/article/list/shop")
    Observable<ApiResponse<SellerArticle>> getMyArticlesList(@Field("page") String page, @Field("limit") String limit, @Field("shopId") String shopId);

    // 获取订单
    @FormUrlEncoded
    @POST("seller/order/page")
    Observable<ApiResponse<ResourcesOrder>> getResOrder(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize, @Field("resourceType") String resourceType, @Field("orderType") String orderType, @Field("searchValue") String searchValue, @Field("beginDate") String beginDate, @Field("endDate") String endDate);

    // 校验短信验证码
    @FormUrlEncoded
    @POST("sms/verify")
    Observable<ApiResponse<Boolean>> checkCode(@Field("phone") String phone, @Field("smscode") String code);

    // 获取资源套票列表（用户端）
    @FormUrlEncoded
    @POST("user/resource/sku/list")
    Observable<ApiResponse<ArrayList<SpecialSkuItemBean>>> getUserSpecialSku(@Field("resourceId") String resourceId, @Field("resourceType") String resourceType);

    // 获取单个订单详情
    @FormUrlEncoded
    @POST("resources/order/info")
    Observable<ApiResponse<SingleOrderBean>> getSingleOrderInfo(@Field("id") String id);

    // 获取单个自然资源套票详情
    @FormUrlEncoded
    @POST("seller/resources/preferential/sku/info")
    Observable<ApiResponse<SpecialSkuItemBean>> getSpecialSkuDetail(@Field("shopId") String shopId, @Field("skuId") String skuId);

    // 获取自然资源套票列表
    @FormUrlEncoded
    @POST("seller/resources/preferential/sku/list")
    Observable<ApiResponse<ArrayList<SpecialSkuItemBean>>> getSpecialSkuList(@Field("resourceId") String resourceId, @Field("resourceType") String resourceType, @Field("shopId") String shopId);

    // 获取物流信息
    @FormUrlEncoded
    @POST("logistics/info")
    Observable<ApiResponse<ArrayList<Logistics>>> getLogistics(@Field("logisticsCode") String logisticsCode, @Field("logisticsType") String logisticsType);

    /**
     * Sends answerForm as a converted JSON-style body to the seller-side answer path. submitAnswer
     * posts to data/discussion/answer/save with a dto body and a String payload, so the two answer
     * calls differ in path, body type and reply type.
     */
    @POST("seller/discussion/answer/save")
    Observable<ApiResponse<Object>> answer(@Body answerForm form);

    /**
     * Cancels by orderNo; the Java parameter reason is sent under the key cancelReason.
     * getCancelReason lists CancelReson entries for a resource type, which callers can offer as
     * choices before calling this.
     */
    @FormUrlEncoded
    @POST("seller/order/cancel")
    Observable<ApiResponse<Object>> cancelOrder(@Field("orderNo") String orderNo, @Field("cancelReason") String reason);

    /**
     * Posts only orderNo, with no shop or seller id in the form. The order number alone identifies
     * what is being taken, as far as this signature goes.
     */
    @FormUrlEncoded
    @POST("seller/order/take/update")
    Observable<ApiResponse<Object>> takeOrder(@Field("orderNo") String orderNo);

    /**
     * Posts orderNo and verifyCode and parses the reply as ResourcesOrder.Order, the nested type,
     * not the paged ResourcesOrder wrapper that getResOrder returns. A null verifyCode is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("seller/order/info")
    Observable<ApiResponse<ResourcesOrder.Order>> hexiaoDetail(@Field("orderNo") String orderNo, @Field("verifyCode") String verifyCode);

    /**
     * Posts only orderNo to seller/order/cav/update. Unlike hexiaoDetail, no verifyCode key is
     * sent, so this request carries just the order number.
     */
    @FormUrlEncoded
    @POST("seller/order/cav/update")
    Observable<ApiResponse<Object>> hexiaoOrder(@Field("orderNo") String orderNo);

    /**
     * Argument order is code, type, number, sent as logisticsCode, logisticsType and orderNo. The
     * first two keys match getLogistics, so the same pair a caller records here can later be
     * passed there to look up tracking.
     */
    @FormUrlEncoded
    @POST("seller/order/delivery/update")
    Observable<ApiResponse<Object>> fahuo(@Field("logisticsCode") String code, @Field("logisticsType") String type, @Field("orderNo") String number);

    /**
     * Posts a dto object as the converted body and parses the payload as a String. The same dto
     * type is also the body for submitAnswer, getQAList, getQaDetail, doLikeAnswer, getHotCity and
     * getRecentBrowse, so any change to its fields changes all those request bodies.
     */
    @POST("data/discussion/question/save")
    Observable<ApiResponse<String>> submitQuestion(@Body dto form);

    /**
     * Posts dto to data/discussion/answer/save, a different path from the seller-side answer
     * method. The payload is parsed as a String, not as Object.
     */
    @POST("data/discussion/answer/save")
    Observable<ApiResponse<String>> submitAnswer(@Body dto bean);

    // 获取菜品列表
    @FormUrlEncoded
    @POST("resources/food/item/category/all")
    Observable<ApiResponse<ArrayList<ResourceFoodItem>>> getFoodItems(@Field("resourceId") String resourceId);

    // 美食下单
    @FormUrlEncoded
    @POST("resources/order/food/save")
    Observable<ApiResponse<OrderConfirmBean>> foodStartOrder(@Field("contact") String contact, @Field("diningTime") String diningTime, @Field("orderItems") String orderItems, @Field("orderWay") String orderWay, @Field("personNum") String personNum, @Field("phone") String phone, @Field("remark") String remark, @Field("resourceId") String resourceId, @Field("spreadId") int spreadId, @Field("tableId") String tableId);

    /**
     * Binds a phone with vcode, phone and recommendCode as form fields and returns a LoginBean,
     * the same payload type as the login methods. If recommendCode is null, that key is omitted
     * from the form.
     */
    @FormUrlEncoded
    @POST("user/phone/bind")
    Observable<ApiResponse<LoginBean>> bindPhone(@Field("vcode") String vcode, @Field("phone") String phone, @Field("recommendCode") String recommendCode);

    /**
     * The year is passed as a String query parameter, so any text is accepted here. The reply is a
     * list of PerpetualCalendar entries.
     */
    @GET("calendar/list/year/holiday")
    Observable<ApiResponse<ArrayList<PerpetualCalendar>>> getHoliday(@Query("year") String year);

    /**
     * Sends resourceType as a query parameter on a GET and parses the payload as Vip. With a null
     * resourceType the parameter is dropped and the bare path is requested.
     */
    @GET("data/user/vip/is")
    Observable<ApiResponse<Vip>> getVipIs(@Query("resourceType") String resourceType);

    /**
     * Requests the same share/price/all URL as getAllPrice, but parses the payload as VipPrice
     * instead of SharePriceBean. The two methods read one server reply through different models,
     * so a change in that reply can affect both.
     */
    @GET("share/price/all")//分享列表的价格
    Observable<ApiResponse<VipPrice>> getVipPrice();

    @POST("payment/dopay")
    Observable<ApiResponse<PayResponse>> dopay(@Query("payway") String payway, @Query("orderType") String orderType, @Query("orderId") String orderId);

    /**
     * Uses a POST with a dto body to fetch a list, not a GET with query keys, so paging or filter
     * values must be set on the dto before the call. The reply is an ArrayList of QAListBean.
     */
    @POST("data/discussion/list")
    Observable<ApiResponse<ArrayList<QAListBean>>> getQAList(@Body dto dto);

    /**
     * Posts a dto and parses a single QAListBean, the element type of getQAList. A list row and
     * its detail therefore share one model class.
     */
    @POST("data/discussion/detail")
    Observable<ApiResponse<QAListBean>> getQaDetail(@Body dto body);

    /**
     * The path ends in '/', and Retrofit keeps that slash in the URL. Removing it would request a
     * different path string, data/discussion/like, which the server may route differently.
     */
    @POST("data/discussion/like/")
    Observable<ApiResponse<String>> doLikeAnswer(@Body dto dto);

    // 获取角标信息
    @POST("user/badge/info")
    Observable<ApiResponse<BadgeInfo>> getBadgeInfo();

    // 获取分享数据
    @FormUrlEncoded
    @POST("weixin/share/resource/info")
    Observable<ApiResponse<ShareBean>> getShareContent(@Field("resourceType") String resourceType, @Field("resourceId") String resourceId, @Field("sellerId") String sellerId, @Field("shopId") String shopId);

    // 上传分享记录
    @FormUrlEncoded
    @POST("user/share/log/add")
    Observable<ApiResponse<Object>> addShareRecord(@Field("shareResourceId") String shareResourceId, @Field("shareResourceType") String shareResourceType, @Field("shareWay") String shareWay);

    // 添加设备信息
    @FormUrlEncoded
    @POST("user/device/add")
    Observable<ApiResponse<Object>> addDevice(@Field("appName") String appName, @Field("appVersion") String appVersion, @Field("countryCode") String countryCode, @Field("deviceBrand") String deviceBrand, @Field("deviceModel") String deviceModel, @Field("deviceName") String deviceName, @Field("deviceToken") String deviceToken, @Field("ipAddress") String ipAddress, @Field("language") String language, @Field("macAddress") String macAddress, @Field("networkType") String networkType, @Field("systemName") String systemName, @Field("systemVersion") String systemVersion, @Field("timeszone") String timeszone, @Field("lat") String lat, @Field("lng") String lng, @Field("screenHeight") String screenHeight, @Field("screenWidth") String screenWidth);

    // 退出登录
    @FormUrlEncoded
    @POST("data/user/logout")
    Observable<ApiResponse<Object>> logout(@Field("deviceToken") String token);

    // 获取新版本信息
    @FormUrlEncoded
    @POST("version/getNewAppVersion")
    Observable<ApiResponse<UpdateInfo>> getUpdateInfo(@Field("versionType") String type);

    // 解绑微信
    @POST("data/user/wx/appUnbind")
    Observable<ApiResponse<Object>> unbindWechat();

    // 出行人列表
    @FormUrlEncoded
    @POST("resources/line/travel/people/list")
    Observable<ApiResponse<ArrayList<TravelPeopleBean>>> getTravelPeopleList(@Field("orderId") String orderId);

    @POST("data/resource/find/hotCity")
    Observable<ApiResponse<ArrayList<HotCityBean>>> getHotCity(@Body dto dto, @Query("resourceType") String resourceType);

    /**
     * Posts a dto and parses the reply as ResourceBean, the same type getVerticalResource returns,
     * so recent-browse results can reuse the list model.
     */
    @POST("data/resource/info/recentBrowse")
    Observable<ApiResponse<ResourceBean>> getRecentBrowse(@Body dto d);

    /**
     * A GET with no parameters whose payload is parsed as a String, not a number. Callers must
     * convert it themselves before doing arithmetic.
     */
    @GET("finance/income/share/total")
    Observable<ApiResponse<String>> getTotalIncome();

    // 绑定微信
    @FormUrlEncoded
    @POST("data/user/wx/appBind")
    Observable<ApiResponse<Object>> bindWechat(@Field("openid") String openId, @Field("wxUnionId") String unionId);

// 发表回复
    @FormUrlEncoded
    @POST("seller/order/eval/save")
    Observable<ApiResponse<Object>> reply(@Field("content") String content, @Field("evalId") String evalId, @Field("img") String img, @Field("shopId") String shopId);

    // 获取店铺评价
    @FormUrlEncoded
    @POST("seller/order/eval/page")
    Observable<ApiResponse<StoreComment>> getComment(@Field("evalType") String evalTypel, @Field("pageIndex") String index, @Field("pageSize") String size, @Field("replyStatus") String replyStatus, @Field("resourceType") String resourceType, @Field("shopId") String shopId);

    // 获取未回复评价数
    @GET("data/seller/nonEvalNum")
    Observable<ApiResponse<ShopUnReplyCount>> getNonEvalNum();

    /**
     * Pages seller discussion questions by index, size, replyStatus, resourceType and shopId, all
     * as String form fields. The page values are Strings here, while getShopRefundList uses int,
     * so the two page APIs are called differently.
     */
    @FormUrlEncoded
    @POST("seller/discussion/page")
    Observable<ApiResponse<StoreAnswer>> getAnswer(@Field("pageIndex") String index, @Field("pageSize") String size, @Field("replyStatus") String replyStatus, @Field("resourceType") String resourceType, @Field("shopId") String shopId);

    // 售后列表
    @FormUrlEncoded
    @POST("seller/order/refund/page")
    Observable<ApiResponse<ShopRefundBean>> getShopRefundList(@Field("pageIndex") int index, @Field("pageSize") int size, @Field("shopId") String shopId);

    // 售后详情
    @FormUrlEncoded
    @POST("seller/order/refund/info")
    Observable<ApiResponse<ShopRefundDetail>> getShopRefundDetail(@Field("refundId") String refundId, @Field("shopId") String shopId);

    // 商家同意售后申请
    @FormUrlEncoded
    @POST("seller/order/refund/approved")
    Observable<ApiResponse<Object>> shopApprovedRefund(@Field("refundId") String refundId, @Field("shopId") String shopId);

    // 商家已收到货
    @FormUrlEncoded
    @POST("seller/order/refund/received")
    Observable<ApiResponse<Object>> shopReceivedRefund(@Field("refundId") String refundId, @Field("shopId") String shopId);

    // 商家拒绝售后
    @FormUrlEncoded
    @POST("seller/order/refund/status/update")
    Observable<ApiResponse<Object>> shopRefuseRefund(@Field("refundId") String refundId, @Field("shopId") String shopId);

    // 获取自然资源订单取消原因
    @FormUrlEncoded
    @POST("seller/order/cancel/reason/list")
    Observable<ApiResponse<ArrayList<CancelReson>>> getCancelReason(@Field("resourceType") String resourceType);

    // 获取我的提问
    @FormUrlEncoded
    @POST("data/discussion/question/page")
    Observable<ApiResponse<MyQuestion>> getMyQuestion(@Field("pageIndex") String index, @Field("pageSize") String size);

    // 获取我的回答
    @FormUrlEncoded
    @POST("data/discussion/answer/page")
    Observable<ApiResponse<MyAnswer>> getMyAnswer(@Field("pageIndex") String index, @Field("pageSize") String size);

    /**
     * Posts articleId with collectId and returns CollectArticleBean. doLikeArticle returns the
     * same type, so collect and like results share one model.
     */
    @FormUrlEncoded
    @POST("data/article/save/collect")
    Observable<ApiResponse<CollectArticleBean>> collectArticle(@Field("articleId") String articleId, @Field("collectId") String collectId);

    /**
     * The Java parameter articleId is sent under the key resourceId, and resourceType is passed
     * alongside it. The server therefore sees a generic resource, not an article key, which
     * matters when reading request logs.
     */
    @FormUrlEncoded
    @POST("data/statistics/praise/save")
    Observable<ApiResponse<CollectArticleBean>> doLikeArticle(@Field("resourceId") String articleId, @Field("resourceType") String resourceType);

    // 获取收藏列表
    @GET("data/collect/list")
    Observable<ApiResponse<ArrayList<CollectBean>>> getCollectList(@Query("page") String page, @Query("limit") String limit, @Query("type") String type);

    // 获取收藏的资源列表
    @GET("data/user/collect/res/list")
    Observable<ApiResponse<ArrayList<CollectListResourceBean>>> getCollectResourceList(@Query("page") String page, @Query("limit") String limit);

    // 获取收藏的商家列表
    @GET("data/user/collect/user/list")
    Observable<ApiResponse<ArrayList<CollectListResourceBean>>> getCollectShoperList(@Query("page") String page, @Query("limit") String limit);

    /**
     * The form key is the plural artistIds, but the method takes one String that is sent as-is.
     * Any multi-id format has to be built into that string by the caller.
     */
    @FormUrlEncoded
    @POST("seller/artist/hide/update")
    Observable<ApiResponse<Object>> updateHiddeState(@Field("artistIds") String artistId, @Field("shopId") String shopId);

    /**
     * Same shape as updateHiddeState (artistIds and shopId) but posts to the del path. Mixing up
     * the two calls compiles, because the signatures match.
     */
    @FormUrlEncoded
    @POST("seller/artist/del/update")
    Observable<ApiResponse<Object>> updateDeleteState(@Field("artistIds") String artistId, @Field("shopId") String shopId);

    /**
     * Posts phone, vcode, pwd and recommendCode to the path "register", which has no prefix, and
     * returns LoginBean. A null recommendCode is omitted from the form.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<ApiResponse<LoginBean>> register(@Field("phone") String phone, @Field("vcode") String vcode, @Field("pwd") String pwd, @Field("recommendCode") String recommendCode);

    /**
     * Resets the password with phone, vcode and pwd as form fields. The payload is untyped Object,
     * so success is known only from the ApiResponse envelope.
     */
    @FormUrlEncoded
    @POST("repwd")
    Observable<ApiResponse<Object>> modifyPassWord(@Field("phone") String phone, @Field("vcode") String vcode, @Field("pwd") String pwd);

    /**
     * Posts seller verification data. imgsData is a single String, so any set of images must
     * already be packed into text by the caller. All five values are Strings, and any null one is
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("data/seller/authc")
    Observable<ApiResponse<Object>> updateSellerAuthc(@Field("sellerId") String sellerId, @Field("idCard") String idCard, @Field("companyName") String companyName, @Field("imgsData") String imgsData, @Field("type") String type);

    /**
     * The path starts with "resource/order" (singular), while most other order paths here start
     * with "resources", so they cannot share a common prefix. Paging uses page and limit keys, not
     * pageIndex and pageSize.
     */
    @FormUrlEncoded
    @POST("resource/order/eval/page/user")
    Observable<ApiResponse<MyCommentListBean>> getMyCommentList(@Field("page") String page, @Field("limit") String limit);

}
