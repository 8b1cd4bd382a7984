/*
 * Drives the Invoice tab's dispatch-bill list, the bill details screen and cancelling a bill.
 * bill() builds one list record whose number, description and status follow from its arguments.
 * invoiceTab() answers the list with the given bills, switches Home to the Invoice tab and keeps
 * the Home activity and tab view in fields for later steps. Details screens are reached either by
 * clicking a row, which is followed, or by starting them directly with the bill as the "info"
 * extra.
 */
package com.callelio.vms;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.callelio.vms.activity.HomeActivity;
import com.callelio.vms.activity.InvoiceDetailsActivity;
import com.callelio.vms.entity.InvoiceListEntity;
import com.callelio.vms.fragment.InvoiceFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Invoice tab's dispatch bills, a bill's details and cancelling one. */
public class InvoiceTest extends AppTest {

    /**
     * The number is "FH00" plus id, so id 7 gives "FH007". The status and its view text are passed
     * as a pair, and the tests use 1, 2 and 3 with their matching labels.
     */
    static String bill(int id, int status, String view) {
        return "{\"id\":\"" + id + "\",\"dispatchBillNumber\":\"FH00" + id + "\",\"dispatchBillDesc\":\"发往一号仓 " + id
                + "\",\"inboundStatus\":" + status + ",\"inboundStatusView\":\"" + view
                + "\",\"createdAt\":\"2024-03-05 09:30:00\",\"warehouseName\":\"一号仓\",\"skuCount\":2,\"sumCount\":30}";
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Set by invoiceTab and read by openFirst, which follows from this activity.
     */
    private HomeActivity home;
    private View tab;

    /** Home with the Invoice tab chosen and its list loaded. */
    private RecyclerView invoiceTab(String... bills) {
        // total equals the number of bills, so a single page holds them all.
        ok("dispatchBill/list", "{\"current\":1,\"total\":" + bills.length + ",\"records\":[" + String.join(",", bills) + "]}");
        home = start(HomeActivity.class);
        home.findViewById(R.id.order).performClick();
        // get() throws if no InvoiceFragment is attached after the switch.
        tab = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InvoiceFragment).findFirst().get().getView();
        RecyclerView rv = tab.findViewById(R.id.rv_order_list);
        // Waits for the adapter count and for at least one laid-out child, because the tests read
        // rows through getChildAt.
        waitFor(() -> rv.getChildCount() > 0 && rv.getAdapter().getItemCount() == bills.length);
        return rv;
    }

    @Test
    public void aLoadMoreWithoutRecordsSaysThereIsNoMore() throws Exception {
        String[] bills = new String[10];
        for (int i = 0; i < bills.length; i++) bills[i] = bill(i + 1, 1, "待入库");
        RecyclerView rv = invoiceTab(bills);
        // The first page's request is consumed here, so the next request() sees the load-more.
        request("dispatchBill/list");
        // Page 2 carries no records at all, which the screen reports with its no-more toast.
        ok("dispatchBill/list", "{\"current\":2,\"total\":10}");
        rv.scrollBy(0, 100000);
        assertEquals(2, JSON.parseObject(request("dispatchBill/list").getBody().readUtf8()).getIntValue("current"));
        waitForToast("没有更多");
    }

    @Test
    public void invoiceTabListsTheBillsAndShowsTheEmptyViewWhenThereAreNone() throws Exception {
        RecyclerView rv = invoiceTab(bill(7, 1, "待入库"), bill(8, 2, "已入库"));
        RecordedRequest r = request("dispatchBill/list");
        assertEquals(1, JSON.parseObject(r.getBody().readUtf8()).getIntValue("current"));
        // tv_info shows dispatchBillDesc and tv_status shows inboundStatusView.
        assertEquals("发往一号仓 7", text(rv.getChildAt(0), R.id.tv_info));
        assertEquals("已入库", text(rv.getChildAt(1), R.id.tv_status));

        ok("dispatchBill/list", "{\"current\":1,\"total\":0,\"records\":[]}");
        ((SmartRefreshLayout) tab.findViewById(R.id.srl)).autoRefresh();
        View empty = tab.findViewById(R.id.layout_no_order);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("您还没有发货单呦", text(empty, R.id.msg));
        assertEquals(View.GONE, tab.findViewById(R.id.cv).getVisibility());
    }

