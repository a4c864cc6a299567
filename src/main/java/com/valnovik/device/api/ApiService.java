/*
 * Declares the server endpoints as Retrofit methods; each is a POST whose path comes from
 * ApiConstants and whose single RequestBody argument is sent exactly as the caller built it. A
 * RequestBody bypasses the Gson converter, so only responses pass through Gson. The implementation
 * comes from Api.getApiService, and each method returns an RxJava Observable filled from the
 * response JSON. Several methods share a response bean: StationDetail03 for the power curves and
 * StationDetail04 for the earnings and generation charts. A change to one of these beans therefore
 * affects every endpoint that uses it.
 */
package com.valnovik.device.api;

import com.valnovik.device.bean.AddDevice;
import com.valnovik.device.bean.AddStation;
import com.valnovik.device.bean.DeviceData01;
import com.valnovik.device.bean.DeviceData02;
import com.valnovik.device.bean.DeviceHistory01;
import com.valnovik.device.bean.PVTotal01;
import com.valnovik.device.bean.PVTotal02;
import com.valnovik.device.bean.RegGenCode;
import com.valnovik.device.bean.RegisterUser;
import com.valnovik.device.bean.StationDetail01;
import com.valnovik.device.bean.StationDetail02;
import com.valnovik.device.bean.StationDetail03;
import com.valnovik.device.bean.StationDetail04;
import com.valnovik.device.bean.StationHome01;
import com.valnovik.device.bean.StationHome02;
import com.valnovik.device.bean.StationInfo;
import com.valnovik.device.bean.StationInfo01;
import com.valnovik.device.bean.StationInfo02;
import com.valnovik.device.bean.StationInfo03;
import com.valnovik.device.bean.StationInfo04;
import com.valnovik.device.bean.StationList;
import com.valnovik.device.bean.UserInfo;
import com.valnovik.device.ui.login.bean.LoginfoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Each call returns a cold Observable that sends the request once per subscription; a non-2xx
 * status, including an unfollowed redirect, or unparsable JSON reaches the subscriber through
 * onError.
 */
public interface ApiService {

    /**
     * 注册接口
     */
    @POST(ApiConstants.REGISTER_USER)
    Observable<RegisterUser> registerUser(@Body RequestBody requestBody);

    /**
     * 读取激活码
     */
    @POST(ApiConstants.READ_CODE)
    Observable<String[]> readCode(@Body RequestBody requestBody);


    /**
     * 注册 - 生成激活码接口
     */
    @POST(ApiConstants.GEN_CODE)
    Observable<RegGenCode> genCode(@Body RequestBody requestBody);

    /**
     * 修改用户的信息
     */
    @POST(ApiConstants.UPDATE_USER_INFO)
    Observable<RegisterUser> updateUser(@Body RequestBody requestBody);


    /**
     * 添加界面<br>
     * 添加一个电站
     */
    @POST(ApiConstants.ADD_STATION)
    Observable<AddStation> addStation(@Body RequestBody requestBody);


    /**
     * 添加界面<br>
     * 上传电站的图片
     */
    @POST(ApiConstants.UPLOAD_PICTURE)
    Observable<Object> uploadPicture(@Body RequestBody requestBody);


    /**
     * 登录接口
     */
    @POST(ApiConstants.LOGIN)
    Observable<LoginfoBean> login(@Body RequestBody requestBody);

    /**
     * 使用用户的id获取用户基本信息
     */
    @POST(ApiConstants.GET_USER_BY_ID)
    Observable<UserInfo> getUserInfoById(@Body RequestBody requestBody);

    /**
     * 初始化加载电站信息
     */
    @POST(ApiConstants.INIT_STATION_INFO)
    Observable<StationInfo> initStationInfo(@Body RequestBody body);

    /**
     * 修改保存电站信息
     */
    @POST(ApiConstants.UPDATE_STATION_INFO)
    Observable<Object> updateStationInfo(@Body RequestBody body);

    /**
     * 首页：电站列表
     */
    @POST(ApiConstants.STATION_LIST)
    Observable<StationList> stationList(@Body RequestBody requestBody);

    /**
     * 添加界面<br>
     * 添加一个设备
     */
    @POST(ApiConstants.ADD_DEVICE)
    Observable<AddDevice> addDevice(@Body RequestBody requestBody);

