/*
 * Shows the shop screen from FragmentShopBinding, with a ShopModel holding its behaviour. After
 * the base class creates the view, the LinearLayout with id title is passed to setPaddingSmart, as
 * FirstFragment does with its toolbar.
 */
package com.callelio.vms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.callelio.vms.R
import com.callelio.vms.base.BaseFragment
import com.callelio.vms.databinding.FragmentShopBinding
import com.callelio.vms.model.ShopModel

class ShopFragment: BaseFragment<FragmentShopBinding, ShopModel>() {
    override fun onPrepare() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentShopBinding {
        return FragmentShopBinding.inflate(inflater, container, false)
    }

    override fun getModelInstance(): ShopModel {
        return ShopModel(binding, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists inside onViewCreated, so the !! on getView() holds; the cast fails if
        // R.id.title is not a LinearLayout.
        val layout: LinearLayout = getView()!!.findViewById(R.id.title)
        setPaddingSmart(context!!, layout)
    }
}
