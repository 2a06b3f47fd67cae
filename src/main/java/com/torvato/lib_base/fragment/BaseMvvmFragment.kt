/*
 * Subclasses supply the layout, the binding variable id and the view setup, and the base runs them
 * in lifecycle order. The binding exists from onCreateView on, and the VM is set just before
 * initView.
 */
package com.torvato.lib_base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torvato.lib_base.viewModel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Inflates initLayout() as a data binding, creates the VM of the second type argument and sets it
 * on the binding under initBR(), then hands over to initView.
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: B
    protected lateinit var mContext: Context

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here because the fragment manager adds the returned view.
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        // Ties LiveData updates in the layout to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads VM from the direct superclass's type arguments, so the concrete fragment must
        // extend BaseMvvmFragment directly with concrete types, or the casts fail.
        @Suppress("UNCHECKED_CAST")
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        // The ViewModel is scoped to the fragment, so it outlives a recreated view.
        binding.setVariable(initBR(), ViewModelProvider(this)[vmClass])
        initView(view, savedInstanceState)
    }
}
