/*
 * Drives a sales dashboard screen: it wires up a collapsing toolbar, two refresh layouts, a tab
 * bar and a ranking list from the bound views, then fills them from two HTTP endpoints. A
 * pull-to-refresh on the outer layout (also started automatically at construction) fetches the
 * sales summary and at the same time reloads page 1 of the ranking for the selected tab. Switching
 * tabs reloads page 1, and load-more on the inner layout asks for the page after the stored
 * `page`. Ranking results either replace the adapter's list (page 1) or are appended to it (later
 * pages).
 */
package com.callelio.vms.model

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.callelio.vms.R
import com.callelio.vms.activity.GoodsDetailsActivity
import com.callelio.vms.adapter.RankingListAdapter
import com.callelio.vms.base.BaseAdapter
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.FragmentFirstBinding
import com.callelio.vms.entity.RankingPageRes
import com.callelio.vms.http.HttpUtil
import com.callelio.vms.http.HttpUtilInterface
import com.callelio.vms.http.UrlObject
import com.callelio.vms.utils.ToastUtil
import com.callelio.vms.utils.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class FristModel(binding: FragmentFirstBinding?, context: FragmentActivity?) : MyBaseModel<FragmentFirstBinding?>(binding, context) {

    /**
     * Last page number the server reported as current; load-more requests `page + 1`, and each
     * successful ranking response overwrites it.
     */
    var page: Int = 1
    var adapter: RankingListAdapter? = null

    init {

        if( binding !=null){
            binding?.refreshLayout?.setEnableOverScrollBounce(false)
        }

        // The outer layout only pulls to refresh and the inner one only loads more, so the two
        // gestures never overlap.
        binding?.refreshLayout?.setEnableLoadmore(false)
        binding?.refreshLayout2?.setEnableRefresh(false)

        //列表刷新
        binding?.refreshLayout?.setOnRefreshListener { getSaleSummary() }

        //列表加载
        binding?.refreshLayout2?.setOnLoadmoreListener { getRankingList(binding?.tablayout?.selectedTabPosition!!, page + 1) }
//列表排行
        binding?.rvRanking?.layoutManager = LinearLayoutManager(context)
        //设置分割线
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Requires a non-null context and an existing line drawable; the `!!` throws otherwise.
        decoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.line)!!)
        binding?.rvRanking?.addItemDecoration(decoration)

        adapter = RankingListAdapter(context, ArrayList())
        adapter?.setOnItemClick(object : BaseAdapter.OnItemClick {
            override fun onClick(view: View?, position: Int) {
                val intent = Intent(context, GoodsDetailsActivity::class.java)
                // Passes the tapped row's skuId to the details screen under the key "id".
                intent.putExtra("id", adapter?.getmDatas()?.get(position)?.skuId)
                startActivityAnim(intent)
            }

        })
        binding?.rvRanking?.adapter = adapter

        var lay: RelativeLayout.LayoutParams = binding?.bg2?.layoutParams as RelativeLayout.LayoutParams
        // Places the background just below the status bar plus 64dp; this same margin is reused
        // below as `h`, the scroll distance over which the toolbar fades in.
        lay.topMargin = Utils.getStatusBarHeight(context) + Utils.dp2px(64f)
        binding!!.bg2.layoutParams = lay
        val h = lay.topMargin
        //rgb的值
        val color = context.resources.getColor(R.color.colorAccent) and 0x00ffffff

        //toolbar随滚动渐变
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val dy = Math.abs(verticalOffset)
            // Alpha grows linearly with scroll and is capped at fully opaque; e.g. h = 300 and dy
            // = 150 gives alpha 150*255/300 = 127, so the colour becomes 0x7F000000 or the accent
            // RGB.
            if (dy.toFloat() / h * 255f >= 255f) {
                binding.toolbar.setBackgroundColor(context.resources.getColor(R.color.colorAccent))
            } else {
                binding.toolbar.setBackgroundColor(dy * 255 / h shl 24 or color)
            }
        })
        binding?.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any tab change restarts the ranking at page 1 for the newly selected tab.
                getRankingList(binding!!.tablayout!!.selectedTabPosition, 1)
            }


        })
        // Triggers the refresh listener, so getSaleSummary runs once when the screen is built.
        binding?.refreshLayout?.autoRefresh()
    }

    //今日销售、本月销售、总销售数据
    private fun getSaleSummary() {
        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.SALESUMMARY, HashMap<String, Any>(), object : HttpUtilInterface<String> {
            override fun backSuccess(obj: String?) {
                val data = JSON.parseObject(obj).getJSONObject("data")
                binding?.tvDaySaleValue?.text = "¥" + data.getString("todaySaleSum")
                binding?.tvMonthSaleValue?.text = "¥" + data.getString("monthSaleSum")
                binding?.tvTotalSaleVolume?.text = "¥" + data.getString("saleSum")
                //渐变色
                setTextViewStyles(binding?.tvTotalSaleVolume)
                binding?.refreshLayout?.finishRefresh(true)
            }

            override fun backFail(code: Int, msg: String?) {
                ToastUtil.showToast(context, msg)
                binding?.refreshLayout?.finishRefresh(false)
            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context, R.string.net_error)
                binding?.refreshLayout?.finishRefresh(false)
            }

        })

        // Fires without waiting for the summary response, so both requests run in parallel.
        getRankingList(binding!!.tablayout!!.selectedTabPosition, 1)


    }

    /**
     * 设置文本渐变效果
     */
    private fun setTextViewStyles(textView: TextView?) {
        if (textView == null) {
            return
        }
        val paint: TextPaint = textView.getPaint()
        // Estimates the text width as character count times text size; e.g. 8 characters at 40px
        // give a 320px gradient, and the end colour is clamped beyond that.
        val width: Float = (textView.getText().length * paint.getTextSize())
        val mLinearGradient = LinearGradient(0f, 0f, width, 0f, Color.parseColor("#5D71E2"), Color.parseColor("#2095FA"), Shader.TileMode.CLAMP)

        textView.getPaint().setShader(mLinearGradient)
        textView.invalidate()
    }

    //销售排行榜
    fun getRankingList(type: Int, mPage: Int) {
        val params = HashMap<String, Any>()
        // type ,1=销售总量 2 销售总额
        params["type"] = type + 1
        params["current"] = mPage
        params["size"] = 10

        HttpUtil(UrlObject.BASEURL).getObjectBean(UrlObject.RANKINGLIST, params, RankingPageRes::class.java, object : HttpUtilInterface<RankingPageRes> {
            override fun backSuccess(obj: RankingPageRes?) {
                // The adapter is told the type that was requested, so rows render according to
                // that type.
                adapter?.setType(type + 1)
                binding?.tvNoRanking?.visibility = View.GONE
                if (null != obj && null != obj.data) {
                    page = obj.data.current
                    binding?.refreshLayout2?.resetNoMoreData()
                    binding?.refreshLayout2?.finishLoadmore(true)
                    // Load-more is switched off when a page holds fewer than 10 records or when
                    // `total <= current`; e.g. 7 records on page 1 stops further loading.
                    if (obj.data.records.size < 10 || obj.data.total <= obj.data.current) {
                        binding?.refreshLayout2?.finishLoadmoreWithNoMoreData()
                    }
                    // Page 1 replaces the list and shows an empty-state message if nothing came
                    // back; later pages are appended instead.
                    if (page == 1) {
                        if (null != adapter) adapter?.setmDatas(obj.data.records)
                        if (adapter?.getmDatas()!!.isEmpty()) {
                            var msg = "暂时还没有销售量呦~"
                            // Tab 0 gets the volume message and any other tab gets the amount
                            // message.
                            if (type != 0) msg = "暂时还没有销售额呦~"
                            binding?.tvNoRanking?.text = msg
                            binding?.tvNoRanking?.visibility = View.VISIBLE
                        }
                    } else {
                        if (null != adapter && null != adapter?.getmDatas()) {
                            adapter?.getmDatas()?.addAll(obj.data.records)
                        }
                    }
                    adapter?.notifyDataSetChanged()

                }
            }

            // A failure ends only the load-more state; the outer refresh indicator is finished by
            // getSaleSummary's own callbacks.
            override fun backFail(code: Int, msg: String?) {
                ToastUtil.showToast(context, msg)
                binding?.refreshLayout2?.finishLoadmore(false)

            }

            override fun backAbnormal(code: Int) {
                ToastUtil.showToast(context, R.string.net_error)
                binding?.refreshLayout2?.finishLoadmore(false)

            }

        })


    }

    //返回状态栏颜色，默认是白色
    override fun getStateColor(): Int {
        Log.e("color", "无")
        // Asks for a white status bar on this screen.
        return Color.WHITE
    }


    override fun onClick(v: View) {
    }
}
