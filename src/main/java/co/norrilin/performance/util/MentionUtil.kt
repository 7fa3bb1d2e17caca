/*
 * Reads mention spans from a MentionsEditText and turns each into a request body holding the
 * mention id, start offset and span length. It also collects mentioned user ids into an int array.
 * getExclude calls getMentionData again on each step, so every call rebuilds the list from the
 * current spans.
 */
package co.norrilin.performance.util

import co.norrilin.performance.models.Request.MetaMentionRequestBody
import com.linkedin.android.spyglass.ui.MentionsEditText

object MentionUtil {

    fun getMentionData(text: MentionsEditText): ArrayList<MetaMentionRequestBody>? {
        val editable = text.mentionsText
        val mentionSpans = editable.mentionSpans
        return if (mentionSpans.size > 0) {
            val list = arrayListOf<MetaMentionRequestBody>()
            mentionSpans.forEach { mention ->
                val start = editable.getSpanStart(mention)
                val end = editable.getSpanEnd(mention)
                // The length is end minus start, so a span from 5 to 12 gives offset 5 and length
                // 7.
                list.add(MetaMentionRequestBody(mention.mention.suggestibleId, start, end -start))
            }
            list
        } else {
            // No spans gives null, not an empty list.
            null
        }
    }

    fun getExclude(text: MentionsEditText): IntArray {
        var userIds = getMentionData(text)?.let { IntArray(it.size) }
        // With no mentions, lastIndex is 0 and the loop runs once, but the null-safe chain skips
        // it and an empty array is returned.
        val lastIndex = ((getMentionData(text)?.size?.minus(1)) ?: 0)
        for (index in 0..lastIndex) {
            // Entries whose userId is null stay 0 in the array.
            getMentionData(text)?.get(index)?.userId?.let { mentionedUserId ->
                userIds?.set(index, mentionedUserId)
            }
        }
        return userIds ?: intArrayOf()
    }
}
