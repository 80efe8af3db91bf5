/*
 * Holds the app's server endpoint paths as public string constants, grouped under feature
 * headings, plus one helper that builds a full address for the dot-upload path. Every public
 * constant is a relative path with no scheme or host, so it only becomes a usable address once
 * joined to a base elsewhere; the one base kept here, DOT_API, is read only by getDotApi. All
 * fields are static final and set from literals, so there is no mutable state and no call order to
 * respect. Several names share one path, and several paths differ from a neighbour only in letter
 * case, so check every constant with the same text before editing one.
 */
package com.brisatia.qmppro.net;

/**
 * Declared final and given only static members, so everything is reached through the class name
 * and no instance state is ever read or written.
 */
public final class QmpApi {

    /**
     * Base address used only by getDotApi. It ends in a slash, and UPLOAD_APP_DOT starts without
     * one, so joining them gives exactly one separator; a leading slash added to the path would
     * produce a double slash.
     */
    private static final String DOT_API = "https://logapi.app.example/";
    /**
     * Private relative path reachable only through getDotApi, unlike the public paths below, which
     * carry no base of their own and must be joined to one outside this class.
     */
    private static final String UPLOAD_APP_DOT = "write/appdot";


    //升级判断
    public static final String API_CHECK_VERSION = "common/androidVersionJudge";
    //热修复判断
    public static final String API_HOT_FIX = "Conf/appHotFix";
    //公司App下载量
    public static final String API_COMPANY_APP_DOWNLOAD = "CompanyDetail/AndroidDownload";
    //发送验证码
    public static final String API_SEND_VERIFY_CODE = "login/sendVerifyCode";
    //手机号登录
    public static final String API_PHONE_LOGIN = "login/phone";
    //轻量级注册
    public static final String API_ADD_SIMPLE_INFO = "login/addSimpleInfo";
    //极验二次校验
    public static final String API_GT_VERIFY = "gt/verify";

    //绑定手机号
    public static final String API_BIND_PHONE = "login/bindMobile";
    //获取AppToken
    public static final String API_LOGIN_TOKEN = "login/getToken";
    //开屏广告
    public static final String API_FIRST_SCREEN = "ad/firstScreen";
    //最近收录的项目
    public static final String API_LAST_INCLUDE = "Product/recentlyEntrying";
    //热搜项目
    public static final String API_HOT_SEARCH_TODAY = "Product/hotSearchProduct";
    //更新用户花名
    public static final String API_UPDATE_FLOWER = "flower/updateUserFlowername";
    //极验验证初始化
    public static final String API_GET_GT = "gt/startCaptchaServlet";
    //首页热度图
    public static final String API_ATLAS_HOT_RACE = "Rank/getHotRacetrackMonthList";
    //首页热搜赛道TOP
    public static final String API_HOT_SEARCH_RACE = "Rank/getHotSerachTrackList";
    //概念图谱排行榜
    public static final String API_ATLAS_MONTH_RANK = "Rank/getTupuTagMonthRankByField1";
    //最近热搜项目
    public static final String API_HOT_SEARCH_MONTH = "Product/recentHotSearchProduct";
    //热门行业
    public static final String API_HOME_HOT_INDUSTRY = "Rank/homePageHotHangye";
    //热门赛道
    public static final String API_HOME_HOT_RACE = "Rank/homePageHotRacetrack";
    //置顶项目
    public static final String API_HOT_PROJECT = "product/showRecommendedProduct";
    //优选项目
    public static final String API_BEST_PROJECT = "Product/teamExcellenceList";
    //获取用户身份
    public static final String API_GET_USER_AUTHORITY = "user/userAuthority";
    //看了又看
    public static final String API_OTHER_INVEST = "Product/investOtherProduct";
    //获取通讯录列表
    public static final String API_CONTACT_COUNT = "auth/contactUser";
    //获取通讯录联系群发短信
    public static final String API_SEND_EXCHANGE_REQUEST = "ContactExchage/sendContactRequest";
    //手机联系人同意配对
    public static final String API_HANDLE_EXCHANGE_REQUEST = "ContactExchage/handleContactRequest";
    //获取单个交换的联系人
    public static final String API_USER_INFO_EXCHANGE = "ContactExchage/getUserInfoByUsercode";
    //获取联系人配对的短信
    public static final String API_ORDER_STATUS_SMS = "ContactExchage/sendSmsNotification";
    //联系人请求列表
    public static final String API_EXCHANGE_CARD_MESSAGE = "card/friendList";

    //搜索提示
    public static final String API_SEARCH_RECOMMEND = "Search/searchTips";
    //热搜词
    public static final String API_HOT_SEARCH_WORD = "Search/searchHotWord";
    //国民经济行业图谱
    public static final String API_ECONOMY_INDUSTRY = "Tag/showEconomyHangyeTupu";
    //订阅标签推荐标签搜索
    public static final String API_SEARCH_TAG = "Search/searchSubscribeTag";
    //订阅赛道推荐
    public static final String API_SEARCH_RACE = "Search/searchSubscribeRace";
    //订阅标签详情中标签数据
    public static final String API_TAG_DETAIL = "Tag/tagDetail";
    //标签详情-部分标签 延迟加载数据
    public static final String API_TAG_DETAIL_PROJECT = "Tag/getTagProductList";
    //标签详情-树状结构 图谱示意图
    public static final String API_TAG_DETAIL_ATLAS = "Tag/showTagLevel";
    //标签详情-相关行业分布
    public static final String API_TAG_DETAIL_CHAIN_PROJECT = "Tag/getAtlasChainList";
    //标签详情块-投资趋势
    public static final String API_TAG_DETAIL_INVESTMENT_TREND = "Tag/getTagInvestmentTrend";

    //标签信息
    public static final String API_TAG_INFO = "Tag/tagInfo";
    //标签投资情况线形图
    public static final String API_TAG_TREND_DETAIL = "Tag/getTagTrendPic";
    //标签融资城市分布
    public static final String API_TAG_TREND_MONEY_CITY = "Tag/getTagCity";
    //标签投资次数统计图
    public static final String API_TAG_TREND_SUCCESS = "Tag/getTagRongziSuccessRate";
    //标签内项目列表
    public static final String API_TAG_PROJECT_OPEN_TIME = "Tag/getTagProductOpentime";
    //机构关注的标签
    public static final String API_TAG_ALL_LOOK = "tag/getJgVisitTagList";

    //标签详情推荐项目栏
    public static final String API_RECOMMEND_PRODUCT = "tag/recommendProductList";
    //标签赛道投资条数统计
    public static final String API_TAG_RACE_INVESTMENT_COUNT = "tag/getTagInvestNum";
    //标签订阅提醒
    public static final String API_SUBSCRIBE_TAG_EMAIL = "tag/SubscribeTagEmail";
    //标签赛道投资趋势
    public static final String API_INDUSTRY_INVESTMENT_TREND = "tag/getTagRecentTrendPic";

    //订阅标签
    public static final String API_SUBSCRIBE_TAG = "Tag/subscribeTag";
    /**
     * Holds the same text as API_SUBSCRIBE_TAG just above, so both names resolve to one path. If
     * that path changes, update both constants together, or callers using different names will
     * split. API_PRODUCT_SOURING and API_TAG_DETAIL_PROJECT share a path in the same way.
     */
    public static final String API_TAG_SUBSCRIBE = "Tag/subscribeTag";

