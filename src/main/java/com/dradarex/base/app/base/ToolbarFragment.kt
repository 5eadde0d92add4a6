/*
 * Base fragment that can wrap a subclass's content view in a data-bound toolbar layout. The
 * toolbar's state is held in fields of viewModels, and the accessors below read and write those
 * fields. Subclasses override the open defaults. onCreateView logs the screen, binds the view
 * model to the wrapper, and copies those defaults in through setupToolbar.
 */
package com.dradarex.base.app.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradarex.base.R
import com.dradarex.base.utils.extensions.drawableCompat
import com.google.firebase.analytics.FirebaseAnalytics

abstract class ToolbarFragment<T : ViewDataBinding, V : BaseViewModel> : BaseFragment<T, V>() {

    /**
     * Each property proxies a view model field. Reads give null and writes are dropped when
     * viewModels returns null.
     */
    fun getTitle(): String? {return viewModels?.title?.value}
    fun setTitle(value: String?) {
                viewModels?.title?.value = value}

    var titleTextSize: Int?
        get() {return viewModels?.titleTextSize?.value}
        set(value) {
                viewModels?.titleTextSize?.value = value}

    var actionIconRightText: String?
        get() {return viewModels?.actionIconRightText?.value}
        set(value) {
                viewModels?.actionIconRightText?.value = value}

    fun getActionIconRight(): Drawable? {return viewModels?.actionIconRight?.value}
    fun setActionIconRight(value: Drawable?) {
                viewModels?.actionIconRight?.value = value}

    var actionIconRightVisible: Boolean?
        get() {return viewModels?.actionIconRightVisible?.value}
        set(value) {
                viewModels?.actionIconRightVisible?.value = value}

    var actionIconMenuVisibility: Boolean?
        get() {return viewModels?.actionIconMenuVisibility?.value}
        set(value) {
                viewModels?.actionIconMenuVisibility?.value = value}

    fun getActionIconLeft(): Drawable? {return viewModels?.actionIconLeft?.value}
    fun setActionIconLeft(value: Drawable?) {
                viewModels?.actionIconLeft?.value = value}
    var titleColor: Int?
        get() {return viewModels?.titleColor?.value}
        set(value) {
            viewModels?.titleColor?.value = value}
    var titleDrawableBackground: Drawable?
        get() {return viewModels?.titleDrawableBackground?.value}
        set(value) {
            viewModels?.titleDrawableBackground?.value = value}


    var toolbarColor: Int?
        get() {return viewModels?.toolbarColor?.value}
        set(value) {viewModels?.toolbarColor?.value = value}



    /**
     * Non-null, unlike the others: the getter throws if viewModels or its iconLeftTag is
     * null.
     */
    fun getIconLeftTag(): Int {return viewModels?.iconLeftTag!!}
    /**
     * Unlike the other setters, this assigns the plain iconLeftTag field rather than a .value, and
     * it is still dropped when viewModels is null.
     */
    fun setIconLeftTag(value: Int) {viewModels?.iconLeftTag = value}

    /**
     * Returns a dimension resource id rather than a pixel size, and setupToolbar stores that id
     * unchanged.
     */
    open fun titleTextSize(): Int? = R.dimen.toolbar_title_small
    /**
     * Resolves the color immediately, so this and toolbarColor throw if the fragment is not
     * attached to a context.
     */
    open fun titleColor(): Int? = ContextCompat.getColor(requireContext(), R.color.gray_dark3x)
    open fun title(): String? = null
    open fun titleDrawableBackground(): Drawable? = null
    open fun toolbarRightText(): String = ""
    open fun toolbarRightIcon(): Drawable? = null
    /**
     * Used only as the content description of the ivToolbarLogout view.
     */
    open fun toolbarRightDescription(): String = getString(R.string.toolbar_action)
    open fun toolbarLeftIcon(): Drawable? = requireContext().drawableCompat(R.drawable.ic_arrow_back)
    open fun toolbarRightIconVisible(): Boolean? = true
    open fun toolbarColor(): Int? = ContextCompat.getColor(requireContext(), R.color.white)
    /**
     * Returning false skips the wrapper, setupToolbar and observer registration, and returns the
     * content view alone.
     */
    open fun attachToolbar(): Boolean = true
    open fun getToolbarWrapperLayoutId(): Int = R.layout.fragment_with_toolbar
    open fun iconLeftTag(): Int = R.drawable.ic_arrow_back


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val returnView = super.onCreateView(inflater, container, savedInstanceState)

       // Runs before setupToolbar, so it reports the title the view model already holds, not this
       // fragment's title().
       FirebaseAnalytics.getInstance(requireContext()).setCurrentScreen(requireActivity(), getTitle(), null)

        return if (attachToolbar()) {
            // Build toolbar
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, getToolbarWrapperLayoutId(), null, false)
            binding.lifecycleOwner = viewLifecycleOwner
            // The wrapper layout must contain a contentContainer ViewGroup, otherwise the cast
            // throws.
            val containerLayout = binding.root.findViewById<View>(R.id.contentContainer) as ViewGroup
            // Throws if the base class returned no view.
            containerLayout.addView(returnView!!)

            // The observer is registered on the fragment's own lifecycle, not on
            // viewLifecycleOwner. When viewModels is null, null is bound and nothing is observed.
            val shared = viewModels?.also { lifecycle.addObserver(it) }

            binding.setVariable(getBindingVariable(), shared)
            // Fills the view model after it is bound, and executePendingBindings then pushes these
            // values into the views at once.
            setupToolbar()
            // The wrapper layout must also contain ivToolbarLogout.
            binding.root.findViewById<View>(R.id.ivToolbarLogout).contentDescription = toolbarRightDescription()
            binding.executePendingBindings()
            return binding.root
        } else {
            returnView
        }
    }

    /**
     * Copies each open default into its view model field. actionIconMenuVisibility is not set
     * here, so it keeps its earlier value.
     */
    private fun setupToolbar() {
        setTitle(title())
        titleTextSize = titleTextSize()
        setActionIconLeft(toolbarLeftIcon())
        setActionIconRight(toolbarRightIcon())
        actionIconRightText = toolbarRightText()
        actionIconRightVisible = toolbarRightIconVisible()
        titleColor = titleColor()
        titleDrawableBackground = titleDrawableBackground()
        toolbarColor = toolbarColor()
        setIconLeftTag(iconLeftTag())
    }
}
