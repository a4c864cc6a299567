/*
 * Holds the default server base URL and the relative endpoint paths that ApiService's POST
 * annotations reference. The paths have no leading slash, so Retrofit resolves them beneath the
 * base URL's path, which ends in the slash Retrofit requires of a base URL. Api falls back to
 * RELEASE_BASEURL only when the portal.baseurl system property is unset. Because annotation values
 * are compile-time constants, they are copied into ApiService when it is compiled.
 */
package com.valnovik.device.api;

/**
 * 保存远程API以及接口常量
 */
public class ApiConstants {

    /**
     * 正式服务器地址
     */
    public static final String RELEASE_BASEURL = "https://pv-portal.example:9000/";

    // 注册用户
    public static final String REGISTER_USER = "system/user/register";

    // 登录
    public static final String LOGIN = "system/user/login";

    // 生成激活码
    public static final String GEN_CODE = "system/manager/user/app/produce/code";


    //-------------------------上面的接口是登录和注册使用的------------------------

    // 通过id获取用户信息
    public static final String GET_USER_BY_ID = "system/manager/user/info";

    // 修改用户信息
    public static final String UPDATE_USER_INFO = "system/manager/user/update";


    // 初始化登陆之后的主数据
    public static final String INIT_STATION_INFO = "system/manager/station/info/powerid";

    // 修改电站信息
    public static final String UPDATE_STATION_INFO = "system/manager/station/update";

    // 用户登录之后的主页数据：电站列表接口
    public static final String STATION_LIST = "app/station/list";

    // 读取激活码
    public static final String READ_CODE = "system/manager/user/serial/list";


    /**
     * 电站首页部分接口：根据选择的电站信息，去获取数据
     * <p>
     * 1、获取电站实时告警数据信息列表
     * 2、获取电站设备信息列表
     */
    public static final String STATION_HOME_01 = "app/alarm/user/real/list";
    /**
     * Mapped by ApiService to stationHome02, parsed into StationHome02.
     */
    public static final String STATION_HOME_02 = "app/device/list";


    /**
     * 电站详情部分接口
     */
    public static final String STATION_DETAIL_01 = "app/station/detail/device/total";
    public static final String STATION_DETAIL_02 = "app/station/detail/earn/total";
    /**
     * ApiService parses this into StationDetail03, the same bean used for PV_TOTAL_03 and
     * DEVICE_DATA_03, so all three must return the same JSON layout.
     */
    public static final String STATION_DETAIL_03 = "app/station/detail/power/chart";
    /**
     * Parsed into StationDetail04, which is shared with STATION_DETAIL_05, PV_TOTAL_04 and
     * DEVICE_DATA_02.
     */
    public static final String STATION_DETAIL_04 = "app/station/detail/earn/chart";
    public static final String STATION_DETAIL_05 = "app/station/detail/elec/chart";

    /**
     * 电站基础信息
     */
    public static final String STATION_INFO_01 = "app/station/detail/power/basic";
    /**
     * Each STATION_INFO path has its own response bean, StationInfo01 through StationInfo04.
     */
    public static final String STATION_INFO_02 = "app/station/detail/collect/list";
    public static final String STATION_INFO_03 = "app/station/detail/device/list";
    public static final String STATION_INFO_04 = "app/station/detail/realstatus/list";

    /**
     * 设备详情信息接口
     * 1、获取设备详情基本信息
     * 2、发电量走势
     * 3、功率曲线
     * 4、电压电流曲线
     * 5、历史告警查询
     */
    public static final String DEVICE_DATA_01 = "app/device/detail/basic/info";
    public static final String DEVICE_DATA_02 = "app/device/detail/elec/chart";
    public static final String DEVICE_DATA_03 = "app/device/detail/power/chart";
    public static final String DEVICE_DATA_04 = "app/device/detail/voltage/chart";
    /**
     * Unlike the other device paths this one starts with monitor/ rather than app/, yet still
     * resolves against the same base URL.
     */
    public static final String DEVICE_HISTOYR_01 = "monitor/station/interface/device/history/list";


    /**-------------------------------------------------添加界面--------------------------------------*/
    public static final String ADD_STATION = "system/manager/station/add";
    /**
     * The path lies under the collect segment, and the AddDevice response it returns holds both a
     * collector record and a device record.
     */
    public static final String ADD_DEVICE = "system/manager/collect/add";
    /**
     * The upload goes through the same client, so the interceptor also labels it with the JSON
     * Content-Type header.
     */
    public static final String UPLOAD_PICTURE = "system/manager/station/upload";

    /**
     * 首页的几个接口
     */
    public static final String PV_TOTAL_01 = "app/home/user/device/total";
    /**
     * PV_TOTAL_01 and 02 have their own response beans, while 03 and 04 reuse the station detail
     * chart beans.
     */
    public static final String PV_TOTAL_02 = "app/home/user/device/power/total";
    public static final String PV_TOTAL_03 = "app/home/user/power/chart";
    public static final String PV_TOTAL_04 = "app/home/user/elec/chart";


}
