/*
 * Holds the API base address and the relative endpoint paths, grouped by feature, as public static
 * strings.
 */
package com.callelio.vms.http;

public class UrlObject {
    /**
     * Every field here is non-final, so any code can reassign it and change the address that later
     * requests use.
     */
    public static String BASEURL="https://api.supplier.example/"; //接口地址前缀
    /****************用户相关******************/
    public static String LOGIN="app/user/login"; //登录
    /**
     * The paths have no leading slash, so when resolved against a base URL ending in "/" they
     * append to its path rather than replacing it.
     */
    public static String QUITLOGIN="app/user/logout"; //退出登录
    public static String REGISTER="app/user/signUp"; //注册
    public static String RESETPWD="app/user/resetPassword"; //找回密码重置密码
    public static String SENDVCODE="app/sms/send"; //发送验证码
    public static String CITYLIST="app/provinceCityCode/cityList"; //城市list


    /****************首页*******************/
    public static String SALESUMMARY="app/home/saleSummary"; //销售总计
    public static String RANKINGLIST="app/home/getRankingList"; //销售金额排名


    /**
     * The srm and supplier category variants share the "app/productCategory/" prefix and differ
     * only in their last segment.
     */
    public static String PRODUCTCATEGORY="app/productCategory/list"; //品牌分类
    public static String SUPPLIERPRODUCTCATEGORY="app/productCategory/srmList"; //品牌分类--srm下属供应商
    public static String PRODUCTSKULIST="app/productCategory/srmProductSkuList"; //品牌分类下-商品列表
    public static String SUPPLIERPRODUCTSKULIST="app/productCategory/supplierProductSkuList"; //调价申请商品列表
    public static String WAREROOMLIST="app/supplierSkuSaleAdjustLog/wareroomList"; //仓库列表
    public static String ADDAPPLYSALE="app/supplierSkuSaleAdjustLog/addApplySale"; //添加排序申请


    public static String GETORDERLIST="app/settlementBillDetail/getOrderList"; //根据代报结算信息查询结算详情数据
    /**
     * Unlike most paths, this one and the invoice paths below have no "app/" prefix.
     */
    public static String GETSUMMARY="dispatchBillDetail/summary"; //根据tb_dispatch_bill主键查询代报账单明细统计信息
    public static String GETORDERDETAIL="app/settlementBillDetail/getOrderDetail"; //根据代报结算信息查询结算详情数据


    /****************账单相关******************/

    public static String SETTLEMENTBILL="app/settlementBill/sum"; //日结账单列表
    public static String SETTLEMENTBILLEXCEL="app/settlementBill/settlementExcel"; //日结账单列表 导出excel


    public static String GETGOODSDETAILS="app/productSku/detail"; //获取商品详细信息
    public static String CHANGEGOODSINFO="app/supplierSkuSaleAdjustLog/add"; //编辑商品信息申请

    /****************发票相关******************/

    public static String INVOICELIST="dispatchBill/list"; //发票列表
    public static String INVOICEDETIALSLIST="dispatchBillDetail/list"; //发票详细列表
    /**
     * Ends with a slash, unlike the others, so anything appended to it becomes a further path
     * segment.
     */
    public static String INVOICEDETIALSCANCEL="dispatchBill/cancel/"; //发票作废

    /****************申请相关******************/

    public static String SUPPLIERSKUSALEADJUSTLOG="app/supplierSkuSaleAdjustLog/list"; //申请列表
    public static String OUTINBOUNDSDETAIL="app/supplierSkuSaleAdjustLog/outInBoundsDetail"; //详细出入库记录


    /******************更新相关**********************/
    public static String UPDATEAPK="app/version/newest"; //更新新版本
    public static String SUPPLIERINFO="app/supplier/info"; //获取供应商信息
}
