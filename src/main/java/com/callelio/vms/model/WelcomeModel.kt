/*
 * Splash screen that opens LoginActivity after 500 ms, or sooner if the entry text is tapped.
 * MyHandler delivers message 0 to handleMessage after the delay. A tap first removes that pending
 * message so the login screen is not started twice. Both paths then start LoginActivity with an
 * animation and finish this activity.
 */
package com.callelio.vms.model

import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.callelio.vms.R
import com.callelio.vms.activity.LoginActivity
import com.callelio.vms.base.MyBaseModel
import com.callelio.vms.databinding.ActivityWelcomeBinding
import com.callelio.vms.manager.HandlerUtilInterface
import com.callelio.vms.manager.MyHandler
import com.callelio.vms.utils.statue_bar.Eyes

/**
 * 启动页
 */

class WelcomeModel(binding: ActivityWelcomeBinding?, context: FragmentActivity?) :
    MyBaseModel<ActivityWelcomeBinding>(binding, context), HandlerUtilInterface {

   /**
    * It is declared above init so that it is already built when init schedules the delayed message
    * on it.
    */
   val handler: MyHandler<WelcomeModel> = MyHandler(this, context)

    init {
        //设置全屏
        Eyes.setFullScreenWindowLayoutInDisplayCutout(context!!.window)

        binding?.pager?.visibility = View.GONE


        //延时进入
        handler.sendEmptyMessageDelayed(0, 500)


        //手动点击进入
        bindListener(binding!!.tvEntry)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_entry -> {
                handler.removeMessages(0)
                startActivityAnim(Intent(context, LoginActivity::class.java))
                context?.finish()
            }
            else -> {}
        }
    }


    /**
     *  HandlerUtilInterface实现
     * */
    override fun handleMessage(msg: Message?) {
        startActivityAnim(Intent(context, LoginActivity::class.java))
        context?.finish()
    }





    override fun getStateColor(): Int {
        return Color.WHITE
    }

}
