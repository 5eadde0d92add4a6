/*
 * Declares the typed view holder for the attachments section layout. It has eight view fields set
 * once by the constructor and a bindable AttachmentsViewModel slot whose setter a subclass
 * supplies. Static inflate and bind factories resolve R.layout.layout_section_attachments through
 * ViewDataBinding and cast the result to this type.
 */
package com.dradarex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradarex.base.R;
import com.dradarex.base.app.base.AttachmentsViewModel;

public abstract class LayoutSectionAttachmentsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout attachmentsSection;
    @NonNull
    public final AppCompatTextView header;
    @NonNull
    public final ImageView ivAddFileNew;
    @NonNull
    public final ImageView ivAddLine;
    @NonNull
    public final LinearLayout llAddFile;
    @NonNull
    public final RecyclerView rvAttachments;
    @NonNull
    public final TextView tvAddAttachment;
    @NonNull
    public final TextView tvAddFileNew;
    /**
     * Holds the model passed to setVm. getVm returns it as stored, so it is null until a model is
     * set.
     */
    @Bindable
    protected AttachmentsViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The view arguments arrive in the
     * order the subclass unpacks them from its binding array.
     */
    protected LayoutSectionAttachmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout attachmentsSection, AppCompatTextView header, ImageView ivAddFileNew,
        ImageView ivAddLine, LinearLayout llAddFile, RecyclerView rvAttachments,
        TextView tvAddAttachment, TextView tvAddFileNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsSection = attachmentsSection;
        this.header = header;
        this.ivAddFileNew = ivAddFileNew;
        this.ivAddLine = ivAddLine;
        this.llAddFile = llAddFile;
        this.rvAttachments = rvAttachments;
        this.tvAddAttachment = tvAddAttachment;
        this.tvAddFileNew = tvAddFileNew;
    }

    /**
     * Implemented by a subclass; this class only declares it and exposes the stored value through
     * getVm.
     */
    public abstract void setVm(@Nullable AttachmentsViewModel vm);

    @Nullable
    public AttachmentsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutSectionAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSectionAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding typed as this class.
        return ViewDataBinding.<LayoutSectionAttachmentsBinding>inflateInternal(inflater, R.layout.layout_section_attachments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSectionAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutSectionAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller has to place the root view
        // itself.
        return ViewDataBinding.<LayoutSectionAttachmentsBinding>inflateInternal(inflater, R.layout.layout_section_attachments, null, false, bindingComponent);
    }
    public static LayoutSectionAttachmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSectionAttachmentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view against the attachments layout id and casts the result to
        // this type.
        return (LayoutSectionAttachmentsBinding)bind(bindingComponent, view, R.layout.layout_section_attachments);
    }
}
