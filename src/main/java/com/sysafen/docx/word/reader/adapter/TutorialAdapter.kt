/*
 * Shows a list of TutorialModel entries as rows inflated from item_tutorial, each with a title, an
 * image and some text. A null list counts as empty, because getItemCount returns 0 for it. Each
 * bind copies one entry's fields into the views that the holder found once.
 */
package com.sysafen.docx.word.reader.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.model.TutorialModel

class TutorialAdapter(private val listTutorial: ArrayList<TutorialModel>?) :
    RecyclerView.Adapter<TutorialAdapter.TutorialAdapterHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialAdapterHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tutorial, parent, false)
        return TutorialAdapterHolder(itemView)
    }

    override fun onBindViewHolder(holder: TutorialAdapterHolder, position: Int) {
        // The !! cannot fail here, because a null list reports zero items and so no position is
        // ever bound.
        val tutorialItem: TutorialModel = listTutorial!![position]
        holder.txtTitle.text = tutorialItem.title
        // imgTutorial holds a drawable resource id, not a bitmap or path.
        holder.imgTutorial.setImageResource(tutorialItem.imgTutorial)
        holder.txtContent.text = tutorialItem.content
    }

    override fun getItemCount(): Int {
        // A null list yields 0 instead of throwing.
        return listTutorial?.size ?: 0
    }

    /**
     * Finds the image, title and content views once when the row is inflated, so binds don't
     * search the layout again.
     */
    inner class TutorialAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgTutorial: ImageView = itemView.findViewById(R.id.imgTutorial)
        var txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        var txtContent: TextView = itemView.findViewById(R.id.txtContent)
    }
}