    //订阅的标签列表
    public static final String API_SHOW_SUBSCRIBE_TAG = "Tag/showSubscribeTag";
    //首页标签赛道的订阅列表
    public static final String API_TAG_HOME_SUBSCRIPTION = "Tag/homeSubscribeTag";
    //联想词搜索
    public static final String API_SEARCH = "search/search";
    //给项目列表的点赞
    public static final String API_LIKE_TAG_OF_PRODUCT = "Tag/updateTagLikeStatus";
    //标签详情项目列表
    public static final String API_PRODUCT_SOURING = "Tag/getTagProductList";
    //标签筛选项目列表
    public static final String API_PRODUCT_TAG = "Tag/getTagProduct";
    //专辑项目列表
    public static final String API_ALBUM_PROJECT_LIST = "Tag/albumProductList";
    //邀请码使用记录
    public static final String API_VIP_SHARE = "VipShare/getRecivedList";
    //订阅赛道
    public static final String API_SUBSCRIBE_RACE = "Tag/subscribeRace";
    //根据产品查标签
    public static final String API_TAG_OF_PRODUCT = "Tag/getProductTagInfo";
    //标签选择一级/二级目录
    public static final String API_ONE_LEVEL_TAG = "Tag/getOneLevelTag";
    /**
     * Companion of API_ONE_LEVEL_TAG under the same Tag prefix; the heading above covers both
     * levels, and only the final segment differs.
     */
    public static final String API_TWO_LEVEL_TAG = "Tag/getTwoLevelTag";

    //新闻图表
    public static final String API_NEWS_CHART = "news/showChartList";

    //创建项目
    public static final String API_CREATE_PROJECT = "Product/addProduct";
    //项目筛选列表
    public static final String API_ALL_FILTER = "Product/productList";
    //项目文件列表
    public static final String API_FILE_LIST = "Product/showProjectFile";
    //项目投资列表
    public static final String API_PROJECT_INVEST = "Product/productInvestList";
    //看过的项目
    public static final String API_PROJECT_LOOK_INVEST = "Product/getAfterscanProductList";
    //项目对比
    public static final String API_PROJECT_PK = "Product/projectComparison";

    //行业图谱
    public static final String API_ALL_RACE_LIST = "Industry/industry1List";

    /**
     * 轻名片
     **/
    //普通名片列表
    public static final String API_CARD_LIST = "Card/cardList";
    /**
     * Card paths mix prefixes (Card/ here, card/ on API_CARD_DELETE and API_CARD_FRIEND_LIST).
     * Nothing in this class normalises case, so each string must be kept exactly as written.
     */
    public static final String API_ADD_CARD = "Card/addCardInfo";
    /**
     * API_EDIT_CARD and API_UPDATE_CARD differ only in the editCard versus editCardInfo segment.
     * They are separate paths and must not be merged into one constant.
     */
    public static final String API_EDIT_CARD = "Card/editCard";
    public static final String API_UPDATE_CARD = "Card/editCardInfo";
    /**
     * Lowercase card/ prefix, unlike the Card/ paths just above; keep the case as it stands when
     * editing.
     */
    public static final String API_CARD_DELETE = "card/deleteCard";
    /**
     * Same text as API_EXCHANGE_CARD_MESSAGE earlier in the class. Both names point at one path,
     * so changing only one leaves the other on the old value.
     */
    public static final String API_CARD_FRIEND_LIST = "card/friendList";

    //业务联系人列表
    public static final String API_BUSINESS_PERSON = "Person/workplaceContacts";

    //获取用户信息
    public static final String API_GET_USER_INFO = "user/getUserInfo";
    /**
     * Uses the capitalised User/ prefix, while API_GET_USER_INFO above uses user/; both spellings
     * occur throughout the class and are kept verbatim.
     */
    public static final String API_USER_CERTIFICATION = "User/userApplyCertification";
    //申请专业版
    public static final String API_APPLY_PRO = "Apply/applyPro";
    /**
     * Shares the Apply prefix with API_APPLY_PRO; only the final segment tells the two apart.
     */
    public static final String API_APPLY_PRO_CARD = "Apply/uploadCard";
    //我的收藏
    public static final String API_MY_COLLECT_NEWS = "News/showCollectNews";
    /**
     * Follow-list paths under UserFollow, grouped with the collected-news path above. Agencies and
     * products each have their own path, so a caller picks the constant by content type.
     */
    public static final String API_MY_COLLECT_AGENCY = "UserFollow/showFollowAgency";
    public static final String API_MY_COLLECT_PRODUCT = "UserFollow/showFollowProduct";
    /**
     * Differs from API_GET_USER_INFO only in the last segment and in prefix case; the two are
     * independent constants.
     */
    public static final String API_USER_INFO = "user/showUserInfomation";
    //我的关注数量统计
    public static final String API_MY_ATTENTION = "User/getBaseCount";
    //我的专辑列表
    public static final String API_ALBUM_MY_LIST = "Album/myAlbum";
    //我的专辑内的项目列表
    public static final String API_ALBUM_PRODUCT_LIST = "Album/albumDetail";
    //我的专辑添加
    public static final String API_ALBUM_ADD = "Album/addPersonalAlbum";
    //我的专辑删除
    public static final String API_DELETE_ALBUM = "Album/deletePersonalAlbum";
    //专辑重命名
    public static final String API_RENAME_ALBUM = "Album/renamePersonalAlbum";
    //专辑添加项目
    public static final String API_ADD_ALBUM_PROJECT = "Album/addAlbumProduct";
    //专辑去掉项目
    public static final String API_DELETE_ALBUM_PROJECT = "Album/deleteAlbumProduct";
    //移动到专辑内
    public static final String API_UPDATE_ALBUM_PRODUCT = "Album/updateProductAlbum";
    //获取项目所在的专辑
    public static final String API_ADD_PROJECT_ALBUM = "Album/getProductAlbum";
    /**
     * These two album paths use a lowercase album/ prefix, unlike the Album/ paths above; the case
     * is kept as written.
     */
    public static final String API_PROJECT_ALBUM = "album/getAlbumLists";
    /**
     * Sibling of API_PROJECT_ALBUM under the same lowercase prefix.
     */
    public static final String API_RECENT_ALBUM = "album/getRecentAlbum";
    //我关注的
    public static final String API_MY_FOLLOW_LIST = "common/showFollowlist";
    //我的粉丝
    public static final String API_MY_FANS_LIST = "User/fansList";
    //投资人列表
    public static final String API_INVEST_LIST = "Person/personDataList";

    //订阅报告
    public static final String API_SUBSCRIBE_REPORT = "Report/showSubscribeReport";
    //取消新闻收藏
    public static final String API_UN_COLLECT_NEWS = "News/unCollectNews";
    //新闻收藏
    public static final String API_NEWS_COLLECT = "News/collectNews";

