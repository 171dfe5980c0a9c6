/*
 * Fills each question row's text views from a QuestionInfo and renders its answer as HTML in a
 * WebView.
 */
package com.yz.goods.detail

import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R
import com.yz.goods.bean.QuestionInfo

/**
 * Questions about the goods with their answers (HTML), who asked and when.
 */
class QuestionAdapter : BaseQuickAdapter<QuestionInfo, BaseViewHolder>(R.layout.goods_item_question_view) {
    override fun convert(holder: BaseViewHolder, item: QuestionInfo) {
        holder.getView<AppCompatTextView>(R.id.question_title_view).text = item.question
        holder.getView<AppCompatTextView>(R.id.username_view).text = item.username
        holder.getView<AppCompatTextView>(R.id.date_view).text = item.addTime
        // The answer is loaded as UTF-8 text/html with no base URL or history URL; a null answer
        // loads an empty page.
        holder.getView<WebView>(R.id.question_reply_view)
            .loadDataWithBaseURL(null, item.answer.orEmpty(), "text/html", "utf-8", null)
    }
}