    /**
     * 电站详情的第一个接口：设备总数统计
     */
    @POST(ApiConstants.STATION_DETAIL_01)
    Observable<StationDetail01> stationDetail01(@Body RequestBody body);

    /**
     * Home page device totals, parsed into PVTotal01.
     */
    @POST(ApiConstants.PV_TOTAL_01)
    Observable<PVTotal01> pvTotal01(@Body RequestBody body);

    /**
     * Home page power totals, parsed into PVTotal02.
     */
    @POST(ApiConstants.PV_TOTAL_02)
    Observable<PVTotal02> pvTotal02(@Body RequestBody body);

    /**
     * Home page power curve; it reuses StationDetail03, the same bean as the station and device
     * power curves, so the server must send the same field layout.
     */
    @POST(ApiConstants.PV_TOTAL_03)
    Observable<StationDetail03> pvTotal03(@Body RequestBody body);

    /**
     * Home page generation chart; it reuses StationDetail04, which is shared with the station
     * earnings, station generation and device generation charts.
     */
    @POST(ApiConstants.PV_TOTAL_04)
    Observable<StationDetail04> pvTotal04(@Body RequestBody body);

    /**
     * 电站详情的第二个接口：电站收益统计
     */
    @POST(ApiConstants.STATION_DETAIL_02)
    Observable<StationDetail02> stationDetail02(@Body RequestBody body);

    /**
     * 电站详情的第三个接口：功率曲线
     */
    @POST(ApiConstants.STATION_DETAIL_03)
    Observable<StationDetail03> stationDetail03(@Body RequestBody body);

    /**
     * 电站详情的第四个接口：电站收益功能——收益曲线图
     */
    @POST(ApiConstants.STATION_DETAIL_04)
    Observable<StationDetail04> stationDetail04(@Body RequestBody body);

    /**
     * 电站详情的第五个接口：发电量曲线图
     */
    @POST(ApiConstants.STATION_DETAIL_05)
    Observable<StationDetail04> stationDetail05(@Body RequestBody body);

    /**
     * 设备详情第一个接口
     * 1、设备ID、设备名称、软件版本 、硬件版本、规格型号、逆变器id、所属电站
     * 2、日期 saveTime、日发电量、月发电量、年发电量、历史发电总量、功率、状态
     */
    @POST(ApiConstants.DEVICE_DATA_01)
    Observable<DeviceData01> deviceData01(@Body RequestBody body);

    /**
     * 设备详情第二个接口
     * 1、发电量走势图
     */
    @POST(ApiConstants.DEVICE_DATA_02)
    Observable<StationDetail04> deviceData02(@Body RequestBody body);

    /**
     * 设备详情第三个接口
     * 1、功率变化曲线
     */
    @POST(ApiConstants.DEVICE_DATA_03)
    Observable<StationDetail03> deviceData03(@Body RequestBody body);

    /**
     * 设备详情第四个接口
     * 1、获取电压电流曲线图表
     */
    @POST(ApiConstants.DEVICE_DATA_04)
    Observable<DeviceData02> deviceData04(@Body RequestBody body);

    /**
     * 设备详情第五个接口
     * 1、获取历史告警信息
     */
    @POST(ApiConstants.DEVICE_HISTOYR_01)
    Observable<DeviceHistory01> deviceHistory01(@Body RequestBody body);

    /**
     * 电站信息：采集器列表
     */
    @POST(ApiConstants.STATION_INFO_02)
    Observable<StationInfo02> stationInfo02(@Body RequestBody body);

    /**
     * 电站信息：设备列表
     */
    @POST(ApiConstants.STATION_INFO_03)
    Observable<StationInfo03> stationInfo03(@Body RequestBody body);

    /**
     * 电站信息：实时状态列表
     */
    @POST(ApiConstants.STATION_INFO_04)
    Observable<StationInfo04> stationInfo04(@Body RequestBody body);

    /**
     * 电站信息的第一个接口：电站基础信息
     */
    @POST(ApiConstants.STATION_INFO_01)
    Observable<StationInfo01> stationInfo01(@Body RequestBody body);


    /**
     * 电站首页的第一个接口：实时告警数据
     */
    @POST(ApiConstants.STATION_HOME_01)
    Observable<StationHome01> stationHome01(@Body RequestBody body);

    /**
     * 电站首页的第二个接口：电站设备信息列表
     */
    @POST(ApiConstants.STATION_HOME_02)
    Observable<StationHome02> stationHome02(@Body RequestBody body);


}