    //新闻收藏状态查询
    public static final String API_NEWS_COLLECT_STATE = "News/getCollectNewsState";
    //发布新闻
    public static final String API_ADD_NEWS = "News/releaseNews";
    //更新用户信息
    public static final String API_UPDATE_USER_INFO = "User/updateUserProfile";
    //跟踪列表
    public static final String API_TRACK_LIST = "Track/getTrackList";
    //地址搜索
    public static final String API_SEARCH_REGISTER_ADDRESS = "Search/searchRegisterAddr";
    /**
     * Address searches share the Search prefix; register, office, agency and nearby lookups each
     * have their own segment, so adding a new kind means adding a new constant.
     */
    public static final String API_SEARCH_WORK_ADDRESS = "Search/searchOfficeAddr";
    public static final String API_SEARCH_NEAR_AGENCY = "Search/searchJigouAddr";
    /**
     * Last of the address-search group; its segment names a nearby search distinct from the agency
     * search above it.
     */
    public static final String API_SEARCH_NEAR = "Search/searchNearbyAuth";
    //更新未读数
    public static final String API_USER_READ = "user/updateUnreadCount";
    //全部已读
    public static final String API_USER_ALL_READ = "User/updateAllUnreadCount";
    //报告列表
    public static final String API_REPORT_LIST = "Report/reportList";
    /**
     * Same segment as API_REPORT_LIST with a numeric suffix appended. The two are distinct paths,
     * and changing one has no effect on the other.
     */
    public static final String API_REPORT_LIB = "Report/reportList520";
    //报告阅读数
    public static final String API_ADD_READ_COUNT = "report/setReadCount";
    //推荐阅读
    public static final String API_NEWS_RECOMMEND_READ = "activity/hotNewsList";
    //公司产品获取
    public static final String API_COMPANY_DETAIL = "CompanyDetail/basicInfo";
    //公司注册信息
    public static final String API_COMPANY_REGISTER_INFO = "CompanyDetail/registerBasicInfo";
    //切换身份
    public static final String API_CHANGE_SHOW_IDENTITY = "PersonOperate/changeExperienceFlag";
    //分享日志
    public static final String API_GET_SHARE_URL = "share/addUserShareLog";

    /**
     * Lowercase companyDetail/ prefix, while most company paths use CompanyDetail/; keep each
     * spelling as it is.
     */
    public static final String API_PRODUCT_AWARDS = "companyDetail/companyAwards";
    /**
     * Filed under company paths but uses the lowercase news/ prefix rather than News/.
     */
    public static final String API_PRODUCT_NEWS_TREND = "news/getNewsTrend";

    //报告分类
    public static final String API_REPORT_CATEGORY_LIST = "Report/showReportCategory";

    //招股书
    public static final String API_NEWS_PROSPECTUS = "Report/prospectusInfo";
    /**
     * Pairs with API_NEWS_PROSPECTUS under the Report prefix: that path is named for one item's
     * info, this one for a list.
     */
    public static final String API_PROSPECTUS_LIST = "Report/prospectusList";

    //相关资讯
    public static final String API_SIMILAR_NEWS = "News/similarNews";
    /**
     * Sits beside API_SIMILAR_NEWS under the same News prefix; only the final segment differs.
     */
    public static final String API_PROJECT_NEWS = "News/productNews";

    //BP关联项目
    public static final String API_PROJECT_BP = "BP/relateBpProduct";

    //获取关注人的未读信息、收藏等信息
    public static final String API_USER_MESSAGE_COUNT = "User/getBpCardCoutByUnionid";
    //订阅的项目列表
    public static final String API_TAG_SUBSCRIPTION_P = "tag/subscriptionProductList";

    //bp相关
    //云服务保存bp路径
    public static final String API_BP_TO_CLOUD = "Upload/uploadCloud";
    //上传bp文件
    public static final String API_UPLOAD_BP_FILE = "Upload/fileAz";
    //删除bp文件
    public static final String API_BP_DELETE = "BP/workBpDelete";
    //我的bp文件
    public static final String API_MY_BP = "BP/workBPList";
    //bp文件的下载保存记录
    public static final String API_BP_SAVE_PATH = "BP/saveBp";
    //BANNER
    public static final String API_BANNER = "Ad/showBanner";

    //上传图片
    public static final String API_UPLOAD_IMG = "upload/img";
    /**
     * Event list paths mix the Institutional, SMarket and Financing prefixes, so sharing a heading
     * does not mean sharing a base segment.
     */
    public static final String API_EVENT_FA = "Institutional/faList";
    public static final String API_EVENT_IPO = "SMarket/financing";
    /**
     * API_FINANCING and API_MERGE_EVENT both live under Financing/ and differ only in their filter
     * segment.
     */
    public static final String API_FINANCING = "Financing/financingFilter";
    public static final String API_MERGE_EVENT = "Financing/mergerFilter";
    /**
     * Same SMarket prefix as API_EVENT_IPO above.
     */
    public static final String API_MARKET_LIST = "SMarket/smarketList";
    //机构
    public static final String API_AGENCY_LIST = "AgencyDetail/agencyInfoList";
    //中介机构
    public static final String API_AGENCY_MEDIUM = "MediumAgency/getFirmList";
    /**
     * Pairs with API_AGENCY_MEDIUM under MediumAgency; the firm list and the firm's company list
     * are separate paths.
     */
    public static final String API_AGENCY_MEDIUM_COMPANY = "MediumAgency/getFirmCompanyList";
    //并购投融看板
    public static final String API_FINANCING_SUMMARY = "Financing/financingSummary300";
    /**
     * Several Financing paths carry a numeric suffix on the segment name. The suffix is part of
     * the path string and must be copied exactly.
     */
    public static final String API_FINANCING_TREND = "Financing/financingTrend211";
    public static final String API_FINANCING_FUND_LIST = "Financing/fundraisingFundList";
    /**
     * Segment spelled rongziAbutmentList; keep the spelling as it stands.
     */
    public static final String API_FINANCING_CURRENT = "Financing/rongziAbutmentList";
    /**
     * Another Financing segment with a numeric suffix that belongs to the path itself.
     */
    public static final String API_PUBLISH_FINANCING = "Financing/financingRelease530";
    //行业分布
    public static final String API_FINANCING_INDUSTRY = "Financing/financingIndustry";
    //地域分布
    public static final String API_FINANCING_DISTRIBUTION = "Financing/financingDistribution";
    //地域分布-点击城市圈的信息
    public static final String API_FINANCING_DISTRIBUTION_CITY = "Financing/financingCity";
    //股权穿透
    public static final String API_ACTUAL_CONTROL_PEOPLE = "CompanyDetail/actualControl";
    /**
     * Pairs with API_ACTUAL_CONTROL_PEOPLE; both are CompanyDetail paths under the heading above,
     * one named for people and one for company control.
     */
    public static final String API_ACTUAL_CONTROL_RIGHT = "CompanyDetail/companyControl";
    //最终受益人
    public static final String API_BENEFICIARY = "CompanyDetail/companyBeneficiary";
    //招聘职位
    public static final String API_PRODUCT_ZHAOPIN = "CompanyDetail/zhaopin";
    /**
     * Lowercase companyDetail/ prefix, unlike API_PRODUCT_ZHAOPIN directly above.
     */
    public static final String API_PRODUCT_ZP_TREND = "companyDetail/getZhaopinTrend";
    //项目信息
    public static final String API_PRODUCT_TEAM_PERSON = "CompanyDetail/showCompanyTeam520";
    /**
     * Team-related paths mix the product/ and CompanyDetail/ prefixes; the heading above covers
     * them, but they do not share a base segment.
     */
    public static final String API_PROJECT_SCHOOL = "product/teamSchools";
    public static final String API_PROJECT_COMPANY_BG = "product/companyBackgrounds";
    public static final String API_PROJECT_AGENCY = "product/showRongziJigouList";
    /**
     * API_PROJECT_DATA_PRODUCT and API_PROJECT_DATA_RONG_ZI both sit under CompanyDetail/ and
     * differ only in their final segment.
     */
    public static final String API_PROJECT_DATA_PRODUCT = "CompanyDetail/companyProductInfo";
    public static final String API_PROJECT_DATA_RONG_ZI = "CompanyDetail/companyRongziList";
    /**
     * The peerExchangeIcon and peerExchange segments also appear later under AgencyDetail/. The
     * prefixes keep the company and agency versions as separate paths.
     */
    public static final String API_PRODUCT_PEER = "CompanyDetail/peerExchangeIcon";
    /**
     * Lowercase companyDetail/ prefix, while API_PRODUCT_PEER above uses CompanyDetail/; both are
     * kept verbatim.
     */
    public static final String API_LIST_PEER_PROJECT = "companyDetail/peerExchange";
    //项目图谱
    public static final String API_PRODUCT_PIC = "product/productAtlas";
    /**
     * Competitor path under CompanyDetail; a listed-company variant appears later as
     * API_COMPETING_LISTED.
     */
    public static final String API_PRODUCT_COMPARE = "CompanyDetail/competingInfo";

