/*
 * Robolectric tests for the Shop tab and the goods screens it leads to. openShop answers the
 * category list and the first goods page, moves the home screen's pager to the Shop page and finds
 * the ShopFragment's view. openDetails taps the first row, keeps the for-result start in
 * toDetails, answers the detail request and starts GoodsDetailsActivity from that intent. The
 * tests cover search, the change dialogs that post to the adjust-log add path, the result passed
 * back to a Shop row, and the change history with a movement's box list. home and toDetails are
 * per-test state filled in by those helpers, so a result can only be delivered after openDetails
 * has run.
 */
package com.callelio.vms;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelio.vms.activity.GoodsDetailsActivity;
import com.callelio.vms.activity.HomeActivity;
import com.callelio.vms.activity.ProductInfoChangeActivity;
import com.callelio.vms.activity.WarehouseDetailsActivity;
import com.callelio.vms.fragment.ShopFragment;
import com.callelio.vms.model.ShopModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Shop tab, GoodsDetails with its change requests, the change history and a movement's boxes. */
public class ShopTest extends AppTest {
    /**
     * Two categories, each with one subcategory. The first category's id is what the goods page is
     * requested with. Its tag row holds 全部 plus the one subcategory, two tags in all.
     */
    static final String CATEGORIES = "[{\"id\":\"1\",\"categoryName\":\"新鲜水果\",\"subCategory\":[{\"id\":\"11\",\"categoryName\":\"柑橘\"}]},"
            + "{\"id\":\"3\",\"categoryName\":\"肉禽蛋\",\"subCategory\":[{\"id\":\"31\",\"categoryName\":\"猪肉\"}]}]";
    /**
     * One sku with saleWay 1, whose row tag reads 代售 until a details result replaces it.
     */
    static final String ORANGE = "{\"id\":\"101\",\"productName\":\"赣南脐橙\",\"skuName\":\"特级\",\"adjustAmount\":5.8,\"images\":\"\",\"saleStatus\":1,\"saleWay\":1}";
    static final String SKUS = "app/productCategory/supplierProductSkuList";
    static final String DETAIL = "app/productSku/detail";
    static final String ADD = "app/supplierSkuSaleAdjustLog/add";

    /**
     * Set by openShop; results from GoodsDetails are delivered to it.
     */
    HomeActivity home;
    /** The start of GoodsDetails that the row tap asked for. */
    ShadowActivity.IntentForResult toDetails;

    /**
     * Wraps comma-joined records in the paged shape the list screens read, always page 1 with
     * total 1.
     */
    static String page(String records) {
        return "{\"current\":1,\"total\":1,\"records\":[" + records + "]}";
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * readUtf8 drains the recorded body's buffer, so each request can be parsed only once.
     */
    static JSONObject body(RecordedRequest r) {
        return JSON.parseObject(r.getBody().readUtf8());
    }

    /** Logs in as the app does after login, opens the Shop tab and waits for its first page of goods. */
    View openShop() throws InterruptedException {
        ok("app/productCategory/srmList", CATEGORIES);
        ok(SKUS, page(ORANGE));
        // Pager page 1 is the Shop tab.
        home = start(HomeActivity.class);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        View shop = null;
        // The fragment is found by type among the attached ones; if none is attached, shop stays
        // null and the next line throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment) shop = f.getView();
        }
        RecyclerView goods = shop.findViewById(R.id.rv_goods);
        // Waits until the single ORANGE row is bound, so callers start from a filled list.
        waitFor(() -> goods.getChildCount() == 1);
        return shop;
    }

