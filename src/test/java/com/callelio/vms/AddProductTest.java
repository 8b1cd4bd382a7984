/*
 * Runs the platform product screens under Robolectric against the mock server that AppTest sets
 * up. The @Before answers the category list and a two-row product page: one row can be joined
 * (joinStatus 1) and one is already joined (joinStatus 3). Each test opens AddProductActivity,
 * either directly or from Home's Shop page, waits for rows to bind, then clicks and checks both
 * the rendered text and the JSON bodies the screens posted. In the sale test, the intent
 * AddProductActivity records is started by hand as EntrySaleActivity, and that activity's result
 * is fed back, so the two screens are linked only through that intent and result.
 */
package com.callelio.vms;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.callelio.vms.activity.AddProductActivity;
import com.callelio.vms.activity.EntrySaleActivity;
import com.callelio.vms.activity.HomeActivity;
import com.callelio.vms.fragment.ShopFragment;
import com.callelio.vms.model.AddProductModel;
import com.callelio.vms.utils.WarehouseUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Platform products from the Shop tab's floating button, and applying to sell one (EntrySale). */
public class AddProductTest extends AppTest {
    /**
     * Used both to register the answer and to match requests in request(), which compares by path
     * prefix, so a query string after it still matches.
     */
    static final String PRODUCTS = "app/productCategory/srmProductSkuList";
    static final String APPLY = "app/supplierSkuSaleAdjustLog/addApplySale";

    @Before
    public void platformAnswers() {
        // warehouseList is static, so without this reset a list fetched by an earlier test in the
        // same process would still be there.
        WarehouseUtils.warehouseList = null;
        // One top category holding one subcategory. The first test expects the product request to
        // carry categoryId "21", the subcategory's id, not "2".
        ok("app/productCategory/list", "[{\"id\":\"2\",\"categoryName\":\"时令蔬菜\",\"subCategory\":[{\"id\":\"21\",\"categoryName\":\"叶菜\"}]}]");
        ok(PRODUCTS, "{\"current\":1,\"total\":2,\"records\":["
                + "{\"id\":\"108\",\"productName\":\"上海青\",\"skuName\":\"净菜\",\"images\":\"\",\"joinStatus\":1,\"joinStatusView\":\"加入售卖\"},"
                + "{\"id\":\"109\",\"productName\":\"生菜\",\"skuName\":\"球生菜\",\"images\":\"\",\"joinStatus\":3,\"joinStatusView\":\"已加入\"}]}");
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static RecyclerView rowsOf(AddProductActivity add, int id) {
        return add.findViewById(id);
    }

    @Test
    public void floatingButtonOpensPlatformProductsToBrowseAndSearch() throws Exception {
        ok("app/productCategory/srmList", "[]");
        HomeActivity home = start(HomeActivity.class);
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        ViewGroup shop = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopFragment) shop = (ViewGroup) f.getView();
        }
        shop.getChildAt(shop.getChildCount() - 1).performClick();
        AddProductActivity add = follow(home, AddProductActivity.class);
        // request() returns the next recorded post whose path starts with PRODUCTS and idles the
        // main looper while waiting, so this reads the first product-page body.
        assertEquals("21", JSON.parseObject(request(PRODUCTS).getBody().readUtf8()).getString("categoryId"));
        RecyclerView rows = rowsOf(add, R.id.rv_goods);
        // getChildCount counts laid-out children, so this waits until both records from the
        // @Before answer are bound.
        waitFor(() -> rows.getChildCount() == 2);
        // The title joins productName and skuName, with skuName inside 【】.
        assertEquals("上海青【净菜】", text(rows.getChildAt(0), R.id.tv_name));
        // The button text comes straight from joinStatusView, and the row with joinStatus 3 has a
        // button that is not clickable.
        assertEquals("加入售卖", text(rows.getChildAt(0), R.id.tv_add));
        assertEquals("已加入", text(rows.getChildAt(1), R.id.tv_add));
        assertFalse(rows.getChildAt(1).findViewById(R.id.tv_add).isClickable());

