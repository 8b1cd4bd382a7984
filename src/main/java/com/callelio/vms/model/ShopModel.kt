/*
 * Runs the supplier shop screen. It loads the product categories once, shows them as tabs with a
 * sub-category list beside them, and pages the products of the selected sub-category into a
 * pull-to-refresh list. A keyword search fills a second list, which zooms in over the category
 * list and is hidden again by the back icon or by clearing the search text. Both lists load 10
 * items per request from the same SKU list endpoint, and page and searchPage hold the last loaded
 * page of each. currentId is set by tab and tag selection and read by every category list request,
 * and details results patch the tapped category row.
 */
package com.callelio.vms.model

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.callelio.vms.R
import com.callelio.vms.activity.AddProductActivity
import com.callelio.vms.activity.GoodsDetailsActivity
import com.callelio.vms.adapter.GoodsListAdapter
import com.callelio.vms.adapter.GoodsTagAdapter
import com.callelio.vms.base.BaseActivity
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.FragmentShopBinding
import com.callelio.vms.entity.ProduceCategoryRes
import com.callelio.vms.entity.ProductCategoryEntity
import com.callelio.vms.entity.SubCategory
import com.callelio.vms.entity.SupplierProductRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil
import com.callelio.vms.widget.FloatDragView
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ShopModel(binding: FragmentShopBinding?, context: FragmentActivity?) :
    MyBaseModel<FragmentShopBinding>(binding, context) {
    /**
     * Categories from the category request. initData puts an extra sub-category at the front of
     * each one and builds one tab per entry in list order, so a tab's position is also its index
     * here.
     */
    var menudatas: List<ProductCategoryEntity>? = null

    /**
     * Sub-category id sent as categoryId. While it is null, initGoodsList and loadMore return
     * without making a request.
     */
    var currentId: String? = null
    var goodsTagAdapter: GoodsTagAdapter? = null
    var goodsListAdapter: GoodsListAdapter? = null
    var searchGoodAdapter: GoodsListAdapter? = null
    /**
     * Last loaded search page. Each new search resets it to 1, and it rises only when a load-more
     * returns records.
     */
    var searchPage = 0
    /**
     * Last loaded category page. initGoodsList resets it to 1, and loadMore raises it only when
     * records come back.
     */
    var page = 0
    /**
     * Row of goodsListAdapter whose details screen is open, or -1 for none. onActivityResult uses
     * it and then resets it.
     */
    var nowDetailsPos = -1

    /**
     * Wiring is done once, at construction. List content is not requested here but on the first
     * onResume.
     */
    init {
        // The floating draggable button opens the add-product screen.
        FloatDragView.addFloatDragView(context, binding?.root, object : View.OnClickListener {
            override fun onClick(it: View) {
                startActivityAnim(Intent(context, AddProductActivity::class.java))
            }
        })
        // The editor action runs the same search as the search icon. Returning false leaves the
        // default handling of the IME action in place.
        binding?.etSearch?.setOnEditorActionListener { v, actionId, event ->
            searchGoodsList()
            return@setOnEditorActionListener false
        }
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Only emptying the text acts here: it hides a visible search list and the back icon,
            // which brings the category list back into view.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    if (binding!!.srlSearch.isVisible) {
                        hindViewZoom(binding.srlSearch)
                        binding.ivBack.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The adapters and the divider drawable need a non-null activity, so building this model
        // with a null context throws here.
        goodsTagAdapter = GoodsTagAdapter(context!!, null)
        goodsTagAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            override fun onClick(view: View?, position: Int) {
                // Tapping a tag marks it selected and makes its id the current category. It then
                // reloads page 1 behind the progress dialog.
                goodsTagAdapter?.selectedPos = position
                currentId = goodsTagAdapter?.getmDatas()?.get(position)?.id
                goodsTagAdapter?.notifyDataSetChanged();
                initGoodsList(false)
            }

        })
        goodsListAdapter = GoodsListAdapter(context, null)
        goodsListAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            override fun onClick(view: View?, position: Int) {
                // Only taps in the category list record a row. Taps in the search list clear
                // nowDetailsPos, so a returned result never patches the category list for them.
                nowDetailsPos = position
                val intent = Intent(context, GoodsDetailsActivity::class.java)
                intent.putExtra("id", goodsListAdapter?.getmDatas()?.get(position)?.id)
                startActivityForResultAnim(intent, TODETAILS)
            }
        })
        // The search list has its own adapter, so its rows and paging never mix with the category
        // list.
        searchGoodAdapter = GoodsListAdapter(context, null)
        searchGoodAdapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            override fun onClick(view: View?, position: Int) {
                nowDetailsPos = -1
                val intent = Intent(context, GoodsDetailsActivity::class.java)
                intent.putExtra("id", searchGoodAdapter?.getmDatas()?.get(position)?.id)
                startActivityForResultAnim(intent, TODETAILS)
            }
        })
        binding?.rvSearchGoods?.setAdapter(searchGoodAdapter)

        // rvTag gets only a layout manager here. Its adapter is attached in initSubMenu once the
        // categories arrive.
        binding?.rvTag?.layoutManager = LinearLayoutManager(context)
        binding?.rvGoods?.setAdapter(goodsListAdapter)
        binding?.rvGoods?.layoutManager = LinearLayoutManager(context)
        // One divider built from the line drawable decorates both the goods list and the tag list.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        //获取drawable
        val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.line)!!
        //给dividerItemDecoration设置自定义drawable
        divider.setDrawable(drawable)
        binding?.rvGoods?.addItemDecoration(divider)
        binding?.rvTag?.addItemDecoration(divider)
        // Pulling down the category list reloads page 1 without the progress dialog, because the
        // refresh header already shows progress.
        binding?.srl?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                initGoodsList(true)
            }
        })
        binding?.srl?.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(it: RefreshLayout) {
                loadMore()
            }
        })
        // Pulling down the search list repeats the search through the icon click. That path checks
        // for an empty keyword and resets searchPage to 1.
        binding?.srlSearch?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                binding!!.ivSearch.performClick()
            }
        })
        binding?.srlSearch?.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(it: RefreshLayout) {
                searchGoodsLoadMore()
            }
        })
        // Registers the back and search icons so that their taps reach onClick below.
        bindListener(binding!!.ivBack, binding.ivSearch)
        // Both counters start at page 1, matching the first request of each list.
        searchPage = 1
        page = 1
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                // The back icon hides the search results and itself, which leaves the category
                // list showing.
                hindViewZoom(binding!!.srlSearch)
                binding?.ivBack?.visibility = View.GONE
            }
            R.id.iv_search->{
                searchGoodsList()
            }
        }
    }

    override fun onBackPressed() {

    }

    /**
     * Starts a new search from the trimmed text of etSearch. Empty input shows a toast and ends
     * the refresh. Otherwise it hides the keyboard, shows a progress dialog and asks for page 1
     * with 10 items.
     */
    private fun searchGoodsList() {
        val search = binding!!.etSearch.text.toString()
        if (TextUtils.isEmpty(search.trim())) {
            ToastUtil.showToast(context, "请输入搜索关键字")
            binding!!.srlSearch.finishRefresh()
            return
        }
        (context as BaseActivity<*, *>).hideKeyboard()
        showProgressDialog("搜索中请稍后")
        val params: MutableMap<String?, Any?> = HashMap()
        searchPage = 1
        params["search"] = search.trim()
        params["current"] = searchPage
        params["size"] = 10

        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.SUPPLIERPRODUCTSKULIST,
            params,
            SupplierProductRes::class.java,
            object : HttpUtilInterface<SupplierProductRes> {
                override fun backSuccess(obj: SupplierProductRes) {
                    cancelProgressDialog()
                    binding!!.srlSearch.finishRefresh()
                    // Only a non-empty result replaces the search list and brings it into view. An
                    // empty result just shows a toast, so any earlier results stay as they were.
                    if (obj.data != null && obj.data.records != null && obj.data.records.size > 0) {
                        if (searchGoodAdapter != null) {
                            searchGoodAdapter?.setmDatas(obj.data.records)
                        }
                        searchGoodAdapter?.notifyDataSetChanged()
                        // The zoom-in runs only while the list is hidden, so a repeated search
                        // does not animate again.
                        if (!binding!!.srlSearch.isVisible) {
                            showViewZoom(binding!!.srlSearch)
                            binding?.ivBack?.visibility = View.VISIBLE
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

    /**
     * Requests searchPage + 1 for whatever text is in the box now. That text may differ from the
     * text behind the loaded results. Example: right after a search, searchPage is 1, so page 2 is
     * asked for; if records come back, searchPage becomes 2.
     */
    private fun searchGoodsLoadMore() {
        val search = binding!!.etSearch.text.toString()
        if (TextUtils.isEmpty(search.trim())) {
            ToastUtil.showToast(context, "请输入搜索关键字")
            binding!!.srlSearch.finishLoadmore()
            return
        }
        val params: MutableMap<String?, Any?> = HashMap()
        params["search"] = search.trim()
        params["current"] = searchPage + 1
        params["size"] = 10

        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.SUPPLIERPRODUCTSKULIST,
            params,
            SupplierProductRes::class.java,
            object : HttpUtilInterface<SupplierProductRes> {
                override fun backSuccess(obj: SupplierProductRes) {
                    binding!!.srlSearch.finishRefresh()
                    // Records are appended to the loaded list. Because searchPage rises only on
                    // records, an empty page is requested again on the next load-more.
                    if (obj.data != null && obj.data.records != null && obj.data.records.size > 0) {
                        if (searchGoodAdapter != null) {
                            // If the adapter holds no list, the records are dropped, but
                            // searchPage still advances.
                            if (searchGoodAdapter!!.getmDatas() != null) {
                                searchGoodAdapter!!.getmDatas().addAll(obj.data.records)
                            }
                        }
                        searchGoodAdapter?.notifyDataSetChanged()
                        searchPage++
                    } else {
                        ToastUtil.showToast(context, "没有更多")
                    }
                    binding!!.srlSearch.finishLoadmore()
                }

                override fun backFail(code: Int, msg: String?) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, msg)
                    binding!!.srlSearch.finishLoadmore()
                }

                override fun backAbnormal(code: Int) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                    binding!!.srlSearch.finishLoadmore()
                }
            })
    }

    /**
     * Acts only on TODETAILS results that have result code 200 and carry data. The sale fields are
     * copied into the row at nowDetailsPos, and only that row is redrawn. A missing saleStatus or
     * saleWay extra becomes 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TODETAILS && resultCode == 200) {
            if (data != null) {
                // A value of -1 covers both search taps and a result that has already been
                // applied.
                if (nowDetailsPos != -1) {
                    this.goodsListAdapter?.getmDatas()?.get(nowDetailsPos)?.saleStatus =
                        data.getIntExtra("saleStatus", 0)
                    this.goodsListAdapter?.getmDatas()?.get(nowDetailsPos)?.saleStatusView =
                        data.getStringExtra("saleStatusView")
                    this.goodsListAdapter?.getmDatas()?.get(nowDetailsPos)?.saleWay =
                        data.getIntExtra("saleWay", 0)
                    this.goodsListAdapter?.getmDatas()?.get(nowDetailsPos)?.saleWayView =
                        data.getStringExtra("saleWayView")
                    this.goodsListAdapter?.notifyItemChanged(nowDetailsPos)
                    nowDetailsPos = -1
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Categories load on the first resume only. Clearing isFirst right after keeps later
        // resumes from rebuilding tabs and lists.
        if (isFirst) {
            onInit()
            isFirst = false
        }
    }

    /**
     * Fetches the categories with no parameters. On success, initData builds the screen. On
     * failure or a network error, the empty layout is shown and the lists, tabs and cv are hidden.
     */
    fun onInit() {
        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.SUPPLIERPRODUCTCATEGORY, HashMap<String, Any>(),
            ProduceCategoryRes::class.java,
            object : HttpUtilInterface<ProduceCategoryRes?> {
                override fun backSuccess(obj: ProduceCategoryRes?) {
                    menudatas = obj?.data
                    initData()
                }

                override fun backFail(code: Int, msg: String?) {
                    ToastUtil.showToast(context, msg)
                    binding?.layoutNoGoods?.root?.visibility = View.VISIBLE
                    binding?.rvGoods?.visibility = View.GONE
                    binding?.rvTag?.visibility = View.GONE
                    binding?.tablayout?.visibility = View.GONE
                    binding?.cv?.visibility = View.GONE
                }

                override fun backAbnormal(code: Int) {
                    // Unlike the other network error toasts in this model, this one shows the text
                    // without the code.
                    ToastUtil.showToast(context, R.string.net_error)
                    binding?.layoutNoGoods?.root?.visibility = View.VISIBLE
                    binding?.rvGoods?.visibility = View.GONE
                    binding?.rvTag?.visibility = View.GONE
                    binding?.tablayout?.visibility = View.GONE
                    binding?.cv?.visibility = View.GONE
                }
            })
    }

    /**
     * A null or empty category list shows the empty layout. Otherwise every category gets a
     * leading sub-category that carries the category's own id and the label 全部, so the first tag
     * of each tab queries the whole category.
     */
    fun initData() {
        if (menudatas == null || menudatas?.size == 0) {
            binding?.layoutNoGoods?.root?.visibility = View.VISIBLE
            binding?.rvGoods?.visibility = View.GONE
            binding?.rvTag?.visibility = View.GONE
            binding?.tablayout?.visibility = View.GONE
            binding?.cv?.visibility = View.GONE
        } else {
            // Example: category id 5 with sub-categories [a, b] becomes [全部 with id 5, a, b]. When
            // its tab is selected, currentId becomes 5.
            for (i in 0 until menudatas!!.size) {
                val allsubmenu = SubCategory()
                allsubmenu.categoryName = "全部"
                allsubmenu.id = menudatas?.get(i)?.id
                menudatas?.get(i)?.subCategory?.add(0, allsubmenu)
            }
            binding?.layoutNoGoods?.root?.visibility = View.GONE
            binding?.rvGoods?.visibility = View.VISIBLE
            binding?.rvTag?.visibility = View.VISIBLE
            binding?.tablayout?.visibility = View.VISIBLE
            binding?.cv?.visibility = View.VISIBLE
            // All tabs are added before the listener is attached, so selecting the first tab here
            // does not fire onTabSelected. The first load comes from the initSubMenu and
            // initGoodsList calls below.
            binding?.tablayout?.removeAllTabs()
            menudatas?.forEachIndexed { index, productCategoryEntity ->
                val tab = binding?.tablayout?.newTab()
                tab?.text = productCategoryEntity.categoryName
                binding?.tablayout?.addTab(tab!!, index, index == 0)
            }
            initSubMenu(menudatas?.get(0)?.subCategory)
            binding?.tablayout?.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The selected tab position indexes menudatas directly. initSubMenu resets
                    // currentId to that tab's first tag before the list reloads.
                    initSubMenu(menudatas?.get(binding?.tablayout?.selectedTabPosition!!)?.subCategory)
                    initGoodsList(false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {


                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            // This is the first tab's leading entry, the whole-category id that initSubMenu has
            // just set.
            currentId = menudatas?.get(0)?.subCategory?.get(0)?.id
            //初始化查询
            initGoodsList(false)
        }
    }


    /**
     * Replaces the list with page 1 of currentId and resets page before the request. isrefresh is
     * true when the call comes from pull-to-refresh, which skips the dialog. Every outcome ends
     * the refresh header.
     */
    private fun initGoodsList(isrefresh: Boolean) {
        if (currentId == null) {
            return
        }
        if (!isrefresh) {
            showProgressDialog("正在加载")
        }
        page = 1
        val params: MutableMap<String?, Any?> = HashMap()
        params["categoryId"] = currentId!!
        params["current"] = page
        params["size"] = 10

        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.SUPPLIERPRODUCTSKULIST,
            params,
            SupplierProductRes::class.java,
            object : HttpUtilInterface<SupplierProductRes> {
                override fun backSuccess(obj: SupplierProductRes) {
                    cancelProgressDialog()
                    // The loaded list is replaced as returned, so an empty page clears the rows.
                    goodsListAdapter?.setmDatas(obj.data.records)
                    goodsListAdapter?.notifyDataSetChanged()
                    binding!!.srl.finishRefresh()
                }

                override fun backFail(code: Int, msg: String?) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, msg)
                    binding!!.srl.finishRefresh()
                }

                override fun backAbnormal(code: Int) {
                    cancelProgressDialog()
                    ToastUtil.showToast(context, context!!.getString(R.string.net_error) + code)
                    binding!!.srl.finishRefresh()
                }
            })
    }


    /**
     * Asks for page + 1 of currentId. When records come back they are appended and page advances;
     * an empty page shows a toast and page stays. Example: with page 3, page 4 is requested, and
     * page becomes 4 only if it holds records.
     */
    private fun loadMore() {
        if (currentId == null) {
            return
        }
        val params: MutableMap<String?, Any?> = HashMap()
        params["categoryId"] = currentId!!
        params["current"] = page + 1
        params["size"] = 10

        HttpUtil(UrlObject.BASEURL).getObjectBean(
            UrlObject.SUPPLIERPRODUCTSKULIST,
            params,
            SupplierProductRes::class.java,
            object : HttpUtilInterface<SupplierProductRes> {
                override fun backSuccess(obj: SupplierProductRes) {
                    binding!!.srl.finishRefresh()
                    if (obj.data.records.size > 0) {
                        if (goodsListAdapter != null) {
                            if (goodsListAdapter!!.getmDatas() != null) {
                                goodsListAdapter!!.getmDatas().addAll(obj.data.records)
                            }
                        }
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
                    ToastUtil.showToast(context, context?.getString(R.string.net_error) + code)
                    binding!!.srl.finishLoadmore()
                }
            })
    }

    /**
     * Makes the first sub-category current and selects tag 0. Re-attaching the adapter redraws the
     * tag list with the new data. Null data leaves currentId null, so list loads are skipped.
     */
    fun initSubMenu(data: MutableList<SubCategory>?) {
        currentId = data?.get(0)?.id
        goodsTagAdapter?.selectedPos = 0
        goodsTagAdapter?.setmDatas(data)
        binding?.rvTag?.setAdapter(goodsTagAdapter)
    }

    override fun getStateColor(): Int {
        return Color.WHITE
    }

    companion object {
        /**
         * Request code for the details screen. onActivityResult matches on it.
         */
        const val TODETAILS = 1000
    }

}
