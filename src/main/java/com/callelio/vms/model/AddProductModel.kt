/*
 * Runs a screen for choosing products to sell: it fetches product categories into tabs, shows each
 * category's subcategories as a tag list, and pages through the product SKU list for the selected
 * subcategory. A keyword search hits the same SKU endpoint and shows its own paged results in an
 * overlay list. Control flows from the category response to initData, then initSubMenu, which sets
 * currentId; tab changes and tag clicks change currentId and reload through initGoodsList. page
 * and searchPage hold the last page loaded, and the load-more calls ask for the next one. Tapping
 * an item opens EntrySaleActivity for a result, and nowPos and isGoodList let onActivityResult
 * update the right row.
 */
package com.callelio.vms.model

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.vms.R
import com.callelio.vms.activity.EntrySaleActivity
import com.callelio.vms.adapter.AddGoodsListAdapter
import com.callelio.vms.adapter.GoodsTagAdapter
import com.callelio.vms.base.BaseActivity
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityAddProductBinding
import com.callelio.vms.entity.ProduceCategoryRes
import com.callelio.vms.entity.ProductCategoryEntity
import com.callelio.vms.entity.SrmProductRes
import com.callelio.vms.entity.SubCategory
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class AddProductModel(binding: ActivityAddProductBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityAddProductBinding>(binding, context) {
    var goodsTagAdapter: GoodsTagAdapter? = null
    /**
     * Feeds rvGoods, the list for the selected subcategory.
     */
    var goodsListAdapter: AddGoodsListAdapter? = null
    /**
     * Feeds rvSearchGoods inside the srlSearch overlay, which is kept apart from the category
     * list.
     */
    var searchGoodAdapter: AddGoodsListAdapter? = null
    /**
     * Top-level categories from the server, indexed the same as the tabs. It is null until the
     * category request succeeds.
     */
    var menudatas: List<ProductCategoryEntity>? = null
    /**
     * Subcategory id sent as categoryId. While it is null, initGoodsList and loadMore return
     * without a request.
     */
    var currentId: String? = null
    /**
     * Row of the item opened in EntrySaleActivity, or -1 when no result is pending. isGoodList
     * records which adapter that row belongs to.
     */
    var nowPos = -1
    var isGoodList = false
    /**
     * Last page already shown in each list. It is reset to 1 whenever that list is reloaded from
     * scratch.
     */
    var page = 0
    var searchPage = 0

    companion object {
        /**
         * Request code that matches EntrySaleActivity's result in onActivityResult.
         */
        const val TOADDSALE = 2000
    }

    init {
        // Tabs and currentId exist only after this response arrives, so an earlier onResume reload
        // finds currentId null and does nothing.
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.PRODUCTCATEGORY,
            HashMap(),
            ProduceCategoryRes::class.java,
            object : HttpUtilInterface<ProduceCategoryRes> {
                override fun backSuccess(obj: ProduceCategoryRes?) {
                    menudatas = obj?.data
                    initData()
                }

                override fun backFail(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                }

                override fun backAbnormal(code: Int) {
                    ToastUtil.showToast(context, R.string.net_error)
                }

            })
        binding?.etSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // Runs the search on any editor action. Returning false leaves the keyboard's default
            // handling in place.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                searchGoodsList()
                return false
            }
        })
        goodsTagAdapter = GoodsTagAdapter(context!!, null)
        goodsTagAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            // Moves the highlight to the tapped tag and reloads the list for that subcategory,
            // showing the progress dialog.
            override fun onClick(view: View?, position: Int) {
                goodsTagAdapter?.selectedPos = position
                goodsTagAdapter?.notifyDataSetChanged()
                currentId = goodsTagAdapter?.getmDatas()?.get(position)?.id
                initGoodsList(false)
            }

        })
        goodsListAdapter = AddGoodsListAdapter(context, null)
        goodsListAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            // Remembers the row and its source list before leaving, so the result can be applied
            // on return.
            override fun onClick(view: View?, position: Int) {
                nowPos = position
                isGoodList = true
                val intent =
                    Intent(context, EntrySaleActivity::class.java)
                intent.putExtra("id", goodsListAdapter?.getmDatas()?.get(position)?.id)
                // The title is built as name plus bracketed SKU; for example "Tea" and "500g" give
                // "Tea【500g】".
                intent.putExtra(
                    "name",
                    goodsListAdapter?.getmDatas()?.get(position)?.productName.toString() + "【" + goodsListAdapter?.getmDatas()?.get(
                        position
                    )?.skuName + "】"
                )
                intent.putExtra("img", goodsListAdapter?.getmDatas()?.get(position)?.images)
                startActivityForResultAnim(intent, TOADDSALE)
            }

        })
        searchGoodAdapter = AddGoodsListAdapter(context, null)
        searchGoodAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            // Same as the category list, except isGoodList is false, so onActivityResult will not
            // alter a search row.
            override fun onClick(view: View?, position: Int) {
                nowPos = position
                isGoodList = false
                val intent =
                    Intent(context, EntrySaleActivity::class.java)
                intent.putExtra("id", searchGoodAdapter?.getmDatas()?.get(position)?.id)
                intent.putExtra(
                    "name",
                    searchGoodAdapter?.getmDatas()?.get(position)?.productName.toString() + "【" + searchGoodAdapter?.getmDatas()?.get(
                        position
                    )?.skuName + "】"
                )
                intent.putExtra("img", searchGoodAdapter?.getmDatas()?.get(position)?.images)
                startActivityForResultAnim(intent, TOADDSALE)
            }

        })
        // rvTag gets its adapter later, in initSubMenu. A single divider instance is shared by
        // rvGoods and rvTag; the search list has none.
        binding?.rvTag?.layoutManager = LinearLayoutManager(context)
        binding?.rvGoods?.adapter = goodsListAdapter
        binding?.rvGoods?.layoutManager = LinearLayoutManager(context)
        binding?.rvSearchGoods?.adapter = searchGoodAdapter
        binding?.rvSearchGoods?.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context, R.drawable.line)
        divider.setDrawable(drawable!!)
        binding?.rvGoods?.addItemDecoration(divider)
        binding?.rvTag?.addItemDecoration(divider)
        binding?.srl?.setOnRefreshListener(object : OnRefreshListener {
            // A pull-to-refresh reloads page 1 without the modal dialog.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initGoodsList(true)
            }
        })
        binding?.srl?.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })
        binding?.srlSearch?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Goes through the search icon's click, which reaches searchGoodsList, so the
                // query reruns from page 1.
                binding?.ivSearch?.performClick()
            }
        })
        binding?.srlSearch?.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                searchGoodsLoadMore()
            }
        })
        // Clicks on the back and search icons are routed to onClick.
        bindListener(binding!!.title.ivBack, binding.ivSearch)
        page = 1
        searchPage = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TOADDSALE) {
            // A result code of 200 means the item was submitted. Its status becomes 2 and only
            // that row is redrawn.
            if (resultCode == 200) {
                if (nowPos != -1) {
                    // The opened item was submitted for sale: show it as awaiting review
                    if (isGoodList) {
                        goodsListAdapter?.getmDatas()?.get(nowPos)?.joinStatus = 2
                        goodsListAdapter?.getmDatas()?.get(nowPos)?.joinStatusView = "售卖待审核"
                        goodsListAdapter?.notifyItemChanged(nowPos)
                    }
                    // Cleared for both lists, so a later result cannot touch a stale row.
                    nowPos = -1
                }

            }
        }
    }

    override fun onResume() {
        // Reloads silently each time the screen returns, which also picks up changes made in
        // EntrySaleActivity.
        initGoodsList(true)
    }

    fun initData() {
        // Adds one tab per category and selects index 0. These tabs are added before the listener
        // below is registered, so this first selection does not fire onTabSelected.
        menudatas?.forEachIndexed { index, produceMenuEntity ->
            val tab = binding?.tablayout?.newTab()
            tab?.text = produceMenuEntity.categoryName
            binding?.tablayout?.addTab(tab!!, index, index == 0)
        }

        initSubMenu(menudatas?.getOrNull(0)?.subCategory)
        binding?.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Looks up the category by tab position and reloads from its first subcategory. If
                // that category has no subcategories, currentId becomes null and the list keeps
                // its previous contents.
                initSubMenu(menudatas?.get(binding?.tablayout?.selectedTabPosition!!)?.subCategory)
                initGoodsList(false)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        currentId = menudatas?.getOrNull(0)?.subCategory?.getOrNull(0)?.id
        // First load of the product list, once the categories are known.
        initGoodsList(false)
    }

    /**
     * isrefresh is true for pull-to-refresh and onResume and suppresses the dialog; false shows a
     * blocking dialog. The call always fetches page 1 with 10 records and replaces the adapter's
     * data. Each callback calls finishRefresh, so the pull animation ends however the request
     * turns out.
     */
    private fun initGoodsList(isrefresh: Boolean) {
        if (currentId == null) return
        if (!isrefresh)
            showProgressDialog("正在加载")
        page = 1
        val params = HashMap<String, Any>()
        params["categoryId"] = currentId!!
        params["current"] = page
        params["size"] = 10
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.PRODUCTSKULIST,
            params,
            SrmProductRes::class.java,
            object : HttpUtilInterface<SrmProductRes> {
                override fun backSuccess(obj: SrmProductRes) {
                    if (!isrefresh)
                        cancelProgressDialog()
                    goodsListAdapter?.setmDatas(obj.getData().getRecords())
                    goodsListAdapter?.notifyDataSetChanged()
                    binding!!.srl.finishRefresh()
                }

                override fun backFail(code: Int, msg: String?) {
                    if (!isrefresh)
                        cancelProgressDialog()
                    ToastUtil.showToast(context, msg)
                    binding!!.srl.finishRefresh()
                }

                override fun backAbnormal(code: Int) {
                    if (!isrefresh)
                        cancelProgressDialog()
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                    binding!!.srl.finishRefresh()
                }

            })

    }

    private fun loadMore() {
        // Asks for page + 1, and page only advances on a non-empty result. For example, with page
        // 3 it requests 4: ten records append and page becomes 4, while zero records show "no
        // more" and page stays 3. A failure also leaves page unchanged, so the next pull retries
        // the same page.
        if (currentId == null) return

        val params = HashMap<String, Any>()
        params["categoryId"] = currentId!!
        params["current"] = page + 1
        params["size"] = 10
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.PRODUCTSKULIST,
            params,
            SrmProductRes::class.java,
            object : HttpUtilInterface<SrmProductRes> {
                override fun backSuccess(obj: SrmProductRes) {
                    binding!!.srl.finishRefresh()
                    if (obj.getData().getRecords().size > 0) {
                        // Appends to the adapter's existing list, not a replacement.
                        goodsListAdapter?.getmDatas()?.addAll(obj.getData().getRecords())
                        goodsListAdapter?.notifyDataSetChanged()
                        page++
                    } else {
                        ToastUtil.showToast(context, "没有更多")
                    }
                    binding!!.srl.finishLoadmore()
                }

                override fun backFail(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                    binding!!.srl.finishLoadmore()
                }

                override fun backAbnormal(code: Int) {
                    ToastUtil.showToast(context, "${context?.getString(R.string.net_error)}$code")
                    binding!!.srl.finishLoadmore()
                }

            })
    }

    private fun searchGoodsList() {
        // A blank keyword after trimming shows a prompt and ends any running refresh animation, so
        // the pull gesture does not hang.
        if (TextUtils.isEmpty(binding!!.etSearch.text.toString().trim())) {
            ToastUtil.showToast(context, "请输入搜索关键字")
            binding!!.srlSearch.finishRefresh()
            return
        }
        (context as BaseActivity<*, *>).hideKeyboard()
        showProgressDialog("搜索中请稍后")
        val params = HashMap<String, Any>()
        searchPage = 1
        // Sends search in place of categoryId to the same SKU endpoint, starting at page 1.
        params["search"] = binding!!.etSearch.text.toString().trim()
        params["current"] = searchPage
        params["size"] = 10
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.PRODUCTSKULIST,
            params,
            SrmProductRes::class.java,
            object : HttpUtilInterface<SrmProductRes> {
                override fun backSuccess(obj: SrmProductRes) {
                    cancelProgressDialog()
                    binding!!.srlSearch.finishRefresh()
                    // Results replace the overlay list, and the overlay is zoomed in only if it is
                    // hidden. An empty result leaves the earlier results and the overlay's
                    // visibility as they were.
                    if (obj.getData() != null && obj.getData().getRecords() != null && obj.getData().getRecords().size > 0) {
                        searchGoodAdapter?.setmDatas(obj.getData().getRecords())
                        searchGoodAdapter?.notifyDataSetChanged()
                        if (binding!!.srlSearch.visibility != View.VISIBLE) {
                            showViewZoom(binding?.srlSearch!!)
                        }
                    } else {
                        ToastUtil.showToast(context, "没有搜索结果")
                    }

                }

                override fun backFail(code: Int, msg: String?) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, msg)
                    binding!!.srlSearch.finishRefresh()
                }

                override fun backAbnormal(code: Int) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                    binding!!.srlSearch.finishRefresh()
                }

            })
    }

    private fun searchGoodsLoadMore() {
        // The keyword is read again from the field, not kept from the last search. Editing the
        // text after searching therefore changes which query the next page comes from, while
        // searchPage keeps counting.
        if (TextUtils.isEmpty(binding!!.etSearch.text.toString().trim())) {
            ToastUtil.showToast(context, "请输入搜索关键字")
            binding!!.srlSearch.finishLoadmore()
            return
        }
        val params = HashMap<String, Any>()
        params["search"] = binding!!.etSearch.text.toString().trim()
        params["current"] = searchPage + 1
        params["size"] = 10
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.PRODUCTSKULIST,
            params,
            SrmProductRes::class.java,
            object : HttpUtilInterface<SrmProductRes> {
                override fun backSuccess(obj: SrmProductRes) {
                    binding!!.srlSearch.finishRefresh()
                    // Same rule as loadMore: searchPage advances only when records come back.
                    if (obj.getData().getRecords().size > 0) {
                        searchGoodAdapter?.getmDatas()?.addAll(obj.getData().getRecords())
                        searchGoodAdapter?.notifyDataSetChanged()
                        searchPage++
                    } else {
                        ToastUtil.showToast(context, "没有更多")
                    }
                    binding!!.srlSearch.finishLoadmore()
                }

                override fun backFail(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                    binding!!.srlSearch.finishLoadmore()
                }

                override fun backAbnormal(code: Int) {
                    ToastUtil.showToast(context, "${context?.getString(R.string.net_error)}$code")
                    binding!!.srlSearch.finishLoadmore()
                }

            })
    }

    /**
     * Replaces the tags, highlights the first one and reattaches the adapter. currentId becomes
     * the first subcategory's id, or null when the list is null or empty.
     */
    fun initSubMenu(data: MutableList<SubCategory>?) {
        currentId = data?.getOrNull(0)?.id
        goodsTagAdapter?.selectedPos = 0
        goodsTagAdapter?.setmDatas(data)
        binding?.rvTag?.adapter = goodsTagAdapter
    }

    /**
     * Hardware back follows the same path as the back icon.
     */
    override fun onBackPressed() {
        binding?.title?.ivBack?.performClick()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Back first closes a visible search overlay, and only when none is showing does
                // it finish the activity.
                if (binding!!.srlSearch.visibility == View.VISIBLE) {

                    hindViewZoom(binding!!.srlSearch)
                } else
                    finishAnim()
            }
            R.id.iv_search -> {
                searchGoodsList()
            }
        }
    }
}