    /** GoodsDetails for sku 101, started from the intent of the tap on its Shop row, with its details answered. */
    GoodsDetailsActivity openDetails(int saleStatus, int saleWay) throws InterruptedException {
        ((RecyclerView) openShop().findViewById(R.id.rv_goods)).getChildAt(0).performClick();
        // The row starts details for a result with ShopModel.TODETAILS as the code. The intent is
        // kept so a result can later be delivered against it.
        toDetails = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ShopModel.TODETAILS, toDetails.requestCode);
        // The banner url points at the mock server, so the image loader's fetch appears as a
        // recorded request.
        String img = server.url("/img/1.png").toString();
        // saleStatus 0 gives the 禁售 view text and anything else gives 售卖中. buttonMap keys 1, 2, 5
        // and 8 enable the price, ban, stock and area actions. Only the warehouse with isRelated 1
        // counts as the sale area.
        ok(DETAIL, "{\"imgList\":[{\"url\":\"" + img + "\"}],\"productName\":\"赣南脐橙\",\"skuName\":\"特级\",\"settlementPrice\":5.8,"
                + "\"description\":\"甜\",\"productUnit\":\"件\",\"saleStatus\":" + saleStatus + ",\"saleStatusView\":\"" + (saleStatus == 0 ? "禁售" : "售卖中")
                + "\",\"saleWay\":" + saleWay + ",\"saleWayView\":\"代售\",\"commissionStockCount\":20,\"consignmentStockCount\":8,"
                + "\"wareroomList\":[{\"id\":\"1\",\"wareroomName\":\"广州仓\",\"isRelated\":1},{\"id\":\"2\",\"wareroomName\":\"深圳仓\",\"isRelated\":0}],"
                + "\"buttonMap\":{\"1\":{\"buttonView\":\"调整结算价\",\"enable\":1},\"2\":{\"buttonView\":\"申请禁售\",\"enable\":1},"
                + "\"5\":{\"buttonView\":\"调整库存\",\"enable\":1},\"8\":{\"buttonView\":\"调整销售区域\",\"enable\":1}}}");
        GoodsDetailsActivity details = start(GoodsDetailsActivity.class, toDetails.intent);
        // skuId 101 must reach the detail request through the row's intent.
        assertEquals("101", body(request(DETAIL)).getString("skuId"));
        // A non-empty name marks the detail answer as bound.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_name).length() > 0);
        return details;
    }

    @Test
    public void shopTabShowsCategoriesTagsAndGoods() throws Exception {
        View shop = openShop();
        // The first goods page is requested for the first category's id.
        assertEquals("1", body(request(SKUS)).getString("categoryId"));
        com.google.android.material.tabs.TabLayout tabs = shop.findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("肉禽蛋", tabs.getTabAt(1).getText());
        RecyclerView tags = shop.findViewById(R.id.rv_tag);
        waitFor(() -> tags.getChildCount() == 2);
        assertEquals("全部", text(tags.getChildAt(0), R.id.tv_tag));
        View row = ((RecyclerView) shop.findViewById(R.id.rv_goods)).getChildAt(0);
        assertEquals("赣南脐橙【特级】", text(row, R.id.tv_name));
        assertEquals("代售", text(row, R.id.tv_tag));
    }

    @Test
    public void searchNeedsAKeywordAndShowsItsResultsOverTheList() throws Exception {
        View shop = openShop();
        request(SKUS);
        shop.findViewById(R.id.iv_search).performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) shop.findViewById(R.id.et_search)).setText(" 脐橙 ");
        shop.findViewById(R.id.iv_search).performClick();
        assertEquals("脐橙", body(request(SKUS)).getString("search"));
        RecyclerView results = shop.findViewById(R.id.rv_search_goods);
        waitFor(() -> results.getChildCount() == 1);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.srlSearch).getVisibility());
        assertEquals("赣南脐橙【特级】", text(results.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void goodsDetailsShowsTheSkuAndItsStatusReachesTheShopRow() throws Exception {
        GoodsDetailsActivity details = openDetails(0, 1);
        View screen = details.getWindow().getDecorView();
        assertEquals("赣南脐橙【特级】", text(screen, R.id.tv_name));
        // The price reads settlementPrice 5.8 per 公斤 even though productUnit is 件.
        assertEquals("¥5.8/公斤", text(screen, R.id.tv_price));
        assertEquals("售卖状态：禁售", text(screen, R.id.tv_sale_status));
        // With saleWay 1 the stock line shows commissionStockCount (20), not consignmentStockCount
        // (8).
        assertEquals("代售库存：20件", text(screen, R.id.tv_stock));
        assertEquals("广州仓", text(screen, R.id.tv_area_value));
        // the banner shows the sku's image through its loader
        request("img/1.png");

        // Leaving details sets result code 200. Delivering that result with its intent to home
        // must retag the first Shop row with the banned status.
        details.onBackPressed();
        assertEquals(200, shadowOf(details).getResultCode());
        shadowOf(home).receiveResult(toDetails.intent, 200, shadowOf(details).getResultIntent());
        RecyclerView goods = home.findViewById(R.id.rv_goods);
        // The row is rebound in place, so it is read through its adapter position rather than a
        // new child.
        waitFor(() -> "禁售".equals(text(goods.findViewHolderForAdapterPosition(0).itemView, R.id.tv_tag)));
    }

    @Test
    public void aSearchRowsResultLeavesTheCategoryRows() throws Exception {
        openDetails(0, 1);
        // left before the details came, so with nothing to report
        shadowOf(home).receiveResult(toDetails.intent, 200, null);
        ((EditText) home.findViewById(R.id.et_search)).setText("脐橙");
        // The search is run on the same home screen, whose category list still holds the ORANGE
        // row.
        home.findViewById(R.id.iv_search).performClick();
        RecyclerView results = home.findViewById(R.id.rv_search_goods);
        waitFor(() -> results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        ShadowActivity.IntentForResult toSearched = shadowOf(home).getNextStartedActivityForResult();
        GoodsDetailsActivity searched = start(GoodsDetailsActivity.class, toSearched.intent);
        waitFor(() -> text(searched.getWindow().getDecorView(), R.id.tv_sale_status).equals("售卖状态：禁售"));
        searched.onBackPressed();
        // This result belongs to the search row. After the main looper runs any pending rebind,
        // the category row must still show 代售.
        shadowOf(home).receiveResult(toSearched.intent, 200, shadowOf(searched).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView goods = home.findViewById(R.id.rv_goods);
        assertEquals("代售", text(goods.findViewHolderForAdapterPosition(0).itemView, R.id.tv_tag));
    }

    @Test
    public void priceChangeNeedsTwoEqualEntries() throws Exception {
        // The add answer is set before details opens so the later commit finds it.
        ok(ADD, "null");
        GoodsDetailsActivity details = openDetails(1, 1);
        details.findViewById(R.id.tv_change_price).performClick();
        View dialog = details.findViewById(R.id.dialog_change_sale_price);
        ((EditText) dialog.findViewById(R.id.et_price)).setText(".");
        ((EditText) dialog.findViewById(R.id.et_price_confirm)).setText(".");
        // A lone point is no number, so both fields count as empty.
        dialog.findViewById(R.id.tv_change_price_commit).performClick();
        assertEquals("请输入结算价", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_price)).setText("6.5");
        ((EditText) dialog.findViewById(R.id.et_price_confirm)).setText("6.6");
        // The two entries differ (6.5 and 6.6), so nothing is sent.
        dialog.findViewById(R.id.tv_change_price_commit).performClick();
        assertEquals("两次结算价输入不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_price_confirm)).setText("6.5");
        dialog.findViewById(R.id.tv_change_price_commit).performClick();
        // changeType 1 is the settlement-price change, the same key as the enabled button.
        JSONObject sent = body(request(ADD));
        assertEquals(1, sent.getIntValue("changeType"));
        assertEquals(6.5, sent.getDoubleValue("adjustAmount"), 0);
        assertEquals("101", sent.getString("skuId"));
        waitForToast("提交成功，等待审核");
        // After a successful commit the details are expected to be requested again.
        request(DETAIL);
    }

    @Test
    public void stockChangeNeedsADirectionAndAreasNeedOneTicked() throws Exception {
        ok(ADD, "null");
        // saleWay 2 makes this a consignment sku, which sets the stock change type below.
        GoodsDetailsActivity details = openDetails(1, 2);
        details.findViewById(R.id.tv_change_stock).performClick();
        View stock = details.findViewById(R.id.dialog_change_stock);
        ((EditText) stock.findViewById(R.id.et_stock)).setText("3");
        // A count with no direction picked is refused before anything is sent.
        stock.findViewById(R.id.tv_change_stock_commit).performClick();
        assertEquals("请选择增加还是减少库存", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.tv_change_area).performClick();
        ViewGroup areas = details.findViewById(R.id.rg_warehouse);
        assertEquals(2, areas.getChildCount());
        ((android.widget.CheckBox) areas.getChildAt(0)).setChecked(false);
        // Unticking the only related warehouse leaves none ticked, which the area commit refuses.
        details.findViewById(R.id.tv_change_area_commit).performClick();
        assertEquals("请选择售卖区域", ShadowToast.getTextOfLatestToast());

        // a count past an Int is refused too
        ((RadioButton) stock.findViewById(R.id.rb_up)).setChecked(true);
        ((EditText) stock.findViewById(R.id.et_stock)).setText("99999999999");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), so the count is treated as
        // missing.
        stock.findViewById(R.id.tv_change_stock_commit).performClick();
        assertEquals("请填写库存数量", ShadowToast.getTextOfLatestToast());

        // no refusal posted: the first request is this one; a consignment sku (sale way 2) takes type 4
        ((EditText) stock.findViewById(R.id.et_stock)).setText("3");
        // rb_up posts flag 1, and the count goes out as saleAmount.
        stock.findViewById(R.id.tv_change_stock_commit).performClick();
        JSONObject sent = body(request(ADD));
        assertEquals(4, sent.getIntValue("changeType"));
        assertEquals(1, sent.getIntValue("flag"));
        assertEquals(3, sent.getIntValue("saleAmount"));
    }

    @Test
    public void historyShowsTheRequestsAndAMovementItsBoxes() throws Exception {
        // Two history rows: a price request, and a stock-in movement with id 5 whose actualInput
        // of 3 is what its row reports.
        ok("app/supplierSkuSaleAdjustLog/list", "{\"productSkuDTO\":{\"productName\":\"赣南脐橙\",\"skuName\":\"特级\"},\"pageAdjustLog\":" + page(
                "{\"id\":\"9\",\"changeType\":1,\"changeTypeView\":\"调整结算价\",\"adjustAmount\":6.5,\"auditStatus\":1,\"updatedAt\":\"2026-01-02 10:00:00\"},"
                        + "{\"id\":\"5\",\"changeType\":5,\"changeTypeView\":\"代售入库\",\"flag\":1,\"saleAmount\":3,\"auditStatus\":2,\"actualInput\":3,\"updatedAt\":\"2026-01-01 10:00:00\"}") + "}");
        // The movement's detail holds two boxes on one page, with outInNo shown as its number.
        ok("app/supplierSkuSaleAdjustLog/outInBoundsDetail", "{\"productName\":\"赣南脐橙\",\"skuName\":\"特级\",\"enterCount\":2,\"enterWeight\":20.1,"
                + "\"outInNo\":\"RK1\",\"skuStocksPageList\":" + page("{\"boxNum\":\"B1\",\"singleWeight\":\"10\"},{\"boxNum\":\"B2\",\"singleWeight\":\"10.1\"}") + "}");
        GoodsDetailsActivity details = openDetails(1, 1);
        // The change-history link opens the history screen, which posts the same skuId.
        details.findViewById(R.id.ll_details_change).performClick();
        ProductInfoChangeActivity history = follow(details, ProductInfoChangeActivity.class);
        assertEquals("101", body(request("app/supplierSkuSaleAdjustLog/list")).getString("skuId"));
        RecyclerView rows = history.findViewById(R.id.rv_order_list);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("赣南脐橙【特级】", text(history.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("申请时间：2026-01-02 10:00:00", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals("实入库：3件", text(rows.getChildAt(1), R.id.tv_infect_out_warehouse));

        // Only the movement row has a details link used here. Its log id 5 is posted as
        // supplierAdjustLogId.
        rows.getChildAt(1).findViewById(R.id.tv_go_details).performClick();
        WarehouseDetailsActivity boxes = follow(history, WarehouseDetailsActivity.class);
        assertEquals("5", body(request("app/supplierSkuSaleAdjustLog/outInBoundsDetail")).getString("supplierAdjustLogId"));
        RecyclerView list = boxes.findViewById(R.id.rv_sku_list);
        waitFor(() -> list.getChildCount() == 2);
        // A stock-in movement titles the box screen 入库明细.
        assertEquals("入库明细", text(boxes.findViewById(R.id.title), R.id.tv_title));
        assertEquals("RK1", text(boxes.getWindow().getDecorView(), R.id.tv_number_value));
        assertEquals("B2", text(list.getChildAt(1), R.id.tv_number));
    }
}
