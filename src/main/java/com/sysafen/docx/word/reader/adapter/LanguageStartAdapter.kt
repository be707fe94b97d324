/*
 * RecyclerView adapter for the first-run language list. It keeps the chosen code in selectedCode
 * and passes each tap to the screen through IClickItemLanguage.
 */
package com.sysafen.docx.word.reader.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.databinding.ItemLanguageStartBinding
import com.sysafen.docx.word.reader.interf.IClickItemLanguage
import com.sysafen.docx.word.reader.util.SystemUtil

/**
 * First-run language rows: flag, name and a radio. A tap checks that row only and reports its
 * code; no row is checked before the first tap.
 */
class LanguageStartAdapter(
    private val languageCodes: List<String>,
    private val iClickItemLanguage: IClickItemLanguage
) : RecyclerView.Adapter<LanguageStartAdapter.ViewHolder>() {

    /**
     * Null matches no code, so every radio is off until the first tap.
     */
    private var selectedCode: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageStartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val code = languageCodes[position]
        // Every row gets the same flag drawable, whatever its language.
        holder.binding.icLang.setImageResource(R.drawable.ic_flag)
        holder.binding.tvLang.text = SystemUtil.getLanguageName(code)
        // Set on every bind because rows are reused; a recycled row would otherwise keep a stale
        // radio.
        holder.binding.rdbCheck.isChecked = code == selectedCode
        holder.binding.layoutItem.setOnClickListener { select(code) }
    }

    private fun select(code: String) {
        selectedCode = code
        // Rebinding all rows clears the previous radio. The callback fires even when the tapped
        // row was already checked.
        notifyDataSetChanged()
        iClickItemLanguage.onClickItemLanguage(code)
    }

    override fun getItemCount(): Int {
        return languageCodes.size
    }

    class ViewHolder(val binding: ItemLanguageStartBinding) : RecyclerView.ViewHolder(binding.root)
}