    //委托
    //获取已经签约的项目
    public static final String API_ENTRUST_LIST = "Entrust/entrustList";
    /**
     * The segment deleteentrust is all lowercase after the Entrust prefix, unlike its camel-case
     * neighbours, and must be kept that way.
     */
    public static final String API_ENTRUST_DELETE = "Entrust/deleteentrust";
    /**
     * Entrust state segment with a numeric suffix that is part of the path.
     */
    public static final String API_ENTRUST_STATE = "Entrust/productEntrustState540";
    /**
     * Contact lookups come as a person path and a product path under the Entrust prefix.
     */
    public static final String API_ENTRUST_CONTACT = "Entrust/getPersonContact";
    public static final String API_ENTRUST_CONTACT_PROJECT = "Entrust/getProductContact";

    //项目分配
    public static final String API_ALLOCATION_LIST = "ProductAllocation/showAllocationTeam";
    /**
     * Allocation paths all share ProductAllocation/, covering a team list, an allocation list and
     * an add call.
     */
    public static final String API_ALLOCATION_PROJECT_LIST = "ProductAllocation/getAllocationList";
    public static final String API_ALLOCATION_PROJECT = "ProductAllocation/addProductAllocation";

    /**
     * 公司工具
     */
    //切换公司的领导本地状态
    public static final String API_COMPANY_OP_FLAG = "CompanyDetail/updateOpFlag";
    //查询公司app数据
    public static final String API_PRODUCT_APP_DATA = "CompanyDetail/companyApp";
    //公司app评分
    public static final String API_COMPANY_APP_SCORE = "CompanyDetail/appRank";
    //切换公司BP状态
    public static final String API_COMPANY_OP_BP = "CompanyDetail/updateUserOpenFlag";
    //公司法律诉讼信息
    public static final String API_LAW_SUIT = "CompanyDetail/showCompanyLawSuit";
    //公司失信被执行人信息
    public static final String API_COMPANY_DISHONEST = "CompanyDetail/showCompanyDishonest";
    //公司限制高消费信息
    public static final String API_COMPANY_LIMIT = "CompanyDetail/showConsumptionRestriction";
    //公司行政处罚信息
    public static final String API_COMPANY_PUNISHMENT = "CompanyDetail/showCompanyPunishment";
    //公司招投标信息
    public static final String API_COMPANY_ANNOUNCEMENT = "CompanyDetail/showCompanyAnnouncement";
    //公司信用信息
    public static final String API_CREDIT_CHINA = "CompanyDetail/showCompanyCreditChina";
    //公司股权出质信息
    public static final String API_CHU_ZHI = "CompanyDetail/showCompanyChuZhi";
    //公司法院公告信息
    public static final String API_ANNOUNCEMENT = "CompanyDetail/showCompanyCourtAnnouncement";
    //公司开庭公告信息
    public static final String API_KT_ANNOUNCEMENT = "CompanyDetail/showCompanyKtannouncement";
    //公司经营异常信息
    public static final String API_COMPANY_ABNORMAL = "CompanyDetail/showCompanyAbnormal";
    //公司年报信息
    public static final String API_ANNUAL_REPORT_DETAIL = "CompanyDetail/companyAnnualreport";
    /**
     * Annual-report year path, a sibling of API_ANNUAL_REPORT_DETAIL above.
     */
    public static final String API_COMPANY_YEAR = "CompanyDetail/companyAnnualreportYear";
    /**
     * Risk count under CompanyDetail/. The line below has a similar name but uses a lowercase
     * prefix and a different segment.
     */
    public static final String API_COMPANY_RISK_COUNT = "CompanyDetail/operatingRiskCount";
    /**
     * Lowercase companyDetail/ prefix with its own segment, so it is not a case variant of the
     * line above.
     */
    public static final String API_COMPANY_RISK_COUNT_OTHER = "companyDetail/enterpriseCount";
    //定制化跟进项目列表数据
    public static final String API_TRACK_PROJECT = "Track/getTrackProductContent";
    //行业列表标签
    public static final String API_INDUSTRY_LIST_TAG = "Industry/industry1List530";

    //最近关注的项目列表
    public static final String API_MY_TRACK_PROJECT = "Track/getMyTrackProductContent";
    /**
     * Track paths for projects: a remind call and a recommend call under the same Track prefix as
     * API_MY_TRACK_PROJECT.
     */
    public static final String API_TRACK_REMIND = "Track/trackRemind";
    public static final String API_TRACK_RECOMMEND_PROJECT = "Track/recommendProduct";

    //最近关注的机构列表
    public static final String API_MY_TRACK_AGENCY = "Track/getMyTrackAgencyContent";
    /**
     * Agency-side counterparts of the project track paths, still under the Track prefix.
     */
    public static final String API_TRACK_AGENCY = "Track/trackAgency";
    public static final String API_TRACK_RECOMMEND_AGENCY = "Track/recommendAgency";

    //定制化跟进机构列表数据
    public static final String API_AGENCY_TRACK_CONTENT = "Track/getTrackAgencyContent";
    /**
     * Project-side counterpart of API_TRACK_AGENCY above.
     */
    public static final String API_TRACK_PRODUCT = "Track/trackProduct";

    //话题社区
    public static final String API_ADD_TOPIC_READ = "Community/addTopicReadNum";
    /**
     * Community topic paths share one prefix: adding comments, listing topics and listing comments
     * each have their own segment.
     */
    public static final String API_ADD_TOPIC_DISCUSS = "Community/addTopicComment";
    public static final String API_TOPIC_LIST = "Community/getTopicList";
    public static final String API_TOPIC_DISCUSS_LIST = "Community/topicCommentList";


