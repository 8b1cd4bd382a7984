/*
 * Robolectric tests for the settlement bill screen that drive AccountActivity against a mock web
 * server through the AppTest base: replies are stubbed per path, then the JSON bodies the app
 * posted are read back and checked. They cover the list with its totals and filter parameters,
 * opening a bill's summary or order list, and price text that does not depend on the locale. They
 * also cover the export gated by the storage permission, with its file download and error toast,
 * and paging with a failed load-more and an empty result.
 */
package com.callelio.vms;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelio.vms.activity.AccountActivity;
import com.callelio.vms.activity.AccountDetailsActivity;
import com.callelio.vms.activity.OrderDetailsActivity;
import com.callelio.vms.http.DownloadCommonHttp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settlement bills with totals, filters and details, and their Excel export. */
public class AccountTest extends AppTest {

    /**
     * JSON for one bill whose number is JS0 plus the id, so id 2 gives JS02, with a fixed amount
     * of 512.25; the type decides which detail screen a click opens.
     */
    static String bill(int id, int type, String desc) {
        return "{\"id\":\"" + id + "\",\"settlementBillNumber\":\"JS0" + id + "\",\"settlementBillDesc\":\"" + desc + "\",\"type\":" + type
                + ",\"actualSettleAmount\":512.25,\"remitStatus\":0,\"remitStatusView\":\"待结算\",\"createdAt\":\"2024-03-05 09:30:00\"}";
    }

    /**
     * Stubs the sum endpoint with fixed totals (30 items, 45.5 kg, 512.25) around one page of
     * records; current is the page number and total the overall record count.
     */
    private void bills(int current, int total, List<String> records) {
        ok("app/settlementBill/sum", "{\"totalCount\":30,\"totalWeight\":45.5,\"totalAmount\":512.25,\"pageSettlementBillDTO\":{\"current\":"
                + current + ",\"total\":" + total + ",\"records\":[" + String.join(",", records) + "]}}");
    }

    private AccountActivity account;
    private RecyclerView list;

    /**
     * Serves the records as a complete first page, starts the screen and blocks until each record
     * has a row on screen.
     */
    private void open(String... records) throws InterruptedException {
        bills(1, records.length, List.of(records));
        account = start(AccountActivity.class);
        list = account.findViewById(R.id.rv_account_list);
        waitFor(() -> list.getChildCount() == records.length);
    }