    private InvoiceDetailsActivity openFirst(RecyclerView rv) {
        ok("dispatchBillDetail/list", "{\"current\":1,\"total\":1,\"records\":[{\"productName\":\"苹果\",\"skuName\":\"一级果\","
                + "\"settlementPrice\":12.5,\"inboundCount\":30,\"actualInboundCount\":0,\"actualInboundTotalWeight\":0,\"saleWay\":1}]}");
        rv.getChildAt(0).performClick();
        return follow(home, InvoiceDetailsActivity.class);
    }

    @Test
    public void aBillOpensWithItsLines() throws Exception {
        InvoiceDetailsActivity details = openFirst(invoiceTab(bill(7, 1, "待入库")));
        // Details are requested with the bill's id as dispatchBillId.
        assertEquals("7", JSON.parseObject(request("dispatchBillDetail/list").getBody().readUtf8()).getString("dispatchBillId"));
        RecyclerView lines = details.findViewById(R.id.rv_account);
        waitFor(() -> lines.getChildCount() == 1);
        assertEquals("苹果【一级果】", text(lines.getChildAt(0), R.id.tv_name));
        // inboundCount 30 is shown with the 件 unit.
        assertEquals("30件", text(lines.getChildAt(0), R.id.tv_num_value));
        // The number and warehouse in the header come from the bill passed in the intent, not from
        // the details answer.
        assertEquals("FH007", text(details.getWindow().getDecorView(), R.id.tv_number_value));
        assertEquals("一号仓", text(details.getWindow().getDecorView(), R.id.tv_warehouse_name));
        // The actual-inbound row is hidden for a bill still at status 1.
        assertEquals(View.GONE, lines.getChildAt(0).findViewById(R.id.tv_in_num_value).getVisibility());
    }

    @Test
    public void cancellingMarksTheBillCancelledHereAndInTheList() throws Exception {
        RecyclerView rv = invoiceTab(bill(7, 1, "待入库"));
        InvoiceDetailsActivity details = openFirst(rv);
        // The cancel path carries the bill id, 7 here.
        answer("dispatchBill/cancel/7", "{\"errno\":200,\"errmsg\":\"成功\",\"data\":null}");
        TextView cancel = details.findViewById(R.id.cancel);
        assertEquals("取消发货单", cancel.getText().toString());
        cancel.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the one that confirms the cancel.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        request("dispatchBill/cancel/7");
        // After the cancel succeeds, the button text and the details status both change, and so
        // does the row in Home's list.
        waitFor(() -> "该发货单已取消".equals(cancel.getText().toString()));
        assertEquals("该发货单已取消", text(details.getWindow().getDecorView(), R.id.tv_status));
        waitFor(() -> "已取消".equals(text(rv.getChildAt(0), R.id.tv_status)));
    }

    @Test
    public void aCancelledOrReceivedBillOffersNoCancelling() {
        // Started directly with the bill as an InvoiceListEntity "info" extra and list position 0.
        InvoiceDetailsActivity cancelled = start(InvoiceDetailsActivity.class, intentFor(bill(5, 3, "已取消")));
        TextView cancel = cancelled.findViewById(R.id.cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals("该发货单已取消", cancel.getText().toString());
        // Reset so that a null latest dialog means the click below opened nothing.
        ShadowAlertDialog.reset();
        cancel.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        InvoiceDetailsActivity received = start(InvoiceDetailsActivity.class, intentFor(bill(6, 2, "已入库")));
        // For a received bill (status 2) the cancel button is hidden altogether.
        assertEquals(View.GONE, received.findViewById(R.id.cancel).getVisibility());
    }

    private Intent intentFor(String bill) {
        return new Intent(app, InvoiceDetailsActivity.class)
                .putExtra("info", JSON.parseObject(bill, InvoiceListEntity.class)).putExtra("position", 0);
    }
}
