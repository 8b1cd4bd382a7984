/*
 * Pairs the invoice layout binding with an InvoiceModel built from that binding and the host
 * activity. onPrepare is empty, so the screen's work is left to the model and BaseFragment.
 */
package com.callelio.vms.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callelio.vms.base.BaseFragment
import com.callelio.vms.databinding.FragmentInvoiceBinding
import com.callelio.vms.model.InvoiceModel

class InvoiceFragment: BaseFragment<FragmentInvoiceBinding, InvoiceModel>() {
    override fun onPrepare() {
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentInvoiceBinding {
        // The view is not attached here; the fragment's container receives it.
        return FragmentInvoiceBinding.inflate(inflater, container, false)
    }

    override fun getModelInstance(): InvoiceModel {
        return InvoiceModel(binding, activity)
    }

}
