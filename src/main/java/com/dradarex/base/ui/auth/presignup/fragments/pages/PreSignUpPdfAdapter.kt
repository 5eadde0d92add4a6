/*
 * Shows three fixed drawables in a RecyclerView, one per item, and reports which one the user
 * tapped through a callback. onCreateViewHolder inflates the item layout. onBindViewHolder loads
 * the drawable at that position into the template image. Each holder's eye icon looks up the same
 * list to pass the drawable id to onItemClicked.
 */
package com.dradarex.base.ui.auth.presignup.fragments.pages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dradarex.base.R

class PreSignUpPdfAdapter(
    val onItemClicked: (resId: Int) -> Unit
) : RecyclerView.Adapter<PreSignUpPdfAdapter.PreSignUpPdfViewHolder>() {

    val images = listOf(
        R.drawable.presignup_carousel1,
        R.drawable.presignup_carousel2,
        R.drawable.presignup_carousel3
    )

    override fun onBindViewHolder(holder: PreSignUpPdfViewHolder, position: Int) {
        holder.pdfImageView.setImageResource(images[position])
    }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreSignUpPdfViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_presignup_pdf, parent, false)

        return PreSignUpPdfViewHolder(view)
    }

    inner class PreSignUpPdfViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val pdfImageView: ImageView = itemView.findViewById(R.id.ivTemplateIco)

        init {
            itemView.findViewById<ImageView>(R.id.ivEyeIco).setOnClickListener {
                // The position is read at click time, not captured at bind, so a recycled holder
                // reports the image it currently shows.
                onItemClicked.invoke(images[adapterPosition])
            }
        }

    }

}