    //人物注册信息
    public static final String API_PERSON_REGISTER_INFO = "Person/personRegister";
    //相关人物
    public static final String API_RELATIVE_PERSON = "Person/relatedPersonList";
    //获取报告的收藏状态
    public static final String API_COLLECT_PDF_STATE = "report/showIsCollect";
    //报告收藏
    public static final String API_COLLECT_PDF = "Report/collectPdf";
    //我收藏的报告
    public static final String API_COLLECT_REPORT = "Report/myCollectDocument";

    //融资报告
    public static final String API_FINANCING_REPORT = "Financing/getFinancingShareUrl";
    /**
     * Pairs with API_FINANCING_REPORT under Financing/; one segment is named for a share URL, the
     * other for a list.
     */
    public static final String API_FINANCING_REPORT_LIST = "Financing/showFinancialReportList";
    //秘闻
    public static final String API_NEI_MU = "Activity/gossipActivity";
    //未认证用户的账号经理
    public static final String API_ACCOUNT_MANAGER = "person/accountManager";
    //个人估值动态
    public static final String API_VALUE_DYNAMICS = "Activity/showValueDynamicsList";
    //热门人物
    public static final String API_HOT_PERSON = "Person/showHotspotPersonList";
    //关于我们
    public static final String API_ABOUT_QMP = "Common/clauseInformation";
    //人物列表
    public static final String API_INVEST_ALL_LIST = "person/getPersonList";

    //合作FA
    public static final String API_COOPERATE_FA = "AgencyDetail/cooperateFaList";
    /**
     * Pairs with API_COOPERATE_FA under AgencyDetail/; only the list versus product segment
     * differs.
     */
    public static final String API_COOPERATE_FA_PROJECT = "AgencyDetail/cooperateFaProduct";

    //置顶信息
    public static final String API_NEWS_TOP_AWAYS = "Activity/topActivity";
    //具体数字统计的折线图
    public static final String API_AGENCY_TREND = "Institutional/agencyTrendChart";
    //我的提问列表和一些配置
    public static final String API_MY_FEEDBACK = "feedback/myFeedbackList";
    /**
     * Capitalised Feedback/ prefix, while API_MY_FEEDBACK above uses feedback/; keep each as
     * written.
     */
    public static final String API_FEEDBACK = "Feedback/editFeedbackApp";

    //项目动态
    public static final String API_COMPANY_REPORT = "activity/productActivity";
    /**
     * Product activity paths under the lowercase activity/ prefix; this one differs from
     * API_COMPANY_REPORT only in its segment.
     */
    public static final String API_PROJECT_BUS = "activity/productBusActivity";
    //机构动态
    public static final String API_AGENCY_ACTIVITY = "activity/getDetailRelationList";
    /**
     * Agency counterpart of API_PROJECT_BUS, under the same activity/ prefix.
     */
    public static final String API_AGENCY_BUS_ACTIVITY = "activity/jigouBusActivity";
    //新闻列表切换频道
    public static final String API_NEWS_TOP = "channel/showChannelList";
    //推荐新闻
    public static final String API_NEWS_RECOMMEND_CUR = "Recommend/newsRecommend";
    //推荐阅读历史
    public static final String API_NEWS_RECOMMEND_HISTORY = "Recommend/recommendHistory";
    //频道新闻列表
    public static final String API_NEWS_COMMON_LIST = "activity/channelActivity";
    /**
     * Channel detail path, a sibling of API_NEWS_COMMON_LIST under activity/.
     */
    public static final String API_CHANNEL_DETAIL = "activity/channelDetail";

    //媒体来源
    public static final String API_MEDIA_SOURCE_SUBSCRIBE = "MediaSource/focusMediaSource";
    /**
     * MediaSource paths: focus, activity list and detail each have their own segment under one
     * prefix.
     */
    public static final String API_MEDIA_SOURCE_ACTIVITY = "MediaSource/mediaSourceActivity";
    public static final String API_MEDIA_SOURCE = "MediaSource/mediaSourceDetail";

    //个人动态
    public static final String API_COMMENT_PERSON = "Activity/getDetailActivity";
    //转发列表
    public static final String API_TRANSMIT_LIST = "activity/activityTransmitList";
    /**
     * Capital Activity/ here and lowercase activity/ on the next line; the class applies no case
     * rule, so each string stays as given.
     */
    public static final String API_COMMENT_OTHER = "Activity/getDetailComment";
    /**
     * Release-list path under the lowercase activity/ prefix.
     */
    public static final String API_USER_RELEASE_ACTIVITY = "activity/getDetailReleaseList";

    //活动评论
    public static final String API_ACTIVITY_COMMENT_LIST = "activity/commentList";
    /**
     * Activity detail and its comment list are separate paths, distinct from
     * API_ACTIVITY_COMMENT_LIST just above.
     */
    public static final String API_ACTIVITY_DETAIL = "activity/activityDetail";
    public static final String API_ACTIVITY_DETAIL_COMMENT_LIST = "activity/activityCommentList";
    /**
     * Capitalised Activity/ prefix amid lowercase neighbours; kept verbatim.
     */
    public static final String API_PERSON_PUBLIC = "Activity/userPersonActivity";
    /**
     * Relation update path under lowercase activity/.
     */
    public static final String API_ACTIVITY_UPDATE_RELATION = "activity/updateDynamicRelation";
    /**
     * Own-release list under the capitalised Activity/ prefix.
     */
    public static final String API_ACTIVITY_MY = "Activity/myReleaseActivity";

    //人物详情
    public static final String API_PERSON_DETAIL = "person/personDetail";
    /**
     * Person detail group: the FA cases and invest info paths share the lowercase person/ prefix,
     * while the agency and kcb paths between them use other prefixes.
     */
    public static final String API_PERSON_FA = "person/personFaCases";
    public static final String API_AGENCY_EXCELLENT = "AgencyDetail/agencyExcellentCaseIndustry";
    /**
     * kcb path placed in the person group; its prefix differs from its neighbours.
     */
    public static final String API_KCB_INFO_LIST = "kcb/kcbCountInfo";
    public static final String API_PERSON_INVEST = "person/personInvestInfo";

    //个人用户备注
    public static final String API_PERSON_CREATE_NOTE = "PersonOperate/createNote";
    /**
     * List counterpart of API_PERSON_CREATE_NOTE under PersonOperate/.
     */
    public static final String API_PERSON_NOTE_LIST = "PersonOperate/personNoteList";

    /**
     * Capitalised Person/ prefix, unlike the person/ paths above.
     */
    public static final String API_ALL_PERSON_ROLE = "Person/personRole";

    //push消息列表
    public static final String API_PUSH_MESSAGE_LIST = "Push/showPushHistory";

    //客服聊天
    public static final String API_IM_BIND_LIST = "Im/bindClientIdUuid";
    /**
     * Im paths for chat history and sending, grouped with the bind path above.
     */
    public static final String API_IM_CHAT_LIST = "Im/getCustomerServiceChatHistory";
    public static final String API_IM_SEND_LIST = "Im/sendToCustomerService";


