/*
 * Gathers app-wide constants: SharedPreferences and extras keys, request and result codes passed
 * between screens, and fixed Bluetooth command hex strings. Api reads and writes
 * Key_Login_SessionId to carry the session cookie.
 */
package com.valnovik.device.app;

public class AppConstant {

    /**
     * 腾讯Bugly的Appid
     */
    public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";

    /**
     * 1、登录用的用户名和密码
     * 2、登录成功之后，保存的全局变量信息
     */
    public static final String Key_Login_UserName = "key.login.username";
    public static final String Key_Login_Password = "key.login.password";
    public static final String Key_Login_NickName = "key.login.nickname";
    /**
     * Api's interceptor reads this key before each request and overwrites it with the first
     * Set-Cookie name=value pair of any response that has one.
     */
    public static final String Key_Login_SessionId = "key.login.sessionid";
    public static final String Key_User_Id = "key.user.id";
    /**
     * Stored as a plain string key; the code here does not tie it to any value type.
     */
    public static final String Key_Power_Id = "key.power.id";

    public static final String Key_Device_Id = "key.device.id";
    /**
     * 此key对应一次的扫描内容
     */
    public static final String key_Result_Of_Scan = "key.result.of.scan";

    /**
     * 标记请求和结果的参数，传递数据使用
     */
    public static final int Code_Request_Activity_To_Station_List = 0x01;
    /**
     * Request and result codes share one numbering from 0x01 to 0x06, so no two of them are equal.
     */
    public static final int Code_Result_Station_List_Close = 0x02;
    public static final int Code_Result_Station_List_Detail = 0x03;

    /**
     * 添加界面<br>
     * 点击文本框的图标，去扫描，然后返回文本到文本框
     */
    public static final int Code_Request_QR_Code = 0x04;
    /**
     * Paired with Code_Request_QR_Code as its result.
     */
    public static final int Code_Result_QR_Code_Scan = 0x05;

    /**
     * 跳转到添加设备界面的请求码
     */
    public static final int Code_Request_Activity_To_AddDevice = 0x06;


    // 设备状态
    public static final String key_Device_Status = "key.device.status";
    // 设备平均小时功率
    public static final String key_Device_AVGHourPower = "key.device.avghourpower";


    /**
     * 通过蓝牙读取运行信息的命令
     * 01：分机号
     * 04：读输入寄存器
     * 0B CF：起始寄存器地址3023
     * 00 6F：读取111个寄存器，3023 – 3133
     * 82 3D：CRC校验码
     */
    public static final String Bluetooth_Command_Setting_3023_3133 = "01040BCF006F823D";

    /**
     * 写寄存器3326 – 3331的命令头
     * 01：分机号，10：写多个寄存器，0C FE：寄存器地址3326，00 06：点数，0C：字节数
     */
    public static String Buletooth_Command_Setting_3326_3331 = "01100CFE00060C";

    /**
     * 01 10 0c fe 00 06 22 ab
     * 01：表示分机号
     * <p>
     * 10——表示写多个寄存器
     * <p>
     * 0C FE——表示寄存器地址3326
     * <p>
     * 00 06——表示点数，3326 – 3331
     * <p>
     * 22 AB——CRC校验码
     */
    public static String Buletooth_Command_Setting_3326_3331_Receive = "01100CFE000622AB";

}
