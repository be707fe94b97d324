/*
 * Shows document files as rows with an extension-based icon, the file name and its last-modified
 * time, and passes row taps and per-row action buttons to an OnItemListener supplied by the host.
 * While SharePrefUtils.isOpenWith is false, a tap hands the file to an external viewer through a
 * FileProvider URI. Otherwise the tap is reported to the listener and that row becomes the checked
 * one. Checked state lives in each FileModel's isCheck flag and is redrawn by a full rebind.
 * Favorite state is read through Utils on every bind and written back on every toggle.
 */
package com.sysafen.docx.word.reader.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.amazic.ads.util.AppOpenManager
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.activity.PDFConvertActivity
import com.sysafen.docx.word.reader.model.FileModel
import com.sysafen.docx.word.reader.util.SharePrefUtils
import com.sysafen.docx.word.reader.util.Utils
import java.io.File
import java.util.Date

class ListFileAdapterV2(
    var context: Context,
    var mFiles: ArrayList<FileModel>,
    var onItemListener: OnItemListener
) : RecyclerView.Adapter<ListFileAdapterV2.ViewHolder>() {

    /**
     * Keeps the open or closed state of each row's SwipeRevealLayout under a string key, so a
     * recycled view gets back the state of the row it now shows.
     */
    private val viewBinderHelper = ViewBinderHelper()

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_file, parent, false)
        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The key is the adapter position as text, and several rows may stay open at once. Drag is
        // locked, so the swipe panel moves only when code opens or closes it.
        viewBinderHelper.bind(holder.swipeReveal, position.toString())
        viewBinderHelper.setOpenOnlyOne(false)
        holder.swipeReveal.setLockDrag(true)

        // The shared item layout has star and menu icons that this list hides.
        holder.ivStar.visibility = View.GONE
        holder.ivMenu.visibility = View.GONE

        // The background must be cleared for unchecked rows because holders are recycled;
        // otherwise a reused view would keep the highlight of the row it showed before.
        if (mFiles[position].isCheck) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_lang_start_select)
        } else {
            holder.itemView.background = null
        }

        // Suffix checks are case-sensitive, so "a.PDF" matches no branch and imgFile keeps
        // whatever icon it already had. ".csv" files also get no icon here.
        val file = File(mFiles[position].path)
        val nameList = file.name
        if (nameList.endsWith(".pdf")) {
            holder.imgFile.setImageResource(R.drawable.item_ic_pdf)
        } else if (nameList.endsWith(".doc") || nameList.endsWith(".docx")) {
            holder.imgFile.setImageResource(R.drawable.item_ic_word)
        } else if (nameList.endsWith(".xlsx") || nameList.endsWith(".xls")) {
            holder.imgFile.setImageResource(R.drawable.item_ic_excel)
        } else if (nameList.endsWith(".pptx") || nameList.endsWith(".ppt")) {
            holder.imgFile.setImageResource(R.drawable.item_ic_ppt)
        } else if (nameList.endsWith(".txt")) {
            holder.imgFile.setImageResource(R.drawable.item_ic_txt)
        }
        holder.nameFile.text = nameList.trim()
        // File.lastModified returns 0 for a missing file, which formats as the epoch instant in
        // the device's time zone.
        val dataFile = file.lastModified()
        holder.timeFile.text = DateFormat.format("yyyy-MM-dd , HH:mm:ss", Date(dataFile))
        holder.ll_main.setOnClickListener {

            // Only this branch uses the external viewer; it returns before the listener and
            // check-mark steps below.
            if (!SharePrefUtils.isOpenWith(context)) {

                // The authority must match a provider declared as packageName + ".provider".
                // getUriForFile throws IllegalArgumentException for a file outside that provider's
                // configured paths.
                val uri: Uri = FileProvider.getUriForFile(
                    context, context.packageName + ".provider", file
                )
                val intent = Intent(Intent.ACTION_VIEW)
                // The MIME type is picked by name suffix. For example, "sheet.xlsx" fails the
                // ".xls" test and falls through to the spreadsheetml type.
                if (nameList.endsWith(".xls")) {
                    intent.setDataAndType(uri, "application/vnd.ms-excel")
                } else if (nameList.endsWith(".xlsx")) {
                    intent.setDataAndType(
                        uri,
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    )
                } else if (nameList.endsWith(".csv")) {
                    intent.setDataAndType(uri, "text/csv")
                } else if (nameList.endsWith(".pdf")) {
                    intent.setDataAndType(uri, "application/pdf")
                } else if (nameList.endsWith(".doc")) {
                    intent.setDataAndType(uri, "application/msword")
                } else if (nameList.endsWith(".docx")) {
                    intent.setDataAndType(
                        uri,
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    )
                } else if (nameList.endsWith(".ppt")) {
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
                } else if (nameList.endsWith(".pptx")) {
                    intent.setDataAndType(
                        uri,
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                    )
                } else if (nameList.endsWith(".txt")) {
                    intent.setDataAndType(uri, "text/plain")
                }
                // Without this flag the receiving app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)

                // The context is cast to PDFConvertActivity. If the adapter runs in another
                // context, the ClassCastException is caught and printed, and the tap still
                // completes.
                try {
                    AppOpenManager.getInstance()
                        .disableAppResumeWithActivity((context as PDFConvertActivity).javaClass)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Updates SharePrefUtils after the external open.
                SharePrefUtils.forceOpenWith(context)
                return@setOnClickListener
            }

            // The listener gets the bare name and the absolute path, and then only this row's
            // model stays checked.
            onItemListener.onItemClick(nameList, file.absolutePath)
            // Set check item
            setCheckItem(mFiles[position])
        }

        // isFavorite is a local captured by the favorite click lambda, so each bind starts from
        // the stored value and later taps flip this copy.
        var isFavorite: Boolean = Utils.isFileFavorite(file.absolutePath, holder.itemView.context)
        if (isFavorite) {
            holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite)
        } else {
            holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite_not)
        }

        holder.ivFavorite.setOnClickListener {
            holder.swipeReveal.close(true)

            // For example, a stored true becomes false after a tap, the icon switches to
            // item_ic_favorite_not, and false is saved.
            if (isFavorite) {
                isFavorite = false
            } else {
                isFavorite = true
            }

            if (isFavorite) {
                holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite)
            } else {
                holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite_not)
            }

            // The new value is saved before the listener is told the path.
            Utils.setFileFavorite(
                file.absolutePath,
                holder.itemView.context,
                isFavorite
            )
            onItemListener.onItemListenerFav(file.absolutePath)
        }

        holder.ivShare.setOnClickListener {
            onItemListener.onItemListenerShare(file)
        }

        holder.ivRename.setOnClickListener {
            onItemListener.onItemListenerRename(file.absolutePath)
        }

        holder.ivDelete.setOnClickListener {
            onItemListener.onItemListenerDelete(file.absolutePath)
        }

        // iv_view is hidden on every row of this list.
        holder.iv_view.visibility = View.GONE
    }

    /**
     * Looks up each view of item_file once per inflated row, so later binds reuse the references.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val imgFile: ImageView = v.findViewById(R.id.imgFile)
        val nameFile: TextView = v.findViewById(R.id.tvNameFile)
        val timeFile: TextView = v.findViewById(R.id.tvTime)
        val ivFavorite: ImageView = v.findViewById(R.id.ivFavorite)
        val ivShare: ImageView = v.findViewById(R.id.ivShare)
        val ivRename: ImageView = v.findViewById(R.id.ivRename)
        val ivDelete: ImageView = v.findViewById(R.id.ivDelete)
        val swipeReveal: SwipeRevealLayout = v.findViewById(R.id.swipeReveal)
        val ll_main: RelativeLayout = v.findViewById(R.id.ll_main)
        val iv_view: View = v.findViewById(R.id.iv_view)
        val ivStar: ImageView = v.findViewById(R.id.iv_star)
        val ivMenu: ImageView = v.findViewById(R.id.iv_menu)
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return mFiles.size
    }

    /**
     * Checks every model whose path equals the given one and clears all others, so two models with
     * the same path would both be checked. notifyDataSetChanged then rebinds all rows to redraw
     * their highlights.
     */
    fun setCheckItem(fileModel: FileModel) {
        for (file in mFiles) {
            file.isCheck = fileModel.path == file.path
        }
        notifyDataSetChanged()
    }

    /**
     * The host implements these callbacks. Every path passed here is the file's absolute path, and
     * onItemClick also gets the file name.
     */
    interface OnItemListener {
        fun onItemClick(name: String, path: String)
        fun onItemListenerFav(url: String)
        fun onItemListenerShare(file: File)
        fun onItemListenerRename(path: String)
        fun onItemListenerDelete(path: String)
    }

}