    //发表评论、点评
    public static final String API_PUBLISH_COMMENT = "activity/activityComment";
    /**
     * Differs from API_PUBLISH_COMMENT only by the capital A in Activity/. In Java these are
     * distinct strings, and which one a caller picks is decided outside this class.
     */
    public static final String API_ADD_DISCUSS_COMMENT = "Activity/activityComment";
    /**
     * Delete path for an activity, next to the comment-delete path below it.
     */
    public static final String API_PUBLISH_DELETE = "activity/deleteActivity";
    public static final String API_PUBLISH_DELETE_COMMENT = "activity/activityCommentDel";
    /**
     * Like paths are split: activities use activity/, comments use Comment/.
     */
    public static final String API_LIKE_ACTIVITY = "activity/activityLike";
    public static final String API_FORWARD = "activity/forwardActivity";
    public static final String API_LIKE_COMMENT = "Comment/commentLike";
    /**
     * Topic publish path under Community/, grouped here with the comment and activity writes.
     */
    public static final String API_PUBLISH_TOPIC = "Community/addTopic";

    //公司详情信息
    public static final String API_COMPANY_FINANCING = "companyDetail/productFinancingNeeds530";
    /**
     * Same text as API_COMPANY_FINANCING above, including the numeric suffix. Both names resolve
     * to one path, so editing one without the other splits callers.
     */
    public static final String API_FINANCING_NEED = "companyDetail/productFinancingNeeds530";
    /**
     * Agency subject-list path filed under company details.
     */
    public static final String API_COMPANY_OF_AGENCY = "AgencyDetail/showAgencyZhutiList";

    //投资事件
    public static final String API_AGENCY_INVEST_LIKE = "AgencyDetail/agencyEventFilter";
    /**
     * Chart paths under AgencyDetail/, siblings of API_AGENCY_INVEST_LIKE.
     */
    public static final String API_AGENCY_INVEST_TYPE = "AgencyDetail/investStylePic";
    /**
     * The segment LPTypePic starts with capitals and is kept as written.
     */
    public static final String API_AGENCY_LP_TYPE = "AgencyDetail/LPTypePic";

    //编辑获奖经历
    public static final String API_EDIT_AWARD = "ProductClaim/editProductWinExp";

    /**
     * Agency detail paths all share AgencyDetail/. Several segments carry numeric suffixes, and
     * those suffixes are part of the path.
     */
    public static final String API_AGENCY_DETAIL = "AgencyDetail/agencyBasic";
    public static final String API_AGENCY_TEAM_CLAIM = "AgencyDetail/agencyTeamClaim";
    /**
     * Team path with a numeric suffix; API_AGENCY_TEAM_CLAIM above is a separate path.
     */
    public static final String API_AGENCY_DETAIL_TEAM = "AgencyDetail/agencyTeam520";
    public static final String API_AGENCY_DETAIL_COOPERATION = "AgencyDetail/indexCombineTogether";
    public static final String API_AGENCY_DETAIL_EXIT = "AgencyDetail/agencyExitCase";
    /**
     * Invested-company path with a numeric suffix, distinct from API_AGENCY_DETAIL_GP and
     * API_AGENCY_DETAIL_LP below.
     */
    public static final String API_AGENCY_DETAIL_INVEST = "AgencyDetail/agencyInvestCompany470";
    public static final String API_AGENCY_DETAIL_GP = "AgencyDetail/agencyInvestFund";
    public static final String API_AGENCY_DETAIL_LP = "AgencyDetail/agencyLpInfo";
    public static final String API_AGENCY_DETAIL_COMBINE = "AgencyDetail/agencyCombineList";
    public static final String API_AGENCY_DETAIL_VOTE = "AgencyDetail/agencyTogetherList";
    /**
     * FA case path with a numeric suffix; API_AGENCY_FA later uses a different segment.
     */
    public static final String API_AGENCY_DETAIL_FA = "AgencyDetail/agencyFaCase470";
    public static final String API_AGENCY_DETAIL_CASE = "AgencyDetail/agencyExcellentCase";
    public static final String API_AGENCY_DETAIL_FUND = "AgencyDetail/agencyFundList";
    public static final String API_AGENCY_DETAIL_AWARDS = "AgencyDetail/agencyAwards";
    public static final String API_AGENCY_DETAIL_REGISTER_COMPANY = "AgencyDetail/agencyRegisterCompany";
    public static final String API_AGENCY_DETAIL_NEWS = "AgencyDetail/agencyNews";
    public static final String API_AGENCY_DETAIL_UNICORN = "AgencyDetail/unicornProduct";
    /**
     * The segment IPOevent starts with capitals; API_AGENCY_IPO below extends it with Industry.
     */
    public static final String API_AGENCY_DETAIL_IPO = "AgencyDetail/IPOevent";
    public static final String API_AGENCY_DETAIL_PIC = "AgencyDetail/agencyAtlas";
    public static final String API_AGENCY_DETAIL_RECRUIT = "AgencyDetail/agencyRecruitInfo";
    /**
     * Same final segment as API_PRODUCT_PEER but under AgencyDetail/, so the two are different
     * paths.
     */
    public static final String API_AGENCY_DETAIL_PEER = "AgencyDetail/peerExchangeIcon";
    /**
     * Combine case path with a numeric suffix, different from API_AGENCY_DETAIL_COMBINE above.
     */
    public static final String API_AGENCY_COMBINE = "AgencyDetail/agencyCombineCase470";
    public static final String API_AGENCY_TOGETHER = "AgencyDetail/agencyTogetherCase";
    public static final String API_AGENCY_FA = "AgencyDetail/agencyFAInfoList";
    public static final String API_AGENCY_IPO = "AgencyDetail/IPOeventIndustry";
    /**
     * Performance path with a numeric suffix, still under AgencyDetail/.
     */
    public static final String API_AGENCY_RECORD = "AgencyDetail/agencyInvestPerformance470";
    public static final String API_AGENCY_SERVICE_PRODUCT = "AgencyDetail/agencyServiceProduct";
    /**
     * Agency counterpart of API_LIST_PEER_PROJECT; the prefix case also differs.
     */
    public static final String API_LIST_PEER_AGENCY = "AgencyDetail/peerExchange";



    //机构数据统计
    public static final String API_ANALYSIS_NUM = "AgencyDetail/agencyBasicCount";



    //聚焦模块
    public static final String API_THEME_SUBSCRIBE = "Theme/showSubscribeThemeActivity";
    /**
     * Filed under the focus heading but uses the activity/ prefix, not Theme/.
     */
    public static final String API_THEME_CHANNEL = "activity/channelInformation";
    //主题
    public static final String API_THEME_DETAIL = "Theme/themeDetail";
    /**
     * Theme classify and classify-theme paths differ only in word order in the segment, so pick
     * the constant by name rather than by guessing the segment.
     */
    public static final String API_THEME_CLASSIFY = "Theme/themeClassify";
    public static final String API_THEME_CLASSIFY_THEME = "Theme/classifyTheme";
    /**
     * Filed under the theme heading but uses the activity/ prefix.
     */
    public static final String API_THEME_READ_NEWS = "activity/readActivityNews";
    /**
     * Focus path under Theme/, separate from the generic API_FOCUS path later.
     */
    public static final String API_THEME_FOCUS = "Theme/themeFocus";

