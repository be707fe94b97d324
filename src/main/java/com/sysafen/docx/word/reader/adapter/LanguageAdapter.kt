/*
 * RecyclerView adapter for the settings language list. currentCode, the only marked row, lives
 * here and changes on tap, while the screen hears of each tap through IClickItemLanguage.
 */
package com.sysafen.docx.word.reader.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysafen.docx.word.reader.databinding.ItemLanguageBinding
import com.sysafen.docx.word.reader.interf.IClickItemLanguage
import com.sysafen.docx.word.reader.util.SystemUtil

/**
 * Language rows of the settings screen; imgCheck marks the current language. A tap marks the row
 * and reports its code.
 */
class LanguageAdapter(
    private val languageCodes: List<String>,
    private var currentCode: String,
    private val iClickItemLanguage: IClickItemLanguage
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = languageCodes[position]
        // Each language is named in its own language through SystemUtil.getLanguageName.
        holder.binding.txtName.text = SystemUtil.getLanguageName(code)
        // Set on every bind, since a recycled row would otherwise keep another row's check.
        holder.binding.imgCheck.visibility = if (code == currentCode) View.VISIBLE else View.GONE
        holder.binding.layoutItem.setOnClickListener {
            // currentCode changes before the rebind, so only the tapped row shows the check; the
            // callback runs last.
            currentCode = code
            notifyDataSetChanged()
            iClickItemLanguage.onClickItemLanguage(code)
        }
    }

    override fun getItemCount(): Int {
        return languageCodes.size
    }

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
