/*
 * Sets up the home screen from the constructor: a four-page tab pager linked to the bottom
 * navigation, a warehouse list load and a version check. Page changes switch the host activity's
 * status bar mode, with page 0 handled apart from the others. Activity results that reach the home
 * activity are passed on to every fragment in its fragment manager, so tabs can react to screens
 * they started.
 */
package com.callelio.vms.model

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.callelio.vms.activity.HomeActivity
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityHomeBinding
import com.callelio.vms.fragment.FirstFragment
import com.callelio.vms.fragment.InvoiceFragment
import com.callelio.vms.fragment.MineFragment
import com.callelio.vms.fragment.ShopFragment
import com.callelio.vms.utils.UpdatePreferenceUtil
import com.callelio.vms.utils.WarehouseUtils

class HomeModel : MyBaseModel<ActivityHomeBinding> {
    constructor(binding: ActivityHomeBinding?, context: AppCompatActivity?) : super(binding, context) {
        UpdatePreferenceUtil.saveNowCode(context!!, 35)
        initPager()
        WarehouseUtils.initWarehouseList()
        // Kotlin runs the property initializer (null) before this secondary-constructor body, so
        // this assignment is not overwritten by the later declaration.
        checkUpdateModel = CheckUpdateModel()
        checkUpdateModel!!.checkVersion()
    }

    override fun getStateColor(): Int {
        Log.e("color", "无")
        return Color.WHITE
    }

    var checkUpdateModel: CheckUpdateModel? = null

    fun initPager() {
        val data = ArrayList<Fragment>()
        data.add(FirstFragment())
        data.add(ShopFragment())
        data.add(InvoiceFragment())
        data.add(MineFragment())
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the resumed state,
        // while the other fragments stay started.
        binding?.pager?.adapter = HomePagerAdapter(context!!.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, data)
        // A limit of 4 exceeds the three other pages, so every tab stays attached while swiping.
        binding?.pager?.offscreenPageLimit = 4
        binding?.homeRgNavigation?.setViewPager(binding?.pager)
        binding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The model assumes it is hosted in HomeActivity; any other host makes this cast
                // throw.
                val homeActivity = context as HomeActivity
                // The first tab gets setStateBar(false), and every other tab gets true.
                if (position == 0) {
                    homeActivity.setStateBar(false)
                } else {
                    homeActivity.setStateBar(true)
                }
            }

        })
    }

    class HomePagerAdapter : FragmentPagerAdapter {
        /**
         * Left null by the two-argument constructor, in which case getItem and getCount throw on
         * the !!.
         */
        var mData: List<Fragment>? = null

        constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior)

        constructor(fm: FragmentManager, behavior: Int, data: List<Fragment>?) : super(fm, behavior) {
            mData = data
        }

        override fun getItem(position: Int): Fragment {
            return mData!![position]
        }

        override fun getCount(): Int {
            return mData!!.size
        }

    }


    override fun onClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Screens opened from a tab are started by this activity, so their results are handed on to
     * the tabs (ShopModel updates the row that GoodsDetails changed).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every fragment present receives every result, whatever its request code, so each
        // fragment has to ignore codes it did not start.
        context?.supportFragmentManager?.fragments?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent) {
        super.onKeyDown(keyCode, event)
        Log.e("key", "keydown")
    }
}