    //快讯
    public static final String API_NEWS_NEW_FLASH = "activity/latestNewsList";
    /**
     * Flash news paths: latest list and home flash both sit under activity/ with different
     * segments.
     */
    public static final String API_HOME_NEWS_FLASH = "activity/newsFlash";

    //公司详情 支持一些更多信息的查询
    public static final String API_COMPETING_LISTED = "CompanyDetail/competingInfoListed";
    /**
     * Company detail extras under CompanyDetail/; this constant's segment is register, separate
     * from API_COMPANY_REGISTER_INFO earlier.
     */
    public static final String API_PRODUCT_IMPORTANT_TEAM = "CompanyDetail/register";
    public static final String API_COMPANY_BUSINESS = "CompanyDetail/companyBusiness";
    /**
     * Historic holder path; only this one in the group says history.
     */
    public static final String API_HISTORY_SHARE_HOLDER = "CompanyDetail/historyHolders";
    public static final String API_COMPANY_IPO = "CompanyDetail/getAllipo";
    public static final String API_COPYRIGHT_SOFT = "CompanyDetail/copyrightList";
    public static final String API_COPYRIGHT_WORKS = "CompanyDetail/worksCopyrightList";
    /**
     * Capital-process list path ending in New; keep the suffix.
     */
    public static final String API_PRODUCT_CAPITAL = "CompanyDetail/showCapitalProcessListNew";
    public static final String API_COMPANY_PATENT = "CompanyDetail/patentList";
    public static final String API_COMPANY_BRAND = "CompanyDetail/companyBrand";
    public static final String API_COMPANY_CONTACTS = "CompanyDetail/showContacts";
    /**
     * Last company-extra path in this group, under the same CompanyDetail/ prefix.
     */
    public static final String API_COMPANY_RELATIONS = "CompanyDetail/companyRelations";

    //百科导出
    public static final String API_EXPORT_BAI_KE_WORD = "DownloadWord/exportProductWord";
    /**
     * Count-check path paired with API_EXPORT_BAI_KE_WORD under DownloadWord/.
     */
    public static final String API_CHECK_BAI_KE_COUNT = "DownloadWord/checkWordCount";

    //数据导出
    public static final String API_EXPORT_COUNT_STATUS = "Export/checkoutExportCount";
    /**
     * Export paths share Export/; count check, order list, email send and user status each have
     * their own segment.
     */
    public static final String API_EXPORT_EMAIL_LIST = "Export/excelOrderList";
    public static final String API_EXPORT_EMAIL_STATUS = "Export/sendExcelByEmail";
    public static final String API_EXPORT_USER_STATUS = "Export/getUserStatus";

    //发布活动
    public static final String API_PUBLISH_ACTIVITY = "activity/releaseActivity";
    /**
     * Detail-info path under capitalised Activity/, while the publish path above uses activity/.
     */
    public static final String API_PUBLISH_ACTIVITY_DETAIL = "Activity/activityDetailInfo";

    //项目认领、人物经历编辑
    public static final String API_CLAIM_PRODUCT = "ProductClaim/claimProduct";
    /**
     * Claim paths split between ProductClaim/ and PersonOperate/, with one Person/ path in
     * between.
     */
    public static final String API_CLAIM_PRODUCT_LIST = "ProductClaim/showClaimProduct";
    public static final String API_PERSON_SCHOOL_PERSON_LIST = "PersonOperate/showPersonEduList";
    public static final String API_EDIT_CLAIM_PROJECT_ITEM = "ProductClaim/editClaimProduct";
    /**
     * The segment getIsRelateTyc is kept as written.
     */
    public static final String API_PERSON_TYC_INFO = "Person/getIsRelateTyc";
    /**
     * Work, education and award experience each have their own PersonOperate path; deletion has a
     * separate path below.
     */
    public static final String API_OPERATION_WOK_EXP = "PersonOperate/operatePersonWorkExp";
    public static final String API_OPERATION_EDU = "PersonOperate/operatePersonEduExp";
    public static final String API_OPERATION_EXP = "PersonOperate/editWinExp";
    public static final String API_DELETE_EXP = "PersonOperate/delWinExp";
    /**
     * Person case path under PersonOperate/, grouped with the delete path above.
     */
    public static final String API_DELETE_PERSON_INVEST = "PersonOperate/operatePersonCase";

    /**
     * Ungrouped paths across many prefixes; each stands alone, with no shared base.
     */
    public static final String API_VISIT_COUNT = "user/getVisitNum";
    public static final String API_MY_ZAN_LIST = "activity/myLikeActivity";
    public static final String API_ACTIVE_AGENCY = "Institutional/activeAgency";
    public static final String API_VISIT_DETAIL_PERSON = "CompanyDetail/visitDetailPerson";
    /**
     * kcb list paths: this one has a numeric suffix, API_KCB_LIST does not, and they are separate.
     */
    public static final String API_KCB_COMPANY_LIST = "kcb/companySimpleList520";
    /**
     * Notice list path with a numeric suffix that is part of the string.
     */
    public static final String API_ACTIVITY_NOTICE_LIST = "activity/activityNoticeList480";
    public static final String API_ACTIVE_FA = "Institutional/activeFa";
    /**
     * kcb company list without a suffix, distinct from API_KCB_COMPANY_LIST above.
     */
    public static final String API_KCB_LIST = "kcb/companyList";
    public static final String API_KCB_STATE = "kcb/kcbStateDistribution";
    public static final String API_UNICORN_LIST = "unicorn/unicornList";


    /**
     * Order status path under vipPay/, with a lowercase first letter.
     */
    public static final String API_ORDER_STATUS = "vipPay/orderStatusQuery";
    public static final String API_FUND_NEWS = "Activity/fundRaisingList";
    public static final String API_PERSON_INFORMATION = "Activity/characterInformation";
    /**
     * Pay service paths: answer and SMS each have their own segment under PayService/.
     */
    public static final String API_ANSWER_PAY = "PayService/answerPayService";
    public static final String API_PAY_SMS = "PayService/smsPayService";
    /**
     * Investor path under CompanyDetail/, placed among unrelated paths.
     */
    public static final String API_PRODUCT_INVEST_PERSON = "CompanyDetail/companyInvestor";

    /**
     * Central company list under lowercase product/.
     */
    public static final String API_CENTRAL_COMPANY_LIST = "product/centralCompanyList";

    /**
     * Flower state check, a sibling of API_UPDATE_FLOWER under flower/.
     */
    public static final String API_CHECK_FLOWER_STATE = "flower/checkFlowerState";

