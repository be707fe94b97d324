/*
 * Shows a list of files in a RecyclerView, one swipeable row per file, with an icon chosen by
 * extension, the trimmed name and the last-modified time. Tapping a row does one of two things,
 * depending on a shared-preference flag. It either launches an outside viewer through a
 * FileProvider content URI and a MIME type taken from the extension, or it hands the name and path
 * to OnItemListener. Favorite state is read from and written to Utils per absolute path. Share,
 * rename and delete requests from the row buttons or the popup menu are all forwarded to the
 * listener, and changeList swaps the backing list and redraws every row.
 */
package com.sysafen.docx.word.reader.adapter

import android.annotation.SuppressLint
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
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.amazic.ads.util.AppOpenManager
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.activity.MainActivity
import com.sysafen.docx.word.reader.util.SharePrefUtils
import com.sysafen.docx.word.reader.util.Utils
import java.io.File
import java.util.Date

/**
 * The constructor list is used only to seed mListFiles. The context is used for the FileProvider
 * URI and startActivity, and it is cast to MainActivity for the app-open manager.
 */
class ListFileAdapter(
    var context: Context,
    var mFiles: ArrayList<File>,
    var onItemListener: OnItemListener
) :
    RecyclerView.Adapter<ListFileAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
        return ViewHolder(view)
    }

    /**
     * This is the list actually bound to rows; changeList replaces it, and getItemCount treats
     * null as zero rows.
     */
    private var mListFiles: List<File>? = mFiles
    /**
     * Remembers each swipe layout's open or closed state under a string key, so a recycled holder
     * gets the state of the row it now shows.
     */
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The key is the position as text, so row 3 uses "3". setOpenOnlyOne closes any other open
        // row when one opens.
        viewBinderHelper.bind(holder.swipeReveal, position.toString())
        viewBinderHelper.setOpenOnlyOne(true)
        // With drag locked the user cannot swipe a row open, and the listeners here only ever
        // close it.
        holder.swipeReveal.setLockDrag(true)
        holder.iv_view.visibility=View.GONE
        // The list must be non-null here; the !! throws NullPointerException otherwise.
        val fileItem = mListFiles?.get(position)!!
        val nameFile = fileItem.name
        // The suffix checks are case-sensitive, so "REPORT.PDF" matches no branch, and the
        // recycled holder then keeps whatever icon it last showed.
        when {
            nameFile.endsWith(".pdf") -> {
                holder.imgFile.setImageResource(R.drawable.item_ic_pdf)
            }

            nameFile.endsWith(".doc") || nameFile.endsWith(".docx") -> {
                holder.imgFile.setImageResource(R.drawable.item_ic_word)
            }

            nameFile.endsWith(".xlsx") || nameFile.endsWith(".xls") -> {
                holder.imgFile.setImageResource(R.drawable.item_ic_excel)
            }

            nameFile.endsWith(".pptx") or nameFile.endsWith(".ppt") -> {
                holder.imgFile.setImageResource(R.drawable.item_ic_ppt)
            }

            nameFile.endsWith(".txt") -> {
                holder.imgFile.setImageResource(R.drawable.item_ic_txt)
            }
        }
        holder.nameFile.text = nameFile.trim()
        val lastModified = fileItem.lastModified()
        // The pattern gives the date, a literal " , ", then the time on a 24-hour clock with
        // seconds.
        holder.timeFile.text = DateFormat.format("yyyy-MM-dd , HH:mm:ss", Date(lastModified))


        holder.ll_main.setOnClickListener {
            // When the flag is false, the file goes to an outside app and forceOpenWith is called
            // after the launch; otherwise the listener decides what to do.
            if (!SharePrefUtils.isOpenWith(context)) {
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for a directory containing the file, or getUriForFile throws
                // IllegalArgumentException.
                val anotherPath: Uri =
                    FileProvider.getUriForFile(context, context.packageName + ".provider", fileItem)

                val intent = Intent(Intent.ACTION_VIEW)

                // The MIME type comes from the suffix; ".csv" has a type here even though it has
                // no icon above. A name matching no branch leaves the intent's data and type
                // unset.
                when {
                    nameFile.endsWith(".xls") -> {
                        intent.setDataAndType(anotherPath, "application/vnd.ms-excel")
                    }

                    nameFile.endsWith(".xlsx") -> {
                        intent.setDataAndType(anotherPath, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                    }

                    nameFile.endsWith(".csv") -> {
                        intent.setDataAndType(anotherPath, "text/csv")
                    }

                    nameFile.endsWith(".pdf") -> {
                        intent.setDataAndType(anotherPath, "application/pdf")
                    }

                    nameFile.endsWith(".doc") -> {
                        // Word document types
                        intent.setDataAndType(anotherPath, "application/msword")
                    }

                    nameFile.endsWith(".docx") -> {
                        // Word document types
                        intent.setDataAndType(anotherPath,
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                    }

                    nameFile.endsWith(".ppt") -> {
                        // PowerPoint file types
                        intent.setDataAndType(anotherPath, "application/vnd.ms-powerpoint")
                    }

                    nameFile.endsWith(".pptx") -> {
                        // PowerPoint file types
                        intent.setDataAndType(anotherPath, "application/vnd.openxmlformats-officedocument.presentationml.presentation")
                    }

                    nameFile.endsWith(".txt") -> {
                        // Text file types
                        intent.setDataAndType(anotherPath, "text/plain")
                    }
                }
                // This grants the receiving app read access to the content URI; without it the
                // viewer cannot open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)

                //disable appopen ads in resume
                try {
                    // The cast throws ClassCastException unless context is a MainActivity. The
                    // catch absorbs that or any manager failure, so forceOpenWith still runs.
                    AppOpenManager.getInstance().disableAppResumeWithActivity((context as MainActivity).javaClass)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SharePrefUtils.forceOpenWith(context)
            } else {
                onItemListener.onItemClick(nameFile, fileItem.absolutePath)
            }
        }


        // This local is captured by both click lambdas below, so the heart and the star flip the
        // same value for this bind.
        var isFavorite = Utils.isFileFavorite(
            fileItem.absolutePath,
            holder.itemView.context
        )

        if (isFavorite) {
            holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite)
            holder.ivStar.setImageResource(R.drawable.ic_star_select)
        } else {
            holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite_not)
            holder.ivStar.setImageResource(R.drawable.ic_star_un_select)
        }
        // Each toggle flips the shared flag, updates only its own icon, stores the new value, then
        // notifies the listener with the path. For example, if the row starts as a favorite,
        // tapping the heart stores false and shows the empty heart, while the star stays selected
        // until the row is bound again.
        holder.ivFavorite.setOnClickListener {
            holder.swipeReveal.close(true)
            if (isFavorite) {
                isFavorite = false
                holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite_not)
            } else {
                isFavorite = true
                holder.ivFavorite.setImageResource(R.drawable.item_ic_favorite)
            }
            Utils.setFileFavorite(
                fileItem.absolutePath,
                holder.itemView.context,
                isFavorite
            )
//            set favorite in file
            onItemListener.onItemListenerFav(fileItem.absolutePath)
        }
        holder.ivStar.setOnClickListener {
            holder.swipeReveal.close(true)
            if (isFavorite) {
                isFavorite = false
                holder.ivStar.setImageResource(R.drawable.ic_star_un_select)
            } else {
                isFavorite = true
                holder.ivStar.setImageResource(R.drawable.ic_star_select)
            }
            Utils.setFileFavorite(
                fileItem.absolutePath,
                holder.itemView.context,
                isFavorite
            )
//            set favorite in file
            onItemListener.onItemListenerFav(fileItem.absolutePath)
        }

        // Share passes the File object itself, while rename and delete pass only the absolute
        // path.
        holder.ivShare.setOnClickListener{
            onItemListener.onItemListenerShare(fileItem)
        }

        holder.ivRename.setOnClickListener {
            onItemListener.onItemListenerRename(fileItem.absolutePath)
        }

        holder.ivDelete.setOnClickListener {
            onItemListener.onItemListenerDelete(fileItem.absolutePath)
        }

        holder.ivMenu.setOnClickListener {
            // Wrapping the context in the BaseMenu style themes the popup.
            val wrapper = ContextThemeWrapper(context, R.style.BaseMenu)
            var popupMenu = PopupMenu(wrapper, holder.ivMenu)
            popupMenu.getMenuInflater().inflate(R.menu.menu_item, popupMenu.menu)
            // Force the popup to show item icons via its internal helper
            try {
                // Reads PopupMenu's private mPopup field by reflection and calls
                // setForceShowIcon(true) on it so menu items show their icons. If this fails, the
                // trace is printed and the menu still shows, without icons.
                val fieldPopup = popupMenu.javaClass.getDeclaredField("mPopup")
                fieldPopup.setAccessible(true)
                var mPopup = fieldPopup.get(popupMenu)
                mPopup.javaClass
                    .getMethod("setForceShowIcon", Boolean::class.java)
                    .invoke(mPopup, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The menu ids route to the same listener calls as the row buttons, and the lambda
            // returns false after dispatching.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_share -> {
                        onItemListener.onItemListenerShare(fileItem)
                    }

                    R.id.menu_rename -> {
                        onItemListener.onItemListenerRename(fileItem.absolutePath)
                    }

                    R.id.menu_delete -> {
                        onItemListener.onItemListenerDelete(fileItem.absolutePath)
                    }
                }
                false
            }

            popupMenu.show()
        }
    }

    /**
     * Returns the size of mListFiles, or 0 when it is null.
     */
    override fun getItemCount(): Int {
        return if (mListFiles != null) {
            mListFiles?.size!!
        } else 0
    }

    /**
     * Stores the given list reference in place of the current one and redraws every row. The
     * mFiles property keeps pointing at the earlier list.
     */
    fun changeList(mFiles: ArrayList<File>) {
        mListFiles = mFiles
        notifyDataSetChanged()
    }

    /**
     * Looks up every row view once per holder. Each id must exist in item_file, or findViewById
     * returns null and initializing these non-null properties throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgFile: ImageView = itemView.findViewById(R.id.imgFile)
        val nameFile: TextView = itemView.findViewById(R.id.tvNameFile)
        val timeFile: TextView = itemView.findViewById(R.id.tvTime)
        val ivFavorite: ImageView = itemView.findViewById(R.id.ivFavorite)
        val ivShare: ImageView = itemView.findViewById(R.id.ivShare)
        val ivRename: ImageView = itemView.findViewById(R.id.ivRename)
        val ivDelete: ImageView = itemView.findViewById(R.id.ivDelete)
        val swipeReveal: SwipeRevealLayout = itemView.findViewById(R.id.swipeReveal)
        val ll_main: RelativeLayout = itemView.findViewById(R.id.ll_main)
        val ivStar: ImageView = itemView.findViewById(R.id.iv_star)
        val ivMenu: ImageView = itemView.findViewById(R.id.iv_menu)
        val iv_view:View=itemView.findViewById(R.id.iv_view)
    }

    /**
     * Implemented by the host screen. onItemListenerFav is called after the new favorite value has
     * already been stored through Utils.
     */
    interface OnItemListener {
        fun onItemListenerFav(url:String)

        fun onItemListenerShare(file: File)

        fun onItemListenerRename(path: String)

        fun onItemListenerDelete(path: String)

        fun onItemClick(name: String, path: String)
    }
}
