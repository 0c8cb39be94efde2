/*
 * Builds each server endpoint and agreement page address by appending a path to the single
 * BASE_URL, so changing BASE_URL moves every one of them together. Callers post to or open these
 * addresses. LoginUtil compares the code field of a reply against SUCESS_CODE defined here.
 */
package com.obtato.electrician.utils;

public class Constants {
    public static final String BASE_URL = "https://www.app-service.example";

    public static final String PRIVACY_POLICY = BASE_URL + "/electrician/yszc.html";
    public static final String USER_AGREEMENT = BASE_URL + "/electrician/yhxy.html";
    public static final String MEMBERSHIP_SERVICE_AGREEMENT = BASE_URL + "/electrician/hyxy.html";
    public static final String WX_LOGIN = BASE_URL + "/electrician/userInfo/wx/login";
    public static final String WX_GET_USER_INFO = BASE_URL + "/electrician/userInfo/wx/new/getUserInfo";
    public static final String LOG_OFF = BASE_URL + "/electrician/userInfo/wx/logoff";
    public static final String SAVE_IPADDRESS = BASE_URL + "/electrician/common/save/ipAddress";
    public static final String QUERY_VERSION = BASE_URL + "/electrician/updateVersion/query";
    public static final String INSERT_FEEDBACK = BASE_URL + "/electrician/feedBack/save";
    public static final String QUERY_GOODSINFO = BASE_URL + "/electrician/goods/query/goodsInfo";
    public static final String BUY_MEMBER_ORDER = BASE_URL + "/electrician/goods/buyMemberOrder";

    /**
     * These are compared against the numeric code field of a JSON reply. LoginUtil treats 200 as
     * success, and any other value makes it show the server message and log out.
     */
    public static final int ERROR_CODE = 500;
    public static final int SUCESS_CODE = 200;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