    //A股IPO详情
    //基础信息
    public static final String API_STOCK_DETAIL_INFO = "StockDetail/getStockInfo";
    //股价走势
    public static final String API_STOCK_HISTORY_PRICE = "StockDetail/stockPriceTrend";
    //公告最新列表
    public static final String API_STOCK_ANNOUNCEMENT_LIST = "StockDetail/getAnnouncementList";
    //主要指标
    public static final String API_MAIN_INDEX_A = "StockDetail/getMainIndex";
    /**
     * Stock paths come in A, HK and US triples. HK uses HkStockDetail/ with a getHk segment, and
     * US uses UsStockDetail/ with getUs.
     */
    public static final String API_MAIN_INDEX_HK = "HkStockDetail/getHkMainIndex";
    /**
     * US member of the main-index triple started by API_MAIN_INDEX_A.
     */
    public static final String API_MAIN_INDEX_US = "UsStockDetail/getUsMainIndex";
    //主要指标图表
    public static final String API_STOCK_MAIN_INDEX_A = "StockDetail/getMainIndexPic";
    /**
     * HK chart member of the main-index chart triple.
     */
    public static final String API_STOCK_MAIN_INDEX_HK = "HkStockDetail/getHkMainIndexPic";
    /**
     * US chart member of the same triple.
     */
    public static final String API_STOCK_MAIN_INDEX_US = "UsStockDetail/getUsMainIndexPic";
    //现金流
    public static final String API_CASH_FORM_A = "StockDetail/getCashFlow";
    /**
     * HK cash-flow path; its A and US siblings are on the adjacent lines.
     */
    public static final String API_CASH_FORM_HK = "HkStockDetail/getHkCashFlow";
    public static final String API_CASH_FORM_US = "UsStockDetail/getUsCashFlow";
    //现金流图表
    public static final String API_STOCK_CASH_FORM_A = "StockDetail/getCashFlowPic";
    /**
     * HK chart member of the cash-flow chart triple.
     */
    public static final String API_STOCK_CASH_FORM_HK = "HkStockDetail/getHkCashFlowPic";
    public static final String API_STOCK_CASH_FORM_US = "UsStockDetail/getUsCashFlowPic";
    //偿债能力分析
    public static final String API_DEBT_FORM_A = "StockDetail/getFinanceDebt";
    /**
     * HK debt path uses FinanceDebt like the A path.
     */
    public static final String API_DEBT_FORM_HK = "HkStockDetail/getHkFinanceDebt";
    /**
     * The US debt path uses AssetsDebt, not FinanceDebt, so the US path cannot be derived from the
     * A or HK path by swapping the prefix.
     */
    public static final String API_DEBT_FORM_US = "UsStockDetail/getUsAssetsDebt";
    //偿债能力分析图表
    public static final String API_STOCK_DEBT_FORM_A = "StockDetail/getFinanceDebtPic";
    /**
     * HK debt chart path, matching the A chart in wording.
     */
    public static final String API_STOCK_DEBT_FORM_HK = "HkStockDetail/getHkFinanceDebtPic";
    /**
     * The US chart also uses AssetsDebt, so the wording gap seen in API_DEBT_FORM_US carries over
     * to the chart triple.
     */
    public static final String API_STOCK_DEBT_FORM_US = "UsStockDetail/getUsAssetsDebtPic";
    //利润表
    public static final String API_PROFIT_FORM_A = "StockDetail/getProfitForm";
    /**
     * HK profit-form path in the usual getHk pattern.
     */
    public static final String API_PROFIT_FORM_HK = "HkStockDetail/getHkProfitForm";
    public static final String API_PROFIT_FORM_US = "UsStockDetail/getUsProfitForm";
    //利润表图表
    public static final String API_STOCK_PROFIT_FORM_A = "StockDetail/getProfitFormPic";
    /**
     * HK profit-form chart path.
     */
    public static final String API_STOCK_PROFIT_FORM_HK = "HkStockDetail/getHkProfitFormPic";
    /**
     * US profit-form chart path, closing the triple.
     */
    public static final String API_STOCK_PROFIT_FORM_US = "UsStockDetail/getUsProfitFormPic";


    /**
     * 股票库
     */
    public static final String API_NEW_STOCK_LIST = "StockDetail/getNewStockList";
    /**
     * Stock search and add-optional paths under StockDetail/; the added shares are listed by
     * API_MY_STOCK_LIST.
     */
    public static final String API_STOCK_SEARCH = "StockDetail/searchCapital";
    public static final String API_STOCK_SEARCH_ADD = "StockDetail/addOptionalShares";
    public static final String API_STOCK_LIST = "StockDetail/getStockList";
    public static final String API_MY_STOCK_LIST = "StockDetail/getOptionalSharesList";
    /**
     * A-share company list under StockDetail/, separate from the StockA/ listed-company path
     * below.
     */
    public static final String API_A_SHARE_COMPANY = "StockDetail/aShareCompanyList";
    //市值排行
    public static final String API_LIB_MARKET_VALUE = "StockDetail/marketValueList";
    //上市公司库
    public static final String API_LIB_COMPANY_A = "StockA/showStockACompany";
    /**
     * HK and US company libraries use the StockHK/ and StockUS/ prefixes, unlike the
     * HkStockDetail/ and UsStockDetail/ paths above.
     */
    public static final String API_LIB_COMPANY_HK = "StockHK/showStockHKCompany";
    public static final String API_LIB_COMPANY_US = "StockUS/showStockUSCompany";

    //项目库
    public static final String API_LIB_FEATURED_PROJECT = "Product/showProductGrade";
    /**
     * Project library paths under Product/: foreign list and high-tech list.
     */
    public static final String API_LIB_FOREIGN_PROJECT = "Product/foreignProductList";
    /**
     * High-tech company path, related by name to API_REGION_HIGH_LIST below but under a different
     * prefix.
     */
    public static final String API_LIB_HIGH_TECH = "Product/showHighTechCompany";

    //地区
    public static final String API_REGION_ALL_PROJECT = "Region/regionList";
    /**
     * Region paths under Region/: high-tech and broker lists each have their own segment.
     */
    public static final String API_REGION_HIGH_LIST = "Region/highTechRegion";
    /**
     * Broker list by region, under the same prefix.
     */
    public static final String API_REGION_LIST = "Region/brokerListRegion";

    //母基金引进
    public static final String API_LIB_LP = "AgencyDetail/showLpInfo";
    //LP与基金库
    public static final String API_LIB_BEST_LP = "Institutional/qualityLP";
    /**
     * LP and fund library paths under Institutional/, alongside API_LIB_BEST_LP.
     */
    public static final String API_LIB_FUND_LP = "Institutional/fundList";
    /**
     * Fund manager list, separate from API_FUND_MANAGER_INFO below.
     */
    public static final String API_LIB_PRI_FUND_LP = "Institutional/showFundManagerList";

    //项目详情
    //项目关注
    public static final String API_FOCUS = "common/commonFocus";
    /**
     * Fund and fund-manager info paths under Institutional/, filed under the project detail
     * heading.
     */
    public static final String API_COMPANY_FUND_INFO = "Institutional/getFundInfo";
    public static final String API_FUND_MANAGER_INFO = "Institutional/getFundManagerInfo";


    /**
     * Agency event filter list; API_AGENCY_INVEST_LIKE earlier uses agencyEventFilter without the
     * List suffix, and the two are separate.
     */
    public static final String API_AGENCY_EVENT_FILTER = "AgencyDetail/agencyEventFilterList";
    /**
     * FA trend chart, a sibling of API_AGENCY_TREND under Institutional/.
     */
    public static final String API_FA_TREND = "Institutional/faTrendChart";

    /**
     * Only method here. It joins the private base and path; it is the sole place either private
     * field is read.
     */
    public static String getDotApi() {
        // Both operands are static final String fields set from literals, so the sum is a
        // compile-time constant, and every call returns the same interned string. The base ends
        // with a slash and the path has none, so the result holds exactly one separator between
        // them.
        return DOT_API + UPLOAD_APP_DOT;
    }
}
