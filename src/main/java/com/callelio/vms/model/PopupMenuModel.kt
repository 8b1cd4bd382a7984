/*
 * Turns a TextView into a drop-down selector backed by a PopupMenu built from the given strings,
 * each using its index as both id and order. Clicking the view tints it, switches its arrow to the
 * up icon and opens the menu. Picking an entry copies its text into the view, passes its index to
 * the SelectAction, highlights that entry and restores the view's normal color and down arrow.
 */
package com.callelio.vms.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.callelio.dsfwarehouse.base.SimpleBaseModel
import com.callelio.vms.R
import java.util.ArrayList

class PopupMenuModel(
    view: TextView,
    items: ArrayList<String>,
    binding: ViewBinding,
    context: FragmentActivity?
) : SimpleBaseModel<ViewBinding>(binding, context) {

    private var popup: PopupMenu? = null
    /**
     * Optional; without it a selection still updates the view's text and colors.
     */
    private var selectAction: SelectAction? = null
    var button: TextView? = view

    init {
        bindListener(view)
        popup = PopupMenu(context, view)
        for (i in items.indices) {
            popup!!.menu.add(Menu.NONE, i, i, items[i])
        }
        popup!!.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // Read before the title is replaced by a span below, so the view gets plain text.
                button?.text = item!!.title.toString()
                if (selectAction != null) {
                    selectAction!!.onSelect(item!!.itemId)
                }
                // Reset every entry to the normal color, then highlight the selected one
                for (i in 0 until popup!!.menu.size()) {
                    // Titles are rebuilt from items because each entry's order equals its index,
                    // so items[i] is the text of getItem(i). Example: with items A, B, C, picking
                    // B sends onSelect(1) and leaves only B highlighted.
                    val spannableStr = SpannableString(items[i])
                    val color = Color.parseColor("#333333")
                    val colorSpan = ForegroundColorSpan(color)
                    spannableStr.setSpan(colorSpan, 0, spannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    popup!!.menu.getItem(i).title = spannableStr
                }
                val spannableStr = SpannableString(item!!.title)
                val color = Color.parseColor("#3B66F0")
                val colorSpan = ForegroundColorSpan(color)
                spannableStr.setSpan(colorSpan, 0, spannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                item.title = spannableStr
                button?.setTextColor(Color.parseColor("#333333"))
                val drawable = context!!.resources.getDrawable(R.mipmap.arc_down)
                // setCompoundDrawables draws using the drawable's own bounds, so they must be set
                // first.
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                button?.setCompoundDrawables(null, null, drawable, null)
                return true
            }
        })
    }

    fun setClickAction(selectAction: SelectAction?) {
        this.selectAction = selectAction
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            button?.id -> {
                button?.setTextColor(Color.parseColor("#3B66F0"))
                val drawable = context!!.resources.getDrawable(R.mipmap.arc_up)
                drawable.setBounds(
                    0,
                    0,
                    drawable.minimumWidth,
                    drawable.minimumHeight
                )
                button?.setCompoundDrawables(null, null, drawable, null)
                popup!!.show()
            }
        }
    }


    /**
     * Receives the chosen entry's index in the items list.
     */
    interface SelectAction {
        fun onSelect(id: Int)
    }

}
