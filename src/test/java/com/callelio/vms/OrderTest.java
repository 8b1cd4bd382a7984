/*
 * Robolectric tests for the order list and order details screens. Each status tab posts its own
 * filter, and rows render from a page answer and open the details. The details screen fetches one
 * order by its number and shows status, amounts and items. order builds the JSON whose fields
 * drive every assertion, and body parses the JSON that a screen posted.
 */
package com.callelio.vms;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelio.vms.activity.OrderActivity;
import com.callelio.vms.activity.OrderDetailsActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Orders by status tab, and an order's details. */
public class OrderTest extends AppTest {

    /**
     * Builds an order with a single item: 5 units at 12.25 give the 61.25 used as both the item
     * amount and the order total. skuCount 1 is what the row summary reports. The number, status
     * and handle pair vary per test.
     */
    static String order(String no, int status, String view, int handle, String handleView) {
        return "{\"orderNumber\":\"" + no + "\",\"status\":" + status + ",\"statusView\":\"" + view + "\",\"handleStatus\":" + handle
                + ",\"handleStatusView\":\"" + handleView + "\",\"skuCount\":1,\"totalSettlementAmount\":61.25,\"createdAt\":\"2024-03-05 09:30:00\","
                + "\"orderItemDTOList\":[{\"productName\":\"苹果\",\"skuName\":\"一级果\",\"saleCount\":5,\"settlementPrice\":12.25,"
                + "\"settlementAmount\":61.25,\"totalWeight\":5,\"saleWay\":2,\"saleWayView\":\"寄售\"}]}";
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Each call reads the next request to path. The tab loop calls it once per tab, so calls must
     * follow the order in which the screen sends.
     */
    private JSONObject body(String path) throws InterruptedException {
        return JSON.parseObject(request(path).getBody().readUtf8());
    }

    @Test
    public void theTabsAskForTheirStatusAndARowOpensItsDetails() throws Exception {
        ok("app/settlementBillDetail/getOrderList", "{\"current\":1,\"total\":1,\"records\":[" + order("DD01", 5, "已发货", 1, "待结算") + "]}");
        OrderActivity orders = start(OrderActivity.class);
        // The first tab loads on start with no status key at all, not with -1.
        assertFalse(body("app/settlementBillDetail/getOrderList").containsKey("status"));
        TabLayout tabs = orders.findViewById(R.id.tablayout);
        // Indexed by tab: tabs 1 to 4 must post 4, 5, 10 and 9. The -1 at index 0 is skipped
        // because the loop starts at 1.
        int[] statuses = {-1, 4, 5, 10, 9};
        for (int i = 1; i < statuses.length; i++) {
            tabs.getTabAt(i).select();
            assertEquals(statuses[i], body("app/settlementBillDetail/getOrderList").getIntValue("status"));
        }
        RecyclerView rv = orders.findViewById(R.id.rv_order_list);
        waitFor(() -> rv.getChildCount() == 1);
        // The summary joins skuCount and totalSettlementAmount: 1 and 61.25 give 共1种商品,结算金额¥61.25.
        assertEquals("共1种商品,结算金额¥61.25", text(rv.getChildAt(0), R.id.tv_info));

        // The detail answer differs from the list row only in its handle status (2, 已结算). The
        // settlement label therefore proves the screen shows the fetched detail and not the row it
        // came from.
        ok("app/settlementBillDetail/getOrderDetail", order("DD01", 5, "已发货", 2, "已结算"));
        rv.getChildAt(0).performClick();
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        // The orderNumber of the tapped row is what the details screen posts.
        assertEquals("DD01", body("app/settlementBillDetail/getOrderDetail").getString("orderNumber"));
        View root = details.getWindow().getDecorView();
        waitFor(() -> "DD01".equals(text(root, R.id.tv_order_num_value)));
        assertEquals("已发货", text(root, R.id.tv_status));
        assertEquals("已结算", text(root, R.id.tv_settlement_status));
        // The price value is totalSettlementAmount with a ¥ prefix.
        assertEquals("¥61.25", text(root, R.id.tv_price_value));
        RecyclerView goods = details.findViewById(R.id.rv_goods_list);
        waitFor(() -> goods.getChildCount() == 1);
        // An item name joins productName and skuName inside 【】.
        assertEquals("苹果【一级果】", text(goods.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void aRowReboundForAnOrderWithNoItemsAndStatus10ShowsNoIcon() throws Exception {
        ok("app/settlementBillDetail/getOrderList", "{\"current\":1,\"total\":1,\"records\":[" + order("DD01", 5, "已发货", 1, "待结算") + "]}");
        OrderActivity orders = start(OrderActivity.class);
        RecyclerView rv = orders.findViewById(R.id.rv_order_list);
        waitFor(() -> rv.getChildCount() == 1);
        // A row for an order that has items shows a left compound drawable on its status text.
        assertNotNull(((TextView) rv.getChildAt(0).findViewById(R.id.tv_goods_status)).getCompoundDrawables()[0]);
        // The regex runs greedily from the first [{ to the last }], which in this JSON covers
        // exactly the item list, so orderItemDTOList becomes [].
        ok("app/settlementBillDetail/getOrderList", "{\"current\":1,\"total\":1,\"records\":["
                + order("DD03", 10, "已完成", 1, "待结算").replaceFirst("\\[\\{.*\\}\\]", "[]") + "]}");
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(3).select();
        // Tab 3 posts status 10, and the same first child is rebound. Waiting for the new status
        // text ensures the new order is bound before its drawable is checked.
        waitFor(() -> "已完成".equals(text(rv.getChildAt(0), R.id.tv_goods_status)));
        // Rebinding must clear the drawable left by the earlier order.
        assertNull(((TextView) rv.getChildAt(0).findViewById(R.id.tv_goods_status)).getCompoundDrawables()[0]);
    }

    @Test
    public void anOrdersPricesShowUnderACommaLocale() {
        // The default locale is swapped to one that writes decimals with a comma. It is restored
        // in finally so a failure cannot leak it into other tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ok("app/settlementBillDetail/getOrderDetail", order("DD01", 5, "已发货", 2, "已结算"));
            // The order_no extra stands in for the row tap that would normally start the screen.
            OrderDetailsActivity details = start(OrderDetailsActivity.class,
                    new Intent(app, OrderDetailsActivity.class).putExtra("order_no", "DD01"));
            RecyclerView goods = details.findViewById(R.id.rv_goods_list);
            waitFor(() -> goods.getChildCount() == 1);
            // Prices must keep the point under this locale, so 12.25 must not show as 12,25.
            // Nothing follows the unit price's slash for this item.
            assertEquals("¥12.25/", text(goods.getChildAt(0), R.id.tv_price));
            assertEquals("¥61.25", text(goods.getChildAt(0), R.id.tv_total_price));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