        ((EditText) add.findViewById(R.id.et_search)).setText("生菜");
        // The search post sends the typed text as "search". The same two-record answer fills a
        // separate list, rv_search_goods, and its refresh layout becomes visible.
        add.findViewById(R.id.iv_search).performClick();
        assertEquals("生菜", JSON.parseObject(request(PRODUCTS).getBody().readUtf8()).getString("search"));
        RecyclerView results = rowsOf(add, R.id.rv_search_goods);
        waitFor(() -> results.getChildCount() == 2);
        assertEquals(View.VISIBLE, add.findViewById(R.id.srlSearch).getVisibility());
    }

    @Test
    public void entrySaleNeedsAPriceAndAnAreaThenApplies() throws Exception {
        // Two warehouses, so the sale screen should show two checkboxes in fl_warehouse, one for
        // each entry.
        ok("app/supplierSkuSaleAdjustLog/wareroomList", "[{\"id\":\"1\",\"wareroomName\":\"广州仓\"},{\"id\":\"2\",\"wareroomName\":\"深圳仓\"}]");
        // A null data field is enough, because the apply post is only checked for errno 200.
        ok(APPLY, "null");
        AddProductActivity add = start(AddProductActivity.class);
        RecyclerView rows = rowsOf(add, R.id.rv_goods);
        waitFor(() -> rows.getChildCount() == 2);
        // The joinable row starts EntrySale for a result with request code TOADDSALE. Robolectric
        // only records that intent, so the test starts it itself on the next lines.
        rows.getChildAt(0).findViewById(R.id.tv_add).performClick();
        ShadowActivity.IntentForResult next = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(AddProductModel.TOADDSALE, next.requestCode);
        EntrySaleActivity sale = start(EntrySaleActivity.class, next.intent);
        assertEquals("上海青【净菜】", ((TextView) sale.findViewById(R.id.tv_name)).getText().toString());
        ViewGroup areas = sale.findViewById(R.id.fl_warehouse);
        waitFor(() -> areas.getChildCount() == 2);
        // the warehouse panel shows the list fetched after the screen opened
        sale.findViewById(R.id.tv_city_scope).performClick();
        assertEquals(2, ((RecyclerView) sale.findViewById(R.id.warehouse_info).findViewById(R.id.rv)).getAdapter().getItemCount());

        // The first commit, with no price entered, is refused with the price toast.
        sale.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入结算价", ShadowToast.getTextOfLatestToast());
        ((EditText) sale.findViewById(R.id.et_price)).setText("9.9");
        ((EditText) sale.findViewById(R.id.et_numbers)).setText("20");
        ((CheckBox) areas.getChildAt(0)).setChecked(false);
        ((CheckBox) areas.getChildAt(1)).setChecked(false);
        // Price and count are now filled but both areas are unchecked, so validation gets past the
        // price and stops at the area check.
        sale.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择售卖区域", ShadowToast.getTextOfLatestToast());

        ((CheckBox) areas.getChildAt(1)).setChecked(true);
        // tv_type opens a PopupMenu. Choosing the item at index 1 is what gives saleWay 2 in the
        // post checked below.
        sale.findViewById(R.id.tv_type).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow hands over the menu's listener, so an item can be picked without showing the
        // menu.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        sale.findViewById(R.id.tv_commit).performClick();
        // The body should carry row id 108 as skuId, the price and count as entered, saleWay 2,
        // and only the id of the second warehouse, which is the one left checked.
        JSONObject sent = JSON.parseObject(request(APPLY).getBody().readUtf8());
        assertEquals("108", sent.getString("skuId"));
        assertEquals("9.9", sent.getString("adjustAmount"));
        assertEquals(2, sent.getIntValue("saleWay"));
        assertEquals("20", sent.getString("saleAmount"));
        assertArrayEquals(new Object[]{"2"}, sent.getJSONArray("wareRoomIdList").toArray());
        // On success the screen shows a toast, sets result code 200 and finishes.
        waitFor(sale::isFinishing);
        assertTrue(ShadowToast.showedToast("加入售卖申请已提交成功"));
        assertEquals(200, shadowOf(sale).getResultCode());

        // After the result is passed back, row 0's button changes to the pending-review text and
        // stops being clickable. The row is read through its view holder because it is rebound.
        shadowOf(add).receiveResult(next.intent, 200, shadowOf(sale).getResultIntent());
        waitFor(() -> "售卖待审核".equals(text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_add)));
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add).isClickable());
    }

    @Test
    public void entrySaleWithoutTheWarehousesAsksForAnArea() {
        // Only an "id" extra is given and wareroomList is left unanswered, so the server returns
        // 404 and no areas exist. A commit with price and count filled still gets the area toast.
        EntrySaleActivity sale = start(EntrySaleActivity.class, new Intent(app, EntrySaleActivity.class).putExtra("id", "108"));
        ((EditText) sale.findViewById(R.id.et_price)).setText("9.9");
        ((EditText) sale.findViewById(R.id.et_numbers)).setText("20");
        sale.findViewById(R.id.tv_commit).performClick();
        assertEquals("请选择售卖区域", ShadowToast.getTextOfLatestToast());
    }
}
