/*
 * Shows a screen built from FragmentFirstBinding, with its behaviour held in a FristModel made
 * from that binding and the host activity. Once the base class has created the view, the toolbar
 * found in it is passed to setPaddingSmart.
 */
package com.callelio.vms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.callelio.vms.R
import com.callelio.vms.base.BaseFragment
import com.callelio.vms.databinding.FragmentFirstBinding
import com.callelio.vms.model.FristModel

class FirstFragment: BaseFragment<FragmentFirstBinding, FristModel>() {

    override fun onPrepare() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentFirstBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return FragmentFirstBinding.inflate(inflater, container, false)
    }

    override fun getModelInstance(): FristModel {
        return FristModel(binding, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getView() is non-null here because onViewCreated runs only after a view has been
        // created, so the !! holds at this point.
        val layout: Toolbar = getView()!!.findViewById(R.id.toolbar)
        setPaddingSmart(context!!, layout)
    }
}
