/*
 * Pairs the mine layout binding with a MineModel built from that binding and the host activity.
 * onPrepare is empty, so the model and BaseFragment carry the screen's behaviour.
 */
package com.callelio.vms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callelio.vms.base.BaseFragment
import com.callelio.vms.databinding.FragmentMineBinding
import com.callelio.vms.model.MineModel

class MineFragment: BaseFragment<FragmentMineBinding, MineModel>() {
    override fun onPrepare() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun getModelInstance(): MineModel {
        return MineModel(binding, activity)
    }
}
