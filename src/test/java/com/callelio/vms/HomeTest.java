/*
 * Starts HomeActivity with the sales summary and warehouse list answered, and a ranking page that
 * each test sets itself. ranking() builds a page of rows whose fields step from known starting
 * values. The tests then check the bottom bar's page switching and the double back press to leave.
 * They also cover the summary amounts, rank rows, the details intent, the empty message for each
 * tab type and paging. rows() forces a fixed layout on the ranking list so its children exist and
 * it can be scrolled.
 */
package com.callelio.vms;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callelio.vms.activity.GoodsDetailsActivity;
import com.callelio.vms.activity.HomeActivity;
import com.callelio.vms.utils.WarehouseUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home with its four pages and the first tab's summary and ranking. */
public class HomeTest extends AppTest {

    @Before
    public void answers() {
        // Reset so the wait for a non-null list sees this test's own fetch.
        WarehouseUtils.warehouseList = null;
        // The screen prefixes each amount with ¥ and prints it as given, so 300 shows as "¥300"
        // and 4500.75 as "¥4500.75".
        ok("app/home/saleSummary", "{\"todaySaleSum\":12.5,\"monthSaleSum\":300,\"saleSum\":4500.75}");
        ok("app/supplierSkuSaleAdjustLog/wareroomList", "[{\"id\":1,\"wareroomName\":\"一号仓\"}]");
    }

    /** A ranking page of n rows whose skuIds start at first. */
    private void ranking(int current, int total, int first, int n) {
        // For example, ranking(1, 3, 7, 3) gives skuIds 7, 8 and 9, with saleCount 90, 89, 88 and
        // saleSum 900, 899, 898.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < n; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"skuId\":\"").append(first + i).append("\",\"productName\":\"货").append(first + i)
                    .append("\",\"saleCount\":").append(90 - i).append(",\"saleSum\":").append(900 - i)
                    .append(",\"remitCount\":1,\"remitWeight\":2,\"notRemitCount\":3,\"notRemitWeight\":4,\"actualStockCount\":5}");
        }
        // Registering again replaces the previous answer for this path.
        ok("app/home/getRankingList", "{\"current\":" + current + ",\"total\":" + total + ",\"records\":[" + rows + "]}");
    }

    private String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private RecyclerView rows(HomeActivity home) {
        RecyclerView rv = home.findViewById(R.id.rv_ranking);
        // A fixed 480x400 layout gives the list a size, so getChildAt returns bound rows and
        // scrollBy has something to scroll against.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 400);
        return rv;
    }

    @Test
    public void bottomBarSwitchesThePagesAndTheWarehousesAreFetched() throws Exception {
        // An empty page is answered because Home requests the ranking as soon as it starts.
        ranking(1, 0, 1, 0);
        HomeActivity home = start(HomeActivity.class);
        request("app/supplierSkuSaleAdjustLog/wareroomList");
        waitFor(() -> WarehouseUtils.warehouseList != null);
        ViewPager pager = home.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        int[] buttons = {R.id.shop, R.id.order, R.id.mine, R.id.home};
        // Page index for each button in order. Home comes last so that its click is a real change
        // back to page 0.
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
        }
    }

    @Test
    public void aSecondBackPressLeaves() {
        ranking(1, 0, 1, 0);
        HomeActivity home = start(HomeActivity.class);
        // The first press only shows a toast and keeps the activity running. The second press
        // finishes it.
        home.onBackPressed();
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void firstTabShowsSummaryAndRankingAndTheAmountTabAsksForType2() throws Exception {
        ranking(1, 3, 7, 3);
        HomeActivity home = start(HomeActivity.class);
        // The first tab asks for type 1.
        assertTrue(request("app/home/getRankingList").getBody().readUtf8().contains("\"type\":1"));
        waitFor(() -> text(home, R.id.tv_total_sale_volume).equals("¥4500.75"));
        assertEquals("¥12.5", text(home, R.id.tv_day_sale_value));
        assertEquals("¥300", text(home, R.id.tv_month_sale_value));
        RecyclerView rv = rows(home);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Laid out again after the items arrive, so rows exist as children.
        rv.layout(0, 0, 480, 400);
        View first = rv.getChildAt(0);
        // Ranks are shown with two digits, so position 0 shows as "01".
        assertEquals("01", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        // The first tab shows saleCount as a count, so 90 becomes "已销售90件".
        assertEquals("已销售90件", ((TextView) first.findViewById(R.id.tv_sale_volume)).getText().toString());
        first.performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A row click opens GoodsDetailsActivity with that row's skuId as the "id" extra, which is
        // 7 for the first row here.
        assertEquals("7", details.getStringExtra("id"));

        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).select();
        String body = request("app/home/getRankingList").getBody().readUtf8();
        // The second tab requests type 2 from page 1. Its first row then shows saleSum as an
        // amount, "已销售¥900".
        assertTrue(body, body.contains("\"type\":2") && body.contains("\"current\":1"));
        waitFor(() -> ((TextView) rows(home).getChildAt(0).findViewById(R.id.tv_sale_volume)).getText().toString().equals("已销售¥900"));
    }

    @Test
    public void anEmptyRankingSaysWhichKindIsMissing() throws Exception {
        ranking(1, 0, 1, 0);
        HomeActivity home = start(HomeActivity.class);
        TextView none = home.findViewById(R.id.tv_no_ranking);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("暂时还没有销售量呦~", none.getText().toString());
        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).select();
        // With an empty page, the empty message changes text with the selected tab's type and
        // stays visible.
        waitFor(() -> none.getText().toString().equals("暂时还没有销售额呦~"));
        assertEquals(View.VISIBLE, none.getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        // 15 records in total but 10 on this page, so scrolling to the end asks for page 2.
        ranking(1, 15, 1, 10);
        HomeActivity home = start(HomeActivity.class);
        request("app/home/getRankingList");
        RecyclerView rv = rows(home);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // a failed load-more asks for the same page the next time
        answers.put("app/home/getRankingList", new MockResponse().setResponseCode(500));
        // Scrolling far past the end triggers the load-more request.
        rows(home).scrollBy(0, 100000);
        assertTrue(request("app/home/getRankingList").getBody().readUtf8().contains("\"current\":2"));
        // The failed page is reported with a toast.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        ranking(2, 15, 11, 5);
        // Scrolling up a little and then back to the end triggers load-more again. It still asks
        // for page 2 because the failure did not move the page number forward.
        rows(home).scrollBy(0, -100);
        rows(home).scrollBy(0, 100000);
        String body = request("app/home/getRankingList").getBody().readUtf8();
        assertTrue(body, body.contains("\"current\":2") && body.contains("\"type\":1"));
        // The new page is appended: 10 + 5 = 15 items.
        waitFor(() -> rv.getAdapter().getItemCount() == 15);
        rv.scrollToPosition(0);
        // The first row still reads "01", so the list kept page 1 rather than replacing it with
        // page 2.
        assertEquals("01", ((TextView) rows(home).getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
    }
}