    /**
     * Takes the request the app sent to path and parses its body as JSON.
     */
    private JSONObject body(String path) throws InterruptedException {
        return JSON.parseObject(request(path).getBody().readUtf8());
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void billsAndTotalsLoadAndTheFiltersAreSent() throws Exception {
        open(bill(1, 1, "帮卖结算"), bill(2, 2, "投放结算"));
        // The first load asks for page 1 with an empty search and sends no status, type or date
        // keys at all.
        JSONObject first = body("app/settlementBill/sum");
        assertEquals(1, first.getIntValue("current"));
        assertEquals("", first.getString("searchValue"));
        assertFalse(first.containsKey("remitStatus") || first.containsKey("type") || first.containsKey("start"));
        // Each total renders as a label and a value on two lines.
        assertEquals("总件数\n30", text(account.getWindow().getDecorView(), R.id.num));
        assertEquals("总重量(kg)\n45.5", text(account.getWindow().getDecorView(), R.id.weight));
        assertEquals("总金额(元)\n512.25", text(account.getWindow().getDecorView(), R.id.amount));
        assertEquals("投放结算", text(list.getChildAt(1), R.id.tv_info));
        assertEquals("¥512.25", text(list.getChildAt(1), R.id.tv_sale_volume));

        // The settle-none and sale-help choices map to remitStatus 0 and type 1 in the next
        // request, and the spaces around the search text are trimmed before sending.
        account.findViewById(R.id.rgSettleNone).performClick();
        account.findViewById(R.id.rgSaleHelp).performClick();
        ((TextView) account.findViewById(R.id.searchContent)).setText(" JS01 ");
        account.findViewById(R.id.startTime).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March; the date shows unpadded as 2024-3-1 and
        // is sent with a 00:00:00 time.
        picker.updateDate(2024, 2, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "2024-3-1".equals(text(account.getWindow().getDecorView(), R.id.startTime)));
        account.findViewById(R.id.search).performClick();
        JSONObject filtered = body("app/settlementBill/sum");
        assertEquals(0, filtered.getIntValue("remitStatus"));
        assertEquals(1, filtered.getIntValue("type"));
        assertEquals("JS01", filtered.getString("searchValue"));
        assertEquals("2024-3-1 00:00:00", filtered.getString("start"));
        // No end date was picked, so the key is left out rather than sent empty.
        assertFalse(filtered.containsKey("end"));
    }

    @Test
    public void aBillOfType1ShowsItsSummaryAnotherItsOrders() throws Exception {
        open(bill(1, 1, "帮卖结算"), bill(2, 2, "投放结算"));
        // Stubbed before the click so the summary screen finds its reply on its first request.
        ok("dispatchBillDetail/summary", "{\"settlementStatusView\":\"待结算\",\"skuCount\":1,\"settlementAmount\":250.5,\"detailList\":["
                + "{\"productName\":\"梨\",\"skuName\":\"二级果\",\"settlementPrice\":5.01,\"settlementAmount\":250.5,\"actualInboundCount\":10,\"actualInboundTotalWeight\":50}]}");
        // A type 1 bill opens the summary, keyed by the bill id; the type 2 row below opens the
        // order list, keyed by the bill number.
        list.getChildAt(0).performClick();
        AccountDetailsActivity summary = follow(account, AccountDetailsActivity.class);
        assertEquals("1", body("dispatchBillDetail/summary").getString("settlementBillId"));
        RecyclerView card = summary.findViewById(R.id.rv_account);
        waitFor(() -> card.getChildCount() == 1);
        // The card text joins the kind count and the settlement amount; each line shows the
        // product name with the sku name in brackets.
        assertEquals("共1种商品,结算金额¥250.5", text(card.getChildAt(0), R.id.tv_info));
        RecyclerView lines = card.getChildAt(0).findViewById(R.id.rv_goods_list);
        waitFor(() -> lines.getChildCount() == 1);
        assertEquals("梨【二级果】", text(lines.getChildAt(0), R.id.tv_name));

        ok("app/settlementBillDetail/getOrderList", "{\"current\":1,\"total\":1,\"records\":[" + OrderTest.order("DD02", 5, "已发货", 1, "待结算") + "]}");
        list.getChildAt(1).performClick();
        AccountDetailsActivity orders = follow(account, AccountDetailsActivity.class);
        assertEquals("JS02", body("app/settlementBillDetail/getOrderList").getString("settlementBillNumber"));
        RecyclerView rows = orders.findViewById(R.id.rv_account);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("DD02", text(rows.getChildAt(0), R.id.tv_order_num_value));
        rows.getChildAt(0).findViewById(R.id.tv_go_details).performClick();
        // The order row's details link opens OrderDetailsActivity, which requests the order by its
        // number.
        follow(orders, OrderDetailsActivity.class);
        assertEquals("DD02", body("app/settlementBillDetail/getOrderDetail").getString("orderNumber"));
    }

    @Test
    public void aSummaryLinesPricesShowUnderACommaLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // Germany's default format uses a decimal comma, so the dots asserted below prove that
        // prices are formatted independently of the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            open(bill(1, 1, "帮卖结算"));
            ok("dispatchBillDetail/summary", "{\"settlementStatusView\":\"待结算\",\"skuCount\":1,\"settlementAmount\":250.5,\"detailList\":["
                    + "{\"productName\":\"梨\",\"skuName\":\"二级果\",\"settlementPrice\":5.01,\"settlementAmount\":250.5}]}");
            list.getChildAt(0).performClick();
            RecyclerView card = follow(account, AccountDetailsActivity.class).findViewById(R.id.rv_account);
            waitFor(() -> card.getChildCount() == 1);
            RecyclerView lines = card.getChildAt(0).findViewById(R.id.rv_goods_list);
            waitFor(() -> lines.getChildCount() == 1);
            // The unit price keeps its own digits while the line total is padded to two decimals,
            // so 250.5 becomes 250.50.
            assertEquals("¥5.01/", text(lines.getChildAt(0), R.id.tv_price));
            assertEquals("¥250.50", text(lines.getChildAt(0), R.id.tv_total_price));
        } finally {
            // Restoring the locale in finally keeps a failed assertion from leaking it into later
            // tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theExportDownloadsTheServedFileIntoExternalStorage() throws Exception {
        open(bill(1, 1, "帮卖结算"));
        // Consumes the list's load request, so the requests read below belong to the export.
        request("app/settlementBill/sum");
        // The export endpoint answers with a JSON string that holds the file URL on the same mock
        // server.
        ok("app/settlementBill/settlementExcel", "\"" + server.url("/exports/settlement_1.xls") + "\"");
        answers.put("exports/settlement_1.xls", new MockResponse().setBody("<Workbook>JS01</Workbook>"));
        // Storage is reported as mounted and the download root is given block stats, so storage
        // checks on it see space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(DownloadCommonHttp.root, 1000, 1000, 1000);
        account.findViewById(R.id.export).performClick();
        // Without the permission the click only asks for storage access, and no request reaches
        // the server within 200 ms.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(account).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        account.findViewById(R.id.export).performClick();
        // Once the permission is granted, the export posts the current filters, here the empty
        // search.
        assertEquals("", body("app/settlementBill/settlementExcel").getString("searchValue"));
        request("exports/settlement_1.xls");
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        // The long toast's custom view holds the message, which carries the saved path from its
        // first slash onward.
        String toast = text(ShadowToast.getLatestToast().getView(), R.id.content);
        assertTrue(toast, toast.startsWith("下载成功："));
        File file = new File(toast.substring(toast.indexOf('/')));
        // The file must land under external storage, with the served bytes unchanged.
        assertTrue(file.getPath(), file.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        assertEquals("<Workbook>JS01</Workbook>", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aServerErrorOnTheExportShowsItsText() throws Exception {
        open(bill(1, 1, "帮卖结算"));
        request("app/settlementBill/sum");
        ok("app/settlementBill/settlementExcel", "\"" + server.url("/exports/settlement_1.xls") + "\"");
        // A 500 on the file download surfaces the response body as the toast text.
        answers.put("exports/settlement_1.xls", new MockResponse().setResponseCode(500).setBody("导出失败"));
        shadowOf((Application) app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        account.findViewById(R.id.export).performClick();
        request("exports/settlement_1.xls");
        waitForToast("导出失败");
    }

    /** A pull-up at the bottom of the bills. */
    private void pullUp() {
        NestedScrollView scroll = account.findViewById(R.id.scrollView);
        // 1 << 20 scrolls far past the content, and the scroll view stops at its bottom edge.
        scroll.scrollTo(0, 1 << 20);
        View srl = account.findViewById(R.id.srl);
        long t = SystemClock.uptimeMillis();
        float x = srl.getWidth() / 2f, y = srl.getHeight() - 10;
        // A finger goes down 10 px above the bottom of srl, moves up 40 px every 10 ms for ten
        // steps, 400 px in all, then lifts, which makes a pull-up.
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    @Test
    public void loadMoreStopsOnAShortPageAndAnEmptyListShowsNoData() throws Exception {
        List<String> page = new ArrayList<>();
        // A first page of ten bills lets load-more go on to page 2.
        for (int i = 1; i <= 10; i++) page.add(bill(i, 2, "结算单" + i));
        open(page.toArray(new String[0]));
        request("app/settlementBill/sum");
        // a failed load-more asks for the same page the next time
        answers.put("app/settlementBill/sum", new MockResponse().setResponseCode(500));
        pullUp();
        assertEquals(2, body("app/settlementBill/sum").getIntValue("current"));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        bills(2, 12, List.of(bill(11, 2, "结算单11"), bill(12, 2, "结算单12")));
        pullUp();
        // The failed page 2 is asked for again, and its two bills bring the adapter to 12.
        assertEquals(2, body("app/settlementBill/sum").getIntValue("current"));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        pullUp();
        // After the short second page a further pull-up sends nothing; idling the main looper
        // first lets any queued request go out before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        bills(1, 0, List.of());
        // A search that returns no records clears the list and shows the no-data view.
        account.findViewById(R.id.search).performClick();
        View noData = account.findViewById(R.id.tv_no_data);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
